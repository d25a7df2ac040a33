/*
 * Binds the fragment_dashboard tree to sixteen named child views, among them four RecyclerViews, a
 * ViewPager, a SwipeRefreshLayout and a NestedScrollView, held in final fields. inflate creates
 * the tree, and bind checks every required id in a fixed sequence. bind builds the binding only
 * when all are found; otherwise it throws on the first miss. The resulting object only exposes
 * those references, and getRoot returns the outer LinearLayout.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the root plus sixteen public views; each public field is assigned once, in the
 * constructor, and never changes afterwards.
 */
public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPhotoCollage;

  @NonNull
  public final LinearLayout llFestive;

  @NonNull
  public final ShapeableImageView llStory;

  @NonNull
  public final EditText mobileNoEdittext;

  @NonNull
  public final ImageView navbar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView profileUser;

  @NonNull
  public final ImageView rlStory;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvCalendarTemplate;

  @NonNull
  public final RecyclerView rvCategoryTemplateList;

  @NonNull
  public final RecyclerView rvTopCategoryList;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView txtFestivalCalendar;

  @NonNull
  public final TextView txtTopCategoryTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the call at the end of bind. Several parameters share a type (four
   * ImageView, four RecyclerView, two TextView), so a swapped pair would still compile but would
   * bind the wrong view to a field.
   */
  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPhotoCollage, @NonNull LinearLayout llFestive,
      @NonNull ShapeableImageView llStory, @NonNull EditText mobileNoEdittext,
      @NonNull ImageView navbar, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView profileUser, @NonNull ImageView rlStory, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvCalendarTemplate, @NonNull RecyclerView rvCategoryTemplateList,
      @NonNull RecyclerView rvTopCategoryList, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull TextView txtFestivalCalendar, @NonNull TextView txtTopCategoryTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgPhotoCollage = imgPhotoCollage;
    this.llFestive = llFestive;
    this.llStory = llStory;
    this.mobileNoEdittext = mobileNoEdittext;
    this.navbar = navbar;
    this.nestedScrollView = nestedScrollView;
    this.profileUser = profileUser;
    this.rlStory = rlStory;
    this.rvCalendar = rvCalendar;
    this.rvCalendarTemplate = rvCalendarTemplate;
    this.rvCategoryTemplateList = rvCategoryTemplateList;
    this.rvTopCategoryList = rvTopCategoryList;
    this.swipeToRefresh = swipeToRefresh;
    this.txtFestivalCalendar = txtFestivalCalendar;
    this.txtTopCategoryTitle = txtTopCategoryTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type lets callers use the root as a LinearLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the dashboard root rather than
    // parent; parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical order of field name, not layout order, and the first null ends
    // the block, so later ids are never searched.
    missingId: {
      id = R.id.imgPhotoCollage;
      ImageView imgPhotoCollage = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoCollage == null) {
        break missingId;
      }

      id = R.id.llFestive;
      LinearLayout llFestive = ViewBindings.findChildViewById(rootView, id);
      if (llFestive == null) {
        break missingId;
      }

      // llStory is declared as a ShapeableImageView; if the view with this id is of another type,
      // the assignment throws ClassCastException instead of breaking out with a missing-id
      // message.
      id = R.id.llStory;
      ShapeableImageView llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.mobile_no_edittext;
      EditText mobileNoEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNoEdittext == null) {
        break missingId;
      }

      id = R.id.navbar;
      ImageView navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Container views such as this one and swipeToRefresh are required like any leaf view; their
      // absence fails the whole bind.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.profile_user;
      ImageView profileUser = ViewBindings.findChildViewById(rootView, id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.rlStory;
      ImageView rlStory = ViewBindings.findChildViewById(rootView, id);
      if (rlStory == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_calendarTemplate;
      RecyclerView rvCalendarTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendarTemplate == null) {
        break missingId;
      }

      id = R.id.rv_categoryTemplateList;
      RecyclerView rvCategoryTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryTemplateList == null) {
        break missingId;
      }

      id = R.id.rv_topCategoryList;
      RecyclerView rvTopCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopCategoryList == null) {
        break missingId;
      }

      id = R.id.swipe_toRefresh;
      // The SwipeRefreshLayout is looked up by id like the others, so callers can reach the
      // refresh control directly through swipeToRefresh.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.txt_festival_calendar;
      TextView txtFestivalCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtFestivalCalendar == null) {
        break missingId;
      }

      id = R.id.txt_topCategoryTitle;
      TextView txtTopCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTopCategoryTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The root cast throws
      // ClassCastException if the tree's root is not a LinearLayout.
      return new FragmentDashboardBinding((LinearLayout) rootView, imgPhotoCollage, llFestive,
          llStory, mobileNoEdittext, navbar, nestedScrollView, profileUser, rlStory, rvCalendar,
          rvCalendarTemplate, rvCategoryTemplateList, rvTopCategoryList, swipeToRefresh,
          txtFestivalCalendar, txtTopCategoryTitle, viewPager);
    }
    // Worked case: if only txt_festival_calendar is absent, the thirteen earlier lookups succeed,
    // id is then set to txt_festival_calendar, the lookup returns null, and the message names it.
    // Neither txt_topCategoryTitle nor viewPager is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
