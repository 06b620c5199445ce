/*
 * Builds the second tab's topic list and opens DescriptionActivity with the tapped row's title,
 * its introduction and a range id. The range ids follow on from those of the first tab and stop
 * just below those of FragmentThree.
 */
package com.evnetia.admin.familyguidance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Tab listing the topics of ranges 4 to 16. Each one opens DescriptionActivity on its range.
 */
public class FragmentTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_fragment_two, container, false);
        // Placeholder titles and introductions, one per range, in range order.
        String [] viewTitle = {"Topic 5","Topic 6","Topic 7","Topic 8","Topic 9","Topic 10","Topic 11","Topic 12","Topic 13","Topic 14","Topic 15","Topic 16","Topic 17"};
        final String [] viewIntroduction = {"Introduction to topic 5.","Introduction to topic 6.","Introduction to topic 7.","Introduction to topic 8.","Introduction to topic 9.","Introduction to topic 10.","Introduction to topic 11.","Introduction to topic 12.","Introduction to topic 13.","Introduction to topic 14.","Introduction to topic 15.","Introduction to topic 16.","Introduction to topic 17."};
        ListView listDesc = rootView.findViewById(R.id.listTwo);
        // The adapter holds viewTitle itself, so getItem(position) below returns the same string
        // that the row shows.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.fragment_list_view,viewTitle);
        listDesc.setAdapter(arrayAdapter);
        listDesc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),DescriptionActivity.class);
                intent.putExtra("title", arrayAdapter.getItem(position));
                // The id equals the position here, so viewIntroduction needs exactly one entry per
                // title. A shorter array throws ArrayIndexOutOfBoundsException when the user taps
                // one of the last rows.
                intent.putExtra("introText",viewIntroduction[(int) id]);
                // Offset 4 maps position 0 to the first of this tab's ranges.
                intent.putExtra("id",(int)id + 4);
                startActivity(intent);
            }
        });
        return rootView;
    }
}
