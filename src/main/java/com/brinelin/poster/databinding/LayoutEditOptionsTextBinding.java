/*
 * Wraps one inflated layout, R.layout.layout_edit_options_text, as a set of typed references to
 * its child views, so callers reach each view through a field instead of calling findViewById.
 * Both inflate methods build the view tree and hand its root to bind. bind looks up every child id
 * in a fixed order and, if all are found, passes them to the private constructor. The first id
 * that is not found aborts binding with a NullPointerException naming that id. Once built, the
 * object holds only final references and never changes, so its fields stay valid for as long as
 * the inflated tree is in use.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

/**
 * LayoutEditOptionsTextBinding - ViewBinding for the text edit panel.
 */
public final class LayoutEditOptionsTextBinding implements ViewBinding {

    /**
     * Root of the inflated tree, kept private and handed out only through getRoot. bind casts the
     * view it receives to LinearLayout before it is stored here, so the layout's top-level element
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final android.widget.LinearLayout bgShow;

    @NonNull
    public final android.widget.ImageButton btnDown;

    @NonNull
    public final android.widget.ImageButton btnLeft;

    @NonNull
    public final android.widget.ImageButton btnPiclColor;

    @NonNull
    public final android.widget.ImageButton btnPiclColor2;

    @NonNull
    public final android.widget.ImageButton btnPiclColor3;

    @NonNull
    public final android.widget.ImageButton btnRight;

    @NonNull
    public final android.widget.ImageButton btnTxtColor;

    @NonNull
    public final android.widget.ImageButton btnTxtColor2;

    @NonNull
    public final android.widget.ImageButton btnTxtColor3;

    @NonNull
    public final android.widget.ImageButton btnUp;

    @NonNull
    public final android.widget.LinearLayout colorShow;

    @NonNull
    public final android.widget.LinearLayout controlsShow;

    @NonNull
    public final android.widget.GridView fontGridview;

    @NonNull
    public final android.widget.LinearLayout fontsAlignShow;

    @NonNull
    public final android.widget.LinearLayout fontsRotationShow;

    @NonNull
    public final android.widget.LinearLayout fontsShow;

    @NonNull
    public final android.widget.ImageView imgAlignCentre;

    @NonNull
    public final android.widget.ImageView imgAlignLeft;

    @NonNull
    public final android.widget.ImageView imgAlignRight;

    @NonNull
    public final android.widget.ImageView imgFontUnderline;

    @NonNull
    public final android.widget.ImageView imgMinusLetterS;

    @NonNull
    public final android.widget.ImageView imgMinusLineS;

    @NonNull
    public final android.widget.ImageView imgMinusOpacT;

    @NonNull
    public final android.widget.ImageView imgMinusRotateT;

    @NonNull
    public final android.widget.ImageView imgMinusShadowT;

    @NonNull
    public final android.widget.ImageView imgMinusSizeT;

    @NonNull
    public final android.widget.ImageView imgPlusLetterS;

    @NonNull
    public final android.widget.ImageView imgPlusLineS;

    @NonNull
    public final android.widget.ImageView imgPlusOpacT;

    @NonNull
    public final android.widget.ImageView imgPlusRotateT;

    @NonNull
    public final android.widget.ImageView imgPlusShadowT;

    @NonNull
    public final android.widget.ImageView imgPlusSizeT;

    @NonNull
    public final android.widget.ImageView imgTxtAllCaps;

    @NonNull
    public final android.widget.ImageView imgTxtAllSmall;

    @NonNull
    public final android.widget.ImageView imgTxtFirstCaps;

    @NonNull
    public final android.widget.ImageView imga;

    @NonNull
    public final android.widget.RelativeLayout lay3;

    @NonNull
    public final android.widget.LinearLayout layDupliText;

    @NonNull
    public final android.widget.LinearLayout layEdit;

    @NonNull
    public final android.widget.LinearLayout letterLineSpacingShow;

    /**
     * This project class from com.brinelin.poster.CustomView must be the class the layout declares
     * under R.id.listview, or the typed lookup in bind fails.
     */
    @NonNull
    public final com.brinelin.poster.CustomView.HorizontalListView listview;

    /**
     * This type comes from the colorseekbar library rather than the Android framework, so the
     * layout must declare this exact class, or a subclass of it, under the id picker. The same
     * holds for pickerBg and pickerShadow below.
     */
    @NonNull
    public final com.divyanshu.colorseekbar.ColorSeekBar picker;

    @NonNull
    public final com.divyanshu.colorseekbar.ColorSeekBar pickerBg;

    @NonNull
    public final com.divyanshu.colorseekbar.ColorSeekBar pickerShadow;

    @NonNull
    public final android.widget.RelativeLayout rellative;

    /**
     * Only a reference is kept here. Binding attaches no adapter to this RecyclerView or to
     * rvColorsShadowList, so neither shows any items until other code gives it one.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColorsList;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColorsShadowList;

    @NonNull
    public final android.widget.LinearLayout sadowShow;

    /**
     * seekBar2 and seekBar3 are named by number rather than by role. Nothing in this class ties
     * either one to a particular setting; only the code that reads these fields does.
     */
    @NonNull
    public final android.widget.SeekBar seekBar2;

    @NonNull
    public final android.widget.SeekBar seekBar3;

    @NonNull
    public final android.widget.SeekBar seekBarLetterSpacing;

    @NonNull
    public final android.widget.SeekBar seekBarRotation;

    @NonNull
    public final android.widget.SeekBar seekBarShadow;

    @NonNull
    public final android.widget.SeekBar seekBarSize;

    @NonNull
    public final android.widget.SeekBar seekBarSpacing;

    /**
     * Despite the txt prefix, the id txt_bg_none is bound as an ImageButton, matching how the
     * layout declares it. Changing that element's tag in the layout means changing this type and
     * its lookup in bind as well.
     */
    @NonNull
    public final android.widget.ImageButton txtBgNone;

    @NonNull
    public final android.widget.TextView txtLetterS;

    @NonNull
    public final android.widget.TextView txtLetterspacingTag;

    @NonNull
    public final android.widget.TextView txtLineS;

    @NonNull
    public final android.widget.TextView txtOpacT;

    @NonNull
    public final android.widget.TextView txtRotateT;

    @NonNull
    public final android.widget.TextView txtShadowT;

    @NonNull
    public final android.widget.TextView txtSizeT;

    @NonNull
    public final android.widget.TextView txtSpacingTag;

    /**
     * Private, so bind is the only way to get an instance, and every instance has passed all of
     * bind's null checks. The parameters are positional and many share a type, so the argument
     * list in bind must keep exactly this order. Swapping, say, imgMinusSizeT and imgPlusSizeT
     * still compiles but stores each view under the other's field.
     */
    private LayoutEditOptionsTextBinding(
            @NonNull LinearLayout rootView,
            @NonNull android.widget.LinearLayout bgShow,
            @NonNull android.widget.ImageButton btnDown,
            @NonNull android.widget.ImageButton btnLeft,
            @NonNull android.widget.ImageButton btnPiclColor,
            @NonNull android.widget.ImageButton btnPiclColor2,
            @NonNull android.widget.ImageButton btnPiclColor3,
            @NonNull android.widget.ImageButton btnRight,
            @NonNull android.widget.ImageButton btnTxtColor,
            @NonNull android.widget.ImageButton btnTxtColor2,
            @NonNull android.widget.ImageButton btnTxtColor3,
            @NonNull android.widget.ImageButton btnUp,
            @NonNull android.widget.LinearLayout colorShow,
            @NonNull android.widget.LinearLayout controlsShow,
            @NonNull android.widget.GridView fontGridview,
            @NonNull android.widget.LinearLayout fontsAlignShow,
            @NonNull android.widget.LinearLayout fontsRotationShow,
            @NonNull android.widget.LinearLayout fontsShow,
            @NonNull android.widget.ImageView imgAlignCentre,
            @NonNull android.widget.ImageView imgAlignLeft,
            @NonNull android.widget.ImageView imgAlignRight,
            @NonNull android.widget.ImageView imgFontUnderline,
            @NonNull android.widget.ImageView imgMinusLetterS,
            @NonNull android.widget.ImageView imgMinusLineS,
            @NonNull android.widget.ImageView imgMinusOpacT,
            @NonNull android.widget.ImageView imgMinusRotateT,
            @NonNull android.widget.ImageView imgMinusShadowT,
            @NonNull android.widget.ImageView imgMinusSizeT,
            @NonNull android.widget.ImageView imgPlusLetterS,
            @NonNull android.widget.ImageView imgPlusLineS,
            @NonNull android.widget.ImageView imgPlusOpacT,
            @NonNull android.widget.ImageView imgPlusRotateT,
            @NonNull android.widget.ImageView imgPlusShadowT,
            @NonNull android.widget.ImageView imgPlusSizeT,
            @NonNull android.widget.ImageView imgTxtAllCaps,
            @NonNull android.widget.ImageView imgTxtAllSmall,
            @NonNull android.widget.ImageView imgTxtFirstCaps,
            @NonNull android.widget.ImageView imga,
            @NonNull android.widget.RelativeLayout lay3,
            @NonNull android.widget.LinearLayout layDupliText,
            @NonNull android.widget.LinearLayout layEdit,
            @NonNull android.widget.LinearLayout letterLineSpacingShow,
            @NonNull com.brinelin.poster.CustomView.HorizontalListView listview,
            @NonNull com.divyanshu.colorseekbar.ColorSeekBar picker,
            @NonNull com.divyanshu.colorseekbar.ColorSeekBar pickerBg,
            @NonNull com.divyanshu.colorseekbar.ColorSeekBar pickerShadow,
            @NonNull android.widget.RelativeLayout rellative,
            @NonNull androidx.recyclerview.widget.RecyclerView rvColorsList,
            @NonNull androidx.recyclerview.widget.RecyclerView rvColorsShadowList,
            @NonNull android.widget.LinearLayout sadowShow,
            @NonNull android.widget.SeekBar seekBar2,
            @NonNull android.widget.SeekBar seekBar3,
            @NonNull android.widget.SeekBar seekBarLetterSpacing,
            @NonNull android.widget.SeekBar seekBarRotation,
            @NonNull android.widget.SeekBar seekBarShadow,
            @NonNull android.widget.SeekBar seekBarSize,
            @NonNull android.widget.SeekBar seekBarSpacing,
            @NonNull android.widget.ImageButton txtBgNone,
            @NonNull android.widget.TextView txtLetterS,
            @NonNull android.widget.TextView txtLetterspacingTag,
            @NonNull android.widget.TextView txtLineS,
            @NonNull android.widget.TextView txtOpacT,
            @NonNull android.widget.TextView txtRotateT,
            @NonNull android.widget.TextView txtShadowT,
            @NonNull android.widget.TextView txtSizeT,
            @NonNull android.widget.TextView txtSpacingTag) {
        // Plain reference copies: nothing here inspects or changes the views, so binding adds no
        // listeners and no state of its own to them.
        this.rootView = rootView;
        this.bgShow = bgShow;
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnPiclColor = btnPiclColor;
        this.btnPiclColor2 = btnPiclColor2;
        this.btnPiclColor3 = btnPiclColor3;
        this.btnRight = btnRight;
        this.btnTxtColor = btnTxtColor;
        this.btnTxtColor2 = btnTxtColor2;
        this.btnTxtColor3 = btnTxtColor3;
        this.btnUp = btnUp;
        this.colorShow = colorShow;
        this.controlsShow = controlsShow;
        this.fontGridview = fontGridview;
        this.fontsAlignShow = fontsAlignShow;
        this.fontsRotationShow = fontsRotationShow;
        this.fontsShow = fontsShow;
        this.imgAlignCentre = imgAlignCentre;
        this.imgAlignLeft = imgAlignLeft;
        this.imgAlignRight = imgAlignRight;
        this.imgFontUnderline = imgFontUnderline;
        this.imgMinusLetterS = imgMinusLetterS;
        this.imgMinusLineS = imgMinusLineS;
        this.imgMinusOpacT = imgMinusOpacT;
        this.imgMinusRotateT = imgMinusRotateT;
        this.imgMinusShadowT = imgMinusShadowT;
        this.imgMinusSizeT = imgMinusSizeT;
        this.imgPlusLetterS = imgPlusLetterS;
        this.imgPlusLineS = imgPlusLineS;
        this.imgPlusOpacT = imgPlusOpacT;
        this.imgPlusRotateT = imgPlusRotateT;
        this.imgPlusShadowT = imgPlusShadowT;
        this.imgPlusSizeT = imgPlusSizeT;
        this.imgTxtAllCaps = imgTxtAllCaps;
        this.imgTxtAllSmall = imgTxtAllSmall;
        this.imgTxtFirstCaps = imgTxtFirstCaps;
        this.imga = imga;
        this.lay3 = lay3;
        this.layDupliText = layDupliText;
        this.layEdit = layEdit;
        this.letterLineSpacingShow = letterLineSpacingShow;
        this.listview = listview;
        this.picker = picker;
        this.pickerBg = pickerBg;
        this.pickerShadow = pickerShadow;
        this.rellative = rellative;
        this.rvColorsList = rvColorsList;
        this.rvColorsShadowList = rvColorsShadowList;
        this.sadowShow = sadowShow;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBarLetterSpacing = seekBarLetterSpacing;
        this.seekBarRotation = seekBarRotation;
        this.seekBarShadow = seekBarShadow;
        this.seekBarSize = seekBarSize;
        this.seekBarSpacing = seekBarSpacing;
        this.txtBgNone = txtBgNone;
        this.txtLetterS = txtLetterS;
        this.txtLetterspacingTag = txtLetterspacingTag;
        this.txtLineS = txtLineS;
        this.txtOpacT = txtOpacT;
        this.txtRotateT = txtRotateT;
        this.txtShadowT = txtShadowT;
        this.txtSizeT = txtSizeT;
        this.txtSpacingTag = txtSpacingTag;
    }

    /**
     * Returns the same root object that bind received. The covariant override narrows
     * ViewBinding's View return type to LinearLayout, so callers can use LinearLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. With a null parent the inflater has no container type to build
     * LayoutParams for, so the root element's layout_ attributes are not applied and the returned
     * root carries no LayoutParams until it is added to a container.
     */
    @NonNull
    public static LayoutEditOptionsTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so this form never reaches the
        // addView branch and cannot fail on a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout against parent and optionally adds the result to it. parent may be null
     * only when attachToParent is false, because the true branch calls parent.addView on it
     * directly.
     */
    @NonNull
    public static LayoutEditOptionsTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching. The parent is still given, so the inflater turns the
        // root's layout_ attributes into LayoutParams suited to that parent's type. Attaching here
        // instead would make inflate return the parent rather than the layout's own root, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.layout_edit_options_text, parent, false);
        // Adding after inflation gives the same tree as inflating with attach set to true, but
        // root keeps pointing at the layout's top view rather than at the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so the root is already inside parent when the lookups happen.
        // If a required view is missing, the exception leaves the root attached to parent.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated. rootView must be a LinearLayout and
     * must contain every required id among its descendants. Otherwise a NullPointerException names
     * the first missing id, or a ClassCastException comes from a view of the wrong class or from
     * the root cast.
     */
    @NonNull
    public static LayoutEditOptionsTextBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, the throw below can still
        // read the id whose lookup failed.
        int id;
        // Labeled block: each failed lookup breaks out of it, skipping the remaining lookups and
        // the return, and lands on the code after the closing brace. The label shares its name
        // with the String declared further down, which Java allows because labels and variables
        // live in separate namespaces.
        missingId: {
        id = R.id.bgShow;
        // findChildViewById searches the views below rootView, not rootView itself, and returns a
        // view with this id or null. Its generic return type is inferred from the local variable,
        // so a view of another class passes the null check's precondition and fails at this
        // assignment with a ClassCastException.
        android.widget.LinearLayout bgShow = ViewBindings.findChildViewById(rootView, id);
        if (bgShow == null) break missingId;

        id = R.id.btnDown;
        android.widget.ImageButton btnDown = ViewBindings.findChildViewById(rootView, id);
        if (btnDown == null) break missingId;

        id = R.id.btnLeft;
        android.widget.ImageButton btnLeft = ViewBindings.findChildViewById(rootView, id);
        if (btnLeft == null) break missingId;

        // The id btn_piclColor maps to the field btnPiclColor. Field names are the ids in
        // camelCase: each underscore is dropped and the letter after it raised, so btn_piclColor3
        // two lookups later becomes btnPiclColor3.
        id = R.id.btn_piclColor;
        android.widget.ImageButton btnPiclColor = ViewBindings.findChildViewById(rootView, id);
        if (btnPiclColor == null) break missingId;

        id = R.id.btn_piclColor2;
        android.widget.ImageButton btnPiclColor2 = ViewBindings.findChildViewById(rootView, id);
        if (btnPiclColor2 == null) break missingId;

        id = R.id.btn_piclColor3;
        android.widget.ImageButton btnPiclColor3 = ViewBindings.findChildViewById(rootView, id);
        if (btnPiclColor3 == null) break missingId;

        id = R.id.btnRight;
        android.widget.ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
        if (btnRight == null) break missingId;

        id = R.id.btn_txtColor;
        android.widget.ImageButton btnTxtColor = ViewBindings.findChildViewById(rootView, id);
        if (btnTxtColor == null) break missingId;

        id = R.id.btn_txtColor2;
        android.widget.ImageButton btnTxtColor2 = ViewBindings.findChildViewById(rootView, id);
        if (btnTxtColor2 == null) break missingId;

        id = R.id.btn_txtColor3;
        android.widget.ImageButton btnTxtColor3 = ViewBindings.findChildViewById(rootView, id);
        if (btnTxtColor3 == null) break missingId;

        id = R.id.btnUp;
        android.widget.ImageButton btnUp = ViewBindings.findChildViewById(rootView, id);
        if (btnUp == null) break missingId;

        id = R.id.colorShow;
        android.widget.LinearLayout colorShow = ViewBindings.findChildViewById(rootView, id);
        if (colorShow == null) break missingId;

        id = R.id.controlsShow;
        android.widget.LinearLayout controlsShow = ViewBindings.findChildViewById(rootView, id);
        if (controlsShow == null) break missingId;

        // By the same mapping, font_gridview becomes fontGridview. The lookup type is GridView, so
        // the layout element must be a GridView or a subclass of it.
        id = R.id.font_gridview;
        android.widget.GridView fontGridview = ViewBindings.findChildViewById(rootView, id);
        if (fontGridview == null) break missingId;

        id = R.id.fontsAlignShow;
        android.widget.LinearLayout fontsAlignShow = ViewBindings.findChildViewById(rootView, id);
        if (fontsAlignShow == null) break missingId;

        id = R.id.fontsRotationShow;
        android.widget.LinearLayout fontsRotationShow = ViewBindings.findChildViewById(rootView, id);
        if (fontsRotationShow == null) break missingId;

        id = R.id.fontsShow;
        android.widget.LinearLayout fontsShow = ViewBindings.findChildViewById(rootView, id);
        if (fontsShow == null) break missingId;

        id = R.id.img_align_centre;
        android.widget.ImageView imgAlignCentre = ViewBindings.findChildViewById(rootView, id);
        if (imgAlignCentre == null) break missingId;

        id = R.id.img_align_left;
        android.widget.ImageView imgAlignLeft = ViewBindings.findChildViewById(rootView, id);
        if (imgAlignLeft == null) break missingId;

        id = R.id.img_align_right;
        android.widget.ImageView imgAlignRight = ViewBindings.findChildViewById(rootView, id);
        if (imgAlignRight == null) break missingId;

        id = R.id.img_font_underline;
        android.widget.ImageView imgFontUnderline = ViewBindings.findChildViewById(rootView, id);
        if (imgFontUnderline == null) break missingId;

        id = R.id.imgMinusLetterS;
        android.widget.ImageView imgMinusLetterS = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusLetterS == null) break missingId;

        id = R.id.imgMinusLineS;
        android.widget.ImageView imgMinusLineS = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusLineS == null) break missingId;

        id = R.id.imgMinusOpacT;
        android.widget.ImageView imgMinusOpacT = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusOpacT == null) break missingId;

        id = R.id.imgMinusRotateT;
        android.widget.ImageView imgMinusRotateT = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusRotateT == null) break missingId;

        id = R.id.imgMinusShadowT;
        android.widget.ImageView imgMinusShadowT = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusShadowT == null) break missingId;

        id = R.id.imgMinusSizeT;
        android.widget.ImageView imgMinusSizeT = ViewBindings.findChildViewById(rootView, id);
        if (imgMinusSizeT == null) break missingId;

        id = R.id.imgPlusLetterS;
        android.widget.ImageView imgPlusLetterS = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusLetterS == null) break missingId;

        id = R.id.imgPlusLineS;
        android.widget.ImageView imgPlusLineS = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusLineS == null) break missingId;

        id = R.id.imgPlusOpacT;
        android.widget.ImageView imgPlusOpacT = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusOpacT == null) break missingId;

        id = R.id.imgPlusRotateT;
        android.widget.ImageView imgPlusRotateT = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusRotateT == null) break missingId;

        id = R.id.imgPlusShadowT;
        android.widget.ImageView imgPlusShadowT = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusShadowT == null) break missingId;

        id = R.id.imgPlusSizeT;
        android.widget.ImageView imgPlusSizeT = ViewBindings.findChildViewById(rootView, id);
        if (imgPlusSizeT == null) break missingId;

        id = R.id.img_txt_all_caps;
        android.widget.ImageView imgTxtAllCaps = ViewBindings.findChildViewById(rootView, id);
        if (imgTxtAllCaps == null) break missingId;

        id = R.id.img_txt_all_small;
        android.widget.ImageView imgTxtAllSmall = ViewBindings.findChildViewById(rootView, id);
        if (imgTxtAllSmall == null) break missingId;

        id = R.id.img_txt_first_caps;
        android.widget.ImageView imgTxtFirstCaps = ViewBindings.findChildViewById(rootView, id);
        if (imgTxtFirstCaps == null) break missingId;

        id = R.id.imga;
        android.widget.ImageView imga = ViewBindings.findChildViewById(rootView, id);
        if (imga == null) break missingId;

        id = R.id.lay3;
        android.widget.RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
        if (lay3 == null) break missingId;

        id = R.id.lay_dupliText;
        android.widget.LinearLayout layDupliText = ViewBindings.findChildViewById(rootView, id);
        if (layDupliText == null) break missingId;

        id = R.id.lay_edit;
        android.widget.LinearLayout layEdit = ViewBindings.findChildViewById(rootView, id);
        if (layEdit == null) break missingId;

        id = R.id.letterLineSpacingShow;
        android.widget.LinearLayout letterLineSpacingShow = ViewBindings.findChildViewById(rootView, id);
        if (letterLineSpacingShow == null) break missingId;

        id = R.id.listview;
        com.brinelin.poster.CustomView.HorizontalListView listview = ViewBindings.findChildViewById(rootView, id);
        if (listview == null) break missingId;

        id = R.id.picker;
        com.divyanshu.colorseekbar.ColorSeekBar picker = ViewBindings.findChildViewById(rootView, id);
        if (picker == null) break missingId;

        id = R.id.pickerBg;
        com.divyanshu.colorseekbar.ColorSeekBar pickerBg = ViewBindings.findChildViewById(rootView, id);
        if (pickerBg == null) break missingId;

        id = R.id.pickerShadow;
        com.divyanshu.colorseekbar.ColorSeekBar pickerShadow = ViewBindings.findChildViewById(rootView, id);
        if (pickerShadow == null) break missingId;

        id = R.id.rellative;
        android.widget.RelativeLayout rellative = ViewBindings.findChildViewById(rootView, id);
        if (rellative == null) break missingId;

        id = R.id.rv_colorsList;
        androidx.recyclerview.widget.RecyclerView rvColorsList = ViewBindings.findChildViewById(rootView, id);
        if (rvColorsList == null) break missingId;

        id = R.id.rv_colorsShadowList;
        androidx.recyclerview.widget.RecyclerView rvColorsShadowList = ViewBindings.findChildViewById(rootView, id);
        if (rvColorsShadowList == null) break missingId;

        id = R.id.sadowShow;
        android.widget.LinearLayout sadowShow = ViewBindings.findChildViewById(rootView, id);
        if (sadowShow == null) break missingId;

        id = R.id.seekBar2;
        android.widget.SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
        if (seekBar2 == null) break missingId;

        id = R.id.seekBar3;
        android.widget.SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
        if (seekBar3 == null) break missingId;

        id = R.id.seekBarLetterSpacing;
        android.widget.SeekBar seekBarLetterSpacing = ViewBindings.findChildViewById(rootView, id);
        if (seekBarLetterSpacing == null) break missingId;

        id = R.id.seekBarRotation;
        android.widget.SeekBar seekBarRotation = ViewBindings.findChildViewById(rootView, id);
        if (seekBarRotation == null) break missingId;

        // seekBar_shadow becomes seekBarShadow, while the next id, seekBarSize, has no underscore
        // and keeps its name unchanged. Both forms end up in the same camelCase style of field
        // name.
        id = R.id.seekBar_shadow;
        android.widget.SeekBar seekBarShadow = ViewBindings.findChildViewById(rootView, id);
        if (seekBarShadow == null) break missingId;

        id = R.id.seekBarSize;
        android.widget.SeekBar seekBarSize = ViewBindings.findChildViewById(rootView, id);
        if (seekBarSize == null) break missingId;

        id = R.id.seekBarSpacing;
        android.widget.SeekBar seekBarSpacing = ViewBindings.findChildViewById(rootView, id);
        if (seekBarSpacing == null) break missingId;

        id = R.id.txt_bg_none;
        android.widget.ImageButton txtBgNone = ViewBindings.findChildViewById(rootView, id);
        if (txtBgNone == null) break missingId;

        id = R.id.txtLetterS;
        android.widget.TextView txtLetterS = ViewBindings.findChildViewById(rootView, id);
        if (txtLetterS == null) break missingId;

        // The id txt_LetterspacingTag keeps its inner capital L through the mapping, giving
        // txtLetterspacingTag with a lower-case s. Compare txtLetterS above, which comes from an
        // id with no underscore.
        id = R.id.txt_LetterspacingTag;
        android.widget.TextView txtLetterspacingTag = ViewBindings.findChildViewById(rootView, id);
        if (txtLetterspacingTag == null) break missingId;

        id = R.id.txtLineS;
        android.widget.TextView txtLineS = ViewBindings.findChildViewById(rootView, id);
        if (txtLineS == null) break missingId;

        id = R.id.txtOpacT;
        android.widget.TextView txtOpacT = ViewBindings.findChildViewById(rootView, id);
        if (txtOpacT == null) break missingId;

        id = R.id.txtRotateT;
        android.widget.TextView txtRotateT = ViewBindings.findChildViewById(rootView, id);
        if (txtRotateT == null) break missingId;

        id = R.id.txtShadowT;
        android.widget.TextView txtShadowT = ViewBindings.findChildViewById(rootView, id);
        if (txtShadowT == null) break missingId;

        id = R.id.txtSizeT;
        android.widget.TextView txtSizeT = ViewBindings.findChildViewById(rootView, id);
        if (txtSizeT == null) break missingId;

        // Last lookup: reaching the line after its check means every required view was found.
        id = R.id.txt_spacingTag;
        android.widget.TextView txtSpacingTag = ViewBindings.findChildViewById(rootView, id);
        if (txtSpacingTag == null) break missingId;

        // The root cast is not checked against the layout at compile time. A root of another class
        // throws ClassCastException here, after every lookup has already succeeded. The arguments
        // mirror the constructor's parameter list one to one and must stay in that order.
        return new LayoutEditOptionsTextBinding((LinearLayout) rootView, bgShow, btnDown, btnLeft,
                btnPiclColor, btnPiclColor2, btnPiclColor3, btnRight, btnTxtColor,
                btnTxtColor2, btnTxtColor3, btnUp, colorShow, controlsShow,
                fontGridview, fontsAlignShow, fontsRotationShow, fontsShow, imgAlignCentre,
                imgAlignLeft, imgAlignRight, imgFontUnderline, imgMinusLetterS, imgMinusLineS,
                imgMinusOpacT, imgMinusRotateT, imgMinusShadowT, imgMinusSizeT, imgPlusLetterS,
                imgPlusLineS, imgPlusOpacT, imgPlusRotateT, imgPlusShadowT, imgPlusSizeT,
                imgTxtAllCaps, imgTxtAllSmall, imgTxtFirstCaps, imga, lay3,
                layDupliText, layEdit, letterLineSpacingShow, listview, picker,
                pickerBg, pickerShadow, rellative, rvColorsList, rvColorsShadowList,
                sadowShow, seekBar2, seekBar3, seekBarLetterSpacing, seekBarRotation,
                seekBarShadow, seekBarSize, seekBarSpacing, txtBgNone, txtLetterS,
                txtLetterspacingTag, txtLineS, txtOpacT, txtRotateT, txtShadowT, txtSizeT,
                txtSpacingTag);
        }
        // Turns the numeric id into its resource name so the message names the view, in the form
        // "com.brinelin.poster:id/txtSizeT" rather than a bare integer. Only the first missing view in
        // lookup order is reported, because later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked exception, so neither inflate method declares it. Neither catches
        // it either, so both pass it unchanged to their callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
