package com.brinelin.poster.categories.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One sticker, graphics, shape, text art or background category of sticker/GetStiker/{type},
 * with its images.
 */
public class CategoryModel {
    @SerializedName("categoryname")
    String categoryName;
    @SerializedName("images")
    ArrayList<CategoryImage> category;

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<CategoryImage> getCategory() {
        return category;
    }

    public static class CategoryImage {
        /**
         * A path relative to APICall.strBaseURLForImage.
         */
        @SerializedName("image")
        String categoryImage;
        /**
         * The plan tier that opens this image: free, starter, premium or pro.
         */
        @SerializedName("type")
        String imageType;

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getImageType() {
            return imageType;
        }
    }
}
