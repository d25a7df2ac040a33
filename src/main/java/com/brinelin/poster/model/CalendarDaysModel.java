package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One festival day (yyyy-MM-dd) and its categories. selected is the screen's own state, not sent
 * by the server.
 */
public class CalendarDaysModel {
    @SerializedName("festivalDate")
    String festivalDate;
    @SerializedName("category")
    ArrayList<CategoryTemplateModel> category;

    transient boolean selected;

    public String getFestivalDate() {
        return festivalDate;
    }

    public ArrayList<CategoryTemplateModel> getCategory() {
        return category;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
