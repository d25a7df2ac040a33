/*
 * Exercises HomeActivity under Robolectric: the splash-to-home start, the daily banner, drawer
 * navigation and back-stack order, logout, the create button's size and source popups with their
 * plan and expiry gates, and HomeActivity.downloadFromLink. Each test signs in through
 * TestSupport, may buy a plan on the server, then builds a fresh HomeActivity and idles so its
 * start-up calls can finish. The static helpers carry the shared steps: started skips permission
 * requests when reading what was launched, shown commits pending fragment transactions before
 * reading the container, and openSources and enterLink walk the create popups in the order the
 * screen needs. State passes between steps through Prefs and the template database, whose newest
 * FREESTYLE row lastRow reads after each create.
 */
package com.brinelin.poster;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.DbHelper.DatabaseHandler;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.TemplateInfo;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateProfileActivity;
import com.brinelin.poster.ui.main.fragment.AboutUsFragment;
import com.brinelin.poster.ui.main.fragment.DashBoardFragment;
import com.brinelin.poster.ui.main.fragment.HowToUseFragment;
import com.brinelin.poster.ui.main.fragment.MyAccountFragment;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.brinelin.poster.ui.main.fragment.SavedFragment;
import com.brinelin.poster.ui.main.fragment.TutorialsFragment;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;
import com.brinelin.poster.ui.splash.SplashScreen;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell, its drawer, the create button and downloadFromLink. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A served image that downloads successfully; the link tests use it for the success case, once
     * with a trailing space.
     */
    static final String IMAGE = "https://images.poster-app.example/templates/t101/bg.png";
    private final Context context = RuntimeEnvironment.getApplication();

    static HomeActivity home(Intent intent) throws Exception {
        // setup() runs create, start and resume; the 2500 ms idle lets the start-up network work
        // and dialogs settle before assertions.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TestSupport.idle(2500);
        return home;
    }

    /** The next activity that a started, skipping the permission requests. */
    static Intent started(Activity a) {
        Intent i;
        do {
            i = shadowOf(a).getNextStartedActivity();
        } while (i != null && i.getAction() != null && i.getAction().endsWith("REQUEST_PERMISSIONS"));
        return i;
    }

    static Fragment shown(HomeActivity home) {
        // Fragment transactions are posted to the main looper, so without idling the container
        // would still hold the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static void menu(HomeActivity home, int id) {
        // Calls the navigation listener directly with the real menu item, which skips opening the
        // drawer.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.navigationView)).getMenu().findItem(id));
    }

    /** Clicks "yes" on the plan dialog that is showing, after checking its message. */
    static void planDialogYes(int message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Compares against the string resource, so a different dialog, such as the expiry one,
        // fails here instead of being clicked.
        assertEquals(dialog.getContext().getString(message), ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        dialog.findViewById(R.id.txt_yes).performClick();
    }

    static void grantCameraAndStorage() {
        // Grants the permissions in the shadow application only; the activity still has to be told
        // through onRequestPermissionsResult.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The create button, then the square size: the source popup shows. */
    static void openSources(HomeActivity home) {
        home.findViewById(R.id.fabAdd).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.poster_size_popup).getVisibility());
        // The 3000 size shows up later as the editor's "3000" canvas width and height extras.
        home.findViewById(R.id.btn_poster_size_3000).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.popup).getVisibility());
    }

    static void enterLink(HomeActivity home, String link) {
        openSources(home);
        // The download button opens the link panel inside the source popup; the panel must be
        // visible before the link is typed.
        home.findViewById(R.id.btnDownload).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin_download).getVisibility());
        ((EditText) home.findViewById(R.id.edt_imageLink)).setText(link);
        home.findViewById(R.id.btn_download).performClick();
    }

    static TemplateInfo lastRow(Context context) {
        // Throws if the FREESTYLE list is empty; each create path adds a row, so the last row
        // belongs to the latest create.
        ArrayList<TemplateInfo> rows = DatabaseHandler.getDbHandler(context).getTemplateList("FREESTYLE");
        return rows.get(rows.size() - 1);
    }

    @Test
    public void homeOpensOnTheDashboardSyncsAndShowsTheDailyBanner() throws Exception {
        String token = TestSupport.signIn(context, true);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idle(2000);
        HomeActivity home = home(started(splash));

        assertTrue(shown(home) instanceof DashBoardFragment);
        assertEquals("Free", Prefs.getPreference(context, "plantype", ""));
        assertFalse(home.isFinishing());
        JSONObject user = TestSupport.call("POST", TestSupport.API + "user/GetUserById", token, new JSONObject()).getJSONObject("data");
        // Reads the user back from the server: a non-empty deviceToken shows that home registered
        // the device during start-up.
        assertFalse(user.getString("deviceToken").isEmpty());
        assertEquals(View.VISIBLE, HomeActivity.adView.getVisibility());

        View banner = home.findViewById(R.id.llFirstPopup);
        assertEquals(View.VISIBLE, banner.getVisibility());
        home.findViewById(R.id.llpop).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(shown(home) instanceof PlansFragment);

        // The banner stores today's date in yyyy-MM-dd form; a second home built the same day
        // finds it and keeps the banner hidden.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), Prefs.getPreference(context, "popUp", ""));
        HomeActivity again = home(null);
        assertEquals(View.GONE, again.findViewById(R.id.llFirstPopup).getVisibility());
    }

    @Test
    public void anIncompleteProfileGoesToUpdateProfile() throws Exception {
        TestSupport.signIn(context, false);
        HomeActivity home = home(null);
        Intent next = started(home);
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_LOGIN", false));
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerSocialLinksBackOrderAndLogout() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = home(null);
        // Drains the start-up launch so that later started calls see only what the drawer opens.
        started(home);

        menu(home, R.id.menu_profile);
        assertTrue(shown(home) instanceof MyAccountFragment);
        menu(home, R.id.menu_saved);
        assertTrue(shown(home) instanceof SavedFragment);
        // Back goes from Saved straight to the dashboard, not to My Account, so replacing one
        // drawer screen with another adds no back-stack entry.
        home.onBackPressed();
        assertTrue(shown(home) instanceof DashBoardFragment);

        menu(home, R.id.menu_remove_bg);
        planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(shown(home) instanceof PlansFragment);
        // The plan screen opened from the upgrade dialog is the only back-stack entry: one back
        // returns to the dashboard, and a second back finishes home.
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        home.onBackPressed();
        assertTrue(shown(home) instanceof DashBoardFragment);
        home.onBackPressed();
        assertTrue(home.isFinishing());

        menu(home, R.id.menu_rate_us);
        assertEquals("market://details?id=com.brinelin.poster", started(home).getDataString());
        for (int id : new int[]{R.id.img_fb, R.id.img_instagram, R.id.img_linkdin, R.id.img_yt, R.id.img_whatsapp}) {
            home.findViewById(id).performClick();
            Intent link = started(home);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertTrue(link.getDataString().startsWith("https://"));
        }

        // A new home is built because the previous one is already finishing after the last back
        // press.
        home = home(null);
        menu(home, R.id.menu_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("out", Prefs.getPreference(context, "login", ""));
        assertEquals("1", Prefs.getPreference(context, "IsIntroDone", ""));
        // The token must read as the "0000" default, so logout has removed it or set it to that
        // value.
        assertEquals("0000", Prefs.getPreference(context, "token", "0000"));
        assertEquals(LoginActivity.class.getName(), started(home).getComponent().getClassName());
    }

    @Test
    public void createGoesBySizeAndSourceToTheEditor() throws Exception {
        String token = TestSupport.signIn(context, true);
        TestSupport.pay(token, "plan_premium");
        HomeActivity home = home(null);
        started(home);

        // Below API 33 the request asks for every storage permission that the check needs.
        int sdk = Build.VERSION.SDK_INT;
        // Pretends to run on API 32 for this single request, then restores the real level so the
        // rest of the test is unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        ExtensionFunctionsKt.requestPermissionCameraAndStorage(home);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));

        openSources(home);

        // Camera: the permission is asked first, and the tap is replayed once it is granted.
        home.findViewById(R.id.btnCamera).performClick();
        grantCameraAndStorage();
        // Request code 200 is the one the camera button's request uses; the grant is what replays
        // the original tap.
        home.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = started(home);
        ImagePickerActivity camera = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent capture = started(camera);
        // Stands in the camera's answer with a 400 x 300 bitmap in the "data" extra; the picker
        // then returns its own result to home.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        shadowOf(home).receiveResult(pick, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Intent editor = started(home);
        assertEquals(PosterEditingActivityDemo.class.getName(), editor.getComponent().getClassName());
        assertEquals("3000", editor.getStringExtra("canvasWidth"));
        assertEquals("3000", editor.getStringExtra("canvasHeight"));
        // The captured picture must have been written to disk at the path the new row records.
        assertTrue(new File(lastRow(context).getTEMP_PATH()).exists());

        // Gallery: the picked file comes back cropped.
        File photo = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        openSources(home);
        home.findViewById(R.id.btnGallery).performClick();
        pick = started(home);
        ImagePickerActivity gallery = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent content = started(gallery);
        // The gallery branch of the picker asks for content with ACTION_GET_CONTENT rather than a
        // camera capture.
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        shadowOf(gallery).receiveResult(content, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(home).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals(PosterEditingActivityDemo.class.getName(), started(home).getComponent().getClassName());
        assertTrue(lastRow(context).getTEMP_PATH().startsWith(context.getCacheDir().getPath()));

        openSources(home);
        home.findViewById(R.id.btnBlank).performClick();
        editor = started(home);
        assertTrue(editor.getBooleanExtra("IsBlank", false));
        // A blank page records an empty picture path, and the intent carries IsBlank.
        assertEquals("", lastRow(context).getTEMP_PATH());

        // An image link: the panel stays open for the link, which is checked before the download.
        enterLink(home, "  ");
        // Two spaces count as no link, so the input is trimmed before the empty check.
        assertEquals("Please Enter Link.", ShadowToast.getTextOfLatestToast());
        enterLink(home, "https://images.poster-app.example/a.png?w=1");
        assertEquals("Please enter valid link.", ShadowToast.getTextOfLatestToast());
        // Neither rejected link starts anything, so the link is checked before any download
        // begins.
        assertNull(started(home));
        // The trailing space is trimmed, so the served image downloads and the editor opens with
        // the picture saved as download_temp.jpg.
        enterLink(home, IMAGE + " ");
        TestSupport.idle(2000);
        assertEquals(PosterEditingActivityDemo.class.getName(), started(home).getComponent().getClassName());
        assertTrue(lastRow(context).getTEMP_PATH().endsWith("download_temp.jpg"));
    }

    @Test
    public void createIsGatedByPlanAndExpiry() throws Exception {
        String token = TestSupport.signIn(context, true);
        HomeActivity home = home(null);
        home.findViewById(R.id.fabAdd).performClick();
        planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        assertTrue(shown(home) instanceof PlansFragment);

        TestSupport.pay(token, "plan_starter");
        home = home(null);
        home.findViewById(R.id.fabAdd).performClick();
        planDialogYes(R.string.this_feature_needs_a_higher_plan_upgrade_now);
        // After the upgrade dialog is answered on starter, the overlay behind the popups must be
        // hidden again.
        assertEquals(View.GONE, home.findViewById(R.id.trancepearnt).getVisibility());

        // expiryDate is stored as milliseconds since the epoch; one second ago is enough to count
        // as expired.
        Prefs.setPreference(context, "expiryDate", String.valueOf(System.currentTimeMillis() - 1000));
        home.findViewById(R.id.fabAdd).performClick();
        planDialogYes(R.string.your_plan_has_expired_renew_it_to_keep_designing);
        assertTrue(shown(home) instanceof PlansFragment);
    }

    @Test
    public void aboutTutorialsAndHowToUse() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = home(null);

        menu(home, R.id.menu_about);
        Fragment about = shown(home);
        assertTrue(about instanceof AboutUsFragment);
        assertNotNull(shadowOf((WebView) about.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, HomeActivity.llBottomView.getVisibility());

        menu(home, R.id.menu_tutorials);
        Fragment tutorials = shown(home);
        assertTrue(tutorials instanceof TutorialsFragment);
        // The tutorial list fills from a network call, so the test idles before counting its three
        // entries.
        TestSupport.idle(1500);
        assertEquals(3, ((RecyclerView) tutorials.getView().findViewById(R.id.recyclerview_tutorials)).getAdapter().getItemCount());

        menu(home, R.id.menu_how_to_use);
        Fragment howTo = shown(home);
        assertTrue(howTo instanceof HowToUseFragment);
        ViewPager pager = howTo.getView().findViewById(R.id.viewPager);
        // One dot per pager page, so the two counts match for any number of pages.
        assertEquals(pager.getAdapter().getCount(), ((LinearLayout) howTo.getView().findViewById(R.id.SliderDots)).getChildCount());
    }

    @Test
    public void downloadFromLinkOpensTheEditorOrSaysTheLinkIsBad() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = home(null);
        started(home);

        HomeActivity.downloadFromLink(home, IMAGE);
        TestSupport.idle(2000);
        assertEquals(PosterEditingActivityDemo.class.getName(), started(home).getComponent().getClassName());
        assertTrue(new File(lastRow(context).getTEMP_PATH()).exists());

        HomeActivity.downloadFromLink(home, "https://images.poster-app.example/templates/none.png");
        TestSupport.idle(2000);
        assertEquals("Entered URL is not valid. Please enter valid url.", ShadowToast.getTextOfLatestToast());
        assertNull(started(home));
    }
}
