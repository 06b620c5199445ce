/*
 * Lists four titles. A tap starts DescriptionActivity with the title, the introduction at the same
 * index, and that index as the id, which the activity uses to index its range table. The two
 * arrays are parallel: entry i of each belongs together. A new title without a matching
 * introduction makes a tap on its row throw, because the array index runs out.
 */
package com.evnetia.admin.familyguidance;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class FragmentOne extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView= inflater.inflate(R.layout.fragment_fragment_one, container, false);
        // The row order here fixes which range each row opens: row i opens range[i].
        String [] viewTitle = {"\u12e8\u1203\u12ed\u1302\u1295 \u12a5\u1293 \u12e8\u12a0\u12ab\u1263\u1262 \u1324\u1293 \u12a0\u1320\u1263\u1260\u1245 \u1355\u122e\u130d\u122b\u121d","\u12e8\u130d\u120d \u1295\u133d\u1205\u1293 \u12a5\u1293 \u12e8\u1218\u1296\u122a\u12eb \u12a0\u12ab\u1263\u1262 \u1324\u1293 \u12a0\u1320\u1263\u1260\u1245","\u12e8\u121d\u130d\u1265\u1293 \u12cd\u1203 \u1295\u133d\u1205\u1293 \u12a0\u1320\u1263\u1260\u1245","\u12e8\u1218\u1340\u12f3\u1303 \u1264\u1275 \u12a0\u1220\u122b\u122d\u1363 \u12a0\u12eb\u12eb\u12dd \u12a5\u1293 \u12a0\u1320\u1243\u1240\u121d"};
        // There is one introduction per title, in the same order. Each is shown as the activity's
        // introduction text.
        final String [] viewIntroduction = {
                "\u12f0\u1228\u1245\u1293 \u1348\u1233\u123d \u1246\u123b\u123b\u1295 \u1260\u12a0\u130d\u1263\u1261 \u1260\u1218\u12eb\u12dd\u1293 \u1260\u121b\u1235\u12c8\u1308\u12f5\u1363 \u12a8\u1295\u133d\u1205\u1293 \u1309\u12f5\u1208\u1275 \u12e8\u1270\u1290\u1233 \u120a\u1348\u1320\u1229 \u12e8\u121a\u127d\u1209 \u1260\u123d\u1273\u12ce\u127d\u1295 \u121b\u1208\u1275\u121d \u12a5\u1295\u12f0 \u1270\u1245\u121b\u1325\u1363 \u12e8\u12a0\u1295\u1300\u1275 \u1270\u1235\u1266\u1363 \u12e8\u1218\u1270\u1295\u1348\u123b \u12a0\u12ab\u120d\u1260\u123d\u1273\u12ce\u127d\u1363 \u1275\u122b\u12ae\u121b\u1293 \u120c\u120e\u127d \u1270\u12db\u121b\u1305 \u127d\u130d\u122e\u127d\u1295 \u121b\u1235\u12c8\u1308\u12f5 \u12ed\u127b\u120b\u120d::",

                "\u12e8\u130d\u120d \u1295\u1345\u1205\u1293\u1295\u1363 \u121b\u1208\u1275\u121d \u12e8\u12a5\u1305\u1363 \u12e8\u1325\u134d\u122d\u1363 \u12e8\u134a\u1275\u1363 \u12e8\u1340\u1309\u122d\u1363 \u12e8\u12a0\u134d\u1363 \u12e8\u1325\u122d\u1235\u1363 \u12a5\u1295\u12f2\u1201\u121d \u12e8\u1308\u120b\u1293\u1363 \u12e8\u120d\u1265\u1235 \u1295\u1345\u1205\u1293\u1295 \u1260\u1218\u1320\u1260\u1245 \u12e8\u12a5\u122d\u1235\u12ce\u1295\u1293 \u12e8\u1264\u1270\u1230\u1265\u12ce\u1295 \u12e8\u130d\u120d \u1324\u1293 \u12ed\u1320\u1265\u1241::",

                "\u121d\u130d\u1265 \u12a5\u1293 \u12cd\u1203\u1295 \u1260\u1295\u133d\u1205\u1293 \u1260\u1218\u12eb\u12dd \u1260\u1270\u1218\u1228\u12d8 \u121d\u130d\u1265\u1293 \u1260\u1270\u1260\u12a8\u1208 \u12cd\u1203 \u121d\u12ad\u1295\u12eb\u1275 \u120a\u1218\u1321 \u12e8\u121a\u127d\u1209 \u1260\u123d\u1273\u12ce\u127d\u1295 \u12ed\u12a8\u120b\u12a8\u1209\u1364 \u12f0\u1205\u1295\u1290\u1271 \u12e8\u1270\u1320\u1260\u1240 \u121d\u130d\u1265\u1293 \u12cd\u1203 \u12a5\u1295\u12f2\u12eb\u1308\u1299 \u12e8\u121a\u12a8\u1270\u1209\u1275\u1295\u1270\u130d\u1263\u122b\u12ca \u12eb\u12f5\u122d\u1309\u1362",

                "\u1295\u1345\u1205\u1293\u12cd \u12e8\u1270\u1320\u1260\u1240 \u12e8\u1218\u1340\u12f3\u1303 \u1264\u1275\u1295 \u1260\u1218\u1308\u1295\u1263\u1275\u1293 \u1260\u1218\u1320\u1240\u121d \u12a5\u122d\u1235\u12ce\u1293 \u1264\u1270\u1230\u1265\u12ce \u1270\u120b\u120b\u134a \u1208\u1206\u1291 \u1260\u123d\u1273\u12ce\u127d \u12a0\u1270\u1275\u1295 \u1328\u121d\u122e \u12a5\u1295\u12f3\u12ed\u130b\u1208\u1321 \u121b\u12f5\u1228\u130d \u12ed\u127d\u120b\u1209\u1361\u1361\n\n\u120d\u1306\u127d\u12ce\u1295\u121d \u1260\u1218\u1340\u12f3\u1303 \u1264\u1275 \u1265\u127b\u12a5\u1295\u12f2\u1320\u1240\u1219 \u12a8\u120d\u1305\u1290\u1275 \u1300\u121d\u122e \u121b\u1235\u1308\u1295\u12d8\u1265\u12ce \u120d\u1306\u127d\u12ce\u121d \u12c8\u12f0\u134a\u1275 \u1260\u1218\u1340\u12f3\u1303 \u1264\u1275 \u12e8\u1218\u1320\u1240\u121d\u1295 \u1263\u1205\u120d \u12a0\u12f5\u122d\u1308\u12cd \u12a5\u1295\u12f2\u12eb\u1246\u12e9\u1293 \u1270\u120b\u120b\u134a \u1260\u123d\u1273\u12ce\u127d\u1295 \u1260\u1240\u120b\u1209 \u1218\u12a8\u120b\u12a8\u120d \u12a5\u1295\u12f2\u127d\u1209 \u12eb\u12f0\u122d\u130b\u1278\u12cb\u120d\u1361\u1361\n\n\u1235\u1208\u1206\u1290\u121d \u1208\u1201\u1209\u121d \u12e8\u1264\u1270\u1230\u1265 \u12a0\u1263\u120d \u12e8\u1218\u1340\u12f3\u1303 \u1264\u1275\u1295 \u1325\u1245\u121d \u121b\u1235\u1228\u12f3\u1275 \u1270\u1308\u1262 \u1290\u12cd\u1361\u1361"

        };
        ListView listDesc;
        final Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Dire_Dawa.ttf");
        listDesc = rootView.findViewById(R.id.listOne);
        // Rows are inflated from fragment_list_view, whose root must be a TextView for this
        // ArrayAdapter constructor.
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(),R.layout.fragment_list_view,viewTitle);
        listDesc.setAdapter(arrayAdapter);
        // The listener captures the adapter and the introduction array, which is why both are
        // final.
        listDesc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The three extras use the keys "title", "introText" and "id", which
                // DescriptionActivity reads back from its bundle.
                Intent intent = new Intent(getActivity(),DescriptionActivity.class);
                // The title text is passed on, and the activity sets it as its window title.
                intent.putExtra("title", arrayAdapter.getItem(position));
                // ArrayAdapter gives each row its position as its id, so the cast index matches
                // the tapped row.
                intent.putExtra("introText",viewIntroduction[(int) id]);
                // There is no offset here, so rows 0 to 3 map to range[0] to range[3]. Tapping row
                // 2 opens "21702179", which is split into start 2170 and end 2179.
                intent.putExtra("id",(int)id);
                // If the database file is missing, DescriptionActivity copies it from assets
                // before reading this range.
                startActivity(intent);
            }
        });
        return rootView;
    }
}
