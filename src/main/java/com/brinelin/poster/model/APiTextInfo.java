/*
 * Holds one text layer of a template as parsed from JSON: the text and its font, colors, shadow
 * and background, spacing, underline, position, size, curve and rotation. It also carries the same
 * color, opacity, scale and rotation progress fields that component records carry. Most fields are
 * bound by Gson to the key in their annotation; letterspacing, linespacing and isunderline carry
 * none, so with Gson's default naming they match keys spelled exactly like the field. Width and
 * height are stored as floats but exposed as ints, and the text alpha is a double set through a
 * float. All fields are package-private, so code in this package can reach them without the
 * accessors.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable holds because every field is a primitive or a String.
 */
public class APiTextInfo implements Serializable {

    @SerializedName("_id")
    String _id;
    @SerializedName("templateid")
    String templateid;
    @SerializedName("text")
    String text;
    @SerializedName("fontname")
    String fontname;
    /**
     * No annotation, so Gson reads and writes this under the key letterspacing; a field naming
     * policy set on the Gson instance would change that key.
     */
    float letterspacing;
    @SerializedName("textcolor")
    String textcolor;
    /**
     * Stored as a double even though the setter takes a float, so JSON values keep full double
     * precision while values set in code carry float rounding.
     */
    @SerializedName("textalpha")
    double textalpha;
    @SerializedName("shadowcolor")
    String shadowcolor;
    /**
     * Shadow value kept as a String, while curveprog and the rotation progress fields are ints.
     */
    @SerializedName("shadowprog")
    String shadowprog;
    @SerializedName("bgdrawable")
    String bgdrawable;
    @SerializedName("bgcolor")
    String bgcolor;
    /**
     * Background alpha is an int, unlike textalpha, which is a double, so the two alphas use
     * different numeric types.
     */
    @SerializedName("bgalpha")
    int bgalpha;
    /**
     * This field and isunderline below have no annotation either, so they use their field names as
     * JSON keys; an absent key leaves 0 and false.
     */
    float linespacing;
    boolean isunderline;
    @SerializedName("posx")
    float posx;
    @SerializedName("posy")
    float posy;
    @SerializedName("width")
    float width;
    @SerializedName("height")
    float height;
    /**
     * Read as an int; Gson rejects a JSON value with a fraction such as 1.5 for this field.
     */
    @SerializedName("curveprog")
    int curveprog;
    @SerializedName("rotation")
    float rotation;
    @SerializedName("yrotation")
    float yrotation;
    @SerializedName("resid")
    String resid;
    @SerializedName("type")
    String type;
    @SerializedName("order")
    int order;

    /**
     * This is an int here, while APiComponentInfo keeps the same key as a String, so a JSON string
     * value for stccolor only parses into this class when it holds digits.
     */
    @SerializedName("stccolor")
    int stccolor;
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


    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getFontname() {
        return fontname;
    }

    public void setFontname(String fontname) {
        this.fontname = fontname;
    }
    public String getTextcolor() {
        return textcolor;
    }


    public void setTextcolor(String textcolor) {
        this.textcolor = textcolor;
    }

    public double getTextalpha() {
        return textalpha;
    }

    /**
     * The float widens to double on store: setTextalpha(0.1f) leaves 0.10000000149011612, not 0.1,
     * and getTextalpha then returns that value.
     */
    public void setTextalpha(float textalpha) {
        this.textalpha = textalpha;
    }

    public String getShadowcolor() {
        return shadowcolor;
    }

    public void setShadowcolor(String shadowcolor) {
        this.shadowcolor = shadowcolor;
    }

    public String getShadowprog() {
        return shadowprog;
    }

    public void setShadowprog(String shadowprog) {
        this.shadowprog = shadowprog;
    }

    public String getBgdrawable() {
        return bgdrawable;
    }

    public void setBgdrawable(String bgdrawable) {
        this.bgdrawable = bgdrawable;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public int getBgalpha() {
        return bgalpha;
    }

    public void setBgalpha(int bgalpha) {
        this.bgalpha = bgalpha;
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
     * Casting to int truncates toward zero: a stored 200.9 returns 200.
     */
    public int getWidth() {
        return (int) width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Same truncation as getWidth, so a float height from JSON loses its fraction here.
     */
    public int getHeight() {
        return (int) height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getCurveprog() {
        return curveprog;
    }

    public void setCurveprog(int curveprog) {
        this.curveprog = curveprog;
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

    public int getStccolor() {
        return stccolor;
    }

    public void setStccolor(int stccolor) {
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


    public String getTemplateid() {
        return templateid;
    }

    public void setTemplateid(String templateid) {
        this.templateid = templateid;
    }


    public float getLinespacing() {
        return linespacing;
    }

    public float getLetterspacing() {
        return letterspacing;
    }

    /**
     * The getter name adds the is prefix again to the field isunderline; it returns false when the
     * key was absent.
     */
    public boolean isIsunderline() {
        return isunderline;
    }

    public void setLetterspacing(float letterspacing) {
        this.letterspacing = letterspacing;
    }

    public void setLinespacing(float linespacing) {
        this.linespacing = linespacing;
    }

    public void setIsunderline(boolean isunderline) {
        this.isunderline = isunderline;
    }

}
