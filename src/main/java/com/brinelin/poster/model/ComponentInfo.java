/*
 * Carries one layer's placement and styling between stored rows and JSON: Gson reads and writes
 * each field under its SerializedName key, and other code reads or changes it through plain
 * getters and setters, none of which check or convert values. Instances come from the empty
 * constructor, which Gson uses and which leaves numbers at 0, strings null and FIELD_TWO to
 * FIELD_FOUR empty, or from the full constructor, which sets all 24 stored fields in declaration
 * order.
 */
package com.brinelin.poster.model;

import android.graphics.Bitmap;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the COMPONENT_INFO table: a sticker or image layer of a template. The SerializedName
 * keys are the column names, as in TextInfo.
 */
public class ComponentInfo {
    @SerializedName("COMP_ID")
    private String COMP_ID;
    @SerializedName("TEMPLATE_ID")
    private String TEMPLATE_ID;
    /**
     * Position and both rotations are floats; size, order and every later value except the strings
     * are ints.
     */
    @SerializedName("POS_X")
    private float POS_X;
    @SerializedName("POS_Y")
    private float POS_Y;
    /**
     * The key is WIDHT while the field and its accessors say WIDTH; stored data and JSON use only
     * the key, so a source keyed WIDTH would leave this at 0.
     */
    @SerializedName("WIDHT")
    private int WIDTH;
    @SerializedName("HEIGHT")
    private int HEIGHT;
    /**
     * ROTATION and Y_ROTATION are the only float rotations; the three rotate progress ints further
     * down are separate fields.
     */
    @SerializedName("ROTATION")
    private float ROTATION;
    @SerializedName("Y_ROTATION")
    private float Y_ROTATION;
    @SerializedName("RES_ID")
    private String RES_ID;
    @SerializedName("TYPE")
    private String TYPE;
    /**
     * Serialized as ORDER_, with the underscore, not ORDER.
     */
    @SerializedName("ORDER_")
    private int ORDER;
    @SerializedName("STC_COLOR")
    private int STC_COLOR;
    @SerializedName("STC_OPACITY")
    private int STC_OPACITY;
    /**
     * These three keys are all caps, XROTATEPROG and so on, although the fields use mixed case;
     * only the key matters to stored data.
     */
    @SerializedName("XROTATEPROG")
    private int XRotateProg;
    @SerializedName("YROTATEPROG")
    private int YRotateProg;
    @SerializedName("ZROTATEPROG")
    private int ZRotateProg;
    /**
     * Field scaleProg maps to key STC_SCALE, so stored data holds it under STC_SCALE, never
     * scaleProg.
     */
    @SerializedName("STC_SCALE")
    private int scaleProg;
    @SerializedName("STKR_PATH")
    private String STKR_PATH;
    @SerializedName("COLORTYPE")
    private String COLORTYPE;
    @SerializedName("STC_HUE")
    private int STC_HUE;
    @SerializedName("FIELD_ONE")
    private int FIELD_ONE;
    /**
     * The empty-string defaults hold only for objects from the empty constructor, Gson's included,
     * when the key is absent; the full constructor stores whatever it is given, null too.
     */
    @SerializedName("FIELD_TWO")
    private String FIELD_TWO = "";
    @SerializedName("FIELD_THREE")
    private String FIELD_THREE = "";
    @SerializedName("FIELD_FOUR")
    private String FIELD_FOUR = "";

    /**
     * Gson builds parsed objects through this constructor, which is why the field initializers
     * above apply to them.
     */
    public ComponentInfo() {
    }

    /**
     * Every caller passes null for bitmap and uri: the layer's image is read from STKR_PATH, so
     * neither is kept.
     */
    public ComponentInfo(String COMP_ID,
                         String TEMPLATE_ID,
                         float POS_X,
                         float POS_Y,
                         int WIDTH,
                         int HEIGHT,
                         float ROTATION,
                         float Y_ROTATION,
                         String RES_ID,
                         String TYPE,
                         int ORDER,
                         int STC_COLOR,
                         int STC_OPACITY,
                         int XRotateProg,
                         int YRotateProg,
                         int ZRotateProg,
                         int scaleProg,
                         String STKR_PATH,
                         String COLORTYPE,
                         int STC_HUE,
                         int FIELD_ONE,
                         String FIELD_TWO,
                         String FIELD_THREE,
                         String FIELD_FOUR,
                         Bitmap bitmap, Uri uri) {
        // Assigns each parameter to the field in the same position; bitmap and uri are the only
        // ones not stored.
        this.COMP_ID = COMP_ID;
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.POS_X = POS_X;
        this.POS_Y = POS_Y;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.ROTATION = ROTATION;
        this.Y_ROTATION = Y_ROTATION;
        this.RES_ID = RES_ID;
        this.TYPE = TYPE;
        this.ORDER = ORDER;
        this.STC_COLOR = STC_COLOR;
        this.STC_OPACITY = STC_OPACITY;
        this.XRotateProg = XRotateProg;
        this.YRotateProg = YRotateProg;
        this.ZRotateProg = ZRotateProg;
        this.scaleProg = scaleProg;
        this.STKR_PATH = STKR_PATH;
        this.COLORTYPE = COLORTYPE;
        this.STC_HUE = STC_HUE;
        this.FIELD_ONE = FIELD_ONE;
        this.FIELD_TWO = FIELD_TWO;
        this.FIELD_THREE = FIELD_THREE;
        this.FIELD_FOUR = FIELD_FOUR;
    }

    /**
     * Each accessor below reads or writes one field directly, with no validation, copying or
     * conversion.
     */
    public String getCOMP_ID() {
        return COMP_ID;
    }

    public void setCOMP_ID(String COMP_ID) {
        this.COMP_ID = COMP_ID;
    }

    public String getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(String TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public float getPOS_X() {
        return POS_X;
    }

    public void setPOS_X(float POS_X) {
        this.POS_X = POS_X;
    }

    public float getPOS_Y() {
        return POS_Y;
    }

    public void setPOS_Y(float POS_Y) {
        this.POS_Y = POS_Y;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    /**
     * Writes the value Gson serializes under WIDHT.
     */
    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
    }

    public float getY_ROTATION() {
        return Y_ROTATION;
    }

    public void setY_ROTATION(float Y_ROTATION) {
        this.Y_ROTATION = Y_ROTATION;
    }

    public String getRES_ID() {
        return RES_ID;
    }

    public void setRES_ID(String RES_ID) {
        this.RES_ID = RES_ID;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getORDER() {
        return ORDER;
    }

    /**
     * Writes the value serialized under ORDER_.
     */
    public void setORDER(int ORDER) {
        this.ORDER = ORDER;
    }

    public int getSTC_COLOR() {
        return STC_COLOR;
    }

    public void setSTC_COLOR(int STC_COLOR) {
        this.STC_COLOR = STC_COLOR;
    }

    public int getSTC_OPACITY() {
        return STC_OPACITY;
    }

    public void setSTC_OPACITY(int STC_OPACITY) {
        this.STC_OPACITY = STC_OPACITY;
    }

    public int getXRotateProg() {
        return XRotateProg;
    }

    public void setXRotateProg(int XRotateProg) {
        this.XRotateProg = XRotateProg;
    }

    public int getYRotateProg() {
        return YRotateProg;
    }

    public void setYRotateProg(int YRotateProg) {
        this.YRotateProg = YRotateProg;
    }

    public int getZRotateProg() {
        return ZRotateProg;
    }

    public void setZRotateProg(int ZRotateProg) {
        this.ZRotateProg = ZRotateProg;
    }

    public int getScaleProg() {
        return scaleProg;
    }

    /**
     * Writes the value serialized under STC_SCALE.
     */
    public void setScaleProg(int scaleProg) {
        this.scaleProg = scaleProg;
    }

    public String getSTKR_PATH() {
        return STKR_PATH;
    }

    /**
     * Any string, null included, is stored unchanged.
     */
    public void setSTKR_PATH(String STKR_PATH) {
        this.STKR_PATH = STKR_PATH;
    }

    public String getCOLORTYPE() {
        return COLORTYPE;
    }

    public void setCOLORTYPE(String COLORTYPE) {
        this.COLORTYPE = COLORTYPE;
    }

    public int getSTC_HUE() {
        return STC_HUE;
    }

    public void setSTC_HUE(int STC_HUE) {
        this.STC_HUE = STC_HUE;
    }

    public int getFIELD_ONE() {
        return FIELD_ONE;
    }

    public void setFIELD_ONE(int FIELD_ONE) {
        this.FIELD_ONE = FIELD_ONE;
    }

    public String getFIELD_TWO() {
        return FIELD_TWO;
    }

    /**
     * Setting null here replaces the empty default, so readers of FIELD_TWO to FIELD_FOUR can meet
     * either null or an empty string.
     */
    public void setFIELD_TWO(String FIELD_TWO) {
        this.FIELD_TWO = FIELD_TWO;
    }

    public String getFIELD_THREE() {
        return FIELD_THREE;
    }

    public void setFIELD_THREE(String FIELD_THREE) {
        this.FIELD_THREE = FIELD_THREE;
    }

    public String getFIELD_FOUR() {
        return FIELD_FOUR;
    }

    public void setFIELD_FOUR(String FIELD_FOUR) {
        this.FIELD_FOUR = FIELD_FOUR;
    }
}
