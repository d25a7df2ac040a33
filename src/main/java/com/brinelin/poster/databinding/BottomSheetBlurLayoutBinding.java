/*
 * Binds the blur bottom-sheet layout: cancel and done text views, a title text and a seek bar, all
 * under a CoordinatorLayout root. inflate loads the layout and delegates to bind. bind resolves
 * the four children in order and either builds the holder or throws with the name of the first one
 * that is absent. The fields are public and final, so callers read them directly but cannot
 * reassign them.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class BottomSheetBlurLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Both the cancel and done controls are TextViews. bind's typed lookup throws ClassCastException
   * if the layout uses another class for either.
   */
  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView imgDone;

  @NonNull
  public final SeekBar seekBlurBgImage;

  @NonNull
  public final TextView txtMenuTitle;

  /**
   * Private, so a holder exists only after bind has found all four children.
   */
  private BottomSheetBlurLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView imgCancel, @NonNull TextView imgDone, @NonNull SeekBar seekBlurBgImage,
      @NonNull TextView txtMenuTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgDone = imgDone;
    this.seekBlurBgImage = seekBlurBgImage;
    this.txtMenuTitle = txtMenuTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBlurLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBlurLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, the parent is used for
    // addView and must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_blur_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlurLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set ahead of every lookup, so the error path below can name the exact view that was
    // absent.
    missingId: {
      id = R.id.img_cancel;
      TextView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_done;
      TextView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.seek_blurBgImage;
      SeekBar seekBlurBgImage = ViewBindings.findChildViewById(rootView, id);
      if (seekBlurBgImage == null) {
        break missingId;
      }

      id = R.id.txt_menuTitle;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The arguments line up with the constructor's
      // parameters.
      return new BottomSheetBlurLayoutBinding((CoordinatorLayout) rootView, imgCancel, imgDone,
          seekBlurBgImage, txtMenuTitle);
    }
    // Builds a message ending in the entry name, for example id/seek_blurBgImage when the seek bar
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
