/*
 * Maps a reply carrying only a message and a success flag; each with-method sets one field and
 * returns this for chaining.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

public class JoinUsResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;

    public JoinUsResponse withSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public JoinUsResponse withMessage(String message) {
        this.message = message;
        return this;
    }
}
