/*
 * Reads rows from a SQLite file whose tables come with the file, since onCreate and onUpgrade do
 * nothing. Each query method opens the file read-write, walks the cursor into a list, closes the
 * cursor and database, then sorts the list. Detail rows feed one raw description to both the tag
 * stripper, for display text, and the image lookup, for a drawable id.
 */
package com.evnetia.admin.familyguidance;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class DatabaseHelper extends SQLiteOpenHelper {
    //The Android's default system path of your application database.
    public static final String DB_PATH = "/data/data/com.evnetia.admin.familyguidance/databases/";
    /**
     * copyDb writes to getDatabasePath of this name, the same file that openDatabase reads.
     */
    public static final String DB_NAME = "familyguidance.sqlite";

    private SQLiteDatabase mDatabase;
    private Context mContext;
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) { }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) { }

    //Method to open the Database
    public void openDatabase() {
        //Open the database
        String myPath = mContext.getDatabasePath(DB_NAME).getPath();
        // An open connection is reused. closeDatabase keeps the closed object, so the isOpen check
        // is what sends the next call to a fresh open.
        if(mDatabase != null && mDatabase.isOpen()){
            return;
        }
        mDatabase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    //CLosing the SQLite Database
    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    //Loading Titles
    public ArrayList<ListHolder> getListOfTitle(int id,int end){
        // Both bounds are inclusive, so 2153 to 2158 covers six ids, though not every id in that
        // span need be a matching row.
        String query = "SELECT id,name FROM node WHERE nodetypeid=4 AND id BETWEEN " + id + " AND " + end + ";";
        ArrayList<ListHolder>
                infos = new ArrayList<>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            infos.add(new ListHolder(cursor.getInt(0),cursor.getString(1)));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        Collections.sort(infos, new ListHolderSorter());
        return infos;
    }

    //Loading Detail for Each DropDown Item
    public ArrayList<ImageModel> getListDetails(int id,int endID){
        String query = "SELECT  description,id FROM nodedescription WHERE id BETWEEN " + id + " AND " + endID + ";";
        ArrayList<ImageModel>
        infos = new ArrayList<>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            infos.add(new ImageModel(getImageTagRemovedStringForTextView(cursor.getString(0)),cursor.getInt(1),getImageResourceId(cursor.getString(0))));
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        Collections.sort(infos, new ImageModelComparator());
        return infos;
    }

    //Method to get Resource Id for image
    public int getImageResourceId (String text){
        int num;
        // The 6 characters following the image URL prefix form the drawable name
        int imageId = text.indexOf("http://203.0.113.237:18915/MyImages/") + 36;
        // Example: following characters "12.png" give "image12", and "a-b-12" gives "imagea_b_12".
        String code = ("image"+(text.toLowerCase().substring(imageId,imageId + 6)).replace("-", "_").replace(".png",""));
        try{
            // The name is read as a static field of the generated drawable class. A missing name
            // falls into the catch, and the method returns 0.
            num = R.drawable.class.getField(code).getInt(null);
        }
        catch(Exception e){
            Log.e("MyTag", "Failure to get drawable id.", e);
            num =0;
        }
        return num;
    }

    //Removing Image tag from String
    public  String getImageTagRemovedStringForTextView(String string){
        String newString;
        // The lazy match cuts each tag at its first '>', so "a<img src=x>b" becomes "ab". '.' does
        // not match line breaks, so a tag split across lines stays.
        newString = string.replaceAll("(<img.*?>)","");
        return newString;
    }
}
