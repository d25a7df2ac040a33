package com.brinelin.poster.categories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of sticker/GetStiker/{type}: the categories of one tool type.
 */
public class GetCategoryTypeModel {
    @SerializedName("data")
    ArrayList<CategoryModel> data;

    public ArrayList<CategoryModel> getData() {
        return data;
    }
}
