/*
 * Runs the app's home screen: a drawer, a three-tab bottom bar and a floating add button whose
 * popups start a new poster. Screens share one container. loadFragment swaps them and skips a tag
 * that is already shown, while loadPlanFragment pushes them onto the back stack. A new poster
 * starts with a size button in onButtonClick, which stores the canvas size in static fields, then
 * a source button. Camera and gallery return through onActivityResult and a link goes through
 * downloadFromLink, and each path inserts a FREESTYLE template row before opening the editor. On
 * creation the activity also refreshes the cached profile, registers the messaging token and shows
 * a once-a-day banner, and it routes payment results to the screen in the container.
 */
package com.brinelin.poster.ui.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.FABPopupAnimation;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.config.StoreImages;
import com.brinelin.poster.model.ComponentInfo;
import com.brinelin.poster.model.HomePopupBannerResponse;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.model.TemplateDataModel;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.model.TextInfo;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.fragment.AboutUsFragment;
import com.brinelin.poster.ui.main.fragment.DashBoardFragment;
import com.brinelin.poster.ui.main.fragment.HowToUseFragment;
import com.brinelin.poster.ui.main.fragment.MyAccountFragment;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.brinelin.poster.ui.main.fragment.RemoveBGFragment;
import com.brinelin.poster.ui.main.fragment.SavedFragment;
import com.brinelin.poster.ui.main.fragment.TutorialsFragment;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.brinelin.poster.utils.FileUti;
import com.brinelin.poster.utils.HelperUtils;
import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.gauravk.bubblenavigation.BubbleToggleView;
import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.anko.ToastsKt;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the drawer item listener and the payment result callback, so payment outcomes
 * arrive here first and are then handed to whichever screen is in the container.
 */
public class HomeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, PaymentResultWithDataListener {
    private static final int PLAY_SERVICES_REQUEST = 1000;
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    /**
     * Public static view references, reassigned on each creation in initobj and onCreate, so they
     * point at the views of the most recently created instance; code outside this class can reach
     * the bottom bar, add button, drawer and bottom layout through them.
     */
    public static BubbleNavigationLinearView bubbleNavigationLinearView;
    public static ImageView fabAdd;
    public static DrawerLayout drawer_layout;
    public static LinearLayout llBottomView;

    /**
     * This activity's own tab fragments, filled once in onCreate. The navigation listener reads it
     * by bubble position, so index 0 must be the dashboard, 1 saved and 2 my account, the same
     * order as the tag switch in onNavigationChanged.
     */
    public List<Fragment> fragments = new ArrayList<>();
    Fragment frag = null;
    private BubbleToggleView itemDashBoard, itemSaved, itemMyAccount;
    /**
     * Instance whose rotateFab returns the new open state of the add button's menu; callers store
     * that result back into isRotate.
     */
    FABPopupAnimation fabPopupAnimation;
    private RelativeLayout llFirstPopup;
    private ImageView imgPopUp;
    StoreImages storeImages;
    NavigationView navigationView;
    TextView camara;
    EditText edt_imageLink;
    private static final int ASK_MULTIPLE_PERMISSION_REQUEST_CODE = 0;

    /**
     * Request code shared by the first notification request in onCreate and the retry from the
     * snackbar action, so both land in the same result branch.
     */
    private static final int ASK_NOTIFICATION_PERMISSION = 1;

    TextView txt_userName, txt_location;

    public static final int RequestPermissionCode = 1;
    /**
     * Bubble position last set by the bottom bar listener; onBackPressed treats any non-zero value
     * as being off the dashboard tab.
     */
    int fposition;
    /**
     * True while the add button's popup menu is open; set from rotateFab's return value and forced
     * back to false after a permitted source action other than opening the link panel.
     */
    Boolean isRotate = false;
    /**
     * Source button pressed while camera and storage permission was missing;
     * onRequestPermissionsResult passes it back into onButtonClick once every requested permission
     * is granted.
     */
    TextView btnClicked;
    public static AdView adView;
    private ImageView imgFb, imgInsta, imgWhatsapp, imgLinkdIn, imgYt;
    /**
     * Canvas size in pixels as strings, empty until a size button is pressed in onButtonClick;
     * static so the static downloadFromLink can read them when it builds the editor intent.
     */
    public static String canvasHeight = "";
    public static String canvasWidth = "";
    private LinearLayout llpop;
    private AlertDialog.Builder alertDialogBuilder;
    /**
     * Crop ratio handed to the camera and gallery pickers; starts at 1 by 1 and is overwritten by
     * each size button.
     */
    private float aspectRatioW = 1, aspectRatioH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        new Thread(
                        () -> {
                            // Initialize the Google Mobile Ads SDK on a background thread.
                            MobileAds.initialize(this, initializationStatus -> {});
                        })
                .start();
        adView = findViewById(R.id.adView);
        // Registers one test device id before the first ad request is built, so that device is
        // served test ads; the banner request is loaded right away on the main thread without
        // waiting for the background initialization to finish.
        MobileAds.setRequestConfiguration(
                new RequestConfiguration.Builder()
                        .setTestDeviceIds(Arrays.asList("AFE9FA7999B671D12853E540F51B1977"))
                        .build());
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        edt_imageLink = findViewById(R.id.edt_imageLink);
        llFirstPopup = findViewById(R.id.llFirstPopup);
        imgPopUp = findViewById(R.id.imgPopUp);
        llpop = findViewById(R.id.llpop);

        drawer_layout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigationView);
        // Clearing the tint list makes the drawer show each menu icon in its own colors instead of
        // one tint.
        navigationView.setItemIconTintList(null);

        // The drawer header is inflated as a separate view, so its name and location fields are
        // found through it rather than through the activity.
        View headerView = navigationView.getHeaderView(0);
        txt_userName = headerView.findViewById(R.id.txt_userName);
        txt_location = headerView.findViewById(R.id.txt_location);

        imgFb = findViewById(R.id.img_fb);
        imgInsta = findViewById(R.id.img_instagram);
        imgLinkdIn = findViewById(R.id.img_linkdin);
        imgYt = findViewById(R.id.img_yt);
        imgWhatsapp = findViewById(R.id.img_whatsapp);

        // The stored full name defaults to "0" when unset; that placeholder and an empty name both
        // show "---". The header text is set only here, so a name cached later by callProfileAPI
        // appears on the next creation.
        if (!Prefs.getPreference(this, "fullname", "0").contentEquals("0")
                && !Prefs.getPreference(this, "fullname", "0").isEmpty()) {
            txt_userName.setText(Prefs.getPreference(this, "fullname", "0"));
        } else {
            txt_userName.setText("---");
        }

        navigationView.setNavigationItemSelectedListener(this);

        // initobj has to run before onClickobj, because it looks up the bottom bar and add button
        // that onClickobj attaches listeners to.
        initobj();
        // Asks for storage and camera access up front, before any add-button action needs it.
        checkForPermission();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Notification permission only has to be requested on SDK 33 and above
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.POST_NOTIFICATIONS"}, ASK_NOTIFICATION_PERMISSION);
        }

        // On M and above also asks for camera and storage through the shared extension helper, the
        // same call a source button makes when those permissions are missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ExtensionFunctionsKt.requestPermissionCameraAndStorage(this);
        }
        onClickobj();
        fragments.add(DashBoardFragment.newInstance());
        fragments.add(SavedFragment.newInstance());
        fragments.add(MyAccountFragment.newInstance());
        // Picks the start screen from the launching intent. With navigateToPlan true, the
        // dashboard is committed first and plans is pushed above it, so back returns to the
        // dashboard. The remove-background route is read only when a navigateToPlan extra exists
        // and is false. Every other case, including no extras, shows just the dashboard.
        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("navigateToPlan")) {
                boolean isNavigateToPlans = getIntent().getBooleanExtra("navigateToPlan", false);
                if (isNavigateToPlans) {
                    loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
                    loadPlanFragment(this, PlansFragment.newInstance());
                } else {
                    boolean isNavigateToRemoveBg =
                            getIntent().getBooleanExtra("navigateToRemoveBg", false);
                    if (isNavigateToRemoveBg) {
                        loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
                        loadPlanFragment(this, RemoveBGFragment.newInstance());
                    } else {
                        loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
                    }
                }
            } else {
                loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
            }
        } else {
            loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
        }

        // Refreshes the cached profile on every creation; if the server's profile lacks a required
        // field, the response handler finishes this activity and opens the profile form.
        callProfileAPI();

        // Failed token lookups are dropped silently; only a successful token is sent on.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();

                // Send the token to the server
                sendRegistrationToServer(token);
            }
        });
    }

    /**
     * Posts the messaging token with the device model and type for the stored user id. The default
     * "000" means no id is stored, and then nothing is sent. A JSON failure is rethrown unchecked,
     * and both the reply and errors are ignored.
     */
    private void sendRegistrationToServer(String token) {
        String userId = (Prefs.getPreference(getApplicationContext(), "uid", "000"));
        if (!userId.equals("000")) {
            String model = Build.MODEL;
            JSONObject obj = new JSONObject();
            try {
                obj.put("userid", userId);
                obj.put("deviceToken", token);
                obj.put("deviceInfo", model);
                obj.put("device_type", "Android");
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            APICall.RxPostJsonRequest(obj, Prefs.getPreference(getApplicationContext(), "token", "0000"), "https://api.app.example/v1/account/updateDeviceToken").getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {

                }

                @Override
                public void onError(ANError anError) {

                }
            });
        }
    }

    /**
     * Loads the image at the link as a bitmap, saves it under the public pictures folder, records
     * it as a new FREESTYLE template and opens the editor on it. It is static and takes any
     * Context, so it reads the canvas size only from the static fields set by onButtonClick. The
     * progress dialog shown first is hidden on success, on failure and when the load is cleared.
     */
    public static void downloadFromLink(Context context, String imageLink) {
        ExtensionFunctionsKt.showApiDialog(context);
        Glide.with(context).asBitmap().load(imageLink).into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // mkdir creates only this last poster folder level under the public
                        // pictures directory.
                        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/poster");
                        if (!myDir.exists())
                            myDir.mkdir();
                        // Every download is saved under the same name, download_temp.jpg, as JPEG
                        // at quality 100; the returned name is shown in a toast and becomes both
                        // the template path and its thumbnail.
                        String bitmapFileName = FileUti.saveBitmapToFile(context, myDir, "download_temp.jpg", resource, Bitmap.CompressFormat.JPEG, 100);
                        ExtensionFunctionsKt.hideApiDialog(context);
                        ToastsKt.toast(context, bitmapFileName);

                        // A fixed FREESTYLE template record: empty frame, overlay, ratio and
                        // color, seek value 90, and empty component and text lists, with only the
                        // two path fields varying. Gson parses it into the model, whose fields are
                        // then copied one by one into a TemplateInfo row.
                        String downloadedData = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"" + bitmapFileName + "\",\"THUMB_URI\":\"" + bitmapFileName + "\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
                        DatabaseHandler db = DatabaseHandler.getDbHandler(context);
                        TemplateDataModel model = new Gson().fromJson(downloadedData, TemplateDataModel.class);
                        Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(model));
                        TemplateInfo templateInfo = new TemplateInfo();
                        templateInfo.setTEMPLATE_ID(model.gettEMPLATEID());
                        templateInfo.setTHUMB_URI(model.gettHUMBURI());
                        templateInfo.setFRAME_NAME(model.getfRAMENAME());
                        templateInfo.setRATIO(model.getrATIO());
                        templateInfo.setPROFILE_TYPE(model.getpROFILETYPE());
                        templateInfo.setSEEK_VALUE(String.valueOf(model.getsEEKVALUE()));
                        templateInfo.setTYPE(model.gettYPE());
                        templateInfo.setTEMP_PATH(model.gettEMPPATH());
                        templateInfo.setTEMPCOLOR(model.gettEMPCOLOR());
                        templateInfo.setOVERLAY_NAME(model.getoVERLAYNAME());
                        templateInfo.setOVERLAY_OPACITY(model.getoVERLAYOPACITY());
                        templateInfo.setOVERLAY_BLUR(model.getoVERLAYBLUR());

                        // The new row id, narrowed to int, becomes the parent id written into
                        // every component and text row below.
                        int i_templateRow = (int) db.insertTemplateRow(templateInfo);

                        // With the fixed JSON above both lists are empty, so neither loop runs for
                        // this call. When entries exist, each component is stored with its list
                        // index as its id, the template row as parent, and its position and size
                        // passed through the HelperUtils getNew helpers.
                        if (model.componentInfo.size() > 0) {
                            String[] component_info = new String[model.componentInfo.size()];
                            for (int i = 0; i < model.componentInfo.size(); i++) {
                                ComponentInfo info = model.componentInfo.get(i);
                                if (!model.componentInfo.get(i).getSTKR_PATH().equals(""))
                                    component_info[i] = model.componentInfo.get(i).getSTKR_PATH();
                                db.insertComponentInfoRow(new ComponentInfo(String.valueOf(i), "" + i_templateRow, HelperUtils.getNewX(info.getPOS_X()), HelperUtils.getNewY(info.getPOS_Y()), HelperUtils.getNewWidth(info.getWIDTH()), HelperUtils.getNewHeight(info.getHEIGHT()), info.getROTATION(), info.getY_ROTATION(), info.getRES_ID(), info.getTYPE(), info.getORDER(), info.getSTC_COLOR(), info.getSTC_OPACITY(), info.getXRotateProg(), info.getYRotateProg(), info.getZRotateProg(), info.getScaleProg(), info.getSTKR_PATH(), info.getCOLORTYPE(), info.getSTC_HUE(), info.getFIELD_ONE(), info.getFIELD_TWO(), info.getFIELD_THREE(), info.getFIELD_FOUR(), null, null));
                            }
                        }

                        // Text entries follow the same rule: list index as id, template row as
                        // parent, geometry passed through the same helpers, and every other text
                        // setting copied unchanged.
                        if (model.textInfo.size() > 0) {
                            for (int i = 0; i < model.textInfo.size(); i++) {
                                TextInfo textInfo = model.textInfo.get(i);
                                textInfo = new TextInfo(String.valueOf(i), String.valueOf(i_templateRow), textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(), textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(), textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X()), HelperUtils.getNewY(textInfo.getPOS_Y()), HelperUtils.getNewWidth(textInfo.getWIDTH()), HelperUtils.getNewHeight(textInfo.getHEIGHT()), textInfo.getROTATION(), textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(), textInfo.getZRotateProg(), textInfo.getCurveRotateProg(), textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR());
                                db.insertTextRow(textInfo);
                            }
                        }

                        // From Q on, the app folder sits under the app-specific external files
                        // directory, which needs no storage permission; older versions use the
                        // shared FileUti.APP_DIRECTORY.
                        File APP_DIRECTORY;
                        //Create directory if not exist
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            APP_DIRECTORY = new File(context.getExternalFilesDir(null) + FileUti.FOLDER_NAME);
                        } else {
                            APP_DIRECTORY = FileUti.APP_DIRECTORY;
                        }

                        if (!APP_DIRECTORY.exists()) {
                            APP_DIRECTORY.mkdirs();
                        }
                        // Both scratch folders are reset before the editor opens. An existing
                        // folder with files has them deleted, and then the folder is removed and
                        // made again. A missing folder is just created, and an existing empty one
                        // is left as it is.
                        File dirFile = new File(APP_DIRECTORY.getAbsolutePath() + "/" + ".temp_component");
                        if (!dirFile.exists())
                            dirFile.mkdirs();
                        else if (dirFile.listFiles().length > 0) {
                            for (File file : dirFile.listFiles()) file.delete();
                            dirFile.delete();
                            dirFile.mkdirs();
                        }

                        File file2 = new File(APP_DIRECTORY.getAbsolutePath() + "/" + ".temp_template_bg");
                        if (!file2.exists())
                            file2.mkdirs();
                        else if (file2.listFiles().length > 0) {
                            for (File file : file2.listFiles()) file.delete();
                            file2.delete();
                            file2.mkdirs();
                        }

                        // Opens the editor for a new FREESTYLE design at position "0"; the canvas
                        // extras come from the static size fields, which stay empty strings if no
                        // size button has been pressed since the class was loaded.
                        Intent designIntent = new Intent(context, PosterEditingActivityDemo.class);
                        designIntent.putExtra("position", "0");
                        designIntent.putExtra("loadUserFrame", false);
                        designIntent.putExtra("IsNew", true);
                        designIntent.putExtra("Temp_Type", "FREESTYLE");
                        designIntent.putExtra("canvasHeight", canvasWidth);
                        designIntent.putExtra("canvasWidth", canvasHeight);
                        context.startActivity(designIntent);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        ExtensionFunctionsKt.hideApiDialog(context);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Toast.makeText(context, "Entered URL is not valid. Please enter valid url.", Toast.LENGTH_LONG).show();
                        ExtensionFunctionsKt.hideApiDialog(context);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                    }
                });
    }

    /**
     * Creates the popup animation helper, looks up the bottom bar views shared through the static
     * fields, and decides whether today's banner should be fetched.
     */
    private void initobj() {

        fabPopupAnimation = new FABPopupAnimation();
        storeImages = new StoreImages();
        bubbleNavigationLinearView = findViewById(R.id.bottom_navigation_view_linear);
        llBottomView = findViewById(R.id.llBottomView);
        fabAdd = findViewById(R.id.fabAdd);
        // The banner is fetched only on the first creation of each calendar day, in the device's
        // time zone: today's yyyy-MM-dd string is compared with the one stored under "popUp".
        // Today is saved as soon as the request is sent, so a failed request still counts as shown
        // for that day.
        String popUpDate = Prefs.getPreference(this, "popUp", "");
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (!currentDate.equalsIgnoreCase(popUpDate)) {
            callFirstPopUpAPI();
            Prefs.setPreference(this, "popUp", currentDate);
        } else {
            llFirstPopup.setVisibility(View.GONE);
        }
        // Tapping the banner overlay closes it; tapping llpop also closes it and pushes the plans
        // screen onto the back stack.
        llFirstPopup.setOnClickListener(v -> llFirstPopup.setVisibility(View.GONE));
        llpop.setOnClickListener(v -> {
            llFirstPopup.setVisibility(View.GONE);
            loadPlanFragment(this, PlansFragment.newInstance());
        });
    }

    /**
     * Fetches the banner with the stored token, or "0000" when none is stored. Any successful
     * response makes the overlay visible, even one with no image, and then imgPopUp keeps whatever
     * its layout shows. An image URL that fails to load falls back to ic_first_popup. Request
     * errors are ignored.
     */
    private void callFirstPopUpAPI() {
        APICall.RxGetJsonRequest(Prefs.getPreference(this, "token", "0000"), "https://api.app.example/v1/account/home-page-banner").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                HomePopupBannerResponse r = new Gson().fromJson(response.toString(), HomePopupBannerResponse.class);
                llFirstPopup.setVisibility(View.VISIBLE);
                String imageUrl = r.getImage();
                if (imageUrl != null && !imageUrl.isEmpty())
                    Glide.with(HomeActivity.this).load(imageUrl).error(R.drawable.ic_first_popup).into(imgPopUp);
            }

            @Override
            public void onError(ANError anError) {
            }
        });
    }

    /**
     * Replaces the container's content with the fragment under tag, without a back stack entry,
     * unless a fragment with that tag is already added. It returns true only when it commits a
     * transaction, and false for a null fragment or a duplicate. Callers pass a fresh instance
     * each time, so re-selecting the shown screen keeps the old instance. Example: on the saved
     * tab, choosing the dashboard finds nothing tagged DashBoardFragment added, so it replaces and
     * returns true; choosing it again logs and returns false.
     */
    public static boolean loadFragment(
            FragmentActivity activity, Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);

            if (existingFragment == null || !existingFragment.isAdded()) {
                fragmentManager
                        .beginTransaction()
                        .replace(R.id.fragment_container, fragment, tag)
                        .commit();
                return true;
            } else {
                // Fragment with the same tag is already added (visible)
                Log.d("FragmentDebug", "Fragment with tag " + tag + " is already added.");
            }
        }

        return false;
    }

    /**
     * Always replaces the container content and records the change on the back stack with no name,
     * so back returns to the previous screen. It uses no tag and no duplicate check, so two calls
     * stack two entries. It returns false only for a null fragment.
     */
    public static boolean loadPlanFragment(FragmentActivity activity, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            fragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .addToBackStack(null)
                    .commit();
            return true;
        }

        return false;
    }

    /**
     * Wires the overlay, the bottom bar, the add button and the social icons; it relies on initobj
     * having found the bottom bar and add button first.
     */
    private void onClickobj() {

        // The listener only logs, but registering it makes the dimmed overlay clickable, so taps
        // on it are consumed instead of reaching the views beneath while the menu is open.
        findViewById(R.id.trancepearnt)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Log.d("Tag", "click");
                            }
                        });

        bubbleNavigationLinearView.setNavigationChangeListener(
                new BubbleNavigationChangeListener() {
                    @Override
                    public void onNavigationChanged(View view, int position) {
                        // Leaving the dashboard tab hides the add button, the overlay and the
                        // source popup. If the menu was open, it also rotates the button back and
                        // stores the returned state. Coming back to tab 0 only shows the button
                        // again.
                        if (position != 0) {
                            fabAdd.setVisibility(View.GONE);
                            findViewById(R.id.trancepearnt).setVisibility(View.GONE);
                            findViewById(R.id.popup).setVisibility(View.GONE);
                            if (isRotate) {
                                isRotate =
                                        fabPopupAnimation.rotateFab(fabAdd, !isRotate);
                            }
                        } else {
                            fabAdd.setVisibility(View.VISIBLE);
                        }
                        // The position also indexes the fragments list, so it must stay within 0
                        // to 2, the size of that list.
                        fposition = position;
                        // Position 0 keeps the default tag. These tags match the ones the drawer
                        // items use, so loadFragment's duplicate check sees the same screen
                        // whichever way it was opened.
                        String tag = "DashBoardFragment";
                        switch (position) {
                            case 1:
                                tag = "SavedFragment";
                                break;
                            case 2:
                                tag = "MyAccountFragment";
                                break;
                        }
                        loadFragment(HomeActivity.this, fragments.get(position), tag);
                    }
                });

        fabAdd.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Gates the new-poster menu on the cached plan. An expired plan always
                        // shows the expiry dialog first. Otherwise plantype 0 shows the upgrade
                        // dialog, and both dialogs open plans on a positive answer. Only other
                        // paid plans toggle the menu.
                        String planType = Prefs.getPreference(HomeActivity.this, "plantype", "free");
                        String planName = Prefs.getPreference(HomeActivity.this, "planname", "free");
                        boolean isPlanExpired = HelperUtils.isPlanExpired(HomeActivity.this);
                        int plantype = 0;
                        // plantype 0 covers any non-paid plan and any paid plan whose name
                        // contains "starter". Example: "Paid" with "Starter Yearly" lowercases to
                        // contain "starter" and gives 0; "paid" with "Pro" gives 1; "free" gives 0
                        // whatever the name.
                        if (!planType.equalsIgnoreCase("paid") || (planType.equalsIgnoreCase("paid") && planName.toLowerCase().contains("starter"))) {
                            plantype = 0;
                        } else if (planType.equalsIgnoreCase("paid")) {
                            plantype = 1;
                        }
                        if (isPlanExpired) {
                            HelperUtils.planExpired(HomeActivity.this, new DialogListener() {
                                @Override
                                public void dialogPositiveClicked() {
                                    loadPlanFragment(HomeActivity.this, PlansFragment.newInstance());
                                }

                                @Override
                                public void dialogNegativeClicked() {

                                }
                            });
                        } else {
                            if (plantype == 0) {
                                HelperUtils.planUpgradeDialog(HomeActivity.this, new DialogListener() {
                                    @Override
                                    public void dialogPositiveClicked() {
                                        loadPlanFragment(HomeActivity.this, PlansFragment.newInstance());
                                    }

                                    @Override
                                    public void dialogNegativeClicked() {

                                    }
                                });
                            } else {
                                // Opening shows the overlay and the size popup with the link panel
                                // hidden, and makes the bottom bar unfocusable. Closing hides the
                                // overlay, animates out both the size and source popups and
                                // restores focus.
                                isRotate = fabPopupAnimation.rotateFab(v, !isRotate);
                                if (isRotate) {
                                    findViewById(R.id.trancepearnt).setVisibility(View.VISIBLE);
                                    findViewById(R.id.lin_topLayout).setVisibility(View.VISIBLE);
                                    findViewById(R.id.lin_download).setVisibility(View.GONE);
                                    FABPopupAnimation.showIn(findViewById(R.id.poster_size_popup));
                                    bubbleNavigationLinearView.setFocusable(false);
                                } else {
                                    findViewById(R.id.trancepearnt).setVisibility(View.GONE);
                                    findViewById(R.id.lin_topLayout).setVisibility(View.VISIBLE);
                                    findViewById(R.id.lin_download).setVisibility(View.GONE);
                                    FABPopupAnimation.showOut(findViewById(R.id.poster_size_popup));
                                    FABPopupAnimation.showOut(findViewById(R.id.popup));
                                    bubbleNavigationLinearView.setFocusable(true);
                                }
                            }
                        }
                    }
                });

        // Each social icon opens its fixed page with an ACTION_VIEW intent, handled by whatever
        // app the system picks for that link.
        imgFb.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.facebook.com/exampleapp")));
                    }
                });

        imgInsta.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://www.instagram.com/exampleapp")));
                    }
                });

        imgYt.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID")));
                    }
                });

        imgLinkdIn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(
                                                "https://www.linkedin.com/company/example-app/posts/?feedView=all")));
                    }
                });

        imgWhatsapp.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(
                                new Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://api.whatsapp.com/send?phone=+00-0000000000")));
                    }
                });
    }

    /**
     * Public with a single View parameter, the form a layout onClick attribute calls, and also
     * called with the remembered button after permission is granted. The three size buttons store
     * the canvas size and crop ratio, then swap the size popup for the source popup, and need no
     * permission. Every other button first needs camera and storage permission.
     */
    public void onButtonClick(View v) {
        if (v.getId() == R.id.btn_poster_size_3000) {
            canvasHeight = "3000";
            canvasWidth = "3000";
            aspectRatioW = 1;
            aspectRatioH = 1;
            FABPopupAnimation.showOut(findViewById(R.id.poster_size_popup));
            FABPopupAnimation.showIn(findViewById(R.id.popup));
        } else if (v.getId() == R.id.btn_poster_size_1920) {
            canvasHeight = "1920";
            canvasWidth = "1080";
            aspectRatioW = 16;
            aspectRatioH = 9;
            FABPopupAnimation.showOut(findViewById(R.id.poster_size_popup));
            FABPopupAnimation.showIn(findViewById(R.id.popup));
        } else if (v.getId() == R.id.btn_poster_size_1080) {
            canvasHeight = "1080";
            canvasWidth = "1920";
            aspectRatioW = 9;
            aspectRatioH = 16;
            FABPopupAnimation.showOut(findViewById(R.id.poster_size_popup));
            FABPopupAnimation.showIn(findViewById(R.id.popup));
        } else {
            if (ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(this)) {
                // Closes the FAB menu. isRotate is reset to false further down, after any of these
                // buttons but btnDownload is handled.
                FABPopupAnimation.rotateFab(fabAdd, !isRotate);
                // Camera and gallery hand the stored crop ratio to the picker; the picked image
                // comes back through onActivityResult.
                if (v.getId() == R.id.btnCamera) {
                    ExtensionFunctionsKt.chooseImageFromCamera(this, aspectRatioW, aspectRatioH);
                    FABPopupAnimation.showOut(findViewById(R.id.popup));
                } else if (v.getId() == R.id.btnGallery) {
                    ExtensionFunctionsKt.chooseImageFromGallery(this, aspectRatioW, aspectRatioH);
                    FABPopupAnimation.showOut(findViewById(R.id.popup));
                } else if (v.getId() == R.id.btnBlank) {
                    // The blank design inserts only a template row, with both path fields empty.
                    // Unlike the link and picker paths, it doesn't clear the scratch folders
                    // before opening the editor.
                    DatabaseHandler db = DatabaseHandler.getDbHandler(getApplicationContext());
                    String blankData = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"\",\"THUMB_URI\":\"\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
                    TemplateDataModel model = new Gson().fromJson(blankData, TemplateDataModel.class);
                    TemplateInfo templateInfo = new TemplateInfo();
                    templateInfo.setTEMPLATE_ID(model.gettEMPLATEID());
                    templateInfo.setTHUMB_URI(model.gettHUMBURI());
                    templateInfo.setFRAME_NAME(model.getfRAMENAME());
                    templateInfo.setRATIO(model.getrATIO());
                    templateInfo.setPROFILE_TYPE(model.getpROFILETYPE());
                    templateInfo.setSEEK_VALUE(String.valueOf(model.getsEEKVALUE()));
                    templateInfo.setTYPE(model.gettYPE());
                    templateInfo.setTEMP_PATH(model.gettEMPPATH());
                    templateInfo.setTEMPCOLOR(model.gettEMPCOLOR());
                    templateInfo.setOVERLAY_NAME(model.getoVERLAYNAME());
                    templateInfo.setOVERLAY_OPACITY(model.getoVERLAYOPACITY());
                    templateInfo.setOVERLAY_BLUR(model.getoVERLAYBLUR());
                    db.insertTemplateRow(templateInfo);

                    Intent designIntent = new Intent(HomeActivity.this, PosterEditingActivityDemo.class);
                    designIntent.putExtra("position", "0");
                    designIntent.putExtra("loadUserFrame", false);
                    designIntent.putExtra("IsNew", true);
                    designIntent.putExtra("Temp_Type", "FREESTYLE");
                    designIntent.putExtra("IsBlank", true);
                    designIntent.putExtra("canvasHeight", canvasWidth);
                    designIntent.putExtra("canvasWidth", canvasHeight);
                    startActivity(designIntent);
                    FABPopupAnimation.showOut(findViewById(R.id.popup));
                } else if (v.getId() == R.id.btnDownload) {
                    // Switches the popup from the source list to the link entry panel.
                    findViewById(R.id.lin_topLayout).setVisibility(View.GONE);
                    findViewById(R.id.lin_download).setVisibility(View.VISIBLE);
                    return;
                } else if (v.getId() == R.id.btn_download) {
                    String text = edt_imageLink.getText().toString();
                    // Extension is everything from the last dot of the trimmed link
                    String trimmed = text.trim();
                    int dotIndex = trimmed.lastIndexOf('.');
                    String extension = dotIndex >= 0 ? trimmed.substring(dotIndex) : "";
                    Log.e("TAG", "Link : " + text + " \n Extention: " + extension);
                    if (!text.trim().equals(""))
                        if (extension.toLowerCase().equals(".jpg") || extension.toLowerCase().equals(".png") || extension.toLowerCase().equals(".jpeg")) {
                            // The link is trimmed again before the download. The download runs
                            // asynchronously, so the panel reset below happens before the editor
                            // opens. That reset also runs after a refused link, which closes the
                            // menu.
                            downloadFromLink(this, edt_imageLink.getText().toString().trim());
                        } else {
                            Toast.makeText(this, "Please enter valid link.", Toast.LENGTH_SHORT).show();
                        }
                    else
                        Toast.makeText(this, "Please Enter Link.", Toast.LENGTH_SHORT).show();
                }

                // Runs after every permitted source action but btnDownload, whose link panel stays
                // open: the overlay is hidden, the top panel restored and the menu marked closed.
                findViewById(R.id.trancepearnt).setVisibility(View.GONE);
                findViewById(R.id.lin_topLayout).setVisibility(View.VISIBLE);
                findViewById(R.id.lin_download).setVisibility(View.GONE);
                isRotate = false;
            } else {
                // Without permission, the pressed source button is remembered and permission is
                // asked for again, and the result handler later calls this method again with it.
                if (v.getId() == R.id.btnCamera) {
                    btnClicked = findViewById(R.id.btnCamera);
                } else if (v.getId() == R.id.btnGallery) {
                    btnClicked = findViewById(R.id.btnGallery);
                } else if (v.getId() == R.id.btnDownload) {
                    btnClicked = findViewById(R.id.btnDownload);
                } else if (v.getId() == R.id.btnBlank) {
                    btnClicked = findViewById(R.id.btnBlank);
                }
                ExtensionFunctionsKt.requestPermissionCameraAndStorage(this);
            }
        }
    }

    /**
     * Treats every RESULT_OK result, whatever its request code, as an image from the camera or
     * gallery picker. It turns the image into a new FREESTYLE template whose path and thumbnail
     * are the picked file and opens the editor, with the same steps as downloadFromLink plus
     * IsBlank true. A picker error shows the picker's message, and other results, such as a
     * cancel, do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Path of the picked image
            Uri uri = data.getData();
            // Only the path part of the returned URI is kept, as an absolute file path; it goes
            // into the JSON as both TEMP_PATH and THUMB_URI.
            String filePath = new File(uri.getPath()).getAbsolutePath();

            String templateData = "{\"FRAME_NAME\":\"\",\"OVERLAY_BLUR\":0,\"OVERLAY_NAME\":\"\",\"OVERLAY_OPACITY\":0,\"PROFILE_TYPE\":\"Temp_Path\",\"RATIO\":\"\",\"SEEK_VALUE\":90,\"TEMP_COLOR\":\"\",\"TEMPLATE_ID\":\"\",\"TEMP_PATH\":\"" + filePath + "\",\"THUMB_URI\":\"" + filePath + "\",\"TYPE\":\"FREESTYLE\",\"component_info\":[],\"text_info\":[]}";
            DatabaseHandler db = DatabaseHandler.getDbHandler(getApplicationContext());
            TemplateDataModel model = new Gson().fromJson(templateData, TemplateDataModel.class);
            Log.e("TEMP_DATA_MODEL", "" + new Gson().toJson(model));
            TemplateInfo templateInfo = new TemplateInfo();

            templateInfo.setTEMPLATE_ID(model.gettEMPLATEID());
            templateInfo.setTHUMB_URI(model.gettHUMBURI());
            templateInfo.setFRAME_NAME(model.getfRAMENAME());
            templateInfo.setRATIO(model.getrATIO());
            templateInfo.setPROFILE_TYPE(model.getpROFILETYPE());
            templateInfo.setSEEK_VALUE(String.valueOf(model.getsEEKVALUE()));
            templateInfo.setTYPE(model.gettYPE());
            templateInfo.setTEMP_PATH(model.gettEMPPATH());
            templateInfo.setTEMPCOLOR(model.gettEMPCOLOR());
            templateInfo.setOVERLAY_NAME(model.getoVERLAYNAME());
            templateInfo.setOVERLAY_OPACITY(model.getoVERLAYOPACITY());
            templateInfo.setOVERLAY_BLUR(model.getoVERLAYBLUR());

            // The row id, cast to int, links component and text rows to this template, though with
            // the fixed JSON both lists are empty.
            int i_templateRow = (int) db.insertTemplateRow(templateInfo);


            if (model.componentInfo.size() > 0) {
                String[] component_info = new String[model.componentInfo.size()];
                for (int i = 0; i < model.componentInfo.size(); i++) {
                    ComponentInfo info = model.componentInfo.get(i);
                    if (!model.componentInfo.get(i).getSTKR_PATH().equals(""))
                        component_info[i] = model.componentInfo.get(i).getSTKR_PATH();
                    db.insertComponentInfoRow(new ComponentInfo(String.valueOf(i), "" + i_templateRow, HelperUtils.getNewX(info.getPOS_X()), HelperUtils.getNewY(info.getPOS_Y()), HelperUtils.getNewWidth(info.getWIDTH()), HelperUtils.getNewHeight(info.getHEIGHT()), info.getROTATION(), info.getY_ROTATION(), info.getRES_ID(), info.getTYPE(), info.getORDER(), info.getSTC_COLOR(), info.getSTC_OPACITY(), info.getXRotateProg(), info.getYRotateProg(), info.getZRotateProg(), info.getScaleProg(), info.getSTKR_PATH(), info.getCOLORTYPE(), info.getSTC_HUE(), info.getFIELD_ONE(), info.getFIELD_TWO(), info.getFIELD_THREE(), info.getFIELD_FOUR(), null, null));
                }
            }

            if (model.textInfo.size() > 0) {
                for (int i = 0; i < model.textInfo.size(); i++) {
                    TextInfo textInfo = model.textInfo.get(i);
                    textInfo = new TextInfo(String.valueOf(i), String.valueOf(i_templateRow), textInfo.getTEXT(), textInfo.getFONT_NAME(), textInfo.getTEXT_COLOR(), textInfo.getTEXT_ALPHA(), textInfo.getSHADOW_COLOR(), textInfo.getSHADOW_PROG(), textInfo.getBG_DRAWABLE(), textInfo.getBG_COLOR(), textInfo.getBG_ALPHA(), HelperUtils.getNewX(textInfo.getPOS_X()), HelperUtils.getNewY(textInfo.getPOS_Y()), HelperUtils.getNewWidth(textInfo.getWIDTH()), HelperUtils.getNewHeight(textInfo.getHEIGHT()), textInfo.getROTATION(), textInfo.getTYPE(), textInfo.getORDER(), textInfo.getXRotateProg(), textInfo.getYRotateProg(), textInfo.getZRotateProg(), textInfo.getCurveRotateProg(), textInfo.getFIELD_ONE(), textInfo.getFIELD_TWO(), textInfo.getFIELD_THREE(), textInfo.getFIELD_FOUR());
                    db.insertTextRow(textInfo);
                }
            }


            File APP_DIRECTORY;
            //Create directory if not exist
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                APP_DIRECTORY = new File(getExternalFilesDir(null) + FileUti.FOLDER_NAME);
            } else {
                APP_DIRECTORY = FileUti.APP_DIRECTORY;
            }

            if (!APP_DIRECTORY.exists()) {
                APP_DIRECTORY.mkdirs();
            }
            // The scratch folders are reset by the same rule as in downloadFromLink before the
            // editor starts.
            File dirFile = new File(APP_DIRECTORY.getAbsolutePath() + "/" + ".temp_component");
            if (!dirFile.exists())
                dirFile.mkdirs();
            else if (dirFile.listFiles().length > 0) {
                for (File file : dirFile.listFiles()) file.delete();
                dirFile.delete();
                dirFile.mkdirs();
            }

            File file2 = new File(APP_DIRECTORY.getAbsolutePath() + "/" + ".temp_template_bg");
            if (!file2.exists())
                file2.mkdirs();
            else if (file2.listFiles().length > 0) {
                for (File file : file2.listFiles()) file.delete();
                file2.delete();
                file2.mkdirs();
            }

            Intent designIntent = new Intent(HomeActivity.this, PosterEditingActivityDemo.class);
            designIntent.putExtra("position", "0");
            designIntent.putExtra("loadUserFrame", false);
            designIntent.putExtra("IsNew", true);
            designIntent.putExtra("IsBlank", true);
            designIntent.putExtra("Temp_Type", "FREESTYLE");
            designIntent.putExtra("canvasHeight", canvasWidth);
            designIntent.putExtra("canvasWidth", canvasHeight);
            startActivity(designIntent);

        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == ExtensionFunctionsKt.PERMISSION_REQUEST_CODE) {
            try {
                // permission ends true only if every entry is granted, because the loop stops at
                // the first denial. Example: granted, denied, granted gives false. An interrupted
                // request arrives with empty arrays and leads to no action below.
                boolean permission = false;
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        permission = true;
                    } else {
                        permission = false;
                        break;
                    }
                }
                if (permissions.length > 0) {
                    if (permission) {
                        // All granted: the source button stored in btnClicked is handled again, as
                        // if pressed.
                        onButtonClick(btnClicked);
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        if (!ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(this)) {
                            ToastsKt.toast(this, getString(R.string.permission_required));
                            ExtensionFunctionsKt.requestPermissionCameraAndStorage(this);
                        }
                    } else {
                        // Denied with no rationale to show, as after a "don't ask again" denial:
                        // the toast is posted 100 ms later on the main looper and the extension's
                        // requestDontAskMeAgain helper runs.
                        if (!ExtensionFunctionsKt.isPermissionsAllowedCameraAndStorage(this)) {
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(() -> ToastsKt.toast(this, getString(R.string.unable_to_get_permission)), 100);
                            ExtensionFunctionsKt.requestDontAskMeAgain(this);
                        }
                    }
                }
            } catch (Exception exception) {
                // Any exception in this block, including one from the replayed onButtonClick, is
                // only printed.
                exception.printStackTrace();
            }
        }

        // A denied notification permission shows a snackbar that stays until dismissed, and its
        // ENABLE action asks again on SDK 33 and above; a grant or an empty result shows nothing.
        if (requestCode == ASK_NOTIFICATION_PERMISSION) {
            if (grantResults.length > 0) {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(findViewById(android.R.id.content), "Please Grant Permissions to receive notification", Snackbar.LENGTH_INDEFINITE)
                            .setAction(
                                    "ENABLE",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                                // Notification permission only has to be requested on SDK 33 and above
                                                ActivityCompat.requestPermissions(HomeActivity.this, new String[]{"android.permission.POST_NOTIFICATIONS"}, ASK_NOTIFICATION_PERMISSION);
                                            }
                                        }
                                    })
                            .show();
                }
            }
        }
    }

    /**
     * Back first takes any other bubble tab back to the dashboard, then pops screens pushed by
     * loadPlanFragment, and finishes the activity only when neither applies. Example: plans opened
     * from the banner on the dashboard tab leaves one back stack entry, so back pops it and a
     * second back finishes.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // check if we can pop inner fragment
        int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (fposition != 0) {
            fabAdd.setVisibility(View.VISIBLE);
            bubbleNavigationLinearView.setCurrentActiveItem(0);
            loadFragment(this, DashBoardFragment.newInstance(), "DashBoardFragment");
        } else if (backStackEntryCount != 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Drawer items either swap the container through loadFragment with the same tags the bottom
     * bar uses, or push plans onto the back stack. The three tab screens also move the bar's
     * highlight. Every handled item returns true and unknown ids return false.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_about:
                frag = AboutUsFragment.newInstance();
                loadFragment(this, frag, "AboutUsFragment");
                drawer_layout.closeDrawers();
                return true;
            case R.id.menu_dashboard:
                bubbleNavigationLinearView.setCurrentActiveItem(0);
                frag = DashBoardFragment.newInstance();
                loadFragment(this, frag, "DashBoardFragment");
                drawer_layout.closeDrawers();
                return true;
            case R.id.menu_how_to_use:
                frag = HowToUseFragment.newInstance();
                loadFragment(this, frag, "HowToUseFragment");
                drawer_layout.closeDrawers();
                return true;
            // Preferences are cleared before login and IsIntroDone are written, so those two
            // survive the wipe; in the other order they would be erased. Then the login screen
            // opens and this activity finishes.
            case R.id.menu_logout:
                new AlertDialog.Builder(this)
                        .setTitle("Logout!!")
                        .setMessage("Are you sure want to logout?")
                        .setPositiveButton(
                                "Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        drawer_layout.closeDrawers();

                                        Prefs.clearAllPreferences(HomeActivity.this);
                                        Prefs.setPreference(HomeActivity.this, "login", "out");
                                        Prefs.setPreference(HomeActivity.this, "IsIntroDone", "1");
                                        Intent i = new Intent(HomeActivity.this, LoginActivity.class);
                                        startActivity(i);
                                        finish();
                                    }
                                })
                        .setNegativeButton(
                                "No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .create()
                        .show();

                return true;
            case R.id.menu_plans:
                frag = PlansFragment.newInstance();
                loadPlanFragment(this, frag);
                drawer_layout.closeDrawers();
                return true;
            case R.id.menu_profile:
                bubbleNavigationLinearView.setCurrentActiveItem(2);
                frag = MyAccountFragment.newInstance();
                loadFragment(this, frag, "MyAccountFragment");
                drawer_layout.closeDrawers();
                return true;
            // Tries the store app's market link first and falls back to the web store page when no
            // app handles it; both use this app's package name.
            case R.id.menu_rate_us: {
                String pkgname = getPackageName();
                try {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgname)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkgname)));
                }
                drawer_layout.closeDrawers();
                return true;
            }
            case R.id.menu_remove_bg:
                // Only the cached plantype is checked, case-insensitively, against "free".
                // callProfileAPI stores "Free" when the user has no plan, which also matches. Plan
                // expiry and starter plans aren't checked here, unlike on the add button.
                if (Prefs.getPreference(this, "plantype", "free").equalsIgnoreCase("free")) {
                    HelperUtils.planUpgradeDialog(HomeActivity.this, new DialogListener() {
                        @Override
                        public void dialogPositiveClicked() {
                            loadPlanFragment(HomeActivity.this, PlansFragment.newInstance());
                        }

                        @Override
                        public void dialogNegativeClicked() {

                        }
                    });
                } else {
                    frag = RemoveBGFragment.newInstance();
                    loadFragment(this, frag, "RemoveBGFragment");
                }
                drawer_layout.closeDrawers();
                return true;

            case R.id.menu_saved:
                bubbleNavigationLinearView.setCurrentActiveItem(1);
                frag = SavedFragment.newInstance();
                loadFragment(this, frag, "SavedFragment");
                drawer_layout.closeDrawers();
                return true;
            case R.id.menu_tutorials:
                frag = TutorialsFragment.newInstance();
                loadFragment(this, frag, "TutorialsFragment");
                drawer_layout.closeDrawers();
                return true;
        }
        return false;
    }

    /**
     * Requests both storage permissions and the camera together under request code 0.
     */
    private void checkForPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                },
                ASK_MULTIPLE_PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Routes the payment to the screen currently in the container. The remove-background and
        // plans screens handle it themselves, and the profile is refreshed first for
        // remove-background. For any other screen this method shows a non-cancelable result
        // dialog, posts the order, payment and signature for storage, and refreshes the profile.
        // Exceptions in that fallback are only printed.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment instanceof RemoveBGFragment) {
            callProfileAPI();
            ((RemoveBGFragment) fragment).onPaymentSuccess(s, paymentData);
        } else if (fragment instanceof PlansFragment) {
            ((PlansFragment) fragment).onPaymentSuccess(s, paymentData);
        } else {
            try {
                alertDialogBuilder = new AlertDialog.Builder(this);
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setTitle("Payment Result");
                alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {
                });
                alertDialogBuilder.setMessage("Payment Successful :\nPayment ID: " + s);
                alertDialogBuilder.show();
                callAPITOStorePayment(paymentData.getOrderId(), paymentData.getPaymentId(), paymentData.getSignature());
                callProfileAPI();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // Shows a non-cancelable dialog whose message depends on the source field of the payment
        // data, where "customer" means the user cancelled. If the data or that field is absent,
        // the thrown exception is caught and printed and no dialog is shown.
        try {
            alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Payment Result");
            alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {
            });
            if (paymentData.getData().getString("source").equals("customer")) {
                alertDialogBuilder.setMessage("It seems like you have cancelled the transactions. Please try again");
            } else {
                alertDialogBuilder.setMessage("Something went wrong while processing your transaction. Please try again");
            }
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the stored user id, defaulting to "000". On a successful reply it caches the profile
     * and plan fields that the add button and the remove-background item read. Without a plan,
     * plantype and planname become "Free" and plan_id empty, while planDays and exportLimit keep
     * their earlier values. Errors are only logged.
     */
    private void callProfileAPI() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("_id", Prefs.getPreference(this, "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APICall.RxPostJsonRequest(obj, Prefs.getPreference(this, "token", "0000"), "https://api.app.example/v1/user/GetUserById").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Tag", "Response --- " + response);
                RespGetUserById r = new Gson().fromJson(response.toString(), RespGetUserById.class);
                // A reply with success false leaves every cached value untouched and never
                // triggers the profile check.
                if (r.success) {

                    Prefs.setPreference(HomeActivity.this, "fullname", r.getuerbyid.firstname);
                    Prefs.setPreference(HomeActivity.this, "email", r.getuerbyid.email);
                    Prefs.setPreference(HomeActivity.this, "phno", r.getuerbyid.phone);
                    Prefs.setPreference(HomeActivity.this, "removeBg", String.valueOf(r.getuerbyid.removeBg));

                    Prefs.setPreference(HomeActivity.this, "expiryDate", r.getuerbyid.expirydate);
                    if (r.getuerbyid.plan != null) {
                        Prefs.setPreference(HomeActivity.this, "plantype", r.getuerbyid.plan.plantype);
                        Prefs.setPreference(HomeActivity.this, "planname", r.getuerbyid.plan.planname);
                        Prefs.setPreference(HomeActivity.this, "plan_id", r.getuerbyid.plan._id);
                        Prefs.setPreference(HomeActivity.this, "planDays", String.valueOf(r.getuerbyid.plan.days));
                        Prefs.setPreference(HomeActivity.this, "exportLimit", String.valueOf(r.getuerbyid.plan.exportLimit));
                    } else {
                        Prefs.setPreference(HomeActivity.this, "plantype", "Free");
                        Prefs.setPreference(HomeActivity.this, "planname", "Free");
                        Prefs.setPreference(HomeActivity.this, "plan_id", "");
                    }

                    // Any of these five fields being empty or missing sends the user to complete the
                    // profile, and this activity finishes.
                    if (TextUtils.isEmpty(r.getuerbyid.firstname) || TextUtils.isEmpty(r.getuerbyid.email) || TextUtils.isEmpty(r.getuerbyid.phone) || TextUtils.isEmpty(r.getuerbyid.country) || TextUtils.isEmpty(r.getuerbyid.city)) {
                        intentToUpdateProfile();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });
    }

    /**
     * Opens the profile form with FROM_LOGIN true and finishes this activity, so back from the
     * form doesn't return here.
     */
    private void intentToUpdateProfile() {
        Intent intent = new Intent(this, UpdateProfileActivity.class);
        intent.putExtra("FROM_LOGIN", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Posts the three payment values under razorpay_ keys with the stored token. A JSON failure is
     * rethrown unchecked and is caught by the try in onPaymentSuccess. The server reply and errors
     * are ignored.
     */
    private void callAPITOStorePayment(String orderId, String paymentId, String signature) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("razorpay_payment_id", paymentId);
            obj.put("razorpay_order_id", orderId);
            obj.put("razorpay_signature", signature);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        APICall.RxPostJsonRequest(obj, Prefs.getPreference(this, "token", "0000"), "https://api.app.example/v1/subscribe/storePayment").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

            }

            @Override
            public void onError(ANError anError) {

            }
        });
    }
}
