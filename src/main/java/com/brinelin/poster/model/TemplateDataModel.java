/*
 * Holds one template's layout as Gson reads it from JSON, using upper-case keys such as
 * "TEMPLATE_ID" and lower-case list keys "component_info" and "text_info". The fields are public
 * and also have getters and setters, so code can read or write them either way with the same
 * effect. The numeric fields are boxed Integer, so an absent key leaves null rather than 0.
 * Unboxing such a null into an int throws NullPointerException.
 */
package com.brinelin.poster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TemplateDataModel {
    @SerializedName("TEMPLATE_ID")
    public String tEMPLATEID;

    @SerializedName("THUMB_URI")
    public String tHUMBURI;

    @SerializedName("FRAME_NAME")
    public String fRAMENAME;

    @SerializedName("RATIO")
    public String rATIO;

    @SerializedName("PROFILE_TYPE")
    public String pROFILETYPE;

    @SerializedName("SEEK_VALUE")
    public Integer sEEKVALUE;

    @SerializedName("TYPE")
    public String tYPE;

    @SerializedName("TEMP_PATH")
    public String tEMPPATH;

    @SerializedName("TEMP_COLOR")
    public String tEMPCOLOR;

    @SerializedName("OVERLAY_NAME")
    public String oVERLAYNAME;

    @SerializedName("OVERLAY_OPACITY")
    public Integer oVERLAYOPACITY;

    @SerializedName("OVERLAY_BLUR")
    public Integer oVERLAYBLUR;

    /**
     * Starts as an empty ArrayList, so an instance created with new TemplateDataModel() can be
     * iterated at once; textInfo below gets the same default.
     */
    @SerializedName("component_info")
    public List<ComponentInfo> componentInfo = new ArrayList<>();

    @SerializedName("text_info")
    public List<TextInfo> textInfo = new ArrayList<>();

    public String gettEMPLATEID() {
        return tEMPLATEID;
    }

    public void settEMPLATEID(String tEMPLATEID) {
        this.tEMPLATEID = tEMPLATEID;
    }

    public String gettHUMBURI() {
        return tHUMBURI;
    }

    public void settHUMBURI(String tHUMBURI) {
        this.tHUMBURI = tHUMBURI;
    }

    public String getfRAMENAME() {
        return fRAMENAME;
    }

    public void setfRAMENAME(String fRAMENAME) {
        this.fRAMENAME = fRAMENAME;
    }

    public String getrATIO() {
        return rATIO;
    }

    public void setrATIO(String rATIO) {
        this.rATIO = rATIO;
    }

    public String getpROFILETYPE() {
        return pROFILETYPE;
    }

    public void setpROFILETYPE(String pROFILETYPE) {
        this.pROFILETYPE = pROFILETYPE;
    }

    public Integer getsEEKVALUE() {
        return sEEKVALUE;
    }

    public void setsEEKVALUE(Integer sEEKVALUE) {
        this.sEEKVALUE = sEEKVALUE;
    }

    public String gettYPE() {
        return tYPE;
    }

    public void settYPE(String tYPE) {
        this.tYPE = tYPE;
    }

    public String gettEMPPATH() {
        return tEMPPATH;
    }

    public void settEMPPATH(String tEMPPATH) {
        this.tEMPPATH = tEMPPATH;
    }

    public String gettEMPCOLOR() {
        return tEMPCOLOR;
    }

    public void settEMPCOLOR(String tEMPCOLOR) {
        this.tEMPCOLOR = tEMPCOLOR;
    }

    public String getoVERLAYNAME() {
        return oVERLAYNAME;
    }

    public void setoVERLAYNAME(String oVERLAYNAME) {
        this.oVERLAYNAME = oVERLAYNAME;
    }

    public Integer getoVERLAYOPACITY() {
        return oVERLAYOPACITY;
    }

    public void setoVERLAYOPACITY(Integer oVERLAYOPACITY) {
        this.oVERLAYOPACITY = oVERLAYOPACITY;
    }

    public Integer getoVERLAYBLUR() {
        return oVERLAYBLUR;
    }

    public void setoVERLAYBLUR(Integer oVERLAYBLUR) {
        this.oVERLAYBLUR = oVERLAYBLUR;
    }

    /**
     * Returns the live list, so items added through the result become part of this model.
     */
    public List<ComponentInfo> getComponentInfo() {
        return componentInfo;
    }

    /**
     * Replaces the list outright. Passing null removes the empty-list default, so later iteration
     * of getComponentInfo() would then need a null check; setTextInfo works the same way.
     */
    public void setComponentInfo(List<ComponentInfo> componentInfo) {
        this.componentInfo = componentInfo;
    }

    public List<TextInfo> getTextInfo() {
        return textInfo;
    }

    public void setTextInfo(List<TextInfo> textInfo) {
        this.textInfo = textInfo;
    }
}
