/*
 * Binds the dialog_pick_photos_layout layout: a LinearLayout root holding five TextViews, one
 * EditText and three LinearLayouts, each found by id. inflate builds the tree and delegates to
 * bind. bind runs nine lookups in a fixed order and stops at the first one that returns null,
 * throwing a NullPointerException with that id's resource name. On success, the private
 * constructor stores every view in a public final field.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class DialogPickPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBlank;

  @NonNull
  public final TextView btnCamera;

  /**
   * btnDownload and btnDownload1 are bound to two different ids, btnDownload and btn_download, so
   * the layout must contain both views.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnDownload1;

  @NonNull
  public final TextView btnGallery;

  /**
   * The only EditText here. The lookup's generic result is cast to EditText on assignment, so a
   * view with this id but another class throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final EditText edtImageLink;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linTopLayout;

  /**
   * Looked up by the id popup, like every other field, and separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout popup;

  private DialogPickPhotosLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBlank, @NonNull TextView btnCamera, @NonNull TextView btnDownload,
      @NonNull TextView btnDownload1, @NonNull TextView btnGallery,
      @NonNull EditText edtImageLink, @NonNull LinearLayout linDownload,
      @NonNull LinearLayout linTopLayout, @NonNull LinearLayout popup) {
    this.rootView = rootView;
    this.btnBlank = btnBlank;
    this.btnCamera = btnCamera;
    this.btnDownload = btnDownload;
    this.btnDownload1 = btnDownload1;
    this.btnGallery = btnGallery;
    this.edtImageLink = edtImageLink;
    this.linDownload = linDownload;
    this.linTopLayout = linTopLayout;
    this.popup = popup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent then calls addView on parent, which
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_pick_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickPhotosLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    // The labeled block lets every failed lookup share one throw below. The success path returns
    // from inside the block.
    missingId: {
      id = R.id.btnBlank;
      TextView btnBlank = ViewBindings.findChildViewById(rootView, id);
      if (btnBlank == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      // The ids btnDownload and btn_download are checked one after the other, in the same order as
      // their fields.
      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload1 = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload1 == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.edt_imageLink;
      EditText edtImageLink = ViewBindings.findChildViewById(rootView, id);
      if (edtImageLink == null) {
        break missingId;
      }

      // Example: if only lin_download is missing, the six lookups before it succeed, id is set to
      // R.id.lin_download, and the break reports that id.
      id = R.id.lin_download;
      LinearLayout linDownload = ViewBindings.findChildViewById(rootView, id);
      if (linDownload == null) {
        break missingId;
      }

      id = R.id.lin_topLayout;
      LinearLayout linTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (linTopLayout == null) {
        break missingId;
      }

      // Last lookup. Only after popup is found does bind reach the constructor.
      id = R.id.popup;
      LinearLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine views are found.
      return new DialogPickPhotosLayoutBinding((LinearLayout) rootView, btnBlank, btnCamera,
          btnDownload, btnDownload1, btnGallery, edtImageLink, linDownload, linTopLayout, popup);
    }
    // The message joins the fixed prefix with a name of the form package:id/entry for the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
