package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * One remove-bg credit pack. selected is the screen's own state, not sent by the server.
 */
public class RemoveBGPlanModel {
    @SerializedName("_id")
    public String _id;
    @SerializedName("limit")
    public int limit;
    @SerializedName("amount")
    public int amount;

    transient boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
