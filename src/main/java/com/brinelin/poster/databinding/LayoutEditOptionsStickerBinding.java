/*
 * Gives callers typed, ready-made references to every required view in the sticker edit-options
 * layout, so they never call findViewById themselves. An instance comes only from bind. Either
 * inflate method builds the tree from the layout resource and hands its root to bind, or a caller
 * passes bind a tree it already has. bind looks up each child by ID in a fixed order and stops at
 * the first one it cannot find, throwing with that ID's name. The instance is built only when
 * every lookup succeeds. After construction no field changes, so each reference stays tied to the
 * one tree that was passed in.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.brinelin.poster.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot. The
 * constructor is private, so bind, called directly or through either inflate, is the only way to
 * obtain an instance.
 */
public final class LayoutEditOptionsStickerBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
     * element must be a LinearLayout or a subclass. Otherwise bind throws ClassCastException, and
     * only after all child lookups have passed. It is private and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Bound to R.id.alpha_seekBar. Field names are the camelCase form of their IDs: underscores
     * are dropped and the following letter is capitalized, so alpha_seekBar becomes alphaSeekBar,
     * btn_piclColorS becomes btnPiclColorS and lay_color becomes layColor. Other spelling in an ID
     * is kept as it stands, so finding a field's element in the layout means undoing only this
     * mapping.
     */
    @NonNull
    public final SeekBar alphaSeekBar;
    @NonNull
    public final ImageButton btnColor;
    /**
     * btnDownS, btnLeftS, btnRightS and btnUpS are ImageButtons whose IDs match their names. The
     * binding attaches no listeners to them or to any other view, so everything they do when
     * tapped comes from the code that holds the binding.
     */
    @NonNull
    public final ImageButton btnDownS;
    @NonNull
    public final ImageButton btnLeftS;
    /**
     * Bound to R.id.btn_piclColorS. The field drops only the underscore and keeps the rest of the
     * ID's spelling, so searches for the ID must use the underscored form.
     */
    @NonNull
    public final ImageButton btnPiclColorS;
    @NonNull
    public final ImageButton btnRightS;
    /**
     * Bound to R.id.btn_txtColor1. As with every ImageButton field, the layout element must be an
     * ImageButton or a subclass, or the typed lookup in bind throws ClassCastException at the
     * assignment.
     */
    @NonNull
    public final ImageButton btnTxtColor1;
    @NonNull
    public final ImageButton btnUpS;
    /**
     * A LinearLayout with ID controlsShowStkr. bind finds every view by ID anywhere under the
     * root, not by walking through this or any other container. Nesting in the layout can
     * therefore change without touching this class, as long as the IDs and element types stay the
     * same.
     */
    @NonNull
    public final LinearLayout controlsShowStkr;
    /**
     * Bound to R.id.hue_seekBar. It is a framework SeekBar, separate from picker1Hue, which is a
     * ColorSeekBar.
     */
    @NonNull
    public final SeekBar hueSeekBar;
    /**
     * The imgMinus* and imgPlus* fields are typed ImageView, not ImageButton. ImageButton extends
     * ImageView, so the lookup in bind accepts either class for these IDs, but code holding the
     * binding sees only the ImageView type.
     */
    @NonNull
    public final ImageView imgMinusBlur;
    @NonNull
    public final ImageView imgMinusOpacS;
    @NonNull
    public final ImageView imgMinusRotateS;
    @NonNull
    public final ImageView imgMinusSizeS;
    @NonNull
    public final ImageView imgPlusBlur;
    @NonNull
    public final ImageView imgPlusOpacS;
    @NonNull
    public final ImageView imgPlusRotateS;
    @NonNull
    public final ImageView imgPlusSizeS;
    /**
     * layColor and layHue are RelativeLayouts, unlike the other lay* fields, which are
     * LinearLayouts. Changing the element type in the layout without changing the field type here
     * makes bind throw ClassCastException at that lookup.
     */
    @NonNull
    public final RelativeLayout layColor;
    /**
     * Bound to R.id.lay_colorOacity. The ID's spelling carries into the field name, so the R.id
     * reference in bind, this field and the layout ID must all keep that exact spelling.
     */
    @NonNull
    public final LinearLayout layColorOacity;
    /**
     * Bound to R.id.lay_dupliStkr. The lay_stkr* IDs that follow map the same way, for example
     * lay_stkrCropAction to layStkrCropAction and lay_stkrcamera to layStkrcamera, with case kept
     * as written in each ID.
     */
    @NonNull
    public final LinearLayout layDupliStkr;
    @NonNull
    public final RelativeLayout layHue;
    @NonNull
    public final LinearLayout layStkrCropAction;
    @NonNull
    public final LinearLayout layStkrRemoveBGAction;
    @NonNull
    public final LinearLayout layStkrReplaceAction;
    @NonNull
    public final LinearLayout layStkrcamera;
    @NonNull
    public final LinearLayout layStkrgallery;
    /**
     * Bound to R.id.picker1. It is a ColorSeekBar from the imported colorseekbar package, so the
     * layout element must be that class or a subclass for the typed lookup to pass.
     */
    @NonNull
    public final ColorSeekBar picker1;
    /**
     * Bound to R.id.picker1_hue. It is also a ColorSeekBar, distinct from the framework SeekBar
     * held in hueSeekBar.
     */
    @NonNull
    public final ColorSeekBar picker1Hue;
    /**
     * Bound to R.id.rv_colorsStrkList. The binding sets no adapter or layout manager. A
     * RecyclerView without a layout manager lays out no items, so the caller must attach both
     * before the list shows anything.
     */
    @NonNull
    public final RecyclerView rvColorsStrkList;
    /**
     * seekBarStickerBlur, seekBarStickerRotation and seekBarStkrSize are framework SeekBars whose
     * IDs match their names. This class sets no range, progress or listener on them, so those come
     * from the layout or from the caller.
     */
    @NonNull
    public final SeekBar seekBarStickerBlur;
    @NonNull
    public final SeekBar seekBarStickerRotation;
    @NonNull
    public final SeekBar seekBarStkrSize;
    @NonNull
    public final ImageView ss;
    /**
     * stickerBlurShow, stickerRemoveBGShow, stickerReplaceShow and stickerRotationShow are
     * LinearLayouts whose IDs match their names. As with every field, the binding leaves their
     * visibility as the layout defines it.
     */
    @NonNull
    public final LinearLayout stickerBlurShow;
    @NonNull
    public final LinearLayout stickerRemoveBGShow;
    @NonNull
    public final LinearLayout stickerReplaceShow;
    @NonNull
    public final LinearLayout stickerRotationShow;
    /**
     * txtBlur, txtOpacS, txtRotateS and txtSizeS are typed TextView. Any subclass, such as Button
     * or EditText, also passes the typed lookup, though callers see only the TextView API.
     */
    @NonNull
    public final TextView txtBlur;
    @NonNull
    public final TextView txtOpacS;
    @NonNull
    public final TextView txtRotateS;
    @NonNull
    public final TextView txtSizeS;

    /**
     * Takes one argument per field, in field-declaration order, and only stores them. bind is the
     * only caller and passes its locals by position. Many parameters share a type, such as the
     * LinearLayouts and ImageViews, so swapping two of the same type still compiles but binds each
     * field to the other's view. Adding a view means changing the field, this parameter list, the
     * assignments and bind's lookup and call together.
     */
    private LayoutEditOptionsStickerBinding(@NonNull LinearLayout rootView, @NonNull SeekBar alphaSeekBar,
            @NonNull ImageButton btnColor, @NonNull ImageButton btnDownS, @NonNull ImageButton btnLeftS,
            @NonNull ImageButton btnPiclColorS, @NonNull ImageButton btnRightS, @NonNull ImageButton btnTxtColor1,
            @NonNull ImageButton btnUpS, @NonNull LinearLayout controlsShowStkr, @NonNull SeekBar hueSeekBar,
            @NonNull ImageView imgMinusBlur, @NonNull ImageView imgMinusOpacS, @NonNull ImageView imgMinusRotateS,
            @NonNull ImageView imgMinusSizeS, @NonNull ImageView imgPlusBlur, @NonNull ImageView imgPlusOpacS,
            @NonNull ImageView imgPlusRotateS, @NonNull ImageView imgPlusSizeS, @NonNull RelativeLayout layColor,
            @NonNull LinearLayout layColorOacity, @NonNull LinearLayout layDupliStkr, @NonNull RelativeLayout layHue,
            @NonNull LinearLayout layStkrCropAction, @NonNull LinearLayout layStkrRemoveBGAction,
            @NonNull LinearLayout layStkrReplaceAction, @NonNull LinearLayout layStkrcamera,
            @NonNull LinearLayout layStkrgallery, @NonNull ColorSeekBar picker1, @NonNull ColorSeekBar picker1Hue,
            @NonNull RecyclerView rvColorsStrkList, @NonNull SeekBar seekBarStickerBlur,
            @NonNull SeekBar seekBarStickerRotation, @NonNull SeekBar seekBarStkrSize, @NonNull ImageView ss,
            @NonNull LinearLayout stickerBlurShow, @NonNull LinearLayout stickerRemoveBGShow,
            @NonNull LinearLayout stickerReplaceShow, @NonNull LinearLayout stickerRotationShow,
            @NonNull TextView txtBlur, @NonNull TextView txtOpacS, @NonNull TextView txtRotateS,
            @NonNull TextView txtSizeS) {
        // Only assignments follow. No view is modified, so each view keeps the state that the
        // layout or the caller gave it.
        this.rootView = rootView;
        this.alphaSeekBar = alphaSeekBar;
        this.btnColor = btnColor;
        this.btnDownS = btnDownS;
        this.btnLeftS = btnLeftS;
        this.btnPiclColorS = btnPiclColorS;
        this.btnRightS = btnRightS;
        this.btnTxtColor1 = btnTxtColor1;
        this.btnUpS = btnUpS;
        this.controlsShowStkr = controlsShowStkr;
        this.hueSeekBar = hueSeekBar;
        this.imgMinusBlur = imgMinusBlur;
        this.imgMinusOpacS = imgMinusOpacS;
        this.imgMinusRotateS = imgMinusRotateS;
        this.imgMinusSizeS = imgMinusSizeS;
        this.imgPlusBlur = imgPlusBlur;
        this.imgPlusOpacS = imgPlusOpacS;
        this.imgPlusRotateS = imgPlusRotateS;
        this.imgPlusSizeS = imgPlusSizeS;
        this.layColor = layColor;
        this.layColorOacity = layColorOacity;
        this.layDupliStkr = layDupliStkr;
        this.layHue = layHue;
        this.layStkrCropAction = layStkrCropAction;
        this.layStkrRemoveBGAction = layStkrRemoveBGAction;
        this.layStkrReplaceAction = layStkrReplaceAction;
        this.layStkrcamera = layStkrcamera;
        this.layStkrgallery = layStkrgallery;
        this.picker1 = picker1;
        this.picker1Hue = picker1Hue;
        this.rvColorsStrkList = rvColorsStrkList;
        this.seekBarStickerBlur = seekBarStickerBlur;
        this.seekBarStickerRotation = seekBarStickerRotation;
        this.seekBarStkrSize = seekBarStkrSize;
        this.ss = ss;
        this.stickerBlurShow = stickerBlurShow;
        this.stickerRemoveBGShow = stickerRemoveBGShow;
        this.stickerReplaceShow = stickerReplaceShow;
        this.stickerRotationShow = stickerRotationShow;
        this.txtBlur = txtBlur;
        this.txtOpacS = txtOpacS;
        this.txtRotateS = txtRotateS;
        this.txtSizeS = txtSizeS;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEditOptionsStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutEditOptionsStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asked to attach. inflate with
        // true returns the parent instead of the layout root, and bind needs the root. A non-null
        // parent still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.layout_edit_options_sticker, parent, false);
        if (attachToParent) {
            // addView appends the root after parent's existing children, keeping the layout params
            // the inflater built from parent.
            parent.addView(root);
        }
        // bind runs after addView. If a required child is missing, the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static LayoutEditOptionsStickerBinding bind(@NonNull View rootView) {
        // id is set just before each lookup. At the throw it therefore holds the ID of the first
        // view that was not found, not the last one that was.
        int id = R.id.alpha_seekBar;
        // findChildViewById searches the views under rootView and returns null when none has this
        // ID. Its result is cast to the declared type at this assignment, so a view with this ID
        // but an unrelated class throws ClassCastException instead of reaching the missing-ID
        // message.
        SeekBar alphaSeekBar = ViewBindings.findChildViewById(rootView, R.id.alpha_seekBar);
        if (alphaSeekBar != null) {
            id = R.id.btnColor;
            // Lookups run in field order, which sorts by field name with uppercase before
            // lowercase, as in ASCII. So layStkrReplaceAction comes before layStkrcamera. When
            // several views are missing, only the first in this order is reported. After that one
            // is added, the next run of bind can fail on a later ID.
            ImageButton btnColor = ViewBindings.findChildViewById(rootView, R.id.btnColor);
            if (btnColor != null) {
                id = R.id.btnDownS;
                // Example: with btnRightS missing, alpha_seekBar, btnColor, btnDownS, btnLeftS and
                // btn_piclColorS are all found first. That is because btnPiclColorS sorts between
                // btnLeftS and btnRightS.
                ImageButton btnDownS = ViewBindings.findChildViewById(rootView, R.id.btnDownS);
                if (btnDownS != null) {
                    id = R.id.btnLeftS;
                    ImageButton btnLeftS = ViewBindings.findChildViewById(rootView, R.id.btnLeftS);
                    if (btnLeftS != null) {
                        id = R.id.btn_piclColorS;
                        ImageButton btnPiclColorS = ViewBindings.findChildViewById(rootView, R.id.btn_piclColorS);
                        if (btnPiclColorS != null) {
                            id = R.id.btnRightS;
                            ImageButton btnRightS = ViewBindings.findChildViewById(rootView, R.id.btnRightS);
                            if (btnRightS != null) {
                                id = R.id.btn_txtColor1;
                                ImageButton btnTxtColor1 = ViewBindings.findChildViewById(rootView,
                                        R.id.btn_txtColor1);
                                if (btnTxtColor1 != null) {
                                    id = R.id.btnUpS;
                                    // Last ImageButton lookup. Once it passes, all seven
                                    // ImageButton locals hold views.
                                    ImageButton btnUpS = ViewBindings.findChildViewById(rootView,
                                            R.id.btnUpS);
                                    if (btnUpS != null) {
                                        id = R.id.controlsShowStkr;
                                        LinearLayout controlsShowStkr = ViewBindings.findChildViewById(rootView,
                                                R.id.controlsShowStkr);
                                        if (controlsShowStkr != null) {
                                            id = R.id.hue_seekBar;
                                            // Resolved before the image views. If hue_seekBar is
                                            // missing, none of the ImageView lookups below run.
                                            SeekBar hueSeekBar = ViewBindings.findChildViewById(rootView,
                                                    R.id.hue_seekBar);
                                            if (hueSeekBar != null) {
                                                id = R.id.imgMinusBlur;
                                                ImageView imgMinusBlur = ViewBindings.findChildViewById(rootView,
                                                        R.id.imgMinusBlur);
                                                if (imgMinusBlur != null) {
                                                    id = R.id.imgMinusOpacS;
                                                    // Example: with imgMinusOpacS missing, the message
                                                    // ends with id/imgMinusOpacS. imgMinusBlur before it
                                                    // was found, and imgMinusRotateS after it is never
                                                    // looked up.
                                                    ImageView imgMinusOpacS = ViewBindings.findChildViewById(rootView,
                                                            R.id.imgMinusOpacS);
                                                    if (imgMinusOpacS != null) {
                                                        id = R.id.imgMinusRotateS;
                                                        ImageView imgMinusRotateS = ViewBindings.findChildViewById(
                                                                rootView, R.id.imgMinusRotateS);
                                                        if (imgMinusRotateS != null) {
                                                            id = R.id.imgMinusSizeS;
                                                            ImageView imgMinusSizeS = ViewBindings.findChildViewById(
                                                                    rootView, R.id.imgMinusSizeS);
                                                            if (imgMinusSizeS != null) {
                                                                id = R.id.imgPlusBlur;
                                                                // The imgPlus* lookups follow all the imgMinus* ones
                                                                // only because Minus sorts before Plus in the field
                                                                // order.
                                                                ImageView imgPlusBlur = ViewBindings.findChildViewById(
                                                                        rootView, R.id.imgPlusBlur);
                                                                if (imgPlusBlur != null) {
                                                                    id = R.id.imgPlusOpacS;
                                                                    ImageView imgPlusOpacS = ViewBindings
                                                                            .findChildViewById(rootView,
                                                                                    R.id.imgPlusOpacS);
                                                                    if (imgPlusOpacS != null) {
                                                                        id = R.id.imgPlusRotateS;
                                                                        ImageView imgPlusRotateS = ViewBindings
                                                                                .findChildViewById(rootView,
                                                                                        R.id.imgPlusRotateS);
                                                                        if (imgPlusRotateS != null) {
                                                                            id = R.id.imgPlusSizeS;
                                                                            ImageView imgPlusSizeS = ViewBindings
                                                                                    .findChildViewById(rootView,
                                                                                            R.id.imgPlusSizeS);
                                                                            if (imgPlusSizeS != null) {
                                                                                id = R.id.lay_color;
                                                                                // Example: if lay_color is missing, the throw names
                                                                                // lay_color, even if views later in the order such
                                                                                // as lay_hue are also missing.
                                                                                RelativeLayout layColor = ViewBindings
                                                                                        .findChildViewById(rootView,
                                                                                                R.id.lay_color);
                                                                                if (layColor != null) {
                                                                                    id = R.id.lay_colorOacity;
                                                                                    LinearLayout layColorOacity = ViewBindings
                                                                                            .findChildViewById(rootView,
                                                                                                    R.id.lay_colorOacity);
                                                                                    if (layColorOacity != null) {
                                                                                        id = R.id.lay_dupliStkr;
                                                                                        LinearLayout layDupliStkr = ViewBindings
                                                                                                .findChildViewById(rootView,
                                                                                                        R.id.lay_dupliStkr);
                                                                                        if (layDupliStkr != null) {
                                                                                            id = R.id.lay_hue;
                                                                                            RelativeLayout layHue = ViewBindings
                                                                                                    .findChildViewById(
                                                                                                            rootView,
                                                                                                            R.id.lay_hue);
                                                                                            if (layHue != null) {
                                                                                                id = R.id.lay_stkrCropAction;
                                                                                                LinearLayout layStkrCropAction = ViewBindings
                                                                                                        .findChildViewById(
                                                                                                                rootView,
                                                                                                                R.id.lay_stkrCropAction);
                                                                                                if (layStkrCropAction != null) {
                                                                                                    id = R.id.lay_stkrRemoveBGAction;
                                                                                                    LinearLayout
                                                                                                            layStkrRemoveBGAction = ViewBindings
                                                                                                                    .findChildViewById(
                                                                                                                            rootView,
                                                                                                                            R.id.lay_stkrRemoveBGAction);
                                                                                                    if (layStkrRemoveBGAction != null) {
                                                                                                        id = R.id.lay_stkrReplaceAction;
                                                                                                        LinearLayout
                                                                                                                layStkrReplaceAction = ViewBindings
                                                                                                                        .findChildViewById(
                                                                                                                                rootView,
                                                                                                                                R.id.lay_stkrReplaceAction);
                                                                                                        if (layStkrReplaceAction != null) {
                                                                                                            id = R.id.lay_stkrcamera;
                                                                                                            // lay_stkrcamera and lay_stkrgallery have a
                                                                                                            // lowercase letter after stkr, and the R constants
                                                                                                            // here use the same case. Java names are
                                                                                                            // case-sensitive, so R.id.lay_stkrCamera would be a
                                                                                                            // different name.
                                                                                                            LinearLayout
                                                                                                                    layStkrcamera = ViewBindings
                                                                                                                            .findChildViewById(
                                                                                                                                    rootView,
                                                                                                                                    R.id.lay_stkrcamera);
                                                                                                            if (layStkrcamera != null) {
                                                                                                                id = R.id.lay_stkrgallery;
                                                                                                                LinearLayout
                                                                                                                        layStkrgallery = ViewBindings
                                                                                                                                .findChildViewById(
                                                                                                                                        rootView,
                                                                                                                                        R.id.lay_stkrgallery);
                                                                                                                if (layStkrgallery != null) {
                                                                                                                    id = R.id.picker1;
                                                                                                                    // First of the two ColorSeekBar lookups. The
                                                                                                                    // colorseekbar import serves only these two locals
                                                                                                                    // and their fields.
                                                                                                                    ColorSeekBar picker1 = ViewBindings
                                                                                                                            .findChildViewById(
                                                                                                                                    rootView,
                                                                                                                                    R.id.picker1);
                                                                                                                    if (picker1 != null) {
                                                                                                                        id = R.id.picker1_hue;
                                                                                                                        // picker1Hue sorts after picker1, so if picker1 is
                                                                                                                        // missing this lookup never runs.
                                                                                                                        ColorSeekBar picker1Hue = ViewBindings
                                                                                                                                .findChildViewById(
                                                                                                                                        rootView,
                                                                                                                                        R.id.picker1_hue);
                                                                                                                        if (picker1Hue != null) {
                                                                                                                            id = R.id.rv_colorsStrkList;
                                                                                                                            // Looked up like any other view. Finding it needs no
                                                                                                                            // adapter to be set yet.
                                                                                                                            RecyclerView rvColorsStrkList = ViewBindings
                                                                                                                                    .findChildViewById(
                                                                                                                                            rootView,
                                                                                                                                            R.id.rv_colorsStrkList);
                                                                                                                            if (rvColorsStrkList != null) {
                                                                                                                                id = R.id.seekBarStickerBlur;
                                                                                                                                SeekBar seekBarStickerBlur = ViewBindings
                                                                                                                                        .findChildViewById(
                                                                                                                                                rootView,
                                                                                                                                                R.id.seekBarStickerBlur);
                                                                                                                                if (seekBarStickerBlur != null) {
                                                                                                                                    id = R.id.seekBarStickerRotation;
                                                                                                                                    SeekBar seekBarStickerRotation = ViewBindings
                                                                                                                                            .findChildViewById(
                                                                                                                                                    rootView,
                                                                                                                                                    R.id.seekBarStickerRotation);
                                                                                                                                    if (seekBarStickerRotation != null) {
                                                                                                                                        id = R.id.seekBarStkrSize;
                                                                                                                                        SeekBar seekBarStkrSize = ViewBindings
                                                                                                                                                .findChildViewById(
                                                                                                                                                        rootView,
                                                                                                                                                        R.id.seekBarStkrSize);
                                                                                                                                        if (seekBarStkrSize != null) {
                                                                                                                                            id = R.id.ss;
                                                                                                                                            ImageView ss = ViewBindings
                                                                                                                                                    .findChildViewById(
                                                                                                                                                            rootView,
                                                                                                                                                            R.id.ss);
                                                                                                                                            if (ss != null) {
                                                                                                                                                id = R.id.stickerBlurShow;
                                                                                                                                                LinearLayout
                                                                                                                                                        stickerBlurShow = ViewBindings
                                                                                                                                                                .findChildViewById(
                                                                                                                                                                        rootView,
                                                                                                                                                                        R.id.stickerBlurShow);
                                                                                                                                                if (stickerBlurShow != null) {
                                                                                                                                                    id = R.id.stickerRemoveBGShow;
                                                                                                                                                    LinearLayout
                                                                                                                                                            stickerRemoveBGShow = ViewBindings
                                                                                                                                                                    .findChildViewById(
                                                                                                                                                                            rootView,
                                                                                                                                                                            R.id.stickerRemoveBGShow);
                                                                                                                                                    if (stickerRemoveBGShow != null) {
                                                                                                                                                        id = R.id.stickerReplaceShow;
                                                                                                                                                        LinearLayout
                                                                                                                                                                stickerReplaceShow = ViewBindings
                                                                                                                                                                        .findChildViewById(
                                                                                                                                                                                rootView,
                                                                                                                                                                                R.id.stickerReplaceShow);
                                                                                                                                                        if (stickerReplaceShow != null) {
                                                                                                                                                            id = R.id.stickerRotationShow;
                                                                                                                                                            LinearLayout
                                                                                                                                                                    stickerRotationShow = ViewBindings
                                                                                                                                                                            .findChildViewById(
                                                                                                                                                                                    rootView,
                                                                                                                                                                                    R.id.stickerRotationShow);
                                                                                                                                                            if (stickerRotationShow != null) {
                                                                                                                                                                id = R.id.txtBlur;
                                                                                                                                                                // The TextView lookups come last. A tree missing
                                                                                                                                                                // only one TextView still runs all 38 earlier
                                                                                                                                                                // lookups before failing.
                                                                                                                                                                TextView txtBlur = ViewBindings
                                                                                                                                                                        .findChildViewById(
                                                                                                                                                                                rootView,
                                                                                                                                                                                R.id.txtBlur);
                                                                                                                                                                if (txtBlur != null) {
                                                                                                                                                                    id = R.id.txtOpacS;
                                                                                                                                                                    TextView txtOpacS = ViewBindings
                                                                                                                                                                            .findChildViewById(
                                                                                                                                                                                    rootView,
                                                                                                                                                                                    R.id.txtOpacS);
                                                                                                                                                                    if (txtOpacS != null) {
                                                                                                                                                                        id = R.id.txtRotateS;
                                                                                                                                                                        TextView txtRotateS = ViewBindings
                                                                                                                                                                                .findChildViewById(
                                                                                                                                                                                        rootView,
                                                                                                                                                                                        R.id.txtRotateS);
                                                                                                                                                                        if (txtRotateS != null) {
                                                                                                                                                                            id = R.id.txtSizeS;
                                                                                                                                                                            // Last lookup in the chain. It runs only when all 41
                                                                                                                                                                            // before it found their views.
                                                                                                                                                                            TextView txtSizeS = ViewBindings
                                                                                                                                                                                    .findChildViewById(
                                                                                                                                                                                            rootView,
                                                                                                                                                                                            R.id.txtSizeS);
                                                                                                                                                                            if (txtSizeS != null) {
                                                                                                                                                                                // Reached only when every lookup returned a non-null
                                                                                                                                                                                // view. rootView is cast to LinearLayout here, after
                                                                                                                                                                                // all the lookups, so a root of another type throws
                                                                                                                                                                                // ClassCastException only once every child was
                                                                                                                                                                                // found. The arguments follow the constructor's
                                                                                                                                                                                // parameter order exactly.
                                                                                                                                                                                return new LayoutEditOptionsStickerBinding(
                                                                                                                                                                                        (LinearLayout) rootView,
                                                                                                                                                                                        alphaSeekBar,
                                                                                                                                                                                        btnColor,
                                                                                                                                                                                        btnDownS,
                                                                                                                                                                                        btnLeftS,
                                                                                                                                                                                        btnPiclColorS,
                                                                                                                                                                                        btnRightS,
                                                                                                                                                                                        btnTxtColor1,
                                                                                                                                                                                        btnUpS,
                                                                                                                                                                                        controlsShowStkr,
                                                                                                                                                                                        hueSeekBar,
                                                                                                                                                                                        imgMinusBlur,
                                                                                                                                                                                        imgMinusOpacS,
                                                                                                                                                                                        imgMinusRotateS,
                                                                                                                                                                                        imgMinusSizeS,
                                                                                                                                                                                        imgPlusBlur,
                                                                                                                                                                                        imgPlusOpacS,
                                                                                                                                                                                        imgPlusRotateS,
                                                                                                                                                                                        imgPlusSizeS,
                                                                                                                                                                                        layColor,
                                                                                                                                                                                        layColorOacity,
                                                                                                                                                                                        layDupliStkr,
                                                                                                                                                                                        layHue,
                                                                                                                                                                                        layStkrCropAction,
                                                                                                                                                                                        layStkrRemoveBGAction,
                                                                                                                                                                                        layStkrReplaceAction,
                                                                                                                                                                                        layStkrcamera,
                                                                                                                                                                                        layStkrgallery,
                                                                                                                                                                                        picker1,
                                                                                                                                                                                        picker1Hue,
                                                                                                                                                                                        rvColorsStrkList,
                                                                                                                                                                                        seekBarStickerBlur,
                                                                                                                                                                                        seekBarStickerRotation,
                                                                                                                                                                                        seekBarStkrSize,
                                                                                                                                                                                        ss,
                                                                                                                                                                                        stickerBlurShow,
                                                                                                                                                                                        stickerRemoveBGShow,
                                                                                                                                                                                        stickerReplaceShow,
                                                                                                                                                                                        stickerRotationShow,
                                                                                                                                                                                        txtBlur,
                                                                                                                                                                                        txtOpacS,
                                                                                                                                                                                        txtRotateS,
                                                                                                                                                                                        txtSizeS);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any null check fails. getResourceName turns the int id into a name of the
        // form package:type/entry, for example one ending in id/txtSizeS when only the last view
        // is missing. It throws Resources.NotFoundException for an ID the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // The fixed prefix plus the full resource name. No binding is returned, and the exception
        // type alone does not say which view was absent; only the message does.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
