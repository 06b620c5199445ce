/*
 * Feeds an ExpandableListView with two levels of data. Each ListHolder is a group row showing its
 * name, and each ImageModel in its list is a child row showing an image and HTML-formatted detail
 * text in the bundled font. The constructor copies the input into two lists. Counts and group
 * views read list, while child views read holderList; both start with the same elements. Ids are
 * plain positions, and observer registration keeps nothing.
 */
package com.evnetia.admin.familyguidance;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.support.annotation.RequiresApi;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MyExpandableListAdapter implements ExpandableListAdapter {

    Context context = null;
    ArrayList<ListHolder> list;
    ArrayList<ListHolder> holderList;

    /**
     * Both copies are separate ArrayLists, so later adds or removes on the caller's list are not
     * seen. A null list throws NullPointerException in addAll.
     */
    public MyExpandableListAdapter(Context context, ArrayList<ListHolder> list) {
        this.context = context;
        holderList = new ArrayList<>();
        holderList.addAll(list);
        this.list = new ArrayList<>();
        this.list.addAll(list);
    }

    public boolean isEmpty() {
        return this.list.size() == 0;
    }

    public int getGroupCount() {
        return this.list.size();
    }

    public int getChildrenCount(int groupPosition) {
        // Throws if groupPosition is outside 0 to getGroupCount() - 1.
        return this.list.get(groupPosition).getImageModelArrayList().size();
    }

    public ListHolder getGroup(int groupPosition) {
        return this.list.get(groupPosition);
    }

    public ImageModel getChild(int groupPosition, int childPosition) {
        return this.list.get(groupPosition).getImageModelArrayList().get(childPosition);
    }

    /**
     * The id is the position. With hasStableIds true, id 3 stands for whatever group is currently
     * at position 3.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    public boolean hasStableIds() {
        return true;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        ListHolder listHolder = this.list.get(groupPosition);
        // A recycled view is reused as passed, and list_group is inflated only when none is given.
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.list_group, parent, false);
        }
        ((TextView) view.findViewById(R.id.textViewDetailTitle)).setText(listHolder.getName());
        return view;
    }

    @RequiresApi(api = 24)
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {

        // Reads holderList rather than list, so it relies on the two lists holding the same groups
        // in the same order.
        ImageModel image = holderList.get(groupPosition).getImageModelArrayList().get(childPosition);
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.list_expanded, parent, false);
        }
        TextView details = view.findViewById(R.id.detailExpanded);
        ((ImageView) view.findViewById(R.id.imageViewDetailExpanded)).setImageResource(image.getImg());
        // The font asset is loaded again on every child bind.
        details.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/Dire_Dawa.ttf"));
        // The detail string is parsed as HTML, so tags render as styling rather than as literal
        // text.
        details.setText(Html.fromHtml(image.getDetail()));
        return view;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public boolean areAllItemsEnabled() {
        return true;
    }

    public void onGroupExpanded(int groupPosition) {

    }

    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * Combined ids are packed positions, so no child id equals another child's or a group's.
     */
    public long getCombinedChildId(long groupId, long childId) {
        return ExpandableListView.getPackedPositionForChild((int) groupId, (int) childId);
    }

    /**
     * Ids here are positions, so the int cast keeps their value for every valid position.
     */
    public long getCombinedGroupId(long groupId) {
        return ExpandableListView.getPackedPositionForGroup((int) groupId);
    }

    /**
     * The observer is not stored, so data-change notifications never reach the list view.
     */
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {

    }

    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }
}
