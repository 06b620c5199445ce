/*
 * Builds the third tab's topic list from two parallel arrays and turns a tap into an Intent for
 * DescriptionActivity carrying the title, the matching introduction and a range id. The arrays
 * must stay the same length and in the same order, since one index reads both.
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
 * Tab listing the topics of ranges 17 to 25. Each one opens DescriptionActivity on its range.
 */
public class FragmentThree extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_fragment_three, container, false);
        // Placeholder titles and introductions, one per range, in range order.
        String [] viewTitle = {"Topic 18","Topic 19","Topic 20","Topic 21","Topic 22","Topic 23","Topic 24","Topic 25","Topic 26"};
        final String [] viewIntroduction = {"Introduction to topic 18.","Introduction to topic 19.","Introduction to topic 20.","Introduction to topic 21.","Introduction to topic 22.","Introduction to topic 23.","Introduction to topic 24.","Introduction to topic 25.","Introduction to topic 26."};
        ListView listDesc = rootView.findViewById(R.id.listThree);
        // ArrayAdapter gives each row an item id equal to its position, so the id in the click
        // listener can index viewIntroduction directly.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.fragment_list_view,viewTitle);
        listDesc.setAdapter(arrayAdapter);
        listDesc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),DescriptionActivity.class);
                intent.putExtra("title", arrayAdapter.getItem(position));
                // Example: tapping position 2 sends the title "Topic 20", the introduction
                // "Introduction to topic 20." and the id 19.
                intent.putExtra("introText",viewIntroduction[(int) id]);
                // Offset 17 maps position 0 to the first of this tab's ranges.
                intent.putExtra("id",(int)id + 17);
                // The range id sent here picks which titles DescriptionActivity loads. The nine
                // rows give ids 17 to 25, so a tenth row would reach 26, the id FragmentFour's
                // only row already sends.
                startActivity(intent);
            }
        });
        return rootView;
    }
}
