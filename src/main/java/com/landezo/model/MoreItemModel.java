/*
 * Immutable pairing of an int icon value and a title string, both fixed at construction.
 */
package com.landezo.model;

public class MoreItemModel {
    private int imgIcon;
    private String title;

    public MoreItemModel(int imgIcon, String title) {
        this.imgIcon = imgIcon;
        this.title = title;
    }

    public int getImgIcon() {
        return imgIcon;
    }

    public String getTitle() {
        return title;
    }
}
