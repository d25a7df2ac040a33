/*
 * Gson fills success and data from the reply; a missing success stays false and a missing data
 * stays null.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of story/calander: the festival days.
 */
public class CalendarDaysMainResponse {
    @SerializedName("success")
    boolean success;
    @SerializedName("data")
    ArrayList<CalendarDaysModel> data;

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<CalendarDaysModel> getData() {
        return data;
    }
}
