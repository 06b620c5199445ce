/*
 * Holds one detail entry: its text, the id that pairs it with the ListHolder title of the same id,
 * and the drawable to show beside it.
 */
package com.evnetia.admin.familyguidance;

/**
 * The detail text of one title, with the drawable id of its image (0 where there is none).
 */
public class ImageModel {

    private String detail;
    private int id;
    /**
     * A drawable resource id. The value 0 means no image, and the tests read that as an empty
     * ImageView.
     */
    private int img;

    public ImageModel(String detail, int id, int img) {
        this.detail = detail;
        this.id = id;
        this.img = img;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public int getImg() {
        return img;
    }
}
