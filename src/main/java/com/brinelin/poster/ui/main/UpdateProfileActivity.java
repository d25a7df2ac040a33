/*
 * Lets the user view and edit their profile. onCreate looks up the views, fills both spinners from
 * raw JSON lists, wires save and back, and then getdata posts the stored user id, caches the
 * returned user and plan fields in Prefs and fills the form through setdata. Save runs
 * checkValidation, then checkvalues builds a JSON body that updateprofile posts. On success the
 * screen closes, or, when opened with FROM_LOGIN, it calls getdata again, which moves to
 * HomeActivity once firstname, email, phone, country and city are all non-empty. The shared dialog
 * field holds the loader from the most recent request, and selectedCountry and selectedState are
 * set only by the spinner callbacks.
 */
package com.brinelin.poster.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileActivity extends AppCompatActivity {

    /**
     * Used only by the country-picker log line.
     */
    private static final String TAG = UpdateProfileActivity.class.getSimpleName();
    ImageView back;
    EditText first_name_edittext, birthday_edittext, email_edittext, mobile_no_edittext, city_edittext;
    CountryCodePicker ccp;
    LinearLayout save;
    Spinner countrySpinner, stateSpinner;
    Dialog dialog;
    /**
     * strCity starts from the "city" preference and is overwritten by setdata; selectedCountry and
     * selectedState stay null until a spinner reports a selection.
     */
    String strCity = "", selectedCountry, selectedState;
    /**
     * True only when the FROM_LOGIN extra is true; it hides back and makes a successful save
     * refetch instead of finishing.
     */
    boolean fromLogin = false;
    /**
     * elapsedRealtime of the last save tap that was let through, used to drop repeat taps.
     */
    private long mLastClickTime = 0;

    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent_black));
        // Read before the fetch so setdata can fall back to it when the server returns no city.
        strCity = Prefs.getPreference(UpdateProfileActivity.this, "city", "");
        // Must run before onclickobj and getdata, which use the views it looks up.
        initobj();
        onclickobj();

        // The form stays empty until this request answers.
        getdata();

    }

    private void initobj() {
        back = findViewById(R.id.back);
        first_name_edittext = findViewById(R.id.first_name_edittext);
        birthday_edittext = findViewById(R.id.last_name_edittext);
        email_edittext = findViewById(R.id.email_edittext);
        mobile_no_edittext = findViewById(R.id.mobile_no_edittext);
        city_edittext = findViewById(R.id.city_edittext);
        save = findViewById(R.id.save);
        ccp = findViewById(R.id.ccp);
        countrySpinner = findViewById(R.id.countrySpinner);
        stateSpinner = findViewById(R.id.stateSpinner);
        // Without extras, fromLogin stays false.
        if (getIntent().getExtras() != null) {
            fromLogin = getIntent().getExtras().getBoolean("FROM_LOGIN");
        }
        // Both lists are read on the main thread; if parsing fails part way, a list holds only the
        // names read before the failure.
        ArrayList<String> countryList = getCountryList();

        ArrayList<String> stateList = getStateList();

        ArrayAdapter countryAdapter = new ArrayAdapter(UpdateProfileActivity.this, R.layout.spinner_item, R.id.spinnerTextView, countryList);
        countryAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        countrySpinner.setAdapter(countryAdapter);
        // Positions 75 and 11 assume the lists are at least that long. The listeners attached
        // below are called for these positions once the spinners lay out, which is what first sets
        // selectedCountry and selectedState.
        countrySpinner.setSelection(75);

        ArrayAdapter stateAdapter = new ArrayAdapter(UpdateProfileActivity.this, R.layout.spinner_item, R.id.spinnerTextView, stateList);
        stateAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        stateSpinner.setAdapter(stateAdapter);
        stateSpinner.setSelection(11);

        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCountry = countryList.get(i);
                // Only position 75 shows the state spinner; any other position hides it and shows
                // the free-text city field. checkvalues instead picks which value to send by
                // comparing the name with "india".
                if (i != 75) {
                    stateSpinner.setVisibility(View.GONE);
                    city_edittext.setVisibility(View.VISIBLE);
                } else {
                    stateSpinner.setVisibility(View.VISIBLE);
                    city_edittext.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedState = stateList.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (fromLogin)
            back.setVisibility(View.GONE);

        // Accepts an inserted chunk only if every character is a letter or space; otherwise the
        // whole chunk becomes "", so pasting "Pune 1" inserts nothing. The empty-source case lets
        // deletions through.
        city_edittext.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (source.equals(""))
                        return source;
                    if (source.toString().matches("[a-zA-Z ]+"))
                        return source;
                    else
                        return "";
                }
        });

        // Only logs; the chosen code is read straight from ccp when the body is built.
        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected(Country selectedCountry) {
                Log.e(TAG, "Updated " + selectedCountry.getName());
            }
        });

        // The view with id last_name_edittext is birthday_edittext, so tapping the birthday field
        // opens the picker that writes into it.
        findViewById(R.id.last_name_edittext).setOnClickListener(v -> {
            dialogDatePickerLight(v);
        });
    }

    /**
     * Reads the raw country_list file into one buffer sized by available(), parses it as a JSON
     * array and collects each element's "name" in file order. Any exception is printed and the
     * list gathered so far is returned.
     */
    private ArrayList<String> getCountryList() {
        ArrayList<String> countryName = new ArrayList<>();
        String jsonString;
        try {
            InputStream is = getResources().openRawResource(R.raw.country_list);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int index = 0; index < jsonArray.length(); ++index) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                countryName.add(jsonObject.getString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryName;
    }

    /**
     * Same steps as getCountryList, applied to the state_list file.
     */
    private ArrayList<String> getStateList() {
        ArrayList<String> stateName = new ArrayList<>();
        String jsonString;
        try {
            InputStream is = getResources().openRawResource(R.raw.state_list);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int index = 0; index < jsonArray.length(); ++index) {
                JSONObject jsonObject = jsonArray.getJSONObject(index);
                stateName.add(jsonObject.getString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stateName;
    }

    private void onclickobj() {
        back.setOnClickListener(v -> finish());

        save.setOnClickListener(v -> {
            // Drops a tap within 1000 ms of the last accepted one: taps at 5000 and 5600 ms run
            // validation once, and a tap at 6100 ms runs it again.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            checkValidation();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: email present, trimmed email
     * matches emailPattern, mobile present, mobile exactly ten characters, then a country, then
     * the state spinner for "india" or the city text for any other country. Only when all pass is
     * checkvalues called.
     */
    private void checkValidation() {
        if (email_edittext.getText().toString().isEmpty()) {
            Toast.makeText(UpdateProfileActivity.this, "Please Enter EmailId", Toast.LENGTH_SHORT).show();
            email_edittext.requestFocus();
        } else if (!email_edittext.getText().toString().trim().matches(emailPattern)) {
            Toast.makeText(UpdateProfileActivity.this, "Invalid Email", Toast.LENGTH_SHORT).show();
            email_edittext.requestFocus();
        } else if (mobile_no_edittext.getText().toString().isEmpty()) {
            Toast.makeText(UpdateProfileActivity.this, "Please Enter Mobile Number.", Toast.LENGTH_SHORT).show();
            mobile_no_edittext.requestFocus();
        } else if (mobile_no_edittext.getText().toString().length() > 10 || mobile_no_edittext.getText().toString().length() < 10) {
            Toast.makeText(UpdateProfileActivity.this, "Please Enter Valid Mobile Number.", Toast.LENGTH_SHORT).show();
            mobile_no_edittext.requestFocus();
        } else {
            if (selectedCountry.isEmpty()) {
                Toast.makeText(UpdateProfileActivity.this, "Please Select Country", Toast.LENGTH_SHORT).show();
            } else if (selectedCountry.equalsIgnoreCase("india") && selectedState.isEmpty()) {
                Toast.makeText(UpdateProfileActivity.this, "Please Select State", Toast.LENGTH_SHORT).show();
            } else if (!selectedCountry.equalsIgnoreCase("india") && city_edittext.getText().toString().isEmpty()) {
                Toast.makeText(UpdateProfileActivity.this, "Please Enter State", Toast.LENGTH_SHORT).show();
            } else {
                checkvalues();
            }
        }
    }

    /**
     * Builds the update body: firstname, birthday and email only when non-empty, country always,
     * and "city" holding the selected state for "india" or the typed city otherwise.
     */
    private void checkvalues() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (!first_name_edittext.getText().toString().trim().isEmpty())
                jsonObject.put("firstname", first_name_edittext.getText().toString().trim());
            if (!birthday_edittext.getText().toString().trim().isEmpty())
                jsonObject.put("birthday", birthday_edittext.getText().toString().trim());
            if (!email_edittext.getText().toString().trim().isEmpty() && email_edittext.getText().toString().trim().matches(emailPattern))
                jsonObject.put("email", email_edittext.getText().toString().trim());
            jsonObject.put("country", selectedCountry);
            if (selectedCountry.equalsIgnoreCase("india")) {
                jsonObject.put("city", selectedState);
            } else {
                jsonObject.put("city", city_edittext.getText().toString().trim());
            }
            // Phone is added only when it differs from the cached "phno" value, as "<code>
            // <digits>": code 91 with 9876543210 gives "91 9876543210".
            if (!mobile_no_edittext.getText().toString().trim().isEmpty() && !mobile_no_edittext.getText().toString().trim().contentEquals(Prefs.getPreference(UpdateProfileActivity.this, "phno", "0"))) {
                jsonObject.put("phone", ccp.getSelectedCountryCode() + " " + mobile_no_edittext.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached even when a put threw, posting whatever keys were added before.
        updateprofile(jsonObject);
    }

    /**
     * Shows the loader and posts the body with the stored token. When success is true it toasts
     * and either finishes or, from login, refetches; when false it toasts the server message.
     * onError only hides the loader and logs.
     */
    private void updateprofile(JSONObject jsonObject) {
        // Overwrites dialog; the callbacks below hide whichever loader it then holds.
        dialog = DialogUtil.ShowLoaderDialog(UpdateProfileActivity.this);
        APICall.RxPostJsonRequest(jsonObject, Prefs.getPreference(UpdateProfileActivity.this, "token", "0000"), "https://api.service.example/v1/user/UpdateProfile").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                DialogUtil.HideLoaderDialog(dialog);
                Log.e("Tag", "Response --- " + response);
                Gson gson = new Gson();
                RespGetUserById respUserById = gson.fromJson(response.toString(), RespGetUserById.class);
                if (respUserById != null) {
                    if (respUserById.success) {
                        Toast.makeText(UpdateProfileActivity.this, "Updated Profile", Toast.LENGTH_SHORT).show();
                        if (!fromLogin)
                            finish();
                        else
                            getdata();
                    } else {
                        Toast.makeText(UpdateProfileActivity.this, respUserById.message, Toast.LENGTH_SHORT).show();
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

    /**
     * Posts the cached "uid" as "_id" with the stored token, then copies the returned user and
     * plan fields into Prefs before filling the form.
     */
    private void getdata() {
        dialog = DialogUtil.ShowLoaderDialog(UpdateProfileActivity.this);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_id", Prefs.getPreference(UpdateProfileActivity.this, "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APICall.RxPostJsonRequest(jsonObject, Prefs.getPreference(UpdateProfileActivity.this, "token", "0000"), "https://api.service.example/v1/user/GetUserById").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // This overload also receives the activity, unlike the other hide calls in this
                // class.
                DialogUtil.HideLoaderDialog(dialog, UpdateProfileActivity.this);
                Log.e("Tag", "Response --- " + response);
                Gson gson = new Gson();
                RespGetUserById respUserById = gson.fromJson(response.toString(), RespGetUserById.class);
                if (respUserById.success) {
                    Prefs.setPreference(UpdateProfileActivity.this, "fullname", respUserById.getuerbyid.firstname);
                    Prefs.setPreference(UpdateProfileActivity.this, "email", respUserById.getuerbyid.email);
                    Prefs.setPreference(UpdateProfileActivity.this, "phno", respUserById.getuerbyid.phone);
                    Prefs.setPreference(UpdateProfileActivity.this, "expiryDate", respUserById.getuerbyid.expirydate);
                    Prefs.setPreference(UpdateProfileActivity.this, "removeBg", String.valueOf(respUserById.getuerbyid.removeBg));
                    // With no plan, plantype and planname become "Free" and plan_id is cleared,
                    // while planDays and exportLimit keep their earlier cached values.
                    if (respUserById.getuerbyid.plan != null) {
                        Prefs.setPreference(UpdateProfileActivity.this, "plantype", respUserById.getuerbyid.plan.plantype);
                        Prefs.setPreference(UpdateProfileActivity.this, "planname", respUserById.getuerbyid.plan.planname);
                        Prefs.setPreference(UpdateProfileActivity.this, "plan_id", respUserById.getuerbyid.plan._id);
                        Prefs.setPreference(UpdateProfileActivity.this, "planDays", String.valueOf(respUserById.getuerbyid.plan.days));
                        Prefs.setPreference(UpdateProfileActivity.this, "exportLimit", String.valueOf(respUserById.getuerbyid.plan.exportLimit));
                    } else {
                        Prefs.setPreference(UpdateProfileActivity.this, "plantype", "Free");
                        Prefs.setPreference(UpdateProfileActivity.this, "planname", "Free");
                        Prefs.setPreference(UpdateProfileActivity.this, "plan_id", "");
                    }
                    // From login, a profile with all five fields non-empty is shown and then left
                    // for HomeActivity; otherwise the form is filled for the user to complete.
                    // Both paths call setdata first.
                    if (fromLogin && !respUserById.getuerbyid.firstname.isEmpty() && !respUserById.getuerbyid.email.isEmpty() && !respUserById.getuerbyid.phone.isEmpty() && !respUserById.getuerbyid.country.isEmpty() && !respUserById.getuerbyid.city.isEmpty()) {
                        setdata(respUserById.getuerbyid);
                        intentToHome();
                    } else {
                        setdata(respUserById.getuerbyid);
                    }

                } else {
                    Toast.makeText(UpdateProfileActivity.this, respUserById.message, Toast.LENGTH_SHORT).show();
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
        Intent intent = new Intent(UpdateProfileActivity.this, HomeActivity.class);
        // Starts HomeActivity with clear-top and clear-task flags, and finish removes this screen
        // so back from Home does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /* SetData to all views */
    private void setdata(RespGetUserById.GetuserById respUserById) {
        // Each field is set only when its server value is non-null and non-empty, so earlier text
        // stays otherwise. fullName joins the names: "Ann" and "Lee" give "Ann Lee", "Ann" alone
        // gives "Ann " with a trailing space. An exception skips the remaining fields.
        try {
            String fullName = "";
            if (respUserById.firstname != null && !respUserById.firstname.isEmpty()) {
                fullName = respUserById.firstname + " ";
            }
            if (respUserById.lastname != null && !respUserById.lastname.isEmpty()) {
                fullName = fullName + respUserById.lastname;
            }
            first_name_edittext.setText(fullName);
            if (respUserById.birthday != null && !respUserById.birthday.isEmpty()) {
                birthday_edittext.setText(respUserById.birthday);
            }
            if (respUserById.email != null && !respUserById.email.isEmpty()) {
                email_edittext.setText(respUserById.email);
            }
            if (respUserById.phone != null && !respUserById.phone.isEmpty()) {
                // The phone is read from the "phno" preference that getdata just stored, not from
                // the argument. Only a leading "91" country code before the ten digits is removed.
                String mobile = Prefs.getPreference(UpdateProfileActivity.this, "phno", "0");
                // "91 9876543210" and "919876543210" both become "9876543210"; any other prefix
                // stays, and the next line strips its spaces, so "44 7911123456" becomes
                // "447911123456".
                mobile = mobile.replaceFirst("^91 ?(?=\\d{10}$)", "");
                mobile = mobile.replace(" ", "");
                Log.e("PhoneNumber", mobile);
                mobile_no_edittext.setText(mobile);
            }
            // A present city is cached for later visits; an absent one falls back to the cached
            // value. The spinners are not moved to match the loaded country or state.
            strCity = respUserById.city;
            if (strCity != null && !strCity.isEmpty()) {
                city_edittext.setText(strCity);
                Prefs.setPreference(UpdateProfileActivity.this, "city", strCity);
            } else {
                strCity = Prefs.getPreference(UpdateProfileActivity.this, "city", "");
                city_edittext.setText(strCity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a light picker starting at today with today as the latest allowed date. monthOfYear is
     * zero-based like Calendar.MONTH, so it is set directly; the time of day stays the current
     * one, and the result is formatted by HelperUtils.getFormattedDateShort into v, which must be
     * an EditText.
     */
    private void dialogDatePickerLight(View v) {
        Calendar cal = Calendar.getInstance();

        final DatePickerDialog dpd = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Long timeInMillis = calendar.getTimeInMillis();
                ((EditText) v).setText(HelperUtils.getFormattedDateShort(timeInMillis));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
        dpd.setThemeDark(false);
        dpd.setAccentColor(getResources().getColor(R.color.colorPrimary));
        dpd.setMaxDate(cal);
        dpd.show(getSupportFragmentManager(), "Expiration Date");
    }

}
