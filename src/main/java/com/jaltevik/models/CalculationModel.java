package com.jaltevik.models;

/**
 * One calculation method (convention) of the settings list: whether it is checked, its shown
 * name and its convention id.
 */
public class CalculationModel {
    private boolean selected;
    private String name;
    private int id;

    public CalculationModel(boolean selected, String name, int id) {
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
