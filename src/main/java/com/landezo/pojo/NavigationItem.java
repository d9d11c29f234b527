package com.landezo.pojo;

/**
 * One row of the drawer list: an icon resource and its title.
 */
public class NavigationItem {
    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
