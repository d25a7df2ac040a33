/*
 * A plain holder with one getter and one setter per column. Nothing is checked or converted: each
 * setter stores its argument as given and each getter returns it. Ten columns are strings and the
 * two overlay values are ints.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the TEMPLATES table: the template's background, thumbnail and type. The
 * SerializedName keys are the column names.
 */
public class TemplateInfo {
    /**
     * The row's key. A new instance has it null until setTEMPLATE_ID or parsing sets it.
     */
    @SerializedName("TEMPLATE_ID")
    private String TEMPLATE_ID;
    @SerializedName("THUMB_URI")
    private String THUMB_URI;
    @SerializedName("FRAME_NAME")
    private String FRAME_NAME;
    @SerializedName("RATIO")
    private String RATIO;
    @SerializedName("PROFILE_TYPE")
    private String PROFILE_TYPE;
    /**
     * Kept as a String, like RATIO, so any numeric reading of it is left to the code that uses it.
     */
    @SerializedName("SEEK_VALUE")
    private String SEEK_VALUE;
    @SerializedName("TYPE")
    private String TYPE;
    @SerializedName("TEMP_PATH")
    private String TEMP_PATH;
    /**
     * The field is spelled TEMPCOLOR while its key is TEMP_COLOR. Code that works by column name
     * needs the underscored form, and code that works through the accessors uses getTEMPCOLOR.
     */
    @SerializedName("TEMP_COLOR")
    private String TEMPCOLOR;
    @SerializedName("OVERLAY_NAME")
    private String OVERLAY_NAME;
    /**
     * Because these two are ints, they read 0, not null, when the row gives no value.
     */
    @SerializedName("OVERLAY_OPACITY")
    private int OVERLAY_OPACITY;
    @SerializedName("OVERLAY_BLUR")
    private int OVERLAY_BLUR;

    public String getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(String TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public String getTHUMB_URI() {
        return THUMB_URI;
    }

    public void setTHUMB_URI(String THUMB_URI) {
        this.THUMB_URI = THUMB_URI;
    }

    public String getFRAME_NAME() {
        return FRAME_NAME;
    }

    public void setFRAME_NAME(String FRAME_NAME) {
        this.FRAME_NAME = FRAME_NAME;
    }

    public String getRATIO() {
        return RATIO;
    }

    public void setRATIO(String RATIO) {
        this.RATIO = RATIO;
    }

    public String getPROFILE_TYPE() {
        return PROFILE_TYPE;
    }

    public void setPROFILE_TYPE(String PROFILE_TYPE) {
        this.PROFILE_TYPE = PROFILE_TYPE;
    }

    public String getSEEK_VALUE() {
        return SEEK_VALUE;
    }

    public void setSEEK_VALUE(String SEEK_VALUE) {
        this.SEEK_VALUE = SEEK_VALUE;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public String getTEMP_PATH() {
        return TEMP_PATH;
    }

    public void setTEMP_PATH(String TEMP_PATH) {
        this.TEMP_PATH = TEMP_PATH;
    }

    /**
     * The accessor is named after the field, not after the TEMP_COLOR key.
     */
    public String getTEMPCOLOR() {
        return TEMPCOLOR;
    }

    public void setTEMPCOLOR(String TEMPCOLOR) {
        this.TEMPCOLOR = TEMPCOLOR;
    }

    public String getOVERLAY_NAME() {
        return OVERLAY_NAME;
    }

    public void setOVERLAY_NAME(String OVERLAY_NAME) {
        this.OVERLAY_NAME = OVERLAY_NAME;
    }

    public int getOVERLAY_OPACITY() {
        return OVERLAY_OPACITY;
    }

    public void setOVERLAY_OPACITY(int OVERLAY_OPACITY) {
        this.OVERLAY_OPACITY = OVERLAY_OPACITY;
    }

    public int getOVERLAY_BLUR() {
        return OVERLAY_BLUR;
    }

    public void setOVERLAY_BLUR(int OVERLAY_BLUR) {
        this.OVERLAY_BLUR = OVERLAY_BLUR;
    }
}
