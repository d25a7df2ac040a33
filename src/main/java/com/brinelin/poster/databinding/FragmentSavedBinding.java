/*
 * Holds typed references to the views of the fragment_saved layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by ID and passes them all to the private constructor, so
 * every field points into that one tree. If any ID is absent, bind throws a NullPointerException
 * naming the first one missing, so a layout edit that drops or renames one of these IDs fails on
 * the first bind rather than later.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brinelin.poster.R;

public final class FragmentSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout images;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final ImageView profileUser;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView tvImageRemainingCounter;

  @NonNull
  public final TextView videoText;

  @NonNull
  public final LinearLayout vidoes;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances only come from bind, which has already checked that each argument was
   * found.
   */
  private FragmentSavedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout images,
      @NonNull TextView imgText, @NonNull ImageView navbar, @NonNull ImageView profileUser,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvImageRemainingCounter,
      @NonNull TextView videoText, @NonNull LinearLayout vidoes, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.images = images;
    this.imgText = imgText;
    this.navbar = navbar;
    this.profileUser = profileUser;
    this.swipeToRefresh = swipeToRefresh;
    this.tvImageRemainingCounter = tvImageRemainingCounter;
    this.videoText = videoText;
    this.vidoes = vidoes;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done afterwards by addView; this keeps
    // the inflated result the layout's own top view rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming exactly the absent
    // view. For example, if images and img_text are found but navbar is not, id is R.id.navbar and
    // the six later views are never searched.
    missingId: {
      id = R.id.images;
      LinearLayout images = ViewBindings.findChildViewById(rootView, R.id.images);
      if (images == null) {
        break missingId;
      }

      id = R.id.img_text;
      TextView imgText = ViewBindings.findChildViewById(rootView, R.id.img_text);
      if (imgText == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, R.id.navbar);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.profile_user;
      ImageView profileUser = ViewBindings.findChildViewById(rootView, R.id.profile_user);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.swipe_toRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, R.id.swipe_toRefresh);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvImageRemainingCounter;
      TextView tvImageRemainingCounter = ViewBindings.findChildViewById(rootView, R.id.tvImageRemainingCounter);
      if (tvImageRemainingCounter == null) {
        break missingId;
      }

      id = R.id.video_text;
      TextView videoText = ViewBindings.findChildViewById(rootView, R.id.video_text);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.vidoes;
      LinearLayout vidoes = ViewBindings.findChildViewById(rootView, R.id.vidoes);
      if (vidoes == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentSavedBinding((LinearLayout) rootView, images, imgText, navbar, profileUser,
          swipeToRefresh, tvImageRemainingCounter, videoText, vidoes, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
