/*
 * Verifies a phone number against the backend with a one-time code and, on success, stores the
 * session and profile before opening the home screen. onCreate reads the number from the "number"
 * extra and requests a code at once; each reply to that request starts a 30 second countdown that
 * hides the resend control. Submitting a code calls checkotp, and its success stores login state,
 * user id and token in Prefs. callAPITOProfile then reads that id and token back to fetch the
 * profile, stores profile and plan data, and only then opens HomeActivity. The countdown is kept
 * in a field so onDestroy can cancel it.
 */
package com.brinelin.poster.ui.verification;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.model.RespLogGmailFB;
import com.brinelin.poster.ui.main.HomeActivity;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OTPListener;
import in.aabhasjindal.otptextview.OtpTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class OTPVerifyActivity extends AppCompatActivity {

    LinearLayout llResend,llResendTimer, submit;
    TextView otpTimer,code_send_to;
    private OtpTextView otpView;
    /**
     * Holds the number from the launching intent; it stays null when there are no extras, and
     * org.json's put with a null value leaves the phone key out of both requests.
     */
    String contect_no;
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verification);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        init();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            contect_no = extras.getString("number");

            code_send_to.setText(getResources().getString(R.string.code_sent)+" "+contect_no);
        }


        // Runs on every onCreate, including recreation after a configuration change, so each one
        // asks the server for a new code.
        sendotp();

        otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {

            }

            @Override
            public void onOTPComplete(String otp) {
            }
        });
    }

    /**
     * Posts the phone number to the send-code endpoint. The countdown starts in onResponse
     * whatever the parsed message says, while a network error is only logged and leaves the resend
     * controls as they were.
     */
    private void sendotp(){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("phone",contect_no);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        APICall.RxPostJsonRequest(jsonObj, "https://api.app-backend.example/v1/account/SendLoginOTP")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Tag","Response --- "+response);

                        Gson gson = new Gson();
                        RespLogGmailFB resp = gson.fromJson(response.toString(),RespLogGmailFB.class);

                        Toast.makeText(OTPVerifyActivity.this,resp.message,Toast.LENGTH_SHORT).show();

                        startResendTimer();
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Tag","Error --- "+anError.getErrorDetail());
                    }
                });
    }

    /**
     * Swaps the resend control for the countdown and starts a 30000 ms timer that ticks each
     * second; the new timer replaces whatever resendTimer held.
     */
    private void startResendTimer(){
        llResend.setVisibility(View.GONE);
        llResendTimer.setVisibility(View.VISIBLE);
        otpTimer.setText("00:30");

        resendTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
                // Seconds come from integer division and get a leading zero below ten: 9400 ms
                // gives 9 and shows "00:09", while 12800 ms gives 12 and shows "00:12".
                if(millisUntilFinished / 1000 < 10){
                    otpTimer.setText("00:0"+millisUntilFinished / 1000);
                }else{
                    otpTimer.setText("00:"+millisUntilFinished / 1000);
                }

            }

            // The resend control comes back only here, so another code can be requested only after
            // the countdown ends.
            public void onFinish() {
                otpTimer.setText("00:00");
                llResend.setVisibility(View.VISIBLE);
                llResendTimer.setVisibility(View.GONE);
            }
        }.start();
    }

    public void init(){
        code_send_to = findViewById(R.id.code_send_to);

        otpView = findViewById(R.id.otp_view);

        otpTimer = findViewById(R.id.otpTimer);

        llResend = findViewById(R.id.llResend);

        llResendTimer = findViewById(R.id.llResendTimer);

        submit = findViewById(R.id.submit);
    }

    /**
     * Because it is public and takes a View, it can serve as a click handler that dispatches on
     * the view id: back closes, resend requests another code, and submit validates the entry and
     * checks it.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.resend_otp:
                sendotp();
                break;
            case R.id.submit:
                // Only empty codes and codes longer than six characters are refused, so a
                // four-character entry still goes to checkotp.
                if(otpView.getOTP().isEmpty() || otpView.getOTP().length() > 6) {
                    Toast.makeText(OTPVerifyActivity.this, "Enter OTP First..", Toast.LENGTH_SHORT).show();
                }else {
                    checkotp(otpView.getOTP());
                }
                break;
        }
    }

    /**
     * Sends the code with the phone number, an empty name and email, the fixed login method
     * "phone", the stored device token (empty if none) and APICall's device type.
     */
    private void checkotp(String otp){
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("OTP",otp);
            jsonObj.put("phone",contect_no);
            jsonObj.put("fullname","");
            jsonObj.put("email","");
            jsonObj.put("loggedinwith","phone");
            jsonObj.put("deviceToken", Prefs.getPreference(this,"device_token",""));
            jsonObj.put("device_type", APICall.DEVICE_TYPE);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        APICall.RxPostJsonRequest(jsonObj, "https://api.app-backend.example/v1/account/CheckLoginOTP")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The response carries the session token, so its body is not logged
                        Log.e("Tag","Response --- received");

                        Gson gson = new Gson();
                        RespLogGmailFB resp = gson.fromJson(response.toString(),RespLogGmailFB.class);

                        // The session values are written before callAPITOProfile, which reads uid
                        // and token back from Prefs; reversing that order would send the previous
                        // or default values.
                        if(resp.success){
                            Prefs.setPreference(OTPVerifyActivity.this,"login","in");
                            Prefs.setPreference(OTPVerifyActivity.this,"uid",resp.userId);
                            Prefs.setPreference(OTPVerifyActivity.this,"token",resp.token);
                            // Missing name parts become empty strings joined by one space, so a
                            // first name without a last name is stored with a trailing space, and
                            // two missing parts store a single space.
                            String fname="",lname="";
                            if(resp.firstname != null){
                                fname=""+resp.firstname;
                            }
                            if(resp.lastname != null){
                                lname=""+resp.lastname;
                            }
                            Prefs.setPreference(OTPVerifyActivity.this,"fullname",fname+" "+lname);
                            Prefs.setPreference(OTPVerifyActivity.this,"email",resp.email);
                            Prefs.setPreference(OTPVerifyActivity.this,"phno",resp.phone);
                            // A missing city is stored as an empty string rather than null.
                            Prefs.setPreference(OTPVerifyActivity.this,"city",resp.city != null ? resp.city : "");

                            callAPITOProfile();

                        }else{
                            Toast.makeText(OTPVerifyActivity.this,resp.message,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Tag","Error --- "+anError.getErrorDetail());
                        // Failures of this call are both logged and shown to the user, unlike
                        // failures of the send-code request.
                        Toast.makeText(OTPVerifyActivity.this,anError.getErrorDetail(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void callAPITOProfile() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("_id",Prefs.getPreference(this,"uid","000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The stored token is passed to the overload that takes it as an extra argument, along
        // with the request body and the URL.
        APICall.RxPostJsonRequest(jsonObj, Prefs.getPreference(this,"token","0000"), "https://api.app-backend.example/v1/user/GetUserById")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Tag","Response --- "+response);

                        Gson gson = new Gson();
                        RespGetUserById resp = gson.fromJson(response.toString(),RespGetUserById.class);

                        if(resp.success){
                            // These values overwrite the ones stored from the login reply;
                            // fullname now holds only the profile's first name, and removeBg is
                            // stored in its string form.
                            Prefs.setPreference(OTPVerifyActivity.this,"fullname",resp.getuerbyid.firstname);
                            Prefs.setPreference(OTPVerifyActivity.this,"email",resp.getuerbyid.email);
                            Prefs.setPreference(OTPVerifyActivity.this,"phno",resp.getuerbyid.phone);
                            Prefs.setPreference(OTPVerifyActivity.this,"expiryDate",resp.getuerbyid.expirydate);
                            Prefs.setPreference(OTPVerifyActivity.this,"removeBg",String.valueOf(resp.getuerbyid.removeBg));
                            if(resp.getuerbyid.plan != null) {
                                Prefs.setPreference(OTPVerifyActivity.this,"plantype",resp.getuerbyid.plan.plantype);
                                Prefs.setPreference(OTPVerifyActivity.this,"planname",resp.getuerbyid.plan.planname);
                                Prefs.setPreference(OTPVerifyActivity.this,"plan_id",resp.getuerbyid.plan._id);
                                Prefs.setPreference(OTPVerifyActivity.this,"planDays",String.valueOf(resp.getuerbyid.plan.days));
                                Prefs.setPreference(OTPVerifyActivity.this,"exportLimit",String.valueOf(resp.getuerbyid.plan.exportLimit));
                            }else{
                                Prefs.setPreference(OTPVerifyActivity.this,"plantype","Free");
                                Prefs.setPreference(OTPVerifyActivity.this,"planname","Free");
                                Prefs.setPreference(OTPVerifyActivity.this,"plan_id","");
                            }

                            // Home opens only when the profile call reports success. Otherwise the
                            // server's message is shown.
                            intentToHomeScreen();
                        }else{
                            Toast.makeText(OTPVerifyActivity.this,resp.message,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Tag","Error --- "+anError.getErrorDetail());
                        Toast.makeText(OTPVerifyActivity.this,anError.getErrorDetail(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void intentToHomeScreen() {
        Intent intent = new Intent(OTPVerifyActivity.this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the current task before HomeActivity starts,
        // so Back does not return to the verification screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from updating the views of a destroyed activity; the null
        // check covers a destroy that comes before any send-code reply.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }
}
