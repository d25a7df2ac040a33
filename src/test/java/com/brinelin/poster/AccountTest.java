/*
 * Robolectric tests that drive the account screens as a user would and check the views, the
 * intents started, the toasts and what the server then holds. Each test signs in first through
 * TestSupport, and most read server state back with TestSupport.call using the token that signIn
 * returns. One Home is kept in a static controller so that each new call to accountTab can destroy
 * the previous Home before building its own. Button taps are followed by a looper advance or
 * TestSupport.idle before asserting, because the click handlers post their work or wait for
 * network answers.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;


import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.HelpActivity;
import com.brinelin.poster.ui.JoinUsActivity;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateBrandKitActivity;
import com.brinelin.poster.ui.main.UpdateProfileActivity;
import com.brinelin.poster.ui.main.WebViewActivity;
import com.brinelin.poster.ui.main.fragment.MyAccountFragment;
import com.brinelin.poster.ui.main.fragment.PlansFragment;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account, update profile, brand kit, join us, help and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static, so the Home built by one test is still reachable when the next test calls accountTab
     * and must destroy it.
     */
    private static ActivityController<HomeActivity> home;

    /**
     * Home as the app opens it, on the account tab. The Home of an earlier test is destroyed
     * first, as the system does.
     */
    private HomeActivity accountTab() throws Exception {
        // Destroying the earlier Home first keeps two Homes from being alive and sharing the same
        // preferences at once.
        if (home != null) home.pause().stop().destroy();
        // setup drives the activity through create, start and resume, as a launch on a device
        // would.
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = this.home.get();
        // 2000 ms are let pass before the tab tap, so that the work Home begins on creation has
        // had time to run.
        TestSupport.idle(2000);
        home.findViewById(R.id.l_item_user).performClick();
        TestSupport.idle(300);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MyAccountFragment") instanceof MyAccountFragment);
        while (shadowOf(home).getNextStartedActivity() != null) ; // Home's permission requests
        return home;
    }

    /**
     * Gives the class of the next started activity; it fails with a NullPointerException when
     * nothing was started or the intent names no component, which is why implicit intents are read
     * directly instead.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Advances the main looper's clock by millis and runs every task that comes due within that
     * time.
     */
    private static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void myAccountShowsProfileAndOpensItsScreens() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = accountTab();
        assertEquals("Asha", ((TextView) home.findViewById(R.id.username)).getText().toString());
        assertEquals("9876543210", ((TextView) home.findViewById(R.id.phno)).getText().toString());
        assertEquals("Pune", ((TextView) home.findViewById(R.id.city)).getText().toString());
        // Compared with the stored preference instead of a literal, because the email comes from
        // the sign-in rather than from this test.
        assertEquals(Prefs.getPreference(context, "email", ""), ((TextView) home.findViewById(R.id.email)).getText().toString());
        // a number stored with its country code, and 91 among its own digits
        Prefs.setPreference(context, "phno", "91 9198765432");
        // The test expects a pause and resume of Home to be enough for the account tab to show the
        // changed phone number.
        AccountTest.home.pause().resume();
        // "91 9198765432" shows as "9198765432": only the leading country code and its space go,
        // and the 91 inside the digits stays.
        assertEquals("9198765432", ((TextView) home.findViewById(R.id.phno)).getText().toString());

        // Each click below starts exactly one intent, taken off the queue by the assertion that
        // follows it.
        home.findViewById(R.id.update).performClick();
        assertEquals(UpdateProfileActivity.class.getName(), next(home));
        home.findViewById(R.id.help).performClick();
        assertEquals(HelpActivity.class.getName(), next(home));
        home.findViewById(R.id.img_content_creator).performClick();
        // Both join-us entries are told apart only by the title extra, which JoinUsActivity uses
        // to choose what it posts.
        assertEquals("Content Creator", shadowOf(home).getNextStartedActivity().getStringExtra("title"));
        home.findViewById(R.id.img_sales_partner).performClick();
        assertEquals("Sales Partner", shadowOf(home).getNextStartedActivity().getStringExtra("title"));
        home.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share is wrapped in a chooser, so the ACTION_SEND intent sits inside its EXTRA_INTENT.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        home.findViewById(R.id.feedback).performClick();
        // Feedback opens the store page addressed by the app's own package name.
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());

        // a free plan gets the upgrade dialog, whose yes opens the plans
        home.findViewById(R.id.updateBrandKit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_yes).performClick();
        pause(100);
        // The plans open as a fragment inside Home's container, so no new activity is started, as
        // the next line checks.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PlansFragment);
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void logoutAndDeleteAccount() throws Exception {
        TestSupport.signIn(context, true);
        HomeActivity home = accountTab();
        home.findViewById(R.id.logout).performClick();
        // The logout confirmation is a platform AlertDialog, so its positive button is reached
        // through ShadowAlertDialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pause(100);
        assertEquals(LoginActivity.class.getName(), next(home));
        // Logout sets login to "out" and clears the token but keeps IsIntroDone at "1", the flag
        // WelcomeActivity sets.
        assertEquals("out", Prefs.getPreference(context, "login", ""));
        assertEquals("1", Prefs.getPreference(context, "IsIntroDone", ""));
        assertEquals("", Prefs.getPreference(context, "token", ""));

        // A fresh sign-in gives a new token, needed afterwards to ask the server whether the
        // deleted account still exists.
        String token = TestSupport.signIn(context, true);
        home = accountTab();
        home.findViewById(R.id.deleteAccount).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idle(1500);
        assertEquals("Your Account has been Deleted successfully!", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), next(home));
        // After deletion, GetUserById with that token no longer answers with success.
        assertFalse(TestSupport.call("POST", TestSupport.API + "user/GetUserById", token, new JSONObject()).optBoolean("success"));

        // the user leaves the account tab before the answer comes
        token = TestSupport.signIn(context, true);
        home = accountTab();
        home.findViewById(R.id.deleteAccount).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // idle runs only tasks already due, so the delete request has been sent but its answer,
        // waited for below, arrives after the user has left the tab.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.l_item_dashboard).performClick();
        // Running pending transactions makes the switch to the dashboard happen now, before the
        // delete answer comes back.
        home.getSupportFragmentManager().executePendingTransactions();
        TestSupport.idle(1500);
        // The account is deleted on the server even though the account tab is gone when the answer
        // arrives.
        assertFalse(TestSupport.call("POST", TestSupport.API + "user/GetUserById", token, new JSONObject()).optBoolean("success"));
    }

    @Test
    public void updateProfileFromLoginChecksEachFieldAndSaves() throws Exception {
        // This sign-in passes false, and the screen is opened with FROM_LOGIN as it would be right
        // after signing in.
        String token = TestSupport.signIn(context, false);
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class,
                new Intent(context, UpdateProfileActivity.class).putExtra("FROM_LOGIN", true)).setup().get();
        TestSupport.idle(2000);
        EditText email = profile.findViewById(R.id.email_edittext), mobile = profile.findViewById(R.id.mobile_no_edittext);
        // Opened from login, the screen hides its back button, so the user must save to go on.
        assertEquals(View.GONE, profile.findViewById(R.id.back).getVisibility());
        // The expected text keeps its trailing space, and assertEquals compares it exactly.
        assertEquals("Asha ", ((EditText) profile.findViewById(R.id.first_name_edittext)).getText().toString());
        assertEquals(Prefs.getPreference(context, "email", ""), email.getText().toString());
        Spinner country = profile.findViewById(R.id.countrySpinner), state = profile.findViewById(R.id.stateSpinner);
        assertEquals(195, country.getCount());
        assertEquals("India", country.getSelectedItem());
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("Haryana", state.getSelectedItem());

        // The birthday is entered in the field whose id is last_name_edittext.
        EditText birthday = profile.findViewById(R.id.last_name_edittext);
        birthday.performClick();
        pause(100);
        // The picker is a fragment found by the tag "Expiration Date", shown after the click has
        // been given 100 ms.
        DatePickerDialog picker = (DatePickerDialog) profile.getSupportFragmentManager().findFragmentByTag("Expiration Date");
        // The month here counts from 0, so 4 is May and the field reads "15/05/1990" through the
        // dd/MM/yyyy pattern.
        picker.onDayOfMonthSelected(1990, 4, 15);
        // Selecting a day alone does not reach the activity; notifying the date listener is what
        // fills the field.
        picker.notifyOnDateListener();
        assertEquals("15/05/1990", birthday.getText().toString());

        // Each row is email, mobile and the expected toast; the order shows the email is checked
        // before the mobile, and that a hyphen, capitals and several dots in the domain still pass
        // the email check.
        String[][] cases = {{"", "", "Please Enter EmailId"}, {"asha@", "", "Invalid Email"},
                {"asha@example.com", "", "Please Enter Mobile Number."}, {"asha@mail-2.Example.co.in", "", "Please Enter Mobile Number."},
                {"asha@example.com", "98765", "Please Enter Valid Mobile Number."}};
        for (String[] c : cases) {
            email.setText(c[0]);
            mobile.setText(c[1]);
            pause(1000);
            profile.findViewById(R.id.save).performClick();
            // Each save shows a new toast, so the latest toast is the answer to this case alone.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        email.setText(Prefs.getPreference(context, "email", ""));
        mobile.setText("9876543210");
        // With the first country selected, a free-text city field is shown in place of the state
        // spinner, and leaving it empty gives "Please Enter State".
        country.setSelection(0);
        pause(1000);
        assertEquals(View.VISIBLE, profile.findViewById(R.id.city_edittext).getVisibility());
        ((EditText) profile.findViewById(R.id.city_edittext)).setText("");
        profile.findViewById(R.id.save).performClick();
        assertEquals("Please Enter State", ShadowToast.getTextOfLatestToast());

        country.setSelection(75);
        pause(1000);
        profile.findViewById(R.id.save).performClick();
        TestSupport.idle(3000);
        // A save that started from login goes on to Home.
        assertEquals(HomeActivity.class.getName(), next(profile));
        JSONObject user = TestSupport.call("POST", TestSupport.API + "user/GetUserById", token, new JSONObject()).getJSONObject("data");
        assertEquals("India", user.getString("country"));
        assertEquals("Haryana", user.getString("city"));
        assertEquals("15/05/1990", user.getString("birthday"));
        // The server stores the phone with a prefix and a space before the number, so only the end
        // is checked.
        assertTrue(user.getString("phone").endsWith(" 9876543210"));
    }

    @Test
    public void updateProfileShowsTheServersRefusal() throws Exception {
        TestSupport.call("POST", TestSupport.API + "account/LoginWithGmailorFB", null, new JSONObject()
                .put("loggedinwith", "google").put("profileid", "taken").put("email", "taken@example.com"));
        String token = TestSupport.signIn(context, true);
        // The phone is stored with its country code so that the form is seen to show it without
        // the code.
        TestSupport.call("POST", TestSupport.API + "user/UpdateProfile", token, new JSONObject().put("phone", "91 9198765432"));
        UpdateProfileActivity profile = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        TestSupport.idle(2000);
        assertEquals("9198765432", ((EditText) profile.findViewById(R.id.mobile_no_edittext)).getText().toString());
        ((EditText) profile.findViewById(R.id.email_edittext)).setText("taken@example.com");
        profile.findViewById(R.id.save).performClick();
        TestSupport.idle(1500);
        // The server's refusal is shown as a toast, and the screen stays open for the user to
        // change the email.
        assertEquals("Email is already in use", ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void brandKitSavesLogoAndFieldsAndShowsThemAgain() throws Exception {
        String token = TestSupport.signIn(context, true);
        // With a starter plan, the brand kit opens directly instead of the upgrade dialog seen in
        // the first test.
        TestSupport.pay(token, "plan_starter");
        HomeActivity home = accountTab();
        home.findViewById(R.id.updateBrandKit).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(UpdateBrandKitActivity.class.getName(), open.getComponent().getClassName());

        UpdateBrandKitActivity kit = Robolectric.buildActivity(UpdateBrandKitActivity.class, open).setup().get();
        TestSupport.idle(1500);
        // A new user's kit has no website yet.
        assertEquals("", ((EditText) kit.findViewById(R.id.website_edittext)).getText().toString());
        ((EditText) kit.findViewById(R.id.website_edittext)).setText("https://asha.example");
        ((EditText) kit.findViewById(R.id.email_edittext)).setText("hello@asha.example");
        ((EditText) kit.findViewById(R.id.mobile_no_edittext)).setText("9876500000");

        // the logo from the gallery through the picker
        kit.findViewById(R.id.imgAddLogo).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(kit).getNextStartedActivityForResult();
        assertEquals(2404, pick.requestCode);
        // The picker activity is built from the kit's request so that its own gallery request can
        // be answered in turn.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick.intent).setup().get();
        File png = new File(context.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's inner request is answered with the PNG written above, as a gallery would.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // The picker's result is handed back to the kit, the same two-step hop a device makes
        // between the activities.
        shadowOf(kit).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestSupport.idle(1500);

        pause(1000);
        kit.findViewById(R.id.img_save).performClick();
        TestSupport.idle(2000);
        assertEquals("Updated BrandKit Success", ShadowToast.getTextOfLatestToast());
        // A successful save closes the kit.
        assertTrue(kit.isFinishing());

        // A second kit opened with the same intent shows the fields loaded back after the save.
        UpdateBrandKitActivity again = Robolectric.buildActivity(UpdateBrandKitActivity.class, open).setup().get();
        TestSupport.idle(1500);
        assertEquals("https://asha.example", ((EditText) again.findViewById(R.id.website_edittext)).getText().toString());
        assertEquals("hello@asha.example", ((EditText) again.findViewById(R.id.email_edittext)).getText().toString());
        assertEquals("9876500000", ((EditText) again.findViewById(R.id.mobile_no_edittext)).getText().toString());
        String logo = TestSupport.call("GET", TestSupport.API + "user/brandKit", token, null).getJSONObject("data").getString("brandLogo");
        // The stored logo name ends in .jpg although a PNG was picked; the name itself is the
        // failure message.
        assertTrue(logo, logo.endsWith(".jpg"));
    }

    @Test
    public void joinUsChecksEachFieldAndPostsByTitle() throws Exception {
        TestSupport.signIn(context, true);
        JoinUsActivity join = Robolectric.buildActivity(JoinUsActivity.class,
                new Intent(context, JoinUsActivity.class).putExtra("title", "Sales Partner")).setup().get();
        int[] fields = {R.id.edtName, R.id.edtMobileNumber, R.id.edtEmail, R.id.edtSubject, R.id.edt_description};
        String[] toasts = {"Please enter name", "Please enter mobile number", "Please enter email", "Please enter subject",
                "Please enter description"};
        // Each pass taps submit while fields i and later are empty and expects the toast of field
        // i, then fills it, so the checks are seen to run in the order name, mobile, email,
        // subject, description.
        for (int i = 0; i < fields.length; i++) {
            join.findViewById(R.id.lin_submit).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            ((EditText) join.findViewById(fields[i])).setText("x" + i);
        }
        join.findViewById(R.id.lin_submit).performClick();
        TestSupport.idle(1500);
        // The success toast names the kind of request in lower case, taken from the title extra.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("sales partner"));
        assertTrue(join.isFinishing());

        join = Robolectric.buildActivity(JoinUsActivity.class,
                new Intent(context, JoinUsActivity.class).putExtra("title", "Content Creator")).setup().get();
        // With every field filled at once, a single submit goes straight through.
        for (int i = 0; i < fields.length; i++) {
            ((EditText) join.findViewById(fields[i])).setText("y" + i);
        }
        join.findViewById(R.id.lin_submit).performClick();
        TestSupport.idle(1500);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("content creator"));
    }

    @Test
    public void helpAndWebPage() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        assertEquals("Help", ((TextView) help.findViewById(R.id.txt_title)).getText().toString());
        help.findViewById(R.id.img_Back).performClick();
        assertTrue(help.isFinishing());

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, new Intent(context, WebViewActivity.class)
                .putExtra("TITLE", "Terms").putExtra("URL", "https://www.example.com/terms")).setup().get();
        assertEquals("Terms", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        // The shadow WebView records the last URL loaded, which must be the URL extra unchanged.
        assertEquals("https://www.example.com/terms", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
