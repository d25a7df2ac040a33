/*
 * Collects a name, mobile number, email, subject and description and posts them as JSON to one of
 * two server endpoints, chosen by the screen title passed in the title extra. onCreate binds the
 * fields and the toolbar. Tapping submit runs onClick, which checks the fields in order and only
 * then calls callAPI. callAPI shows a loader dialog and sends the request with the stored token.
 * On a success flag it clears the form and finishes, and every outcome dismisses the dialog.
 */
package com.brinelin.poster.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.JoinUsResponse;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.google.gson.Gson;

import org.json.JSONObject;

public class JoinUsActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView img_Back, img_undo, img_redo;
    TextView txt_title;

    LinearLayout lin_submit;
    EditText edtName, edtMobile, edtEmail, edtSubject, edt_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_as);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));

        lin_submit = findViewById(R.id.lin_submit);

        edtName = findViewById(R.id.edtName);
        edtMobile = findViewById(R.id.edtMobileNumber);
        edtEmail = findViewById(R.id.edtEmail);
        edtSubject = findViewById(R.id.edtSubject);
        edt_description = findViewById(R.id.edt_description);

        img_Back = findViewById(R.id.img_Back);
        img_Back.setOnClickListener(this);

        img_undo = findViewById(R.id.img_undo);
        img_undo.setVisibility(View.GONE);

        img_redo = findViewById(R.id.img_redo);
        img_redo.setVisibility(View.INVISIBLE);

        txt_title = findViewById(R.id.txt_title);

        Intent mIntent = getIntent();
        // The title also selects the endpoint in callAPI, so the caller must pass exactly the text
        // that should appear; a missing extra leaves the title empty and picks the content creator
        // endpoint.
        String mTitle = mIntent.getStringExtra("title");
        txt_title.setText(mTitle);

        edt_description.setMovementMethod(new ScrollingMovementMethod());
        // The method reference behaves the same as passing this as the listener.
        lin_submit.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_Back) {
            onBackPressed();
        } else if (view.getId() == R.id.lin_submit) {
            // Only the first empty field is reported on each tap, and trim makes whitespace-only
            // input count as empty, for example a name of three spaces; the values sent later are
            // not trimmed.
            if (edtName.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT).show();
            } else if (edtMobile.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter mobile number", Toast.LENGTH_SHORT).show();
            } else if (edtEmail.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter email", Toast.LENGTH_SHORT).show();
            } else if (edtSubject.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter subject", Toast.LENGTH_SHORT).show();
            } else if (edt_description.getText().toString().trim().length() == 0) {
                Toast.makeText(this, "Please enter description", Toast.LENGTH_SHORT).show();
            } else {
                callAPI();
            }
        }
    }

    private void callAPI() {
        // The dialog is shown before the request, and each path below dismisses it, including the
        // catch block.
        final Dialog dialog = DialogUtil.ShowLoaderDialog(JoinUsActivity.this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", edtName.getText().toString());
            jsonObject.put("mobileNo", edtMobile.getText().toString());
            jsonObject.put("email", edtEmail.getText().toString());
            jsonObject.put("subject", edtSubject.getText().toString());
            jsonObject.put("description", edt_description.getText().toString());

            Log.e("Tag", "" + jsonObject.toString());

            String mURL = "";
            // The match ignores case, so "sales partner" also selects the sales endpoint; any
            // other title goes to the content creator endpoint.
            if (txt_title.getText().toString().equalsIgnoreCase("Sales Partner")) {
                mURL = "https://api.poster-service.example/v1/advertise/joinAsSalesPartner";
            } else {
                mURL = "https://api.poster-service.example/v1/advertise/joinAsContentCreator";
            }
            // Falls back to the token "0000" when no token has been stored.
            APICall.RxPostJsonRequest(jsonObject, Prefs.getPreference(JoinUsActivity.this, "token", "0000"), mURL)
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            dialog.dismiss();
                            Log.e("Tag", txt_title.getText() + " : Response --- " + response);
                            JoinUsResponse joinUsResponse = new Gson().fromJson(response.toString(), JoinUsResponse.class);
                            // On failure the form is kept so the user can edit and resubmit; the
                            // server message is shown in either case.
                            if (joinUsResponse.success) {
                                clearForm();
                                Toast.makeText(JoinUsActivity.this, joinUsResponse.message, Toast.LENGTH_LONG).show();
                                finish();
                            } else {
                                Toast.makeText(JoinUsActivity.this, joinUsResponse.message, Toast.LENGTH_LONG).show();
                            }
                        }

                        @Override
                        public void onError(ANError e) {
                            dialog.dismiss();
                            Toast.makeText(JoinUsActivity.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
                            Log.e("Tag", "Error --- " + e.getErrorDetail());
                        }
                    });
        } catch (Exception e) {
            // Handles an exception thrown while building the JSON or setting up the request, and
            // shows the same message as a network error.
            Toast.makeText(JoinUsActivity.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            Log.e("Tag", e.getMessage());
        }
    }

    private void clearForm() {
        edtName.setText("");
        edtMobile.setText("");
        edtEmail.setText("");
        edtSubject.setText("");
        edt_description.setText("");
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
