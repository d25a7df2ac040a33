package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of account/home-page-banner. image is a full URL.
 */
public class HomePopupBannerResponse {
    @SerializedName("image")
    String image;

    public String getImage() {
        return image;
    }
}
