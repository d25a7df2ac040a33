package com.brinelin.poster;

import android.content.Context;
import android.os.Looper;

import com.brinelin.poster.config.Prefs;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;

import static org.robolectric.Shadows.shadowOf;

/** Shared test helpers: calls to the replacement server (stubs/server) as test code, and the main looper. */
public final class TestSupport {
    public static final String API = "https://api.poster-app.example/v1/";

    private TestSupport() {
    }

    /** Sends a JSON request to the replacement server and returns its JSON reply. */
    public static JSONObject call(String method, String url, String token, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("authorization", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Makes a new Google user on the server (with a complete profile when asked) and stores the
     * session the way LoginActivity does; returns the token.
     */
    public static String signIn(Context context, boolean completeProfile) throws Exception {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        JSONObject login = call("POST", API + "account/LoginWithGmailorFB", null, new JSONObject()
                .put("loggedinwith", "google").put("profileid", email).put("email", email).put("firstname", "Asha"));
        String token = login.getString("token");
        if (completeProfile) {
            call("POST", API + "user/UpdateProfile", token, new JSONObject().put("firstname", "Asha")
                    .put("email", email).put("phone", "9876543210").put("country", "India").put("city", "Pune"));
        }
        Prefs.setPreference(context, "IsIntroDone", "1");
        Prefs.setPreference(context, "login", "in");
        Prefs.setPreference(context, "uid", login.getString("UserId"));
        Prefs.setPreference(context, "token", token);
        Prefs.setPreference(context, "fullname", "Asha");
        Prefs.setPreference(context, "email", email);
        Prefs.setPreference(context, "phno", completeProfile ? "9876543210" : "");
        Prefs.setPreference(context, "city", completeProfile ? "Pune" : "");
        return token;
    }

    /** Test code alone makes a plan paid: an order on the server and its payment stored. */
    public static void pay(String token, String planId) throws Exception {
        String order = call("POST", API + "subscribe/BuyPlan", token, new JSONObject().put("planId", planId))
                .getJSONObject("data").getString("id");
        call("POST", API + "subscribe/storePayment", token, new JSONObject().put("razorpay_order_id", order)
                .put("razorpay_payment_id", "pay_test").put("razorpay_signature", "test"));
    }

    /** Lets the main looper run, waiting for the replacement server's replies, for the given time. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
