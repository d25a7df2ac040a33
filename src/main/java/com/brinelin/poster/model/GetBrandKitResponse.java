/*
 * Gson fills the reply's success flag, message and data object into the fields named by each
 * SerializedName key, and the getters return them untouched. A missing key leaves the Java
 * default: false for success, null for the strings and the kit.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of user/brandKit and user/updateBrandKit: the user's brand kit.
 */
public class GetBrandKitResponse {
    @SerializedName("success")
    boolean success;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    BrandKit data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public BrandKit getData() {
        return data;
    }

    /**
     * The kit's contact fields and logo. Each of the four strings is null when the server leaves
     * its key out.
     */
    public static class BrandKit {
        @SerializedName("email")
        String email;
        @SerializedName("website")
        String website;
        @SerializedName("phone")
        String phone;
        /**
         * A full URL, loaded as it is.
         */
        @SerializedName("brandLogo")
        String brandLogo;

        public String getEmail() {
            return email;
        }

        public String getWebsite() {
            return website;
        }

        public String getPhone() {
            return phone;
        }

        public String getBrandLogo() {
            return brandLogo;
        }
    }
}
