/*
 * Binds a bottom-sheet layout that holds cancel and done text views, a title text and a
 * RecyclerView, rooted in a CoordinatorLayout. inflate loads the layout and passes the root to
 * bind. bind looks up the four children in a fixed order and returns a holder only when all are
 * present; otherwise it throws, naming the first absent ID. Callers then work through the public
 * fields and getRoot.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class BottomSheetSeekBarLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView imgCancel;

  @NonNull
  public final TextView imgDone;

  /**
   * Nothing in this holder sets an adapter on the list, so the caller must provide one before it
   * can show items.
   */
  @NonNull
  public final RecyclerView rvEditSubMenuOption;

  @NonNull
  public final TextView txtMenuTitle;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private BottomSheetSeekBarLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView imgCancel, @NonNull TextView imgDone,
      @NonNull RecyclerView rvEditSubMenuOption, @NonNull TextView txtMenuTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgDone = imgDone;
    this.rvEditSubMenuOption = rvEditSubMenuOption;
    this.txtMenuTitle = txtMenuTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSeekBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_seek_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSeekBarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id holding the ID that was not found. Later
    // lookups are skipped.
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

      id = R.id.rv_editSubMenuOption;
      RecyclerView rvEditSubMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (rvEditSubMenuOption == null) {
        break missingId;
      }

      id = R.id.txt_menuTitle;
      TextView txtMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuTitle == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout requires the layout's top element to be one.
      return new BottomSheetSeekBarLayoutBinding((CoordinatorLayout) rootView, imgCancel, imgDone,
          rvEditSubMenuOption, txtMenuTitle);
    }
    // Turns the int ID into a readable package:type/entry name, such as one ending in
    // id/rv_editSubMenuOption, for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
