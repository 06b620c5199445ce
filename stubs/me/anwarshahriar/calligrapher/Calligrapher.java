/*
 * Stand-in for the me.anwarshahriar:calligrapher library, which no registry here serves. Only the
 * members this app calls: it loads a typeface from the app's assets and sets it on every TextView
 * of an activity's window.
 */
package me.anwarshahriar.calligrapher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Calligrapher {

    private final Context context;

    public Calligrapher(Context context) {
        this.context = context;
    }

    /**
     * Sets the font at assetPath on the TextViews of the activity's content, and on those of the
     * whole window (the action bar's title among them) when includeActionBar is true.
     */
    public void setFont(Activity activity, String assetPath, boolean includeActionBar) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
        View decor = activity.getWindow().getDecorView();
        setFont(includeActionBar ? decor : decor.findViewById(android.R.id.content), typeface);
    }

    private void setFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setFont(group.getChildAt(i), typeface);
            }
        }
    }
}
