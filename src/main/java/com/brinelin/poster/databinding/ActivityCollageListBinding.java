/*
 * Holds typed references to the views of the activity_collage_list layout, so callers never look
 * them up by id. inflate builds the view tree from that layout and passes it to bind. bind finds
 * each required child once and stops at the first one that is absent. It then either returns a
 * binding whose final fields point at those views, or throws an exception naming the missing id.
 * Callers that already have an inflated tree can call bind directly.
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

public final class ActivityCollageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind casts the root itself for this field, so activityMain and getRoot()
   * always return the same LinearLayout.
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

  private ActivityCollageListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull ImageView btnCancel,
      @NonNull ImageView btnMore, @NonNull RecyclerView photoList,
      @NonNull RecyclerView puzzleList) {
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
  public static ActivityCollageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent while
    // attaching happens in the next step; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than a missing-id error.
      LinearLayout activityMain = (LinearLayout) rootView;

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

      return new ActivityCollageListBinding((LinearLayout) rootView, activityMain, btnCancel,
          btnMore, photoList, puzzleList);
    }
    // Reached only through a break, with id holding the failed lookup's id; getResourceName
    // returns the package:id/name form, so a missing btn_cancel gives a message ending in
    // id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
