/*
 * Signs the user in either by handing off to mobile verification or through Google, then loads the
 * profile and routes to the profile form or the home screen. onCreate requests the messaging token
 * in the background, and if preferences already mark the user as logged in, checkLog goes straight
 * to the profile request. The Google path gets its result in onActivityResult and posts the
 * account in loginWithSocialAccount. It stores the returned uid and token in Prefs, and
 * callAPITOProfile reads both back to fetch the profile.
 */
package com.brinelin.poster.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.model.RespLogGmailFB;
import com.brinelin.poster.model.SocialLoginData;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateProfileActivity;
import com.brinelin.poster.ui.verification.MobileVerificationActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.velvetix.customer.websinception.util.GoogleClient;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String EMAIL = "email";
    Activity mActivity;

    ImageView verify_with_mobile;
    ImageView btnGoogle;
    GoogleClient googleClient;
    SocialLoginData socialLoginData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        // The token arrives asynchronously; if sign-in is submitted before this completes,
        // loginWithSocialAccount sends the empty default for deviceToken.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    Log.e("TAG", "Fetching FCM registration token failed", task.getException());
                    return;
                }
                // Get new FCM registration token
                String mToken = task.getResult();
                Prefs.setPreference(getApplicationContext(), "device_token", mToken);
            }
        });

        mActivity = this;
        // checkLog only starts a network request, so the view setup after it still runs, and the
        // sign-in buttons stay usable until the profile response navigates away.
        checkLog();
        initView();
        initOnClick();
    }

    public void initView() {
        verify_with_mobile = findViewById(R.id.verify_with_mobile);
        btnGoogle = findViewById(R.id.btnGoogle);
        googleClient = new GoogleClient(this);
    }

    private void initOnClick() {
        verify_with_mobile.setOnClickListener(this);
        btnGoogle.setOnClickListener(this);
    }

    public void checkLog() {
        // The default "out" is never empty, so the first test fails only for a stored empty
        // string; only "in" in any case, such as "IN", triggers the profile request.
        if (!Prefs.getPreference(LoginActivity.this, "login", "out").isEmpty()) {
            if (Prefs.getPreference(LoginActivity.this, "login", "out").equalsIgnoreCase("in")) {
                callAPITOProfile();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.verify_with_mobile) {
            // "logintype" records the sign-in method; the Google path stores the type passed to
            // loginWithSocialAccount instead.
            Prefs.setPreference(LoginActivity.this, "logintype", "mobile");
            startActivity(new Intent(LoginActivity.this, MobileVerificationActivity.class));
            // The login screen is finished so that going back from verification does not return
            // here.
            finish();
        } else if (v.getId() == R.id.btnGoogle) {
            googleClient.onSignIn();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes are ignored, and when getLoginData returns null the flow stops here
        // with no message to the user.
        if (requestCode == GoogleClient.RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            socialLoginData = googleClient.getLoginData(task);
            if (socialLoginData != null) {
                Log.e("Tag", "Response  ---- " + socialLoginData);
                // The Google result is sent with the type "F", which loginWithSocialAccount also
                // stores as logintype.
                loginWithSocialAccount(socialLoginData, "F");
            }
        }
    }

    private void loginWithSocialAccount(SocialLoginData socialLoginData, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // logintype is written before the request, so it stays set even if the login later
            // fails.
            Prefs.setPreference(LoginActivity.this, "logintype", type);
            jsonObject.put("fullname", socialLoginData.getFull_name());
            // firstname gets the full name whenever one is present and falls back to first_name
            // only when the full name is empty; fullname is sent in either case.
            if (socialLoginData.getFull_name().length() != 0) {
                jsonObject.put("firstname", socialLoginData.getFull_name());
            } else {
                jsonObject.put("firstname", socialLoginData.getFirst_name());
            }
            jsonObject.put("email", socialLoginData.getEmail());
            // phone is always sent empty on this path; if the server's profile also has no phone,
            // callAPITOProfile routes to the profile form.
            jsonObject.put("phone", "");
            jsonObject.put("loggedinwith", type);
            jsonObject.put("profileid", socialLoginData.getSocial_id());
            jsonObject.put("deviceToken", Prefs.getPreference(LoginActivity.this, "device_token", ""));
            jsonObject.put("device_type", APICall.DEVICE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This call passes no token, unlike the profile request, because the token only comes from
        // this response.
        APICall.RxPostJsonRequest(jsonObject, "https://api.poster-service.example/v1/account/LoginWithGmailorFB")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response carries the session token, so its body is not logged
                        Log.e("Tag", "Login response received");
                        RespLogGmailFB loginResponse = new Gson().fromJson(response.toString(), RespLogGmailFB.class);
                        // The uid and token must be stored before callAPITOProfile, which reads
                        // both back from Prefs; a null firstname or city is stored as an empty
                        // string.
                        if (loginResponse.success) {
                            Prefs.setPreference(LoginActivity.this, "login", "in");
                            Prefs.setPreference(LoginActivity.this, "uid", loginResponse.userId);
                            Prefs.setPreference(LoginActivity.this, "token", loginResponse.token);
                            if (loginResponse.firstname != null) {
                                Prefs.setPreference(LoginActivity.this, "fullname", loginResponse.firstname);
                            } else {
                                Prefs.setPreference(LoginActivity.this, "fullname", "");
                            }
                            Prefs.setPreference(LoginActivity.this, "email", loginResponse.email);
                            Prefs.setPreference(LoginActivity.this, "phno", loginResponse.phone);

                            if (loginResponse.city != null) {
                                Prefs.setPreference(LoginActivity.this, "city", loginResponse.city);
                            } else {
                                Prefs.setPreference(LoginActivity.this, "city", "");
                            }
                            callAPITOProfile();
                        } else {
                            Toast.makeText(LoginActivity.this, loginResponse.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Network errors are only logged, so the login screen stays as it is with
                        // no message.
                        Log.e("Tag", "Error --- " + anError.getErrorDetail());
                    }
                });
    }

    private void callAPITOProfile() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If nothing has been stored, "000" is sent as the uid and "0000" as the token.
            jsonObject.put("_id", Prefs.getPreference(LoginActivity.this, "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APICall.RxPostJsonRequest(jsonObject, Prefs.getPreference(LoginActivity.this, "token", "0000"),
                "https://api.poster-service.example/v1/user/GetUserById")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Tag", "Response --- " + response);
                        RespGetUserById respGetUserById = new Gson().fromJson(response.toString(), RespGetUserById.class);
                        // When success is false nothing is stored or shown and the login screen
                        // stays open; the values saved at login remain in Prefs.
                        if (respGetUserById.success) {
                            Prefs.setPreference(LoginActivity.this, "fullname", respGetUserById.getuerbyid.firstname);
                            Prefs.setPreference(LoginActivity.this, "email", respGetUserById.getuerbyid.email);
                            Prefs.setPreference(LoginActivity.this, "phno", respGetUserById.getuerbyid.phone);

                            Prefs.setPreference(LoginActivity.this, "expiryDate", respGetUserById.getuerbyid.expirydate);
                            Prefs.setPreference(LoginActivity.this, "removeBg", String.valueOf(respGetUserById.getuerbyid.removeBg));

                            // Without a plan the user is recorded as Free with an empty plan_id,
                            // and planDays and exportLimit keep whatever values they held before.
                            if (respGetUserById.getuerbyid.plan != null) {
                                Prefs.setPreference(LoginActivity.this, "plantype", respGetUserById.getuerbyid.plan.plantype);
                                Prefs.setPreference(LoginActivity.this, "planname", respGetUserById.getuerbyid.plan.planname);
                                Prefs.setPreference(LoginActivity.this, "plan_id", respGetUserById.getuerbyid.plan._id);
                                Prefs.setPreference(LoginActivity.this, "planDays", String.valueOf(respGetUserById.getuerbyid.plan.days));
                                Prefs.setPreference(LoginActivity.this, "exportLimit", String.valueOf(respGetUserById.getuerbyid.plan.exportLimit));
                            } else {
                                Prefs.setPreference(LoginActivity.this, "plantype", "Free");
                                Prefs.setPreference(LoginActivity.this, "planname", "Free");
                                Prefs.setPreference(LoginActivity.this, "plan_id", "");
                            }

                            // An empty or missing value in any of these five fields sends the user
                            // to complete the profile.
                            if (TextUtils.isEmpty(respGetUserById.getuerbyid.firstname) || TextUtils.isEmpty(respGetUserById.getuerbyid.email) || TextUtils.isEmpty(respGetUserById.getuerbyid.phone) || TextUtils.isEmpty(respGetUserById.getuerbyid.country) || TextUtils.isEmpty(respGetUserById.getuerbyid.city)) {
                                intentToUpdateProfile();
                            } else {
                                intentToHomeScreen();
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Tag", "Error --- " + anError.getErrorDetail());
                    }
                });
    }

    private void intentToUpdateProfile() {
        Intent mIntent = new Intent(LoginActivity.this, UpdateProfileActivity.class);
        mIntent.putExtra("FROM_LOGIN", true);
        // CLEAR_TASK with NEW_TASK starts a fresh task, so going back from the profile form does
        // not return to login; FROM_LOGIN is set to true for that screen to read.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
    }

    private void intentToHomeScreen() {
        Intent mIntent = new Intent(LoginActivity.this, HomeActivity.class);
        // Uses the same task-clearing flags as the route to the profile form.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mIntent);
        finish();
    }
}
