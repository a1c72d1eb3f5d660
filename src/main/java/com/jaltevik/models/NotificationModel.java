package com.jaltevik.models;

/**
 * One row of the athan sound list: whether it is the chosen one, its name and its index.
 */
public class NotificationModel {
    private boolean selected;
    private String name;
    private int id;

    public NotificationModel(boolean selected, String name, int id) {
        this.selected = selected;
        this.name = name;
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
