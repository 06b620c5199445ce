/*
 * Inflates the home layout and sets one typeface, loaded from the app's assets, on six of its text
 * views. No listeners are attached.
 */
package com.evnetia.admin.familyguidance;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FragmentHome extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_fragment_home, container, false);
        // The typeface is built from the asset each time the view is created. createFromAsset
        // throws if the font file is absent.
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Addis.ttf");

        TextView mainTextView = rootView.findViewById(R.id.textView);
        TextView mainTextViewBellow = rootView.findViewById(R.id.textViewDetail);

        TextView mainTextViewStart = rootView.findViewById(R.id.textViewwe);
        TextView mainTextViewStartBellow = rootView.findViewById(R.id.textViewDetailw3);

        TextView mainTextViewStart_ = rootView.findViewById(R.id.textVidewDetail3);
        TextView mainTextViewStartBellow_ = rootView.findViewById(R.id.textViedwe);
        // Each id must exist in fragment_fragment_home, because a null from findViewById makes
        // setTypeface throw.
        mainTextView.setTypeface(typeface);
        mainTextViewBellow.setTypeface(typeface);
        mainTextViewStart.setTypeface(typeface);
        mainTextViewStartBellow.setTypeface(typeface);
        mainTextViewStart_.setTypeface(typeface);
        mainTextViewStartBellow_.setTypeface(typeface);

        return rootView;
    }
}
