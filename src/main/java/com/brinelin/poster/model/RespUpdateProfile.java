/*
 * Maps a profile-update reply: a message, a boxed success flag that may be null, and the user id.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

public class RespUpdateProfile {
        @SerializedName("message")
        public String message;
        @SerializedName("success")
        public Boolean success;
        @SerializedName ("userid")
        public String userid;
}
