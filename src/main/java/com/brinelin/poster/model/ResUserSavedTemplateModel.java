/*
 * Maps a reply listing a user's saved templates: a success flag, a message flag and a "data" array
 * of saved entries. Each entry pairs its ids and paths with the full template, the user's
 * component and text lists, and canvas details, using types from CategoryTemplateModel and the APi
 * info classes. Both classes implement Serializable, and Java serialization of an instance
 * succeeds only if every object reachable from it is serializable too.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ResUserSavedTemplateModel implements Serializable {

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the boolean bound to the "message" key.
     */
    public boolean isMessage() {
        return message;
    }

    public void setMessage(boolean message) {
        this.message = message;
    }

    public ArrayList<SavedTempData> getSavedTempData() {
        return savedTempData;
    }

    public void setSavedTempData(ArrayList<SavedTempData> savedTempData) {
        this.savedTempData = savedTempData;
    }

    @SerializedName("message")
    boolean message;
    @SerializedName("data")
    ArrayList<SavedTempData> savedTempData;

    /**
     * Static nested, so entries can be created and deserialized without an enclosing response
     * object.
     */
    public static class SavedTempData implements Serializable {

        @SerializedName("_id")
        String _id;


        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public String getTemplateid() {
            return templateid;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsertemp_id() {
            return usertemp_id;
        }

        public void setUsertemp_id(String usertemp_id) {
            this.usertemp_id = usertemp_id;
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

        public CategoryTemplateModel.TemplateAPIModel getTemplate() {
            return Template;
        }

        public void setTemplate(CategoryTemplateModel.TemplateAPIModel template) {
            Template = template;
        }

        /**
         * Returns the list object itself, so changes made through it alter this entry; it is null
         * when the reply has no "UserComponents" key.
         */
        public ArrayList<APiComponentInfo> getComponentInfo() {
            return ComponentInfo;
        }

        public void setComponentInfo(ArrayList<APiComponentInfo> componentInfo) {
            ComponentInfo = componentInfo;
        }

        /**
         * Same as the component list: the stored list is returned directly and is null when
         * "UserTexts" is missing.
         */
        public ArrayList<APiTextInfo> getTextInfo() {
            return TextInfo;
        }

        public void setTextInfo(ArrayList<APiTextInfo> textInfo) {
            TextInfo = textInfo;
        }

        @SerializedName("templateid")
        String templateid;
        @SerializedName("userid")
        String userid;
        @SerializedName("usertemp_id")
        String usertemp_id;
        @SerializedName("thumburi")
        String thumburi;
        @SerializedName("temppath")
        String temppath;

        /**
         * The capitalised keys "Template", "UserComponents" and "UserTexts" feed fields with
         * different names; the annotations, not the field names, decide the mapping.
         */
        @SerializedName("Template")
        CategoryTemplateModel.TemplateAPIModel Template;
        @SerializedName("UserComponents")
        ArrayList<APiComponentInfo> ComponentInfo;
        @SerializedName("UserTexts")
        ArrayList<APiTextInfo> TextInfo;
        /**
         * This annotation binds "CanvasDetails" to the canvasDetails field below even though a
         * blank line separates them.
         */
        @SerializedName("CanvasDetails")

        CategoryTemplateModel.CanvasDetails canvasDetails;

        public CategoryTemplateModel.CanvasDetails getCanvasDetails() {
            return canvasDetails;
        }

        public void setCanvasDetails(CategoryTemplateModel.CanvasDetails canvasDetails) {
            this.canvasDetails = canvasDetails;
        }
    }

}
