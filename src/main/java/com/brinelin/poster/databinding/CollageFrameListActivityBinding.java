/*
 * Binds the collage_frame_list_activity layout, whose LinearLayout root is exposed both by getRoot
 * and by the activityMain field. bind takes the root directly, then finds two ImageViews and two
 * RecyclerViews by id in a fixed order. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. The inflate overloads only build the tree and then delegate
 * to bind.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class CollageFrameListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() always
   * return the same object.
   */
  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final RecyclerView puzzleList;

  private CollageFrameListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView btnCancel, @NonNull ImageView btnMore,
      @NonNull RecyclerView photoList, @NonNull RecyclerView puzzleList) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnCancel = btnCancel;
    this.btnMore = btnMore;
    this.photoList = photoList;
    this.puzzleList = puzzleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollageFrameListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from its
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollageFrameListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate LayoutParams. Attaching, if requested, is done
    // by the explicit addView that follows.
    View root = inflater.inflate(R.layout.collage_frame_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollageFrameListActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the error names the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child could be reported. No id is assigned for it.
      LinearLayout activityMain = (LinearLayout) rootView;

      // From here on, each lookup records its id before searching. A null result jumps to the
      // throw, and a view with the right id but the wrong class fails with ClassCastException at
      // the assignment instead.
      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The two RecyclerViews are checked last, so a missing btn_more is reported ahead of a
      // missing photo_list or puzzle_list.
      id = R.id.photo_list;
      RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
      if (photoList == null) {
        break missingId;
      }

      id = R.id.puzzle_list;
      RecyclerView puzzleList = ViewBindings.findChildViewById(rootView, id);
      if (puzzleList == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as activityMain.
      return new CollageFrameListActivityBinding((LinearLayout) rootView, activityMain, btnCancel,
          btnMore, photoList, puzzleList);
    }
    // For example, if only puzzle_list is missing, id holds R.id.puzzle_list and the message ends
    // with its package:id/puzzle_list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
