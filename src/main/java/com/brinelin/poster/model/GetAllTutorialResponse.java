/*
 * Maps a tutorial-list reply whose JSON keys are bound by Gson annotations: a message, a success
 * flag and a list of tutorials with id, creation date, name and url. Each with-method sets one
 * field and returns the same object, so several values can be set in one chained expression.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAllTutorialResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("data")
    public List<GetAllTutorial> data = null;

    public GetAllTutorialResponse withSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public GetAllTutorialResponse withMessage(String message) {
        this.message = message;
        return this;
    }

    public GetAllTutorialResponse withData(List<GetAllTutorial> data) {
        this.data = data;
        return this;
    }

    /**
     * As a non-static inner class, a tutorial built by hand needs an enclosing response, as in
     * response.new GetAllTutorial().
     */
    public class GetAllTutorial {

        @SerializedName("_id")
        public String id;
        @SerializedName("createddate")
        public String createddate;
        @SerializedName("name")
        public String name;
        @SerializedName("url")
        public String url;

        public GetAllTutorial withId(String id) {
            this.id = id;
            return this;
        }

        public GetAllTutorial withCreateddate(String createddate) {
            this.createddate = createddate;
            return this;
        }

        public GetAllTutorial withName(String name) {
            this.name = name;
            return this;
        }

        public GetAllTutorial withUrl(String url) {
            this.url = url;
            return this;
        }

    }

}
