/*
 * Collects a mobile number and, once it passes a length check, passes it to OTPVerifyActivity as
 * the "number" extra and closes itself. init must run before the click listener is attached,
 * because it fills the two view fields that the listener reads.
 */
package com.brinelin.poster.ui.verification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brinelin.poster.R;

public class MobileVerificationActivity extends AppCompatActivity {

    LinearLayout send_otp;
    EditText mobile_no_edittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_verification);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        init();

        send_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks use the trimmed text, and empty is tested before length, so a blank
                // field shows the enter-number message rather than the invalid one. Only the
                // length is checked: "98765 43210" trims to 11 characters and is rejected.
                if(mobile_no_edittext.getText().toString().trim().isEmpty()){
                    Toast.makeText(MobileVerificationActivity.this,getResources().getString(R.string.enter_number),Toast.LENGTH_SHORT).show();
                }else if(mobile_no_edittext.getText().toString().trim().length() != 10){
                    Toast.makeText(MobileVerificationActivity.this,getResources().getString(R.string.enter_valid_number),Toast.LENGTH_SHORT).show();
                }else {
                    Intent intent = new Intent(MobileVerificationActivity.this, OTPVerifyActivity.class);
                    intent.putExtra("number",mobile_no_edittext.getText().toString().trim());
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    public void init(){
        mobile_no_edittext = findViewById(R.id.mobile_no_edittext);
        send_otp = findViewById(R.id.send_otp);
    }

    /**
     * Because it is public and takes a View, it can serve as a click handler; only the back id
     * does anything, and it closes this screen.
     */
    public void onClick(View v){
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
        }
    }
}
