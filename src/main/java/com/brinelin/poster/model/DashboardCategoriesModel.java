/*
 * Parsed by Gson: the page's categories sit one level down, under data and then categories, so
 * either level can be null when the reply omits it; success is read directly as a public field.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of category/GetParentCategoriesForDashboardPagination: one page of categories, each with
 * its templates.
 */
public class DashboardCategoriesModel {
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    DashboardData data;

    public String getMessage() {
        return message;
    }

    public DashboardData getData() {
        return data;
    }

    public static class DashboardData {
        @SerializedName("categories")
        ArrayList<CategoryTemplateModel> categoryTemplateList;

        public ArrayList<CategoryTemplateModel> getCategoryTemplateList() {
            return categoryTemplateList;
        }
    }
}
