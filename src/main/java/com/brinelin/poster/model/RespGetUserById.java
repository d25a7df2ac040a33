/*
 * Maps a get-user reply: a message, a success flag and the user record taken from the "data" key.
 * The record mixes annotated keys with plain fields such as country, birthday, plan, removeBg and
 * expirydate, whose JSON keys must match their field names exactly.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

public class RespGetUserById {
        @SerializedName("message")
        public String message;
        /**
         * A boxed Boolean, so it is null when the key is absent, and unboxing it then throws
         * NullPointerException.
         */
        @SerializedName("success")
        public Boolean success;
        @SerializedName("data")
        public GetuserById getuerbyid;


    public class GetuserById {
        @SerializedName("city")
        public String city;
        @SerializedName("firstname")
        public String firstname;
        @SerializedName("lastname")
        public String lastname;
        @SerializedName("email")
        public String email;
        @SerializedName("roleid")
        public String roleid;
        @SerializedName("phone")
        public String phone;
        @SerializedName("createddate")
        public String createddate;
        @SerializedName("created_at")
        public String createdAt;
        /**
         * Also boxed, so it may be null when the reply omits "isdeleted".
         */
        @SerializedName("isdeleted")
        public Integer isdeleted;
        @SerializedName("loggedinwith")
        public String loggedinwith;
        @SerializedName("_id")
        public String id;
        @SerializedName("last_updated")
        public String lastUpdated;
        @SerializedName("password")
        public String password;
        public String country;
        public String birthday;
        public CategoryTemplateModel.Plan plan;
        public int removeBg;
        public String expirydate ;


    }

}
