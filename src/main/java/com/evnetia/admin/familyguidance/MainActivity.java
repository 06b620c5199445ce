/*
 * Hosts a screen whose bottom navigation swaps fragments into the R.id.frame container. The first
 * item only swaps the fragment. The other three first show one shared full-screen dialog with an
 * item-specific background, and a Timer closes it after 5000 ms. The dialog is built once in
 * onCreate, reused by every selection and closed again in onDestroy. The options menu starts the
 * About activity or opens a web page.
 */
package com.evnetia.admin.familyguidance;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

import me.anwarshahriar.calligrapher.Calligrapher;

public class MainActivity extends AppCompatActivity {

    Dialog myDialog;
    LinearLayout linearLayout;
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the fade animations apply to the transition into this
        // activity.
        overridePendingTransition(R.anim.fadein,R.anim.fadeout);
        setContentView(R.layout.activity_main);
        BottomNavigationView bottomNavigationView=findViewById(R.id.bottom_nav);

        // Applies the bundled font asset to the text of this activity's views.
        new Calligrapher(getApplicationContext()).setFont(this, "fonts/Dire_Dawa.ttf", true);

        // Fragments
        final FragmentOne fragmentOne=new FragmentOne();
        // These are final so the anonymous listener can capture them. Each instance is reused, so
        // revisiting a tab puts the same fragment object back into the container.
        final FragmentTwo fragmentTwo=new FragmentTwo();
        final FragmentThree fragmentThree=new FragmentThree();
        final FragmentFour fragmentFour=new FragmentFour();
        FragmentHome fragmentHome=new FragmentHome();

        //custom dialog declaration
        linearLayout = findViewById(R.id.dialog_fullscreen);
        img = findViewById(R.id.imageView);

        final LayoutInflater lInf = getLayoutInflater();
        // Inflated with no parent, so the dialog receives the layout as its whole content.
        final View customView = lInf.inflate(R.layout.fullscreen_dialog, null);
        // One Dialog with a full-screen, no-action-bar theme serves all three splash items, so
        // each case resets its background before showing it.
        myDialog = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        myDialog.setContentView(customView);


        //here ends custom dialog

        // event listening on bottomnavigationbar
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                        // Returning true marks the tapped item as selected. Unknown ids fall
                        // through to false and leave the selection unchanged.
                        switch (item.getItemId()){

                            case R.id.menu1:

                                setFragment(fragmentOne);
                                return true;

                            case R.id.menu2:

                                myDialog.getWindow().setBackgroundDrawableResource(R.drawable.spthree);
                                myDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationCustom;
                                myDialog.show();
                                // A new Timer is made per tap. Its task dismisses the shared
                                // dialog after 5 seconds, then cancels the timer so its thread
                                // ends. Timers are independent, so if two taps fall within 5
                                // seconds, the earliest pending one closes the dialog.
                                final Timer tw = new Timer();
                                tw.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        myDialog.dismiss();
                                        tw.cancel();
                                    }
                                }, 5000);

                                // The fragment is replaced right away, so it loads behind the
                                // dialog while the splash is visible.
                                setFragment(fragmentTwo);

                                return true;

                            case  R.id.menu3:

                                myDialog.getWindow().setBackgroundDrawableResource(R.drawable.sptwo);
                                myDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationCustom;
                                myDialog.show();
                                final Timer tt = new Timer();
                                tt.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        myDialog.dismiss();
                                        tt.cancel();
                                    }
                                }, 5000);

                                setFragment(fragmentThree);

                                return true;

                            case  R.id.menu4:

                                myDialog.getWindow().setBackgroundDrawableResource(R.drawable.spone);
                                myDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationCustom;
                                myDialog.show();
                                final Timer te = new Timer();
                                te.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        myDialog.dismiss();
                                        te.cancel();
                                    }
                                }, 5000);

                                setFragment(fragmentFour);

                                return true;
                        }
                        return false;
                    }
                }
        );

        // Shows the first fragment at start without going through the listener, so no splash
        // appears on launch.
        setFragment(fragmentOne);
    }

    @Override
    protected void onDestroy() {
        // Closes a splash still showing so its window does not leak. The timer's later dismiss
        // then does nothing.
        myDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail, menu);
        // The inflated menu is only shown if the superclass result is true.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){

            // This item starts the About activity.
            case R.id.action_settings:
                Intent intent = new Intent(getApplicationContext(),About.class);
                startActivity(intent);
                return true;

            case R.id.action_additional:

                // An ACTION_VIEW intent for an http URI lets the system pick a browser.
                // startActivity throws ActivityNotFoundException if nothing can handle it.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.moh.gov.et/"));
                startActivity(intent2);
                return true;
        }


        // Ids not handled above go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * replace removes the fragment currently in R.id.frame. Because nothing is added to the back
     * stack, Back leaves the activity instead of returning to the previous tab. commit runs the
     * change later on the main thread, not immediately.
     */
    private void setFragment(Fragment fragment){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.commit();
    }


}
