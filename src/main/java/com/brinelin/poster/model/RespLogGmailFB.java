/*
 * Maps a login reply carrying a token, user id, name, contact and role details, and whether the
 * user already existed.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

public class RespLogGmailFB {

    @SerializedName("message")
    public String message;

    @SerializedName("UserId")
    public String userId;

    @SerializedName("success")
    public Boolean success;

    @SerializedName("token")
    public String token;

    /**
     * These keys are capitalised ("FirstName", "Email") while city and userexists are lower-case;
     * each annotation must match the reply's spelling exactly.
     */
    @SerializedName("FirstName")
    public String firstname;

    @SerializedName("LastName")
    public String lastname;

    @SerializedName("Email")
    public String email;

    @SerializedName("Phone")
    public String phone;

    @SerializedName("city")
    public String city;

    @SerializedName("UserRole")
    public String userRole;

    @SerializedName("UserRoleType")
    public String userRoleType;

    @SerializedName("userexists")
    public Boolean userexists;

        }
