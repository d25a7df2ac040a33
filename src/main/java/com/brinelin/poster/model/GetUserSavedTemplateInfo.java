package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of template/GetUserTemplate/{id}: one design that the user saved.
 */
public class GetUserSavedTemplateInfo {
    @SerializedName("data")
    ResUserSavedTemplateModel.SavedTempData savedTempData;

    public ResUserSavedTemplateModel.SavedTempData getSavedTempData() {
        return savedTempData;
    }
}
