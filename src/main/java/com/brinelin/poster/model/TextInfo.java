/*
 * Holds the whole state of one text element as a mutable record: content, font, colours, alpha
 * values, shadow, background, position, size, rotations and spacing. The Gson annotations tie each
 * annotated field to a fixed JSON key. Callers build it with the no-argument constructor plus
 * setters, or with one of the two long constructors, and read it back through getters. equals and
 * hashCode compare the same 26 fields. clonedObject gives a field-by-field copy for callers that
 * must change a record without touching the original.
 */
package com.brinelin.poster.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TextInfo implements Cloneable {
    /**
     * The annotation value, not the field name, is the JSON key, so a field can be renamed freely,
     * but changing an annotation value stops JSON written under the old key from loading into that
     * field.
     */
    @SerializedName("TEXT_ID")
    private String TEXT_ID;
    @SerializedName("TEMPLATE_ID")
    private String TEMPLATE_ID;
    @SerializedName("FONT_NAME")
    private String FONT_NAME = "";
    @SerializedName("TEXT")
    private String TEXT = "";
    @SerializedName("TEXT_COLOR")
    private int TEXT_COLOR = Color.BLACK;
    @SerializedName("TEXT_ALPHA")
    private int TEXT_ALPHA = 100;
    @SerializedName("SHADOW_PROG")
    private int SHADOW_PROG;
    @SerializedName("SHADOW_COLOR")
    private int SHADOW_COLOR;
    @SerializedName("BG_DRAWABLE")
    private String BG_DRAWABLE = "0";
    @SerializedName("BG_COLOR")
    private int BG_COLOR;
    @SerializedName("BG_ALPHA")
    private int BG_ALPHA = 255;
    @SerializedName("POS_X")
    private float POS_X;
    @SerializedName("POS_Y")
    private float POS_Y;
    /**
     * The JSON key is spelled WIDHT while the field is WIDTH, so stored data must carry WIDHT for
     * the width to load.
     */
    @SerializedName("WIDHT")
    private int WIDTH;
    @SerializedName("HEIGHT")
    private int HEIGHT;
    @SerializedName("ROTATION")
    private float ROTATION;
    @SerializedName("TYPE")
    private String TYPE = "";
    /**
     * The key carries a trailing underscore, ORDER_, which stored JSON has to match.
     */
    @SerializedName("ORDER_")
    private int ORDER;

    /**
     * These rotation fields and FIELD_ONE have no access modifier, so other classes in the model
     * package can read and write them without the accessors.
     */
    @SerializedName("XROTATEPROG")
    int XRotateProg;
    @SerializedName("YROTATEPROG")
    int YRotateProg;
    @SerializedName("ZROTATEPROG")
    int ZRotateProg;
    /**
     * YRotate has no annotation, so Gson uses the field name as its key. No constructor sets it,
     * so it stays 0 until setYRotate, and equals and hashCode ignore it.
     */
    float YRotate;

    @SerializedName("CURVEPROG")
    int CurveRotateProg;

    @SerializedName("FIELD_ONE")
    int FIELD_ONE=0;
    @SerializedName("FIELD_TWO")
    private String FIELD_TWO="";
    @SerializedName("FIELD_THREE")
    private String FIELD_THREE="";
    @SerializedName("FIELD_FOUR")
    private String FIELD_FOUR="";

    /**
     * Both spacings start at -1. The first long constructor resets them to -1 and the second takes
     * them as arguments. equals and hashCode ignore them.
     */
    float letterSpacing =-1;
    float lineSpacing =-1;
    boolean isUnderLine=false;
    /**
     * Every constructor leaves this at "Aa", so only setInputType changes it.
     */
    String inputType = "Aa";
    /**
     * Both scales start at 1 and every constructor resets them to 1. Only the setters change them,
     * and those accept any float unchecked.
     */
    private float scaleX =1f,scaleY=1f;


    /**
     * Leaves every field at its initializer value, so TEXT_ID and TEMPLATE_ID stay null until set.
     */
    public TextInfo() {
    }

    /**
     * Copies every annotated field except YRotate from its arguments. It then puts underline,
     * input type, both spacings and both scales back to the same values their initializers give.
     */
    public TextInfo(String TEXT_ID, String TEMPLATE_ID, String TEXT, String font_name,
                    int TEXT_COLOR, int TEXT_ALPHA, int SHADOW_COLOR, int SHADOW_PROG,
                    String BG_DRAWABLE, int BG_COLOR, int BG_ALPHA, float POS_X, float POS_Y,
                    int WIDTH, int HEIGHT, float ROTATION, String type, int order,
                    int xRotateProg,int yRotateProg,int zRotateProg,int CurveRotateProg,
                    int FIELD_ONE,String FIELD_TWO,String FIELD_THREE,String FIELD_FOUR) {
        this.TEXT_ID = TEXT_ID;
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.TEXT = TEXT;
        this.FONT_NAME = font_name;
        this.TEXT_COLOR = TEXT_COLOR;
        this.TEXT_ALPHA = TEXT_ALPHA;
        this.SHADOW_COLOR = SHADOW_COLOR;
        this.SHADOW_PROG = SHADOW_PROG;
        this.BG_DRAWABLE = BG_DRAWABLE;
        this.BG_COLOR = BG_COLOR;
        this.BG_ALPHA = BG_ALPHA;
        this.POS_X = POS_X;
        this.POS_Y = POS_Y;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.ROTATION = ROTATION;
        this.TYPE = type;
        this.ORDER = order;
        this.XRotateProg = xRotateProg;
        this.YRotateProg = yRotateProg;
        this.ZRotateProg = zRotateProg;
        this.CurveRotateProg = CurveRotateProg;
        this.FIELD_ONE = FIELD_ONE;
        this.FIELD_TWO = FIELD_TWO;
        this.FIELD_THREE = FIELD_THREE;
        this.FIELD_FOUR = FIELD_FOUR;
        // Re-asserting these values makes a record from this constructor match a default one in
        // the fields that the parameters do not cover.
        isUnderLine = false;
        inputType = "Aa";
        lineSpacing = -1;
        letterSpacing = -1;
        scaleX =1f;
        scaleY=1f;
    }

    /**
     * Differs from the other long constructor only by taking isUnderLine, lineSpacing and
     * letterSpacing. Note the order: lineSpacing comes before letterSpacing, so swapped arguments
     * compile and silently exchange the two.
     */
    public TextInfo(String TEXT_ID, String TEMPLATE_ID, String TEXT, String font_name,
                    int TEXT_COLOR, int TEXT_ALPHA, int SHADOW_COLOR, int SHADOW_PROG,
                    String BG_DRAWABLE, int BG_COLOR, int BG_ALPHA, float POS_X, float POS_Y,
                    int WIDTH, int HEIGHT, float ROTATION, String type, int order, int xRotateProg,int yRotateProg,
                    int zRotateProg, int CurveRotateProg, int FIELD_ONE, String FIELD_TWO,
                    String FIELD_THREE, String FIELD_FOUR, boolean isUnderLine, float lineSpacing, float letterSpacing) {
        this.TEXT_ID = TEXT_ID;
        this.TEMPLATE_ID = TEMPLATE_ID;
        this.TEXT = TEXT;
        this.FONT_NAME = font_name;
        this.TEXT_COLOR = TEXT_COLOR;
        this.TEXT_ALPHA = TEXT_ALPHA;
        this.SHADOW_COLOR = SHADOW_COLOR;
        this.SHADOW_PROG = SHADOW_PROG;
        this.BG_DRAWABLE = BG_DRAWABLE;
        this.BG_COLOR = BG_COLOR;
        this.BG_ALPHA = BG_ALPHA;
        this.POS_X = POS_X;
        this.POS_Y = POS_Y;
        this.WIDTH = WIDTH;
        this.HEIGHT = HEIGHT;
        this.ROTATION = ROTATION;
        this.TYPE = type;
        this.ORDER = order;
        this.XRotateProg = xRotateProg;
        this.YRotateProg = yRotateProg;
        this.ZRotateProg = zRotateProg;
        this.CurveRotateProg = CurveRotateProg;
        this.FIELD_ONE = FIELD_ONE;
        this.FIELD_TWO = FIELD_TWO;
        this.FIELD_THREE = FIELD_THREE;
        this.FIELD_FOUR = FIELD_FOUR;
        this.isUnderLine = isUnderLine;
        // Input type and scales are still forced to their defaults here, so a caller restoring
        // them must use the setters afterwards.
        inputType = "Aa";
        this.lineSpacing = lineSpacing;
        this.letterSpacing = letterSpacing;
        scaleX =1f;
        scaleY=1f;
    }

    public int getWIDTH() {
        return WIDTH;
    }

    public void setWIDTH(int WIDTH) {
        this.WIDTH = WIDTH;
    }

    public int getHEIGHT() {
        return HEIGHT;
    }

    public void setHEIGHT(int HEIGHT) {
        this.HEIGHT = HEIGHT;
    }

    public String getFONT_NAME() {
        return FONT_NAME;
    }

    public void setFONT_NAME(String FONT_NAME) {
        this.FONT_NAME = FONT_NAME;
    }

    public String getTEXT() {
        return TEXT;
    }

    public void setTEXT(String TEXT) {
        this.TEXT = TEXT;
    }

    public int getTEXT_COLOR() {
        return TEXT_COLOR;
    }

    public void setTEXT_COLOR(int TEXT_COLOR) {
        this.TEXT_COLOR = TEXT_COLOR;
    }

    public int getTEXT_ALPHA() {
        return TEXT_ALPHA;
    }

    public void setTEXT_ALPHA(int TEXT_ALPHA) {
        this.TEXT_ALPHA = TEXT_ALPHA;
    }

    public int getSHADOW_PROG() {
        return SHADOW_PROG;
    }

    public void setSHADOW_PROG(int SHADOW_PROG) {
        this.SHADOW_PROG = SHADOW_PROG;
    }

    public int getSHADOW_COLOR() {
        return SHADOW_COLOR;
    }

    public void setSHADOW_COLOR(int SHADOW_COLOR) {
        this.SHADOW_COLOR = SHADOW_COLOR;
    }

    public String getBG_DRAWABLE() {
        return BG_DRAWABLE;
    }

    public void setBG_DRAWABLE(String BG_DRAWABLE) {
        this.BG_DRAWABLE = BG_DRAWABLE;
    }

    public int getBG_COLOR() {
        return BG_COLOR;
    }

    public void setBG_COLOR(int BG_COLOR) {
        this.BG_COLOR = BG_COLOR;
    }

    public int getBG_ALPHA() {
        return BG_ALPHA;
    }

    public void setBG_ALPHA(int BG_ALPHA) {
        this.BG_ALPHA = BG_ALPHA;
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

    public float getROTATION() {
        return ROTATION;
    }

    public void setROTATION(float ROTATION) {
        this.ROTATION = ROTATION;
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

    public void setORDER(int ORDER) {
        this.ORDER = ORDER;
    }

    public String getTEXT_ID() {
        return TEXT_ID;
    }

    public void setTEXT_ID(String TEXT_ID) {
        this.TEXT_ID = TEXT_ID;
    }

    public String getTEMPLATE_ID() {
        return TEMPLATE_ID;
    }

    public void setTEMPLATE_ID(String TEMPLATE_ID) {
        this.TEMPLATE_ID = TEMPLATE_ID;
    }

    public int getXRotateProg() {
        return XRotateProg;
    }

    public void setXRotateProg(int xRotateProg) {
        XRotateProg = xRotateProg;
    }

    public int getYRotateProg() {
        return YRotateProg;
    }

    public void setYRotateProg(int yRotateProg) {
        YRotateProg = yRotateProg;
    }

    public float getYRotate() {
        return YRotate;
    }

    public void setYRotate(float YRotate) {
        this.YRotate = YRotate;
    }

    public int getZRotateProg() {
        return ZRotateProg;
    }

    public void setZRotateProg(int zRotateProg) {
        ZRotateProg = zRotateProg;
    }

    public int getCurveRotateProg() {
        return CurveRotateProg;
    }

    public void setCurveRotateProg(int curveRotateProg) {
        CurveRotateProg = curveRotateProg;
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


    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY){
      this.scaleY=scaleY;
    }

    public void setScaleX(float scaleX){
        this.scaleX=scaleX;
    }

    /**
     * Compares 26 fields. Underline, input type, both spacings, both scales and YRotate are left
     * out, so two records that differ only in scaleX, for example 1 versus 2, are equal. The
     * getClass test makes an instance of any subclass unequal to a plain TextInfo. Float.compare
     * counts NaN as equal to NaN and 0.0 as different from -0.0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TextInfo model = (TextInfo) o;
        return BG_ALPHA == model.BG_ALPHA &&
                BG_COLOR == model.BG_COLOR &&
                CurveRotateProg == model.CurveRotateProg &&
                FIELD_ONE == model.FIELD_ONE &&
                HEIGHT == model.HEIGHT &&
                ORDER == model.ORDER &&
                Float.compare(model.POS_X, POS_X) == 0 &&
                Float.compare(model.POS_Y, POS_Y) == 0 &&
                Float.compare(model.ROTATION, ROTATION) == 0 &&
                SHADOW_COLOR == model.SHADOW_COLOR &&
                SHADOW_PROG == model.SHADOW_PROG &&
                TEXT_ALPHA == model.TEXT_ALPHA &&
                TEXT_COLOR == model.TEXT_COLOR &&
                WIDTH == model.WIDTH &&
                XRotateProg == model.XRotateProg &&
                YRotateProg == model.YRotateProg &&
                ZRotateProg == model.ZRotateProg &&
                Objects.equals(BG_DRAWABLE, model.BG_DRAWABLE) &&
                Objects.equals(FIELD_FOUR, model.FIELD_FOUR) &&
                Objects.equals(FIELD_THREE, model.FIELD_THREE) &&
                Objects.equals(FIELD_TWO, model.FIELD_TWO) &&
                Objects.equals(FONT_NAME, model.FONT_NAME) &&
                Objects.equals(TEMPLATE_ID, model.TEMPLATE_ID) &&
                Objects.equals(TEXT, model.TEXT) &&
                Objects.equals(TEXT_ID, model.TEXT_ID) &&
                Objects.equals(TYPE, model.TYPE);
    }

    /**
     * Hashes exactly the same 26 fields that equals compares, so equal records give equal hashes.
     * Boxing the floats follows the same NaN and signed-zero rules as Float.compare, which keeps
     * hashing consistent with equals. A field added to one method has to be added to the other.
     */
    @Override
    public int hashCode() {
        return Objects.hash(BG_ALPHA, BG_COLOR, BG_DRAWABLE, CurveRotateProg, FIELD_FOUR, FIELD_ONE, FIELD_THREE, FIELD_TWO, FONT_NAME, HEIGHT, ORDER, POS_X, POS_Y, ROTATION, SHADOW_COLOR, SHADOW_PROG, TEMPLATE_ID, TEXT, TEXT_ALPHA, TEXT_COLOR, TEXT_ID, TYPE, WIDTH, XRotateProg, YRotateProg, ZRotateProg);
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public float getLineSpacing() {
        return lineSpacing;
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getInputType() {
        return inputType;
    }

    public boolean isUnderLine() {
        return isUnderLine;
    }

    public void setUnderLine(boolean underLine) {
        isUnderLine = underLine;
    }


    /**
     * Object.clone makes a shallow field-by-field copy, which Cloneable allows. The copy shares
     * only String references and copies primitives, and Strings cannot be changed, so editing the
     * copy through setters leaves the original unchanged.
     */
    @Override
    protected TextInfo clone() throws CloneNotSupportedException {
        return (TextInfo) super.clone();
    }

    /**
     * Returns an independent copy in normal use. Only if clone throws does the catch branch hand
     * back this same instance, and then changes to the result would reach the original.
     */
    public TextInfo clonedObject(){
        try {
            return clone();
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }
}
