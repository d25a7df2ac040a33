/*
 * Binds a large inflated layout to one immutable object with typed fields for its RelativeLayout
 * root and thirty-six required views below it, which include custom list and text-input views.
 * inflate creates the tree and delegates to bind. bind looks up every id in a fixed order,
 * assigning each id before its lookup. The first null breaks out of the labeled block, and that
 * id's resource name goes into a NullPointerException. Only a fully resolved tree yields a
 * binding, so callers may use every field without null checks.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.CustomView.AutoFitEditText;
import com.brinelin.poster.CustomView.HorizontalListView;
import com.brinelin.poster.R;

public final class ActivityTextBinding implements ViewBinding {
  /**
   * Same object as activityText. bind passes the cast root for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: it is the root view, cast once in bind.
   */
  @NonNull
  public final RelativeLayout activityText;

  @NonNull
  public final AutoFitEditText autoFitEditText;

  @NonNull
  public final RelativeLayout bgRel;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnOk;

  /**
   * colorListview1 to colorListview3 share a type and are told apart only by id. The same holds
   * for colorPicker1 to colorPicker3, lay1 to lay3, and seekBar1 to seekBar3.
   */
  @NonNull
  public final HorizontalListView colorListview1;

  @NonNull
  public final HorizontalListView colorListview2;

  @NonNull
  public final HorizontalListView colorListview3;

  @NonNull
  public final ImageButton colorPicker1;

  @NonNull
  public final ImageButton colorPicker2;

  @NonNull
  public final ImageButton colorPicker3;

  @NonNull
  public final RelativeLayout colorRel;

  @NonNull
  public final RelativeLayout fontGridRel;

  @NonNull
  public final GridView fontGridview;

  @NonNull
  public final TextView headertext;

  @NonNull
  public final TextView hintTxt;

  @NonNull
  public final ImageView icKb;

  @NonNull
  public final RelativeLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout lay3;

  @NonNull
  public final ImageView layBackTxt;

  @NonNull
  public final RelativeLayout layBelow;

  @NonNull
  public final LinearLayout layButtons;

  @NonNull
  public final RelativeLayout layImageGet;

  @NonNull
  public final RelativeLayout layTxtbg;

  @NonNull
  public final RelativeLayout layTxtcolor;

  @NonNull
  public final RelativeLayout layTxtfont;

  @NonNull
  public final RelativeLayout layTxtshadow;

  @NonNull
  public final RelativeLayout laykeyboard;

  @NonNull
  public final HorizontalListView listview;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout whatever its name
   * suggests, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final SeekBar seekBar3;

  @NonNull
  public final RelativeLayout shadowRel;

  @NonNull
  public final ImageButton txtBgNone;

  /**
   * Declared as plain View, so its lookup accepts any view type. It is the only field with no type
   * check.
   */
  @NonNull
  public final View v;

  /**
   * Private, with parameters in the same order as the fields. bind is the only caller, and it
   * passes the root twice, first as rootView and then as activityText.
   */
  private ActivityTextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityText, @NonNull AutoFitEditText autoFitEditText,
      @NonNull RelativeLayout bgRel, @NonNull ImageView btnBack, @NonNull ImageView btnOk,
      @NonNull HorizontalListView colorListview1, @NonNull HorizontalListView colorListview2,
      @NonNull HorizontalListView colorListview3, @NonNull ImageButton colorPicker1,
      @NonNull ImageButton colorPicker2, @NonNull ImageButton colorPicker3,
      @NonNull RelativeLayout colorRel, @NonNull RelativeLayout fontGridRel,
      @NonNull GridView fontGridview, @NonNull TextView headertext, @NonNull TextView hintTxt,
      @NonNull ImageView icKb, @NonNull RelativeLayout lay1, @NonNull RelativeLayout lay2,
      @NonNull RelativeLayout lay3, @NonNull ImageView layBackTxt, @NonNull RelativeLayout layBelow,
      @NonNull LinearLayout layButtons, @NonNull RelativeLayout layImageGet,
      @NonNull RelativeLayout layTxtbg, @NonNull RelativeLayout layTxtcolor,
      @NonNull RelativeLayout layTxtfont, @NonNull RelativeLayout layTxtshadow,
      @NonNull RelativeLayout laykeyboard, @NonNull HorizontalListView listview,
      @NonNull LinearLayout relativeLayout, @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2,
      @NonNull SeekBar seekBar3, @NonNull RelativeLayout shadowRel,
      @NonNull ImageButton txtBgNone, @NonNull View v) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.autoFitEditText = autoFitEditText;
    this.bgRel = bgRel;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.colorListview1 = colorListview1;
    this.colorListview2 = colorListview2;
    this.colorListview3 = colorListview3;
    this.colorPicker1 = colorPicker1;
    this.colorPicker2 = colorPicker2;
    this.colorPicker3 = colorPicker3;
    this.colorRel = colorRel;
    this.fontGridRel = fontGridRel;
    this.fontGridview = fontGridview;
    this.headertext = headertext;
    this.hintTxt = hintTxt;
    this.icKb = icKb;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layBackTxt = layBackTxt;
    this.layBelow = layBelow;
    this.layButtons = layButtons;
    this.layImageGet = layImageGet;
    this.layTxtbg = layTxtbg;
    this.layTxtcolor = layTxtcolor;
    this.layTxtfont = layTxtfont;
    this.layTxtshadow = layTxtshadow;
    this.laykeyboard = laykeyboard;
    this.listview = listview;
    this.relativeLayout = relativeLayout;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.seekBar3 = seekBar3;
    this.shadowRel = shadowRel;
    this.txtBgNone = txtBgNone;
    this.v = v;
  }

  /**
   * Returns the same object as activityText.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result has no parent and no layout params
    // taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when the caller asks to attach, so that bind always
    // checks a standalone tree before addView runs.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because parent.addView
    // is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes bind throw here. When attachToParent is true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read the id of whichever lookup
    // failed.
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing id is checked.
      RelativeLayout activityText = (RelativeLayout) rootView;

      // findChildViewById returns a generic type, and assigning it to AutoFitEditText adds a cast.
      // A view with this id of another type throws ClassCastException rather than counting as
      // missing.
      id = R.id.auto_fit_edit_text;
      AutoFitEditText autoFitEditText = ViewBindings.findChildViewById(rootView, id);
      if (autoFitEditText == null) {
        break missingId;
      }

      id = R.id.bg_rel;
      RelativeLayout bgRel = ViewBindings.findChildViewById(rootView, id);
      if (bgRel == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // These three use the same view type in a row, so a break here names whichever of the three
      // is absent first, e.g. color_listview2 if only it and color_listview3 are absent.
      id = R.id.color_listview1;
      HorizontalListView colorListview1 = ViewBindings.findChildViewById(rootView, id);
      if (colorListview1 == null) {
        break missingId;
      }

      id = R.id.color_listview2;
      HorizontalListView colorListview2 = ViewBindings.findChildViewById(rootView, id);
      if (colorListview2 == null) {
        break missingId;
      }

      id = R.id.color_listview3;
      HorizontalListView colorListview3 = ViewBindings.findChildViewById(rootView, id);
      if (colorListview3 == null) {
        break missingId;
      }

      // Each check depends only on its own id. The earlier lookups have no effect on it beyond
      // deciding whether it is reached.
      id = R.id.color_picker1;
      ImageButton colorPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker1 == null) {
        break missingId;
      }

      id = R.id.color_picker2;
      ImageButton colorPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker2 == null) {
        break missingId;
      }

      id = R.id.color_picker3;
      ImageButton colorPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker3 == null) {
        break missingId;
      }

      id = R.id.color_rel;
      RelativeLayout colorRel = ViewBindings.findChildViewById(rootView, id);
      if (colorRel == null) {
        break missingId;
      }

      // The container and the grid it is named after are looked up separately. Both ids must be in
      // the layout wherever they sit below the root.
      id = R.id.font_grid_rel;
      RelativeLayout fontGridRel = ViewBindings.findChildViewById(rootView, id);
      if (fontGridRel == null) {
        break missingId;
      }

      id = R.id.font_gridview;
      GridView fontGridview = ViewBindings.findChildViewById(rootView, id);
      if (fontGridview == null) {
        break missingId;
      }

      // Lookups continue in field order, so the reported id is the earliest absent one in this
      // sequence, not the first in the layout file.
      id = R.id.headertext;
      TextView headertext = ViewBindings.findChildViewById(rootView, id);
      if (headertext == null) {
        break missingId;
      }

      id = R.id.hint_txt;
      TextView hintTxt = ViewBindings.findChildViewById(rootView, id);
      if (hintTxt == null) {
        break missingId;
      }

      id = R.id.ic_kb;
      ImageView icKb = ViewBindings.findChildViewById(rootView, id);
      if (icKb == null) {
        break missingId;
      }

      // lay1, lay2 and lay3 are separate required ids, each checked on its own.
      id = R.id.lay1;
      RelativeLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_back_txt;
      ImageView layBackTxt = ViewBindings.findChildViewById(rootView, id);
      if (layBackTxt == null) {
        break missingId;
      }

      id = R.id.lay_below;
      RelativeLayout layBelow = ViewBindings.findChildViewById(rootView, id);
      if (layBelow == null) {
        break missingId;
      }

      // The one LinearLayout in this run of RelativeLayout lookups. Changing this view's type in
      // the layout needs a matching change here and in the field.
      id = R.id.lay_buttons;
      LinearLayout layButtons = ViewBindings.findChildViewById(rootView, id);
      if (layButtons == null) {
        break missingId;
      }

      // The id keeps its mixed case, lay_image_Get, and R.id uses that exact spelling.
      id = R.id.lay_image_Get;
      RelativeLayout layImageGet = ViewBindings.findChildViewById(rootView, id);
      if (layImageGet == null) {
        break missingId;
      }

      id = R.id.lay_txtbg;
      RelativeLayout layTxtbg = ViewBindings.findChildViewById(rootView, id);
      if (layTxtbg == null) {
        break missingId;
      }

      id = R.id.lay_txtcolor;
      RelativeLayout layTxtcolor = ViewBindings.findChildViewById(rootView, id);
      if (layTxtcolor == null) {
        break missingId;
      }

      id = R.id.lay_txtfont;
      RelativeLayout layTxtfont = ViewBindings.findChildViewById(rootView, id);
      if (layTxtfont == null) {
        break missingId;
      }

      id = R.id.lay_txtshadow;
      RelativeLayout layTxtshadow = ViewBindings.findChildViewById(rootView, id);
      if (layTxtshadow == null) {
        break missingId;
      }

      // Also all lowercase, laykeyboard, unlike the underscored ids around it.
      id = R.id.laykeyboard;
      RelativeLayout laykeyboard = ViewBindings.findChildViewById(rootView, id);
      if (laykeyboard == null) {
        break missingId;
      }

      // Found by id like the others, so it must be distinct from color_listview1 to
      // color_listview3 even though all four have the same type.
      id = R.id.listview;
      HorizontalListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The three seek bars are checked in number order. If all three are absent, the exception
      // names seekBar1.
      id = R.id.seekBar1;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.seekBar3;
      SeekBar seekBar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar3 == null) {
        break missingId;
      }

      id = R.id.shadow_rel;
      RelativeLayout shadowRel = ViewBindings.findChildViewById(rootView, id);
      if (shadowRel == null) {
        break missingId;
      }

      // The second-to-last lookup. Only v comes after it.
      id = R.id.txt_bg_none;
      ImageButton txtBgNone = ViewBindings.findChildViewById(rootView, id);
      if (txtBgNone == null) {
        break missingId;
      }

      // The last lookup, so its break can only be reached once all thirty-five earlier views have
      // been found.
      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // activityText is passed twice, once as the root and once as the activityText field, so both
      // fields refer to one object.
      return new ActivityTextBinding(activityText, activityText, autoFitEditText, bgRel, btnBack,
          btnOk, colorListview1, colorListview2, colorListview3, colorPicker1, colorPicker2,
          colorPicker3, colorRel, fontGridRel, fontGridview, headertext, hintTxt, icKb, lay1, lay2,
          lay3, layBackTxt, layBelow, layButtons, layImageGet, layTxtbg, layTxtcolor, layTxtfont,
          layTxtshadow, laykeyboard, listview, relativeLayout, seekBar1, seekBar2, seekBar3,
          shadowRel, txtBgNone, v);
    }
    // id still holds the failed lookup's id, which resolves to a name such as
    // "com.brinelin.poster:id/seekBar2". The NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly bound object ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
