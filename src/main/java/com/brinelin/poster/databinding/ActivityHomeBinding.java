/*
 * Binds the activity_home layout, whose root is a DrawerLayout, to thirty-three public final
 * fields spanning buttons, image views, popups, containers, navigation views and an ad view.
 * inflate creates the tree and passes it to bind. bind looks up each required child in a fixed
 * order and throws on the first one absent. Otherwise it hands every view it found to the private
 * constructor. Because the fields are final, a binding reflects one tree for its whole life, and a
 * new tree needs a new bind call.
 */
package com.brinelin.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brinelin.poster.R;
import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same instance is also exposed as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Looked up first, so when this view is absent the error names adView even if later views are
   * missing too.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final BubbleNavigationLinearView bottomNavigationViewLinear;

  @NonNull
  public final TextView btnBlank;

  @NonNull
  public final TextView btnCamera;

  /**
   * Bound from id btnDownload, while btnDownload1 comes from the separate id btn_download; they
   * are two different views despite the similar names.
   */
  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnDownload1;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final TextView btnPosterSize1080;

  @NonNull
  public final TextView btnPosterSize1920;

  @NonNull
  public final TextView btnPosterSize3000;

  /**
   * bind does not look this up as a child; it casts the root, so drawerLayout and getRoot() are
   * one object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText edtImageLink;

  @NonNull
  public final ImageView fabAdd;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgLinkdin;

  @NonNull
  public final ImageView imgPopUp;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgYt;

  /**
   * lItemDashboard, lItemSaved and lItemUser are each found by their own id anywhere under the
   * root, independently of bottomNavigationViewLinear, so removing any one of them from the layout
   * makes bind throw.
   */
  @NonNull
  public final BubbleToggleView lItemDashboard;

  @NonNull
  public final BubbleToggleView lItemSaved;

  @NonNull
  public final BubbleToggleView lItemUser;

  @NonNull
  public final LinearLayout linDownload;

  @NonNull
  public final LinearLayout linTopLayout;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final RelativeLayout llFirstPopup;

  @NonNull
  public final LinearLayout llpop;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final LinearLayout popup;

  @NonNull
  public final LinearLayout posterSizePopup;

  /**
   * Typed as plain View, so whatever widget carries the shadow_view id binds without a narrower
   * cast.
   */
  @NonNull
  public final View shadowView;

  @NonNull
  public final LinearLayout trancepearnt;

  /**
   * Private, so instances come only from bind, which passes only views it found. Many parameters
   * share a type, so a swapped argument in bind would still compile; the order there must match
   * this list.
   */
  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull AdView adView,
      @NonNull BubbleNavigationLinearView bottomNavigationViewLinear,
      @NonNull TextView btnBlank, @NonNull TextView btnCamera, @NonNull TextView btnDownload,
      @NonNull TextView btnDownload1, @NonNull TextView btnGallery,
      @NonNull TextView btnPosterSize1080, @NonNull TextView btnPosterSize1920,
      @NonNull TextView btnPosterSize3000, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText edtImageLink, @NonNull ImageView fabAdd,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgFb,
      @NonNull ImageView imgInstagram, @NonNull ImageView imgLinkdin,
      @NonNull ImageView imgPopUp, @NonNull ImageView imgWhatsapp, @NonNull ImageView imgYt,
      @NonNull BubbleToggleView lItemDashboard, @NonNull BubbleToggleView lItemSaved,
      @NonNull BubbleToggleView lItemUser, @NonNull LinearLayout linDownload,
      @NonNull LinearLayout linTopLayout, @NonNull LinearLayout llBottomView,
      @NonNull RelativeLayout llFirstPopup, @NonNull LinearLayout llpop,
      @NonNull NavigationView navigationView, @NonNull LinearLayout popup,
      @NonNull LinearLayout posterSizePopup, @NonNull View shadowView,
      @NonNull LinearLayout trancepearnt) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigationViewLinear = bottomNavigationViewLinear;
    this.btnBlank = btnBlank;
    this.btnCamera = btnCamera;
    this.btnDownload = btnDownload;
    this.btnDownload1 = btnDownload1;
    this.btnGallery = btnGallery;
    this.btnPosterSize1080 = btnPosterSize1080;
    this.btnPosterSize1920 = btnPosterSize1920;
    this.btnPosterSize3000 = btnPosterSize3000;
    this.drawerLayout = drawerLayout;
    this.edtImageLink = edtImageLink;
    this.fabAdd = fabAdd;
    this.fragmentContainer = fragmentContainer;
    this.imgFb = imgFb;
    this.imgInstagram = imgInstagram;
    this.imgLinkdin = imgLinkdin;
    this.imgPopUp = imgPopUp;
    this.imgWhatsapp = imgWhatsapp;
    this.imgYt = imgYt;
    this.lItemDashboard = lItemDashboard;
    this.lItemSaved = lItemSaved;
    this.lItemUser = lItemUser;
    this.linDownload = linDownload;
    this.linTopLayout = linTopLayout;
    this.llBottomView = llBottomView;
    this.llFirstPopup = llFirstPopup;
    this.llpop = llpop;
    this.navigationView = navigationView;
    this.popup = popup;
    this.posterSizePopup = posterSizePopup;
    this.shadowView = shadowView;
    this.trancepearnt = trancepearnt;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all thirty-two child lookups succeeded;
    // drawerLayout is the only field that comes from the root rather than a lookup.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment, not with the missing-id error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view_linear;
      BubbleNavigationLinearView bottomNavigationViewLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewLinear == null) {
        break missingId;
      }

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

      id = R.id.btnDownload;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      // Different id from the btnDownload lookup above; the result goes into btnDownload1.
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

      id = R.id.btn_poster_size_1080;
      TextView btnPosterSize1080 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize1080 == null) {
        break missingId;
      }

      id = R.id.btn_poster_size_1920;
      TextView btnPosterSize1920 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize1920 == null) {
        break missingId;
      }

      id = R.id.btn_poster_size_3000;
      TextView btnPosterSize3000 = ViewBindings.findChildViewById(rootView, id);
      if (btnPosterSize3000 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a DrawerLayout fails with
      // ClassCastException only if the ten views before it were found; if any of those is missing,
      // the missing-id error comes first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edt_imageLink;
      EditText edtImageLink = ViewBindings.findChildViewById(rootView, id);
      if (edtImageLink == null) {
        break missingId;
      }

      id = R.id.fabAdd;
      ImageView fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_fb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_instagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.img_linkdin;
      ImageView imgLinkdin = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkdin == null) {
        break missingId;
      }

      id = R.id.imgPopUp;
      ImageView imgPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPopUp == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.img_yt;
      ImageView imgYt = ViewBindings.findChildViewById(rootView, id);
      if (imgYt == null) {
        break missingId;
      }

      id = R.id.l_item_dashboard;
      BubbleToggleView lItemDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lItemDashboard == null) {
        break missingId;
      }

      id = R.id.l_item_saved;
      BubbleToggleView lItemSaved = ViewBindings.findChildViewById(rootView, id);
      if (lItemSaved == null) {
        break missingId;
      }

      id = R.id.l_item_user;
      BubbleToggleView lItemUser = ViewBindings.findChildViewById(rootView, id);
      if (lItemUser == null) {
        break missingId;
      }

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

      id = R.id.llBottomView;
      LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llFirstPopup;
      RelativeLayout llFirstPopup = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPopup == null) {
        break missingId;
      }

      id = R.id.llpop;
      LinearLayout llpop = ViewBindings.findChildViewById(rootView, id);
      if (llpop == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.popup;
      LinearLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.poster_size_popup;
      LinearLayout posterSizePopup = ViewBindings.findChildViewById(rootView, id);
      if (posterSizePopup == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      // With View as the target type, this lookup accepts any view class under that id.
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = R.id.trancepearnt;
      LinearLayout trancepearnt = ViewBindings.findChildViewById(rootView, id);
      if (trancepearnt == null) {
        break missingId;
      }

      // The root goes in twice: once cast as the value behind getRoot() and once as the
      // drawerLayout cast made earlier, both the same object.
      return new ActivityHomeBinding((DrawerLayout) rootView, adView, bottomNavigationViewLinear,
          btnBlank, btnCamera, btnDownload, btnDownload1, btnGallery, btnPosterSize1080,
          btnPosterSize1920, btnPosterSize3000, drawerLayout, edtImageLink, fabAdd,
          fragmentContainer, imgFb, imgInstagram, imgLinkdin, imgPopUp, imgWhatsapp, imgYt,
          lItemDashboard, lItemSaved, lItemUser, linDownload, linTopLayout, llBottomView,
          llFirstPopup, llpop, navigationView, popup, posterSizePopup, shadowView, trancepearnt);
    }
    // Runs only after a break, and id then holds the id whose lookup returned null. For example,
    // if img_fb and img_yt are both absent, the message names img_fb because it is checked
    // earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
