/*
 * Describes one sub-category node of a template catalogue as Gson reads it from JSON. Each field
 * is bound to a JSON key by @SerializedName, so the Java name and the key can differ, as with
 * templateAPIArrayList under "Template". A node carries its child categories as
 * CategoryTemplateModel objects and its templates as TemplateAPIModel objects. Each template may
 * point to a CanvasDetails size record. Getters and setters hand out and store the same object
 * references, so lists are shared with the caller, not copied.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubCategoryTemplateModel {

    @SerializedName("_id")
    String _id;

    @SerializedName("parentid")
    String parentid;

    @SerializedName("displayorder")
    String displayorder;

    /**
     * Held as a primitive int, so a node whose JSON lacks "isdeleted" reads as 0 rather than null;
     * the templates' flag below behaves the same way.
     */
    @SerializedName("isdeleted")
    int isdeleted;

    @SerializedName("categoryname")
    String categoryname;

    @SerializedName("categoryimage")
    String categoryimage;

    @SerializedName("cat_id")
    String cat_id;

    /**
     * Stays null when the JSON has no "subcategories" key, since no initializer supplies an empty
     * list, so callers must check before iterating.
     */
    @SerializedName("subcategories")
    ArrayList<CategoryTemplateModel> subcategories;

    /**
     * The key is matched exactly as "Template" with a capital letter; a lower-case "template" key
     * would leave this list null.
     */
    @SerializedName("Template")
    ArrayList<TemplateAPIModel> templateAPIArrayList;

    public ArrayList<CategoryTemplateModel> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(ArrayList<CategoryTemplateModel> subcategories) {
        this.subcategories = subcategories;
    }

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

    public ArrayList<TemplateAPIModel> getTemplateAPIArrayList() {
        return templateAPIArrayList;
    }

    public void setTemplateAPIArrayList(ArrayList<TemplateAPIModel> templateAPIArrayList) {
        this.templateAPIArrayList = templateAPIArrayList;
    }

    /**
     * Being static, it can be created without an enclosing SubCategoryTemplateModel, as new
     * SubCategoryTemplateModel.TemplateAPIModel().
     */
    public static class TemplateAPIModel {

        @SerializedName("_id")
        String _id;

        @SerializedName("categoryid")
        String categoryid;

        @SerializedName("profiletype")
        String profiletype;

        /**
         * A missing "seekvalue" key leaves 0 here, which cannot be told apart from an explicit 0
         * in the JSON.
         */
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
         * The keys "ComponentInfo" and "TextInfo" are capitalised, and so are these field names.
         * The setters below can assign without this. because their lower-case parameters do not
         * shadow the fields.
         */
        @SerializedName("ComponentInfo")
        ArrayList<APiComponentInfo> ComponentInfo;

        @SerializedName("TextInfo")
        ArrayList<APiTextInfo> TextInfo;

        /**
         * May stay null when the template's JSON has no "CanvasDetails" object, so check it before
         * reading its width or height.
         */
        @SerializedName("CanvasDetails")
        CanvasDetails canvasDetails;

        public CanvasDetails getCanvasDetails() {
            return canvasDetails;
        }

        public void setCanvasDetails(CanvasDetails canvasDetails) {
            this.canvasDetails = canvasDetails;
        }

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
         * Unlike every other getter here, this one substitutes "" for a missing name, so callers
         * can show or compare it without a null check. The stored field itself may still be null.
         */
        public String getTemplatename() {
            return templatename == null ? "" : templatename;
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

        public ArrayList<APiComponentInfo> getComponentInfo() {
            return ComponentInfo;
        }

        public void setComponentInfo(ArrayList<APiComponentInfo> componentInfo) {
            ComponentInfo = componentInfo;
        }

        public ArrayList<APiTextInfo> getTextInfo() {
            return TextInfo;
        }

        public void setTextInfo(ArrayList<APiTextInfo> textInfo) {
            TextInfo = textInfo;
        }

    }

    /**
     * This is an inner, non-static class, so code that builds one by hand needs an enclosing
     * instance, written as subCategory.new CanvasDetails().
     */
    public class CanvasDetails {
        @SerializedName("_id")
        String _id;
        /**
         * Width and height arrive as strings, so any arithmetic on the canvas size must parse them
         * first. A non-numeric or missing value only shows up at that parse.
         */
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
}
