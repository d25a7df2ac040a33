/*
 * Shows the user's brand kit (website, email, phone and logo) loaded from the backend, in one of
 * two modes chosen by a boolean intent extra. onCreate finds the views, attaches the click
 * handlers and then requests the current kit, whose callback fills the fields and loads the logo.
 * In normal mode the fields are editable, and Done posts their text plus any picked logo file as
 * form data, closing the screen on success. In editing mode the fields are read-only, and four
 * checkbox icons choose which loaded values go back to the caller as result extras. A picked logo
 * returns through onActivityResult, which compresses it on a worker thread before showing it.
 */
package com.brinelin.poster.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.GetBrandKitResponse;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.ExtensionFunctionsKt;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

public class UpdateBrandKitActivity extends AppCompatActivity {

    private static final String TAG = "UpdateBrandKitActivity";

    ImageView back, imgAddLogo;
    EditText webiste_edittext, email_edittext, mobile_no_edittext;
    TextView save, cancel;
    Dialog dialog;

    /**
     * Read once in initObj from the "FROM_EDITING" extra; it stays false when the intent has no
     * extras, which selects the editable upload mode.
     */
    boolean fromEditing = false;
    ImageView imgEmail, imgNumber, imgWebsite, imgLogo;
    /**
     * Filled from the server response in getData; in editing mode it is the only logo that can be
     * returned.
     */
    String logoURL = "";
    /**
     * Stays null until a picked image compresses successfully, and is passed to the update request
     * as it is, so an update without a new pick sends null for the logo.
     */
    File logoFile = null;

    /**
     * Holds the elapsedRealtime of the last accepted Done tap; a tap at 5000 ms followed by one at
     * 5600 ms gives 600 < 1000, so the second tap is dropped.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_brand_kit);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));
        // initObj must run before onClickObj because the listeners attach to the views it finds;
        // getData runs last because its callback writes into those views.
        initObj();
        onClickObj();
        getData();
    }

    private void initObj() {
        back = findViewById(R.id.back);
        imgAddLogo = findViewById(R.id.imgAddLogo);
        webiste_edittext = findViewById(R.id.website_edittext);
        email_edittext = findViewById(R.id.email_edittext);
        mobile_no_edittext = findViewById(R.id.mobile_no_edittext);
        save = findViewById(R.id.img_save);
        cancel = findViewById(R.id.img_cancel);
        save.setText(getResources().getText(R.string.done));

        imgEmail = findViewById(R.id.imgEmail);
        imgLogo = findViewById(R.id.imgLogo);
        imgNumber = findViewById(R.id.imgNumber);
        imgWebsite = findViewById(R.id.imgWebsite);

        // getBoolean returns false when the key is missing, so extras without "FROM_EDITING" also
        // give the upload mode.
        if (getIntent().getExtras() != null) {
            fromEditing = getIntent().getExtras().getBoolean("FROM_EDITING");
        }

        // Upload mode hides the selection checkboxes and enables input; editing mode shows them
        // and locks the fields and the logo picker, so the values can only come from the server.
        if (!fromEditing) {
            imgEmail.setVisibility(View.GONE);
            imgLogo.setVisibility(View.GONE);
            imgNumber.setVisibility(View.GONE);
            imgWebsite.setVisibility(View.GONE);

            webiste_edittext.setEnabled(true);
            email_edittext.setEnabled(true);
            mobile_no_edittext.setEnabled(true);
            imgAddLogo.setEnabled(true);
        } else {
            imgEmail.setVisibility(View.VISIBLE);
            imgLogo.setVisibility(View.VISIBLE);
            imgNumber.setVisibility(View.VISIBLE);
            imgWebsite.setVisibility(View.VISIBLE);

            webiste_edittext.setEnabled(false);
            email_edittext.setEnabled(false);
            mobile_no_edittext.setEnabled(false);
            imgAddLogo.setEnabled(false);
        }
    }

    /**
     * All four selections start false, so in editing mode nothing is returned until the user taps
     * a checkbox; ic_checkbox marks a selected item and ic_checkbox2 an unselected one.
     */
    boolean isLogo = false, isWebsite = false, isEmail = false, isNumber = false;

    private void onClickObj() {
        back.setOnClickListener(view -> {
            finish();
        });
        save.setOnClickListener(view -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            // In upload mode, Done sends to the server; in editing mode it only builds a result
            // intent and never contacts the server.
            if (!fromEditing) {
                updateBrandKit();
            } else {
                Intent data = new Intent();
                // Only the logo URL loaded from the server can be returned; picking a new logo is
                // disabled in editing mode. An empty URL is left out like the fields below.
                if (isLogo && logoURL != null && !logoURL.isEmpty()) {
                    data.putExtra("brandLogo", logoURL);
                }
                if (isEmail && !email_edittext.getText().toString().isEmpty()) {
                    data.putExtra("brandEmail", email_edittext.getText().toString());
                }
                if (isWebsite && !webiste_edittext.getText().toString().isEmpty()) {
                    data.putExtra("brandWebSite", webiste_edittext.getText().toString());
                }
                if (isNumber && !mobile_no_edittext.getText().toString().isEmpty()) {
                    data.putExtra("brandNumber", mobile_no_edittext.getText().toString());
                }
                // RESULT_OK is set even when no box is ticked or every ticked field is empty, so
                // the caller can receive an intent with no extras.
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        cancel.setOnClickListener(view -> {
            finish();
        });
        imgAddLogo.setOnClickListener(view -> {
            // Opens the image chooser; the chosen image comes back through onActivityResult with
            // the picker's request code.
            ExtensionFunctionsKt.chooseImageOption(UpdateBrandKitActivity.this);
        });

        // Each checkbox handler flips its flag and swaps the icon, so two taps restore the
        // original state.
        imgLogo.setOnClickListener(view -> {
            if (!isLogo) {
                isLogo = true;
                imgLogo.setImageResource(R.drawable.ic_checkbox);
            } else {
                isLogo = false;
                imgLogo.setImageResource(R.drawable.ic_checkbox2);
            }
        });
        imgWebsite.setOnClickListener(view -> {
            if (!isWebsite) {
                isWebsite = true;
                imgWebsite.setImageResource(R.drawable.ic_checkbox);
            } else {
                isWebsite = false;
                imgWebsite.setImageResource(R.drawable.ic_checkbox2);
            }
        });
        imgNumber.setOnClickListener(view -> {
            if (!isNumber) {
                isNumber = true;
                imgNumber.setImageResource(R.drawable.ic_checkbox);
            } else {
                isNumber = false;
                imgNumber.setImageResource(R.drawable.ic_checkbox2);
            }
        });
        imgEmail.setOnClickListener(view -> {
            if (!isEmail) {
                isEmail = true;
                imgEmail.setImageResource(R.drawable.ic_checkbox);
            } else {
                isEmail = false;
                imgEmail.setImageResource(R.drawable.ic_checkbox2);
            }
        });
    }

    private void getData() {
        // The loader is hidden in both callbacks, so it closes on success and on network failure
        // alike.
        dialog = DialogUtil.ShowLoaderDialog(this);
        APICall.RxGetJsonRequest(Prefs.getPreference(UpdateBrandKitActivity.this, "token", "0000"), "https://api.app-backend.example/v1/user/brandKit").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                DialogUtil.HideLoaderDialog(dialog);
                Log.e("Tag", "Response --- " + response);
                // Fields are filled only when the parsed response reports success and carries
                // data; otherwise they stay blank with no message to the user.
                GetBrandKitResponse data = new Gson().fromJson(response.toString(), GetBrandKitResponse.class);
                if (data != null) {
                    if (data.isSuccess() && data.getData() != null) {
                        email_edittext.setText(data.getData().getEmail());
                        webiste_edittext.setText(data.getData().getWebsite());
                        mobile_no_edittext.setText(data.getData().getPhone());
                        logoURL = data.getData().getBrandLogo();
                        // Glide is started only for a non-empty URL, so an empty logo keeps the
                        // layout's default image.
                        if (logoURL != null && !logoURL.isEmpty()) {
                            setLogo();
                        }
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                DialogUtil.HideLoaderDialog(dialog);
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });
    }

    private void setLogo() {
        // White shows while the image loads and ic_brandlogo replaces it if loading fails.
        Glide.with(UpdateBrandKitActivity.this)
                .load(logoURL)
                .fitCenter()
                .error(R.drawable.ic_brandlogo)
                .placeholder(R.color.white)
                .into(imgAddLogo);
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so leaving with back
        // discards any ticked selections.
        finish();
    }

    private void updateBrandKit() {
        dialog = DialogUtil.ShowLoaderDialog(this);
        // Sends the current text of all three fields, empty ones included, together with logoFile,
        // so the server receives every field on each update.
        APICall.RxPostJsonWithFormDataBrandKit("https://api.app-backend.example/v1/user/updateBrandKit", Prefs.getPreference(UpdateBrandKitActivity.this, "token", "0000"), webiste_edittext.getText().toString(), email_edittext.getText().toString(), mobile_no_edittext.getText().toString(), logoFile).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                DialogUtil.HideLoaderDialog(dialog);
                Log.e("Tag", "Response --- " + response);
                GetBrandKitResponse data = new Gson().fromJson(response.toString(), GetBrandKitResponse.class);
                if (data != null) {
                    // Success shows a toast and closes without setting a result; a failure
                    // reported by the server shows its message and keeps the screen open for
                    // another attempt, while a network error is only logged.
                    if (data.isSuccess()) {
                        Toast.makeText(UpdateBrandKitActivity.this, "Updated BrandKit Success", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(UpdateBrandKitActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                DialogUtil.HideLoaderDialog(dialog);
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });
    }

    private void intentToHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings an existing HomeActivity to the front and removes the
        // activities above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2404: request code of the image picker
        if (requestCode == ImagePicker.REQUEST_CODE) {
            // A result with no data or no file path does nothing, so the earlier logo and logoFile
            // stay in place.
            if (data != null) {
                if (data.getData() != null && data.getData().getPath() != null) {
                    Dialog dialog = DialogUtil.ShowLoaderDialog(this);
                    // Decoding and compressing the file runs off the main thread; every view
                    // change and dialog dismissal is posted back through runOnUiThread.
                    new Thread(() -> {
                        File actualImage = new File(data.getData().getPath());
                        try {
                            // The bitmap is scaled to fit within 640 by 480 at quality 30 and is
                            // used only for the preview; the upload uses the original file stored
                            // in logoFile.
                            Bitmap compressedImage = new Compressor(UpdateBrandKitActivity.this).setMaxHeight(480).setMaxWidth(640).setQuality(30).compressToBitmap(actualImage);
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                if (compressedImage != null) {
                                    // logoFile changes only when a bitmap was produced, so a
                                    // failed pick leaves the previously chosen file set for
                                    // upload.
                                    logoFile = actualImage;
                                    imgAddLogo.setImageBitmap(compressedImage);
                                } else {
                                    Toast.makeText(UpdateBrandKitActivity.this, "Image failed to load.", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                // The loader is closed on this path too, so an I/O failure never
                                // leaves the dialog open.
                                dialog.dismiss();
                                Toast.makeText(UpdateBrandKitActivity.this, "Image failed to load.", Toast.LENGTH_SHORT).show();
                            });
                        }
                    }).start();
                }
            }
        }
    }
}
