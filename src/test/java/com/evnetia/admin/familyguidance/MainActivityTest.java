/*
 * Launches MainActivity again before every test and drives it through the bottom navigation, topic
 * taps and the options menu. Each check reads the fragment in R.id.frame, the intent the tap
 * started, the splash dialog or a view's typeface. The helpers findText and font search a view
 * tree for a text and read the asset path a typeface was loaded from.
 */
package com.evnetia.admin.familyguidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // Because this runs before each test, every test starts on FragmentOne with no dialog and
        // no started intents.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private BottomNavigationView nav() {
        return activity.findViewById(R.id.bottom_nav);
    }

    private Intent tapTopic(int listId, int position) {
        ListView list = activity.findViewById(listId);
        // A null view is enough for the click listener, which reads only the position and the id.
        // The id comes from the adapter just as a real tap would pass it.
        list.performItemClick(null, position, list.getItemIdAtPosition(position));
        // Returns the intent the tap started, or null if it started none.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startsOnFragmentOneWithFourTabsInTheFont() {
        assertTrue(shown() instanceof FragmentOne);
        assertEquals(4, ((ListView) activity.findViewById(R.id.listOne)).getCount());
        assertEquals(4, nav().getMenu().size());
        assertEquals("Four", nav().getMenu().findItem(R.id.menu4).getTitle().toString());
        // The navigation labels are TextViews too, so the font must reach the whole window and not
        // just the content.
        assertEquals("fonts/Dire_Dawa.ttf", font(findText(nav(), "One")));
    }

    static String font(TextView text) {
        // Robolectric records the asset path a typeface was created from, and the family name
        // holds that path, as in "fonts/Dire_Dawa.ttf".
        return Shadow.<ShadowTypeface>extract(text.getTypeface()).getFontDescription().getFamilyName();
    }

    static TextView findText(View view, String text) {
        // contentEquals compares characters, so styled text still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        // Searches depth first and returns the first match in child order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheSplashForFiveSecondsAndSwapFragments() throws Exception {
        // Pairs each tab with its splash drawable. The order runs backwards: menu2 shows spthree
        // and menu4 shows spone.
        int[][] tabs = {{R.id.menu2, R.drawable.spthree}, {R.id.menu3, R.drawable.sptwo}, {R.id.menu4, R.drawable.spone}};
        Class<?>[] fragments = {FragmentTwo.class, FragmentThree.class, FragmentFour.class};
        Dialog dialog = null;
        for (int i = 0; i < tabs.length; i++) {
            nav().setSelectedItemId(tabs[i][0]);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
            // Each new tab shows its splash at once, and the fragment is already swapped while the
            // splash is up.
            assertTrue(dialog.isShowing());
            assertEquals(tabs[i][1], shadowOf(dialog.getWindow().getDecorView().getBackground()).getCreatedFromResId());
            assertEquals(fragments[i], shown().getClass());
        }
        // Waits 5.5 seconds on the real clock, just past the five-second splash, then idles the
        // looper so work that is now due runs. Only the last dialog is checked.
        Thread.sleep(5500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        nav().setSelectedItemId(R.id.menu1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentOne);
    }

    @Test
    public void leavingDuringTheSplashClosesIt() {
        nav().setSelectedItemId(R.id.menu3);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Destroying the activity while the splash shows must dismiss it.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachTopicOpensItsRange() {
        Intent intent = tapTopic(R.id.listOne, 1);
        assertEquals(DescriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", -1));
        assertEquals(((ListView) activity.findViewById(R.id.listOne)).getItemAtPosition(1), intent.getStringExtra("title"));
        assertNotNull(intent.getStringExtra("introText"));
        // Each row holds a tab, its list, the position tapped and the id expected. For example,
        // listTwo position 12 gives 12 + 4 = 16 and listThree position 8 gives 8 + 17 = 25.
        int[][] tabs = {{R.id.menu2, R.id.listTwo, 12, 16}, {R.id.menu3, R.id.listThree, 8, 25}, {R.id.menu4, R.id.listFour, 0, 26}};
        for (int[] tab : tabs) {
            nav().setSelectedItemId(tab[0]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(tab[3], tapTopic(tab[1], tab[2]).getIntExtra("id", -1));
        }
    }

    @Test
    public void optionsMenuOpensAboutAndTheMinistrySite() {
        // action_settings must open About, and action_additional must open a web page through
        // ACTION_VIEW.
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        assertEquals(About.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(activity).clickMenuItem(R.id.action_additional);
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("http://www.moh.gov.et/", site.getDataString());
    }

    @Test
    public void aboutShowsTheAppAndWhatItIs() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertNotNull(findText(about.getWindow().getDecorView(), "Family health guidance in Amharic."));
    }

    @Test
    public void homeFragmentShowsItsSixTextsInAddis() {
        // FragmentHome is put in place by hand. commitNow runs the transaction at once, so shown()
        // finds it and its view straight away.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frame, new FragmentHome()).commitNow();
        View root = shown().getView();
        int[] ids = {R.id.textView, R.id.textViewDetail, R.id.textViewwe, R.id.textViewDetailw3, R.id.textVidewDetail3, R.id.textViedwe};
        for (int id : ids) {
            TextView text = root.findViewById(id);
            // Each text must be non-empty and set in the Addis font.
            assertTrue(text.getText().length() > 0);
            assertEquals("fonts/Addis.ttf", font(text));
        }
    }
}
