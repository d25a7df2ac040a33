/*
 * Holds a palette parsed from JSON, where the key colors is a list of objects that each carry one
 * rgb string.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ColorsModel {

    @SerializedName("colors")
    ArrayList<ColorCodeModel> colorCodeModel;

    public ArrayList<ColorCodeModel> getColorCodeModel() {
        return colorCodeModel;
    }

    public void setColorCodeModel(ArrayList<ColorCodeModel> colorCodeModel) {
        this.colorCodeModel = colorCodeModel;
    }

    /**
     * One palette entry; its rgb string is kept as given, with no parsing.
     */
    public class ColorCodeModel{
        @SerializedName("rgb")
        String rgb;

        public String getRgb() {
            return rgb;
        }

        public void setRgb(String rgb) {
            this.rgb = rgb;
        }
    }
}
