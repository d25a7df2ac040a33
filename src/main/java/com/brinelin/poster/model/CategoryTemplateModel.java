/*
 * Holds one template category parsed from JSON: its ids, parent id, display order, deleted flag,
 * name, image, and a list of TemplateAPIModel entries under the key Template. Each template entry
 * carries its own metadata, its lists of APiComponentInfo and APiTextInfo records, canvas
 * dimensions and an attached plan. A single category parse therefore yields the whole tree down to
 * each component and text record. The outer class is not Serializable, while the nested template,
 * canvas and plan classes are.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryTemplateModel {


    @SerializedName("_id")
    String _id;
    @SerializedName("parentid")
    String  parentid;
    /**
     * Held as a String, so comparing two orders as text puts "10" before "9"; parse it before any
     * numeric sort.
     */
    @SerializedName("displayorder")
    String displayorder;
    /**
     * Deleted flag as an int rather than a boolean; an absent key leaves 0.
     */
    @SerializedName("isdeleted")
    int  isdeleted;
    @SerializedName("categoryname")
    String categoryname;
    @SerializedName("categoryimage")
    String categoryimage;
    @SerializedName("cat_id")
    String cat_id;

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

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    /**
     * Bound to the JSON key Template; it stays null, not empty, when the key is missing, so
     * callers of getTemplateAPIArrayList must check for null.
     */
    @SerializedName("Template")
    ArrayList<TemplateAPIModel> templateAPIArrayList;

    /**
     * Inner, non-static class holding canvas width and height as Strings, so they must be parsed
     * before any arithmetic.
     */
    public class CanvasDetails implements Serializable {

        @SerializedName("_id")
        String _id;

        @SerializedName("width")
        String width;

        @SerializedName("height")
        String height;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * Plan attached to a template. Its fields are public and have no annotations, so Gson binds
     * them to keys spelled like the field names, such as exportLimit.
     */
    public class Plan implements Serializable {

        public String _id;
        public String planname;
        public String plantype;
        public int days;
        public int exportLimit;
    }

    /**
     * Static nested, so it can be created without an enclosing CategoryTemplateModel; each
     * instance is one template in the category's list.
     */
    public static class TemplateAPIModel implements Serializable {

        @SerializedName("_id")
        String _id;
        @SerializedName("categoryid")
        String  categoryid;
        @SerializedName("profiletype")
        String profiletype;
        @SerializedName("seekvalue")
        int seekvalue;
        @SerializedName("isdeleted")
        int isdeleted;
        @SerializedName("type")
        String type;
        @SerializedName("templatename")
        String templatename;
        @SerializedName("thumburi")
        String thumburi;
        @SerializedName("temppath")
        String temppath;
        /**
         * The lists bound to the keys ComponentInfo and TextInfo hold the template's placed
         * components and text layers; either stays null when its key is absent.
         */
        @SerializedName("ComponentInfo")
        ArrayList<APiComponentInfo> ComponentInfo;
        @SerializedName("TextInfo")
        ArrayList<APiTextInfo> TextInfo;

        @SerializedName("CanvasDetails")
        CanvasDetails  canvasDetails;

        @SerializedName("plan")
        Plan plan;

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public String getProfiletype() {
            return profiletype;
        }

        public void setProfiletype(String profiletype) {
            this.profiletype = profiletype;
        }

        public int getSeekvalue() {
            return seekvalue;
        }

        public void setSeekvalue(int seekvalue) {
            this.seekvalue = seekvalue;
        }

        public int getIsdeleted() {
            return isdeleted;
        }

        public void setIsdeleted(int isdeleted) {
            this.isdeleted = isdeleted;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Turns a missing name into an empty string, so this getter never returns null: a template
         * with no templatename key yields "", and so does one after setTemplatename(null).
         */
        public String getTemplatename() {
            if(templatename == null)
                return "";
            return templatename;
        }

        public void setTemplatename(String templatename) {
            this.templatename = templatename;
        }

        public String getThumburi() {
            return thumburi;
        }

        public void setThumburi(String thumburi) {
            this.thumburi = thumburi;
        }

        public String getTemppath() {
            return temppath;
        }

        public void setTemppath(String temppath) {
            this.temppath = temppath;
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this template.
         */
        public ArrayList<APiComponentInfo> getComponentInfo() {
            return ComponentInfo;
        }

        public void setComponentInfo(ArrayList<APiComponentInfo> ComponentInfo) {
            this.ComponentInfo = ComponentInfo;
        }

        public ArrayList<APiTextInfo> getTextInfo() {
            return TextInfo;
        }

        public void setTextInfo(ArrayList<APiTextInfo> TextInfo) {
            this.TextInfo = TextInfo;
        }

        public CanvasDetails getCanvasDetails() {
            return canvasDetails;
        }

        public void setCanvasDetails(CanvasDetails canvasDetails) {
            this.canvasDetails = canvasDetails;
        }

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
        }
    }

    public ArrayList<TemplateAPIModel> getTemplateAPIArrayList() {
        return templateAPIArrayList;
    }

    public void setTemplateAPIArrayList(ArrayList<TemplateAPIModel> templateAPIArrayList) {
        this.templateAPIArrayList = templateAPIArrayList;
    }

}
