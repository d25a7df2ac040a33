/*
 * Holds one placed component of a template as parsed from JSON, with each field bound by Gson to
 * the key in its annotation. Position, size and rotation are floats, while opacity, scale, order
 * and the three rotation progress values are ints. Colors, resource id, type and path are strings.
 * Width and height are stored as floats but exposed as ints, so they lose their fraction on the
 * way out. All fields are package-private, so code in this package can read them directly and skip
 * the getters.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable holds because every field is a primitive or a String, so a whole instance can be
 * written out without extra handling.
 */
public class APiComponentInfo implements Serializable {

/**
 * Id of the record, read from the JSON key _id; it stays null if the key is absent.
 */
@SerializedName("_id")
String _id;

    @SerializedName("posx")
    float posx;
    @SerializedName("posy")
    float posy;
    @SerializedName("width")
    float width;
    @SerializedName("height")
    float height;
    @SerializedName("rotation")
    float rotation;
    @SerializedName("yrotation")
    float yrotation;
    @SerializedName("resid")
    String resid;
    @SerializedName("type")
    String type;
    /**
     * Order value as an int; an absent key leaves it at 0, the same as an explicit 0.
     */
    @SerializedName("order")
    int order;

    /**
     * Kept as a String here, unlike the int field of the same name in APiTextInfo, so the two
     * classes do not share one type for this key.
     */
    @SerializedName("stccolor")
    String  stccolor;
    @SerializedName("stcopacity")
    int stcopacity;
    @SerializedName("xrotateprog")
    int xrotateprog;
    @SerializedName("yrotateprog")
    int yrotateprog;
    @SerializedName("zrotateprog")
    int zrotateprog;
    @SerializedName("stcscale")
    int stcscale;
    @SerializedName("stkrpath")
    String stkrpath;
    @SerializedName("colortype")
    String colortype;
    @SerializedName("stchue")
    String stchue;

    @SerializedName("fieldone")
    String fieldone;
    @SerializedName("fieldtwo")
    String fieldtwo;
    @SerializedName("fieldthree")
    String fieldthree;
    @SerializedName("fieldfour")
    String fieldfour;
    @SerializedName("templateid")
    String templateid;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public float getPosx() {
        return posx;
    }

    public void setPosx(float posx) {
        this.posx = posx;
    }

    public float getPosy() {
        return posy;
    }

    public void setPosy(float posy) {
        this.posy = posy;
    }

    /**
     * Casting drops the fraction toward zero: a stored 120.8 returns 120 and -3.9 returns -3.
     */
    public int getWidth() {
        return (int) width;
    }

    /**
     * The int widens to float, so a set followed by a get round-trips for ordinary sizes, but any
     * fraction that came from JSON is replaced.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Same truncation as getWidth: a stored 64.5 comes back as 64.
     */
    public int getHeight() {
        return (int) height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getYrotation() {
        return yrotation;
    }

    public void setYrotation(float yrotation) {
        this.yrotation = yrotation;
    }

    public String getResid() {
        return resid;
    }

    public void setResid(String resid) {
        this.resid = resid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getStccolor() {
        return stccolor;
    }

    public void setStccolor(String stccolor) {
        this.stccolor = stccolor;
    }

    public int getStcopacity() {
        return stcopacity;
    }

    public void setStcopacity(int stcopacity) {
        this.stcopacity = stcopacity;
    }

    public int getXrotateprog() {
        return xrotateprog;
    }

    public void setXrotateprog(int xrotateprog) {
        this.xrotateprog = xrotateprog;
    }

    public int getYrotateprog() {
        return yrotateprog;
    }

    public void setYrotateprog(int yrotateprog) {
        this.yrotateprog = yrotateprog;
    }

    public int getZrotateprog() {
        return zrotateprog;
    }

    public void setZrotateprog(int zrotateprog) {
        this.zrotateprog = zrotateprog;
    }

    public int getStcscale() {
        return stcscale;
    }

    public void setStcscale(int stcscale) {
        this.stcscale = stcscale;
    }

    public String getStkrpath() {
        return stkrpath;
    }

    public void setStkrpath(String stkrpath) {
        this.stkrpath = stkrpath;
    }

    public String getColortype() {
        return colortype;
    }

    public void setColortype(String colortype) {
        this.colortype = colortype;
    }

    public String getStchue() {
        return stchue;
    }

    public void setStchue(String stchue) {
        this.stchue = stchue;
    }

    public String getFieldone() {
        return fieldone;
    }

    public void setFieldone(String fieldone) {
        this.fieldone = fieldone;
    }

    public String getFieldtwo() {
        return fieldtwo;
    }

    public void setFieldtwo(String fieldtwo) {
        this.fieldtwo = fieldtwo;
    }

    public String getFieldthree() {
        return fieldthree;
    }

    public void setFieldthree(String fieldthree) {
        this.fieldthree = fieldthree;
    }

    public String getFieldfour() {
        return fieldfour;
    }

    public void setFieldfour(String fieldfour) {
        this.fieldfour = fieldfour;
    }

    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }
}
