/*
 * Runs DescriptionActivity under Robolectric with chosen extras and reads back the introduction,
 * the expandable list of titles for a range, and each expanded row's text and image. It also
 * checks the share and up actions. Other tests call DatabaseHelper directly to check tag
 * stripping, image lookup and the order of titles and details. The CopyFails subclass makes the
 * database copy fail, to show that the next launch still works.
 */
package com.evnetia.admin.familyguidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DescriptionActivityTest {

    private DescriptionActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DescriptionActivity.class).putExtras(extras);
        // setup() takes the activity through create, start, resume and the first layout. Idling
        // the main looper afterwards runs anything queued, so the views are complete before the
        // asserts read them.
        DescriptionActivity activity = Robolectric.buildActivity(DescriptionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private DescriptionActivity open(int id) {
        // The introduction text carries the id, so the assert on "Intro 1" also proves that the
        // extras reached the screen.
        return open(new Intent().putExtra("title", "Topic").putExtra("introText", "Intro " + id).putExtra("id", id));
    }

    private static ExpandableListView list(DescriptionActivity activity) {
        return activity.findViewById(R.id.descriptionList);
    }

    private static String title(DescriptionActivity activity, int group) {
        // The cast requires the adapter's groups to be ListHolder objects.
        return ((ListHolder) list(activity).getExpandableListAdapter().getGroup(group)).getName();
    }

    /** Taps the title of the group, as a user does, and gives back the row shown under it. */
    private static ViewGroup expand(DescriptionActivity activity, int group) {
        ExpandableListView list = list(activity);
        // Converts the group index to its row in the flattened list, because an expanded group
        // above pushes later titles down by its children.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        // getChildAt counts only the rows on screen, so the first visible position is subtracted
        // to turn a list position into a child index.
        list.performItemClick(list.getChildAt(flat - list.getFirstVisiblePosition()), flat, group);
        shadowOf(Looper.getMainLooper()).idle();
        // After the click, the row at flat + 1 is the group's first child, which holds the detail.
        return (ViewGroup) list.getChildAt(flat + 1 - list.getFirstVisiblePosition());
    }

    private static String detail(ViewGroup row) {
        return ((TextView) row.findViewById(R.id.detailExpanded)).getText().toString();
    }

    private static int image(ViewGroup row) {
        ImageView view = row.findViewById(R.id.imageViewDetailExpanded);
        // Returns the resource id the drawable was made from, or 0 for an empty ImageView,
        // matching ImageModel's 0 for "no image".
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheIntroductionAndTheRangeWithDetailsAndImages() {
        DescriptionActivity activity = open(1);
        assertEquals("Intro 1", ((TextView) activity.findViewById(R.id.introductionTextView)).getText().toString());
        assertEquals(2, list(activity).getExpandableListAdapter().getGroupCount());
        assertEquals("Title 2161", title(activity, 0));
        assertEquals("Title 2167", title(activity, 1));
        // Group 1 is expanded before group 0, so the second expand() has to find group 0's child
        // while another group is already open.
        ViewGroup second = expand(activity, 1);
        // trim() drops the whitespace left around the text, so only the detail's own content is
        // compared.
        assertEquals("Detail 2167.\n\nEnd of detail 2167.", detail(second).trim());
        assertEquals(R.drawable.imagefg_blu, image(second));
        ViewGroup first = expand(activity, 0);
        assertEquals("Detail 2161.\n\nEnd of detail 2161.", detail(first).trim());
        assertEquals(R.drawable.imagefg_red, image(first));
    }

    @Test
    public void withoutExtrasShowsRangeZeroAndTheLastRangeShowsADetailWithoutImage() {
        // With no extras the screen shows the same titles as range 0, 2153 and 2158.
        DescriptionActivity activity = open(new Intent());
        assertEquals("Title 2153", title(activity, 0));
        assertEquals("Title 2158", title(activity, 1));
        // Range 26 is the last one; its second title has a detail but no image, so image() gives
        // 0.
        activity = open(26);
        assertEquals("Title 2344", title(activity, 1));
        ViewGroup row = expand(activity, 1);
        assertEquals("Detail 2344.\n\nEnd of detail 2344.", detail(row).trim());
        assertEquals(0, image(row));
    }

    /** Its copy fails as on an IO error: the target's folder is missing. */
    public static class CopyFails extends DescriptionActivity {
        @Override
        protected void onCreate(Bundle state) {
            // Set before super.onCreate lays out the views, since a theme applied later would not
            // style them.
            setTheme(R.style.AppTheme_NoActionBar);
            super.onCreate(state);
        }

        @Override
        public boolean copyDb(Context context) {
            // Points the database path into a "missing" subfolder of the cache dir that is never
            // created, so writing the copied file fails.
            return super.copyDb(new ContextWrapper(context) {
                @Override
                public File getDatabasePath(String name) {
                    return new File(getCacheDir(), "missing/" + name);
                }
            });
        }
    }

    @Test
    public void aFailedFirstCopyIsDoneAgainOnTheNextLaunch() {
        // This launch's copy fails. The launch after it must still load range 1, so a failed copy
        // must not be recorded as done.
        Robolectric.buildActivity(CopyFails.class).setup();
        assertEquals("Title 2161", title(open(1), 0));
    }

    @Test
    public void detailsLoseTheirImageTagsAndNameTheirDrawable() {
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        String tag = "<img src=\"http://203.0.113.237:18915/MyImages/FG-Red.png\" alt=\"x\">";
        // Every image tag is removed and the paragraphs around the tags are kept in order.
        assertEquals("<p>a</p><p>b</p>", helper.getImageTagRemovedStringForTextView("<p>a</p>" + tag + "<p>b</p>" + tag));
        assertEquals(R.drawable.imagefg_red, helper.getImageResourceId("<p>a</p>" + tag));
        // The drawable is chosen from the image file name in the tag; a name with no matching
        // drawable gives 0.
        assertEquals(0, helper.getImageResourceId(tag.replace("Red", "xyz")));
    }

    @Test
    public void titlesAndDetailsComeInIdOrderAndPairUp() {
        // Launching the activity first has it prepare the database that the helper reads below.
        open(0);
        DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Ids 2100 to 2400 cover 54 titles. The loop checks that the detail at each index has the
        // same id as its title and that the ids strictly rise, so there are no duplicates.
        ArrayList<ListHolder> titles = helper.getListOfTitle(2100, 2400);
        ArrayList<ImageModel> details = helper.getListDetails(2100, 2400);
        assertEquals(54, titles.size());
        assertEquals(titles.size(), details.size());
        for (int i = 0; i < titles.size(); i++) {
            assertEquals("Title " + details.get(i).getId(), titles.get(i).getName());
            assertFalse(i > 0 && details.get(i).getId() <= details.get(i - 1).getId());
        }
    }

    @Test
    public void shareSendsTheExpandedDetailWithItsImage() {
        DescriptionActivity activity = open(1);
        ViewGroup row = expand(activity, 1);
        // The row's third child is the share button.
        View button = row.getChildAt(2);
        button.performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the shown detail plus a fixed line naming the app and a site address.
        assertEquals(detail(row) + "\nFamily Health Application.\nhttp://www.health-ministry.example/",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // The image is sent as an android.resource URI built from the package and the numeric id
        // of imagefg_blu, the drawable of Title 2167.
        assertEquals(Uri.parse("android.resource://com.evnetia.admin.familyguidance/drawable/" + R.drawable.imagefg_blu),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void upReturnsToMainActivity() {
        DescriptionActivity activity = open(0);
        // Robolectric has no task to go up in: the arrow is handled through the manifest's parent.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        // The up arrow's target comes from the manifest's parent entry, so the check reads the
        // parent intent rather than a started activity.
        assertEquals(MainActivity.class.getName(), activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
