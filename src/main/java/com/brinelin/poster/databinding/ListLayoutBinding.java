/*
 * Binds list_layout, a FrameLayout whose descendants include a Button, a DragListView, an
 * ImageView, four RelativeLayouts, a LinearLayout, two SimpleFontTextview labels and a plain View,
 * giving each a typed public field. The inflate overloads inflate the layout and defer to bind.
 * bind resolves all eleven IDs in turn, so a caller either gets a binding with no null field or a
 * NullPointerException naming the first ID it could not find.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.CustomView.SimpleFontTextview;
import com.brinelin.poster.R;
import com.woxthebox.draglistview.DragListView;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLayControls;

  @NonNull
  public final DragListView dragListView;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final RelativeLayout layFrame;

  @NonNull
  public final RelativeLayout layLeft;

  @NonNull
  public final RelativeLayout laySelectAll;

  @NonNull
  public final RelativeLayout layText;

  /**
   * Typed as LinearLayout, so the view with ID swipe_refresh_layout must be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayout swipeRefreshLayout;

  @NonNull
  public final SimpleFontTextview txtAll;

  @NonNull
  public final SimpleFontTextview txtNolayers;

  /**
   * Declared as a plain View, so a widget of any type with ID view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private ListLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btnLayControls,
      @NonNull DragListView dragListView, @NonNull ImageView imgSelectAll,
      @NonNull RelativeLayout layFrame, @NonNull RelativeLayout layLeft,
      @NonNull RelativeLayout laySelectAll, @NonNull RelativeLayout layText,
      @NonNull LinearLayout swipeRefreshLayout, @NonNull SimpleFontTextview txtAll,
      @NonNull SimpleFontTextview txtNolayers, @NonNull View view) {
    this.rootView = rootView;
    this.btnLayControls = btnLayControls;
    this.dragListView = dragListView;
    this.imgSelectAll = imgSelectAll;
    this.layFrame = layFrame;
    this.layLeft = layLeft;
    this.laySelectAll = laySelectAll;
    this.layText = layText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAll = txtAll;
    this.txtNolayers = txtNolayers;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the FrameLayout root gets no container layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so attachment depends only on attachToParent; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these blocks decides which ID is reported when several are absent:
      // btn_layControls is checked first and view last.
      id = R.id.btn_layControls;
      Button btnLayControls = ViewBindings.findChildViewById(rootView, id);
      if (btnLayControls == null) {
        break missingId;
      }

      id = R.id.drag_list_view;
      // DragListView comes from the draglistview library; the lookup result is cast to the
      // declared type, so a different widget under drag_list_view throws ClassCastException.
      DragListView dragListView = ViewBindings.findChildViewById(rootView, id);
      if (dragListView == null) {
        break missingId;
      }

      id = R.id.img_selectAll;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.lay_frame;
      RelativeLayout layFrame = ViewBindings.findChildViewById(rootView, id);
      if (layFrame == null) {
        break missingId;
      }

      id = R.id.layLeft;
      RelativeLayout layLeft = ViewBindings.findChildViewById(rootView, id);
      if (layLeft == null) {
        break missingId;
      }

      id = R.id.lay_selectAll;
      RelativeLayout laySelectAll = ViewBindings.findChildViewById(rootView, id);
      if (laySelectAll == null) {
        break missingId;
      }

      id = R.id.lay_text;
      RelativeLayout layText = ViewBindings.findChildViewById(rootView, id);
      if (layText == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      LinearLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_all;
      SimpleFontTextview txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txt_Nolayers;
      SimpleFontTextview txtNolayers = ViewBindings.findChildViewById(rootView, id);
      if (txtNolayers == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The eleven children are passed in the constructor's parameter order, and the FrameLayout
      // cast requires list_layout's root to be a FrameLayout.
      return new ListLayoutBinding((FrameLayout) rootView, btnLayControls, dragListView,
          imgSelectAll, layFrame, layLeft, laySelectAll, layText, swipeRefreshLayout, txtAll,
          txtNolayers, view);
    }
    // Example: if only txt_Nolayers is missing, the first nine checks pass, id is
    // R.id.txt_Nolayers, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
