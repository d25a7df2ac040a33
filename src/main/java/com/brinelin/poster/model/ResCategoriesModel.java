/*
 * Maps a category-list reply through Gson annotations: a success flag, a message and a "data"
 * array read into child categories. The fields are package-private and declared below their
 * accessors, so code outside the package reads and writes them only through the getters and
 * setters. Each child category carries its own list of parent-category entries from the
 * "ParentCategory" key, reusing the type declared in TopContentModel.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResCategoriesModel {
    @SerializedName("success")
    boolean success;
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<ChildCategory> getCategoryArrayList() {
        return categoryArrayList;
    }

    public void setCategoryArrayList(ArrayList<ChildCategory> categoryArrayList) {
        this.categoryArrayList = categoryArrayList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The JSON key comes from the annotation, not the field name, so renaming this field leaves
     * parsing intact while changing "data" does not.
     */
    @SerializedName("data")
    ArrayList<ChildCategory> categoryArrayList;
    @SerializedName("message")
    String message;

    /**
     * A non-static inner class, so building one by hand needs an enclosing instance, as in
     * model.new ChildCategory().
     */
    public class ChildCategory {
        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getParentid() {
            return parentid;
        }

        public void setParentid(String parentid) {
            this.parentid = parentid;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public String getCreateddate() {
            return createddate;
        }

        public void setCreateddate(String createddate) {
            this.createddate = createddate;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public String getCategoryimage() {
            return categoryimage;
        }

        public void setCategoryimage(String categoryimage) {
            this.categoryimage = categoryimage;
        }

        @SerializedName("_id")
        String _id;
        @SerializedName("parentid")
        String parentid;
        /**
         * Display order arrives and is kept as text, so sorting by it compares strings: "10" sorts
         * before "9" unless the values are parsed to numbers first.
         */
        @SerializedName("displayorder")
        String displayorder;
        /**
         * Held as an int flag; when the key is absent it stays at 0.
         */
        @SerializedName("isdeleted")
        int isdeleted;
        @SerializedName("createddate")
        String createddate;
        @SerializedName("categoryname")
        String categoryname;
        @SerializedName("categoryimage")
        String categoryimage;

        public ArrayList<TopContentModel.ParentCategoriesModel> getParentCategory() {
            return ParentCategory;
        }

        public void setParentCategory(ArrayList<TopContentModel.ParentCategoriesModel> parentCategory) {
            ParentCategory = parentCategory;
        }

        /**
         * Bound to the capitalised key "ParentCategory", each entry being a
         * TopContentModel.ParentCategoriesModel.
         */
        @SerializedName("ParentCategory") ArrayList<TopContentModel.ParentCategoriesModel>  ParentCategory;

    }

}
