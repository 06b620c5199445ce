/*
 * Shows a one-row list with a single title. A tap starts DescriptionActivity with that title, the
 * introduction at the same index, and an id shifted by 26 into that activity's range table. The
 * title and introduction arrays are parallel and must keep the same length.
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

import me.anwarshahriar.calligrapher.Calligrapher;

public class FragmentFour extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_fragment_four, container, false);
        Calligrapher calligrapher = new Calligrapher(getActivity());
        calligrapher.setFont(getActivity(), "fonts/Dire_Dawa.ttf", true);

        // There is one title, so position 0 is the only row.
        String [] viewTitle = {"\u1309\u12f3\u1275\u1293 \u12a0\u12f0\u130b\u1295 \u1218\u12a8\u120b\u12a8\u120d \u12a5\u1293 \u12e8\u1218\u1300\u1218\u122a\u12eb \u12f0\u1228\u1303 \u12e8\u1205\u12ad\u121d\u1293 \u12a5\u122d\u12f3\u1273"};

        final String [] viewIntroduction = {"\u12e8\u1275\u122b\u134a\u12ad \u12a0\u12f0\u130b\u1363 \u1218\u12cd\u12f0\u1245\u1363 \u1218\u1218\u1228\u12dd\u1363 \u12e8\u12a4\u120c\u12ad\u1275\u122a\u12ad \u12a0\u12f0\u130b\u1363 \u1243\u1320\u120e\u1363 \u1235\u1265\u122b\u1275\u1363 \u1260\u132d\u1235 \u1218\u1273\u1348\u1295 \u12e8\u12a5\u1295\u1235\u1233\u1275 \u1295\u12ad\u123b \u1260\u1264\u1275\u1293 \u1260\u1218\u1296\u122a\u12eb \u12a0\u12ab\u1263\u1262 \u12e8\u121a\u12a8\u1230\u1271 \u12e8\u12f5\u1295\u1308\u1270\u129b \u12a0\u12f0\u130b \u121d\u12ad\u1295\u12eb\u1276\u127d\u1235\u1208\u1206\u1291 \u1264\u1270\u1230\u1265\u12ce\u1295 \u12ed\u1320\u1265\u1241\u1361\u1361 \u12ed\u1205\u121d \u1264\u1270\u1230\u1265\u12ce\u1295 \u12a8\u12f5\u1295\u1308\u1270\u129b \u12a0\u12ab\u120d \u1309\u12f3\u1275\u1293 \u121e\u1275 \u12ed\u1273\u12f0\u130b\u120d\u1361\u1361"};
        ListView listDesc;
        listDesc = rootView.findViewById(R.id.listFour);
        // Each row is inflated from fragment_list_view, whose root must be a TextView for this
        // ArrayAdapter constructor.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.fragment_list_view,viewTitle);
        listDesc.setAdapter(arrayAdapter);
        listDesc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(),DescriptionActivity.class);
                intent.putExtra("title", arrayAdapter.getItem(position));
                // ArrayAdapter reports each row's position as its id, so id 0 picks introduction
                // 0.
                intent.putExtra("introText",viewIntroduction[(int) id]);
                // The offset makes the only row open range[26] in DescriptionActivity, "23312344",
                // which is split into ids 2331 to 2344. That table has 27 entries, so 26 is its
                // last valid index.
                intent.putExtra("id",(int)id + 26);
                startActivity(intent);
            }
        });
        return rootView;
    }
}
