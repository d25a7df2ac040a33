/*
 * Gson fills each field from the key named in its SerializedName, and the getters only read the
 * fields back. There are no setters, so an instance is set by parsing alone. Most fields are
 * strings; displayorder is an int and reads 0 when its key is missing.
 */
package com.brinelin.poster.stickers.models;

import com.google.gson.annotations.SerializedName;

/**
 * One sticker as a STICKER_INFO row: the sticker and the category it belongs to.
 */
public class StickerInfo {
    /**
     * The key is _id, while the field and its getter use id.
     */
    @SerializedName("_id")
    String id;
    @SerializedName("categoryid")
    String categoryid;
    @SerializedName("categoryimage")
    String categoryimage;
    @SerializedName("categoryname")
    String categoryname;
    @SerializedName("createddate")
    String createddate;
    @SerializedName("displayorder")
    int displayorder;
    @SerializedName("image")
    String image;
    @SerializedName("name")
    String name;
    @SerializedName("parentid")
    String parentid;

    public String getId() {
        return id;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategoryimage() {
        return categoryimage;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCreateddate() {
        return createddate;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getParentid() {
        return parentid;
    }
}
