/*
 * Drives the app's start and sign-in screens under Robolectric and checks where each one leads and
 * what it stores in Prefs. Each test builds an activity, clicks views by id and reads the next
 * activity that activity started from its shadow. TestSupport.idle lets real time and looper time
 * pass so replies from the replacement server arrive before the checks. Some tests set Prefs or
 * server state in early steps that the later checks in the same test depend on, so steps can't be
 * reordered freely. A random email or phone per run makes the server create a new user each time.
 */
package com.brinelin.poster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateProfileActivity;
import com.brinelin.poster.ui.splash.SplashScreen;
import com.brinelin.poster.ui.splash.WelcomeActivity;
import com.brinelin.poster.ui.verification.MobileVerificationActivity;
import com.brinelin.poster.ui.verification.OTPVerifyActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the welcome page, Google and phone sign-in, and a resumed session. */
@RunWith(RobolectricTestRunner.class)
public class StartAndSignInTest {
    /**
     * The application context, used for every Prefs read and write in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a new SplashScreen on each call and lets 1600 ms pass so its routing runs. It then
     * checks that the splash finished and returns the intent it started, so the route reflects the
     * Prefs at that moment.
     */
    private Intent afterSplash() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        TestSupport.idle(1600);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashRoutesByIntroAndLogin() throws Exception {
        // With no Prefs set, the splash opens WelcomeActivity. Each later line adds one Pref and
        // calls afterSplash again: IsIntroDone "1" gives LoginActivity, and login "IN" on top of
        // it gives HomeActivity.
        assertEquals(WelcomeActivity.class.getName(), afterSplash().getComponent().getClassName());
        Prefs.setPreference(context, "IsIntroDone", "1");
        assertEquals(LoginActivity.class.getName(), afterSplash().getComponent().getClassName());
        Prefs.setPreference(context, "login", "IN");
        assertEquals(HomeActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void welcomeMarksIntroDoneAndOpensLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The click must store IsIntroDone "1", open LoginActivity and finish the welcome screen;
        // reading with default "0" makes an unset key fail.
        welcome.findViewById(R.id.next_page).performClick();
        assertEquals("1", Prefs.getPreference(context, "IsIntroDone", "0"));
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    /** Signs in with Google as the account given; returns the screen that LoginActivity opened. */
    private Intent googleSignIn(String id, String email) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnGoogle).performClick();
        // The Google button must start an activity for result with action
        // GoogleSignIn.ACTION_SIGN_IN, which the test answers itself.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(GoogleSignIn.ACTION_SIGN_IN, signIn.intent.getAction());
        // The account comes back as extras named id, given_name, family_name and email; later
        // checks expect given and family name joined as "Ravi Kumar".
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("id", id).putExtra("given_name", "Ravi").putExtra("family_name", "Kumar").putExtra("email", email));
        // Three seconds lets the server's sign-in reply arrive before the login state is read.
        TestSupport.idle(3000);
        assertEquals("in", Prefs.getPreference(context, "login", "out"));
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void googleSignInGoesHomeOrToProfileCompletion() throws Exception {
        // The 8-character random part gives a fresh email, so the first sign-in makes a new user
        // with an incomplete profile. Later sign-ins reuse the email to reach that same user.
        String email = "g" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        Intent next = googleSignIn("gid-" + email, email);
        // A new user goes to UpdateProfileActivity with FROM_LOGIN true, and the name and email
        // from the Google extras are stored.
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_LOGIN", false));
        assertEquals("Ravi Kumar", Prefs.getPreference(context, "fullname", ""));
        assertEquals(email, Prefs.getPreference(context, "email", ""));

        // The token stored by the sign-in is used to change the profile on the server directly,
        // outside the app.
        String token = Prefs.getPreference(context, "token", "");
        // With a phone but country and city null, the next sign-in still opens
        // UpdateProfileActivity.
        TestSupport.call("POST", TestSupport.API + "user/UpdateProfile", token,
                new JSONObject().put("phone", "9876543210").put("country", JSONObject.NULL).put("city", JSONObject.NULL));
        next = googleSignIn("gid-" + email, email);
        assertEquals(UpdateProfileActivity.class.getName(), next.getComponent().getClassName());

        // After this update adds country and city, the third sign-in goes to HomeActivity and
        // stores plantype "Free".
        TestSupport.call("POST", TestSupport.API + "user/UpdateProfile", token,
                new JSONObject().put("country", "India").put("city", "Goa"));
        next = googleSignIn("gid-" + email, email);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Free", Prefs.getPreference(context, "plantype", ""));
    }

    @Test
    public void googleSignInCancelledStaysOnLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnGoogle).performClick();
        // A cancelled result with null data must start nothing and leave login at its "out"
        // default.
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        assertEquals("out", Prefs.getPreference(context, "login", "out"));
    }

    @Test
    public void phoneSignInWithOtp() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.verify_with_mobile).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        MobileVerificationActivity mobile = Robolectric.buildActivity(MobileVerificationActivity.class, intent).setup().get();
        EditText number = mobile.findViewById(R.id.mobile_no_edittext);
        // An empty number gives the enter_number toast, and "98765", five digits, gives
        // enter_valid_number.
        mobile.findViewById(R.id.send_otp).performClick();
        assertEquals(context.getString(R.string.enter_number), ShadowToast.getTextOfLatestToast());
        number.setText("98765");
        mobile.findViewById(R.id.send_otp).performClick();
        assertEquals(context.getString(R.string.enter_valid_number), ShadowToast.getTextOfLatestToast());
        // Math.random() in [0,1) times 899999999, cast to int, gives 0 to 899999998; adding
        // 100000000 gives 100000000 to 999999998. So the phone is "9" plus nine digits, ten digits
        // in all.
        String phone = "9" + (100000000 + (int) (Math.random() * 899999999));
        number.setText(phone);
        mobile.findViewById(R.id.send_otp).performClick();
        intent = shadowOf(mobile).getNextStartedActivity();
        assertEquals(phone, intent.getStringExtra("number"));

        OTPVerifyActivity otp = Robolectric.buildActivity(OTPVerifyActivity.class, intent).setup().get();
        // After 1.5 s the countdown row shows and the resend row is hidden.
        TestSupport.idle(1500);
        assertEquals(View.VISIBLE, otp.findViewById(R.id.llResendTimer).getVisibility());
        assertEquals(View.GONE, otp.findViewById(R.id.llResend).getVisibility());
        // Moving looper time 30 s ahead, with no real wait, must bring the timer to "00:00" and
        // show the resend row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("00:00", ((TextView) otp.findViewById(R.id.otpTimer)).getText().toString());
        assertEquals(View.VISIBLE, otp.findViewById(R.id.llResend).getVisibility());
        otp.findViewById(R.id.resend_otp).performClick();
        TestSupport.idle(1500);
        assertEquals(View.GONE, otp.findViewById(R.id.llResend).getVisibility());
        // The code the replacement server holds for this phone, read after the resend.
        String code = otp(phone);

        EditText otpView = otp.findViewById(R.id.otp_view);
        // A wrong code is built to differ from the real one: "111111" when the real code is
        // "000000", otherwise "000000".
        otpView.setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.submit).performClick();
        TestSupport.idle(1500);
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(otp).getNextStartedActivity());

        otpView.setText(code);
        otp.findViewById(R.id.submit).performClick();
        TestSupport.idle(3000);
        // The right code must open HomeActivity with FLAG_ACTIVITY_NEW_TASK and store login "in"
        // and the phone under phno.
        Intent home = shadowOf(otp).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertEquals("in", Prefs.getPreference(context, "login", "out"));
        assertEquals(phone, Prefs.getPreference(context, "phno", ""));
    }

    /**
     * Asks the replacement server's _stub endpoint, with no token or body, for the current OTP of
     * the phone and returns its "otp" field.
     */
    private static String otp(String phone) throws Exception {
        return TestSupport.call("GET", "https://api.poster.example/_stub/otp?phone=" + phone, null, null).getString("otp");
    }

    @Test
    public void storedSessionResumes() throws Exception {
        // Creates a user with a complete profile and stores the session as LoginActivity would. A
        // LoginActivity opened afterwards must go to HomeActivity and finish within 2000 ms.
        TestSupport.signIn(context, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.idle(2000);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
