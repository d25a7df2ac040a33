/*
 * Binds the layout_edit_options_scroll_text view tree to fifteen final fields: eight
 * RelativeLayout containers and seven TextView labels. Both inflate overloads inflate the layout
 * and then hand the root to bind; bind can also be called directly on a root that is already
 * inflated. bind looks up each child by id in a fixed order and builds the binding only if every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it to one.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class LayoutEditOptionsScrollTextBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout, so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layBackgnd;

  @NonNull
  public final RelativeLayout layColors;

  @NonNull
  public final RelativeLayout layControls;

  @NonNull
  public final RelativeLayout layFonts;

  @NonNull
  public final RelativeLayout layRotation;

  @NonNull
  public final RelativeLayout layShadow;

  @NonNull
  public final RelativeLayout layTxtLineSpacing;

  @NonNull
  public final RelativeLayout layTxtStyle;

  @NonNull
  public final TextView txtBg;

  @NonNull
  public final TextView txtColors;

  @NonNull
  public final TextView txtControls;

  @NonNull
  public final TextView txtFonts;

  @NonNull
  public final TextView txtFontsRotation;

  @NonNull
  public final TextView txtShadow;

  @NonNull
  public final TextView txtTxtStyle;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private LayoutEditOptionsScrollTextBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layBackgnd, @NonNull RelativeLayout layColors,
      @NonNull RelativeLayout layControls, @NonNull RelativeLayout layFonts,
      @NonNull RelativeLayout layRotation, @NonNull RelativeLayout layShadow,
      @NonNull RelativeLayout layTxtLineSpacing, @NonNull RelativeLayout layTxtStyle,
      @NonNull TextView txtBg, @NonNull TextView txtColors, @NonNull TextView txtControls,
      @NonNull TextView txtFonts, @NonNull TextView txtFontsRotation, @NonNull TextView txtShadow,
      @NonNull TextView txtTxtStyle) {
    this.rootView = rootView;
    this.layBackgnd = layBackgnd;
    this.layColors = layColors;
    this.layControls = layControls;
    this.layFonts = layFonts;
    this.layRotation = layRotation;
    this.layShadow = layShadow;
    this.layTxtLineSpacing = layTxtLineSpacing;
    this.layTxtStyle = layTxtStyle;
    this.txtBg = txtBg;
    this.txtColors = txtColors;
    this.txtControls = txtControls;
    this.txtFonts = txtFonts;
    this.txtFontsRotation = txtFontsRotation;
    this.txtShadow = txtShadow;
    this.txtTxtStyle = txtTxtStyle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned tree is detached and its root layout params are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutEditOptionsScrollTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static LayoutEditOptionsScrollTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because a true value would make the inflater return the
    // parent instead of the layout root. Passing the parent still lets the root's layout params be
    // built for it. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_edit_options_scroll_text, parent, false);
    if (attachToParent) {
      // With a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditOptionsScrollTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return inside it. The block can
    // therefore only end by returning a binding or by falling through to the throw, with id left
    // at the failed lookup.
    missingId: {
      id = R.id.lay_backgnd;
      // Searches the descendants of rootView for the id and returns null when none matches.
      RelativeLayout layBackgnd = ViewBindings.findChildViewById(rootView, id);
      if (layBackgnd == null) {
        break missingId;
      }

      id = R.id.lay_colors;
      RelativeLayout layColors = ViewBindings.findChildViewById(rootView, id);
      if (layColors == null) {
        break missingId;
      }

      id = R.id.lay_controls;
      RelativeLayout layControls = ViewBindings.findChildViewById(rootView, id);
      if (layControls == null) {
        break missingId;
      }

      id = R.id.lay_fonts;
      RelativeLayout layFonts = ViewBindings.findChildViewById(rootView, id);
      if (layFonts == null) {
        break missingId;
      }

      id = R.id.lay_rotation;
      RelativeLayout layRotation = ViewBindings.findChildViewById(rootView, id);
      if (layRotation == null) {
        break missingId;
      }

      id = R.id.lay_shadow;
      RelativeLayout layShadow = ViewBindings.findChildViewById(rootView, id);
      if (layShadow == null) {
        break missingId;
      }

      id = R.id.lay_txtLineSpacing;
      RelativeLayout layTxtLineSpacing = ViewBindings.findChildViewById(rootView, id);
      if (layTxtLineSpacing == null) {
        break missingId;
      }

      id = R.id.lay_txtStyle;
      RelativeLayout layTxtStyle = ViewBindings.findChildViewById(rootView, id);
      if (layTxtStyle == null) {
        break missingId;
      }

      id = R.id.txt_bg;
      TextView txtBg = ViewBindings.findChildViewById(rootView, id);
      if (txtBg == null) {
        break missingId;
      }

      id = R.id.txt_colors;
      TextView txtColors = ViewBindings.findChildViewById(rootView, id);
      if (txtColors == null) {
        break missingId;
      }

      id = R.id.txt_controls;
      TextView txtControls = ViewBindings.findChildViewById(rootView, id);
      if (txtControls == null) {
        break missingId;
      }

      id = R.id.txt_fonts;
      TextView txtFonts = ViewBindings.findChildViewById(rootView, id);
      if (txtFonts == null) {
        break missingId;
      }

      id = R.id.txt_fonts_rotation;
      TextView txtFontsRotation = ViewBindings.findChildViewById(rootView, id);
      if (txtFontsRotation == null) {
        break missingId;
      }

      id = R.id.txt_shadow;
      TextView txtShadow = ViewBindings.findChildViewById(rootView, id);
      if (txtShadow == null) {
        break missingId;
      }

      id = R.id.txt_txtStyle;
      TextView txtTxtStyle = ViewBindings.findChildViewById(rootView, id);
      if (txtTxtStyle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This is checked only
      // after all fifteen lookups succeed.
      return new LayoutEditOptionsScrollTextBinding((LinearLayout) rootView, layBackgnd, layColors,
          layControls, layFonts, layRotation, layShadow, layTxtLineSpacing, layTxtStyle, txtBg,
          txtColors, txtControls, txtFonts, txtFontsRotation, txtShadow, txtTxtStyle);
    }
    // Converts the numeric id into its full resource name. For example, if only lay_colors is
    // absent, id still holds R.id.lay_colors, so the message ends with its "id/lay_colors" entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view, so the caller never receives a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
