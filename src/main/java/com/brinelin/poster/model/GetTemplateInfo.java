package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of template/GetTemplate/{id}: one template with its components, texts and canvas.
 */
public class GetTemplateInfo {
    @SerializedName("data")
    CategoryTemplateModel.TemplateAPIModel data;

    public CategoryTemplateModel.TemplateAPIModel getData() {
        return data;
    }
}
