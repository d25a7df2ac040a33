/*
 * Gson maps the reply's data array straight into categoryTemplateList; success is a public field
 * with no getter, and a missing data leaves the list null.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of category/GetAllTranding and category/getsubcategories: a list of categories.
 */
public class DashboardSubCategoriesModel {
    @SerializedName("success")
    public boolean success;
    @SerializedName("data")
    ArrayList<SubCategoryTemplateModel> categoryTemplateList;

    public ArrayList<SubCategoryTemplateModel> getCategoryTemplateList() {
        return categoryTemplateList;
    }
}
