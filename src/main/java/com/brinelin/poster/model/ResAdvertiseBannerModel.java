/*
 * Gson maps success and the data array onto fields, making each array entry an AdvrtBannerModel
 * that holds only its image path. The getters give false or null for a missing key.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of subscribe/GetAllAdvertise: the dashboard's advertise banners.
 */
public class ResAdvertiseBannerModel {
    @SerializedName("success")
    boolean success;
    @SerializedName("data")
    ArrayList<AdvrtBannerModel> arrayListData;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<AdvrtBannerModel> getArrayListData() {
        return arrayListData;
    }

    /**
     * ViewPagerAdapter pages through lists of this type.
     */
    public static class AdvrtBannerModel {
        /**
         * A path relative to APICall.strBaseURLForImage.
         */
        @SerializedName("image")
        String image;

        public String getImage() {
            return image;
        }
    }
}
