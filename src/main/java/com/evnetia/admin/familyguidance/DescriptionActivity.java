package com.evnetia.admin.familyguidance;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import me.anwarshahriar.calligrapher.Calligrapher;

/**
 * Shows one topic: its introduction plus an expandable list whose titles and details come from an
 * id range in the database.
 */
public class DescriptionActivity extends AppCompatActivity implements ExpandableListView.OnGroupClickListener,
ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupExpandListener,ExpandableListView.OnGroupCollapseListener {

    //Most Required Vars
    private DatabaseHelper myDbHelper;
    MyExpandableListAdapter myExpandableListAdapter;
    ArrayList<ListHolder> listHolders = null;
    ExpandableListView exandableList;
    ArrayList<ImageModel> detailOne = null;
    String data;
    int id;
    String introduction;
    int groupID;
    TextView introductionTextView;

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            data = bundle.getString("title");
            introduction = bundle.getString("introText");
            // Without extras id stays 0, so the first range below is shown.
            id = bundle.getInt("id");
        }
        setTitle(data);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.activity_description);
        Calligrapher calligrapher = new Calligrapher(getApplicationContext());
        calligrapher.setFont(this,"fonts/Dire_Dawa.ttf", true);


        //Setting the Toolbar and back(up) Button.
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Copying the SQLite File to PhoneDatabase
        myDbHelper = new DatabaseHelper(DescriptionActivity.this);
        // The copy runs only when no database file is present yet.
        if (!getApplicationContext().getDatabasePath(DatabaseHelper.DB_NAME).exists()) {
            // Opening through the helper first creates the databases folder, so the
            // FileOutputStream in copyDb can open its target. The helper's connection is closed
            // before the copy overwrites that file.
            myDbHelper.getReadableDatabase();
            myDbHelper.close();
            boolean success = copyDb(DescriptionActivity.this);
            if (!success) {
                Toast.makeText(getApplicationContext(),"Not Working",Toast.LENGTH_SHORT).show();
                // The empty or partial file is deleted so the next launch copies again. The rest
                // of setup is skipped, and the introduction and list stay unset.
                deleteDatabase(DatabaseHelper.DB_NAME);
                return;
            }
        }

        //Setting the Introduction Text
        introductionTextView = findViewById(R.id.introductionTextView);
        introductionTextView.setText(introduction);
        //Setting The ExpandableList
        exandableList = findViewById(R.id.descriptionList);
        exandableList.setFocusable(false);
        listHolders = new ArrayList<ListHolder>();
        //Getting The Ranges Via ID and Spliting Them into Two,View Titles and Details
        String[] range = {"21532158","21612167","21702179","21822185","21892191","21942203","22062207","22102212","22152219",
                "22222229","22322245","22572261","22712280","22912299","23452360","23782381","23652371","22512253","22542256",
                "22672269","22832285","22882289","23002304","23062310","23132315","23182328","23312344"};
        // Each entry packs a four-digit start id and a four-digit end id, so "21532158" gives 2153
        // to 2158. id must be 0 to 26.
        int transCurrentID = Integer.parseInt(range[id].substring(0,4));
        int transEndID = Integer.parseInt(range[id].substring(4,8));

        ArrayList<ArrayList<ImageModel>> passImageModel;
        detailOne = myDbHelper.getListDetails(transCurrentID,transEndID);

        passImageModel = new ArrayList<ArrayList<ImageModel>>();
        listHolders = myDbHelper.getListOfTitle(transCurrentID, transEndID);
        // Titles and details are paired by position after each list is sorted, one detail per
        // group. listHolders needs at least as many entries as detailOne, or get(i) throws.
        for ( int i =0; i <detailOne.size(); i++){
            Log.d(""+i,""+i);
            passImageModel.add(new ArrayList<ImageModel>());
            passImageModel.get(i).add(detailOne.get(i));
            listHolders.get(i).setImageModelArrayList(passImageModel.get(i));
        }
        //Setting The View
        myExpandableListAdapter = new MyExpandableListAdapter(DescriptionActivity.this,listHolders);
        exandableList.setAdapter(myExpandableListAdapter);
        exandableList.setOnGroupClickListener(this);
        exandableList.setOnChildClickListener(this);
        exandableList.setOnGroupExpandListener(this);
        exandableList.setOnGroupCollapseListener(this);
    }


    @Override
    public void onGroupExpand(int groupPosition) {

    }

    @Override
    public void onGroupCollapse(int groupPosition) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
        myExpandableListAdapter.getChild(groupPosition,childPosition);
        onGroupCollapse(groupPosition);

        // Returning false leaves the click unhandled, so default handling continues.
        return false;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //storing the groupId
        this.groupID = groupPosition;
        // Returning false lets the list expand or collapse the group as usual. shareText later
        // reads the stored position.
        return false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Applies the same fade when leaving as when this screen opens.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    //Copying the DB from assets
    public boolean copyDb(Context mContext) {
        String op = mContext.getDatabasePath(DatabaseHelper.DB_NAME).getPath();
        // Both streams are closed whether the copy succeeds or throws.
        try (InputStream ip = mContext.getAssets().open(DatabaseHelper.DB_NAME);
             OutputStream output = new FileOutputStream(op)) {
            byte[] buffer = new byte[1024];
            int length;
            // read returns -1 at the end of the stream, which ends the loop. Chunks are up to 1024
            // bytes.
            while ((length = ip.read(buffer))>0){
                output.write(buffer, 0, length);
            }
            output.flush();
            return true;
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Any exception while opening or copying ends up here and reports failure.
        return false;
    }

    public void shareText(View view){
        //Sharing the expanded detail text together with its image
        TextView shared = findViewById(R.id.detailExpanded);
        // The image comes from the detail at the last clicked group, or 0 if no group was clicked.
        Uri imageUri = Uri.parse("android.resource://"+ getPackageName()+"/drawable/" + detailOne.get(groupID).getImg());
        Intent sharing = new Intent();
        sharing.setAction(Intent.ACTION_SEND);
        sharing.putExtra(Intent.EXTRA_STREAM, imageUri);
        sharing.setType("image/*");
        sharing.putExtra(Intent.EXTRA_TEXT, shared.getText() + "\nFamily Health Application.\nhttp://www.health-ministry.example/");
        // Lets the receiving app read the image URI.
        sharing.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(sharing);
    }
}
