/*
 * Gson reads success, message and the data array, and each array element becomes a
 * StoryCategoryData. The getters only return what was parsed, so a missing key shows up as false
 * for success and as null for the rest.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of story/GetAllStory: the story categories.
 */
public class ResponseStoryCategoriesModel {
    @SerializedName("success")
    boolean success;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    ArrayList<StoryCategoryData> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ArrayList<StoryCategoryData> getData() {
        return data;
    }

    /**
     * One category: its id, read from the key categoryid, its name and its image path. Each is a
     * plain string, left null if its key is absent.
     */
    public static class StoryCategoryData {
        @SerializedName("categoryid")
        String categoryid;
        @SerializedName("name")
        String name;
        /**
         * The story's image, a path relative to APICall.strBaseURLForImage.
         */
        @SerializedName("media")
        String media;

        public String getCategoryid() {
            return categoryid;
        }

        public String getName() {
            return name;
        }

        public String getMedia() {
            return media;
        }
    }
}
