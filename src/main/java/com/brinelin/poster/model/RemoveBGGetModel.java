/*
 * Gson sets success and parses the data array into packs. getRemoveBGPlanModels returns that same
 * list, or null when data is absent.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of subscribe/removeBGLimit: the remove-bg credit packs.
 */
public class RemoveBGGetModel {
    @SerializedName("success")
    public boolean success;
    @SerializedName("data")
    ArrayList<RemoveBGPlanModel> removeBGPlanModels;

    public ArrayList<RemoveBGPlanModel> getRemoveBGPlanModels() {
        return removeBGPlanModels;
    }
}
