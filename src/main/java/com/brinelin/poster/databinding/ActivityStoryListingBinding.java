/*
 * Gives typed access to a layout with a LinearLayout root holding a text input, two lists and a
 * text view, all required. inflate produces the tree and passes it to bind. bind checks the four
 * ids in declaration order and builds the binding only if all are present. Otherwise it throws,
 * naming the first absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;

public final class ActivityStoryListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText photoCollageSearchEdittext;

  @NonNull
  public final RecyclerView rvStoryCategory;

  @NonNull
  public final RecyclerView rvStoryDetail;

  @NonNull
  public final TextView txtNodata;

  /**
   * Reachable only from bind, which ensures none of the four views is null.
   */
  private ActivityStoryListingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText photoCollageSearchEdittext, @NonNull RecyclerView rvStoryCategory,
      @NonNull RecyclerView rvStoryDetail, @NonNull TextView txtNodata) {
    this.rootView = rootView;
    this.photoCollageSearchEdittext = photoCollageSearchEdittext;
    this.rvStoryCategory = rvStoryCategory;
    this.rvStoryDetail = rvStoryDetail;
    this.txtNodata = txtNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Passing parent still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_story_listing, parent, false);
    // attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryListingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if this id and txt_nodata are both absent, the exception names
      // photo_collage_search_edittext.
      id = R.id.photo_collage_search_edittext;
      EditText photoCollageSearchEdittext = ViewBindings.findChildViewById(rootView, id);
      if (photoCollageSearchEdittext == null) {
        break missingId;
      }

      // rvStoryCategory and rvStoryDetail share a type and differ only by id, so swapping these
      // two ids would compile and bind each field to the other list.
      id = R.id.rvStoryCategory;
      RecyclerView rvStoryCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryCategory == null) {
        break missingId;
      }

      id = R.id.rvStoryDetail;
      RecyclerView rvStoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvStoryDetail == null) {
        break missingId;
      }

      id = R.id.txt_nodata;
      TextView txtNodata = ViewBindings.findChildViewById(rootView, id);
      if (txtNodata == null) {
        break missingId;
      }

      // The root cast is checked here, after every lookup. A root that is not a LinearLayout gives
      // ClassCastException rather than the missing-id exception.
      return new ActivityStoryListingBinding((LinearLayout) rootView, photoCollageSearchEdittext,
          rvStoryCategory, rvStoryDetail, txtNodata);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
