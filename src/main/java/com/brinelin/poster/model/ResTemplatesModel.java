/*
 * Gson fills the success flag, the server's message and the template list, parsing each entry as a
 * CategoryTemplateModel.TemplateAPIModel. The getters return them as parsed, null for any absent
 * key.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of template/GetAllTemplatesByCategoryId: the templates of one category.
 */
public class ResTemplatesModel {
    @SerializedName("success")
    boolean success;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    ArrayList<CategoryTemplateModel.TemplateAPIModel> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<CategoryTemplateModel.TemplateAPIModel> getData() {
        return data;
    }
}
