/*
 * Gives typed access to the navbar image and the tutorials RecyclerView in the fragment_tutorials
 * layout. inflate builds the tree and passes its root to bind. bind checks the two IDs in order
 * and builds the instance, or throws a NullPointerException naming the first one it could not
 * find.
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

/**
 * Every field is final and set once from bind, so a binding always describes the tree it was
 * created from.
 */
public final class FragmentTutorialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final RecyclerView recyclerviewTutorials;

  private FragmentTutorialsBinding(@NonNull LinearLayout rootView, @NonNull ImageView navbar,
      @NonNull RecyclerView recyclerviewTutorials) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.recyclerviewTutorials = recyclerviewTutorials;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only on request, so the binding's root is the
    // layout's own LinearLayout either way.
    View root = inflater.inflate(R.layout.fragment_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; if navbar is missing, the error names it and
    // recyclerview_tutorials is not searched at all.
    missingId: {
      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.recyclerview_tutorials;
      RecyclerView recyclerviewTutorials = ViewBindings.findChildViewById(rootView, R.id.recyclerview_tutorials);
      if (recyclerviewTutorials == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; both children were found by this
      // point.
      return new FragmentTutorialsBinding((LinearLayout) rootView, navbar, recyclerviewTutorials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
