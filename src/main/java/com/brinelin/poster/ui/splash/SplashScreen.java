/*
 * Shows the splash layout, logs one fixed analytics event, writes the app's signing-certificate
 * digests to the log, then routes to the next screen after a 1500 ms delay. Routing reads two
 * stored preferences: an intro flag chooses between the welcome screen and a login check, and a
 * login flag chooses between the home and login screens. The delayed task is posted on a Handler
 * held in a field, so onDestroy can drop it if the activity goes away before the delay ends.
 */
package com.brinelin.poster.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;

@SuppressWarnings("ALL")
public class SplashScreen extends AppCompatActivity {
    private final int SPLASH_DISPLAY_LENGTH = 1500;
    private static final String TAG = "SplashScreen";
    private FirebaseAnalytics mFirebaseAnalytics;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Bundle bundle = getBundleForLog();
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);

        // Any failure inside is caught and logged, so routing is still scheduled afterwards.
        printHashKey(this);

        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                String done;
                // An unset flag defaults to "0", so a first launch goes to WelcomeActivity; only
                // the exact value "1" counts as done.
                done = Prefs.getPreference(SplashScreen.this, "IsIntroDone", "0");
                if (done.equals("1")) {
                    // The login flag defaults to "out"; "in" in any case, e.g. "IN", leads to
                    // HomeActivity, and every other value leads to LoginActivity.
                    if (!Prefs.getPreference(SplashScreen.this, "login", "out").isEmpty() && Prefs.getPreference(SplashScreen.this, "login", "out").equalsIgnoreCase("in")) {
                        Intent i = new Intent(SplashScreen.this, HomeActivity.class);
                        startActivity(i);

                        // close this activity
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, LoginActivity.class);
                        startActivity(i);

                        // close this activity
                        finish();
                    }
                } else {
                    Intent i = new Intent(SplashScreen.this, WelcomeActivity.class);
                    startActivity(i);

                    // close this activity
                    finish();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Dropping all pending messages keeps the delayed task from starting a screen after the
        // splash is destroyed during the 1500 ms wait.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Our analytics logging code goes here. We want to keep track of all the sticker that are
     * searched.
     */
    private static Bundle getBundleForLog() {
        // The values are constants, so each launch logs identical SEARCH parameters.
        String itemId = "search_sticker";
        String itemName = "Diya";
        String contentType = "Search Sticker";

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        return bundle;
    }

    /**
     * Hashes each signing certificate of this package with a "SHA" MessageDigest and logs the
     * Base64 text at info level.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i(TAG, "printHashKey() Hash Key: " + hashKey);
            }
        } catch (Exception e) {
            Log.e(TAG, "printHashKey()", e);
        }
    }

}
