/*
 * Holds one group of the expandable list: an id used for sorting and for pairing, the name shown
 * as the group's title, and its child details.
 */
package com.evnetia.admin.familyguidance;

import java.util.ArrayList;

/**
 * One title of a topic's expandable list, with the details shown under it.
 */
public class ListHolder {

    private int id;
    private String name;
    /**
     * Starts out empty rather than null, so a title that has no details can still be read without
     * a check.
     */
    private ArrayList<ImageModel> imageModelArrayList = new ArrayList<>();

    public ListHolder(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so adding to it changes this title's children.
     */
    public ArrayList<ImageModel> getImageModelArrayList() {
        return imageModelArrayList;
    }

    public void setImageModelArrayList(ArrayList<ImageModel> imageModelArrayList) {
        // Keeps the caller's list as it is, without copying it; later changes the caller makes
        // show up here.
        this.imageModelArrayList = imageModelArrayList;
    }
}
