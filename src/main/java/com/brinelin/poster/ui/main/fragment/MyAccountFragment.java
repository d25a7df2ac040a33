/*
 * Shows the signed-in user's profile fields from stored preferences and handles the account menu
 * actions. onCreateView creates a GoogleClient, binds the views in init and then attaches
 * listeners, so init has to run before onClicklisteners. onResume refills the profile text from
 * Prefs each time the fragment comes back to the front. Delete and logout each ask for
 * confirmation first, and a successful delete request ends in the same performLogout, which signs
 * out of Google for gmail logins, clears preferences and restarts at LoginActivity in a fresh
 * task. Brand-kit editing depends on the stored "plantype".
 */
package com.brinelin.poster.ui.main.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.ui.HelpActivity;
import com.brinelin.poster.ui.JoinUsActivity;
import com.brinelin.poster.ui.LoginActivity;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.UpdateBrandKitActivity;
import com.brinelin.poster.ui.main.UpdateProfileActivity;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.velvetix.customer.websinception.util.GoogleClient;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAccountFragment extends Fragment {
    ImageView navBar, img_sales_partner, img_content_creator;
    LinearLayout logout, share, deleteAccount, update, feedback, help, updateBrandKit;

    TextView city, username, email, phno, phno_title;
    GoogleClient googleClient;
    /**
     * Last city read from preferences in setData; "" means none is stored.
     */
    String strCity = "";

    /**
     * Arguments are set to an empty Bundle, so the fragment reads nothing from them.
     */
    public static MyAccountFragment newInstance() {
        Bundle args = new Bundle();
        MyAccountFragment fragment = new MyAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_myaccount, container, false);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Kept so performLogout can sign out a user who logged in with Google.
        googleClient = new GoogleClient(getActivity());
        init(view);
        // The listeners attach to the view fields that init assigns, so this call must come after
        // init.
        onClicklisteners();
        return view;
    }

    /**
     * Each profile line falls back to "---" when its preference is absent (the default "0" comes
     * back) or empty. For example, with no "fullname" stored, getPreference returns "0" and the
     * name shows "---". A value actually stored as "0" is shown as "---" too.
     */
    private void setData() {
        try {

            if (Prefs.getPreference(getContext(), "fullname", "0").contentEquals("0") || Prefs.getPreference(getContext(), "fullname", "0").isEmpty()) {
                username.setText("---");
            } else {
                username.setText(Prefs.getPreference(getContext(), "fullname", "0"));
            }
            if (Prefs.getPreference(getContext(), "email", "0").contentEquals("0") || Prefs.getPreference(getContext(), "email", "0").isEmpty()) {
                email.setText("---");
            } else {
                email.setText(Prefs.getPreference(getContext(), "email", "0"));
            }
            if (Prefs.getPreference(getContext(), "phno", "0").contentEquals("0") || Prefs.getPreference(getContext(), "phno", "0").isEmpty()) {
                phno.setText("---");
            } else {
                String storedPhone = Prefs.getPreference(getContext(), "phno", "0");
                // Only a leading "91" country code before the ten digits is removed; for example
                // "919876543210" and "91 9876543210" show as "9876543210".
                String shownPhone = storedPhone.replaceFirst("^91 ?(?=\\d{10}$)", "");
                phno.setText(shownPhone);
            }
            // City uses "" as its default rather than "0", so only an absent or empty value gives
            // "---".
            strCity = Prefs.getPreference(getContext(), "city", "");
            if (strCity.contentEquals("") || strCity.isEmpty()) {
                city.setText("---");
            } else {
                city.setText(strCity);
            }
        } catch (Exception ex) {
        }
    }


    private void init(View view) {

        // Sets up HomeActivity's shared views for this screen: the add button is hidden, and the
        // ad, bottom bar and bubble navigation are shown.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.adView.setVisibility(View.VISIBLE);
        HomeActivity.llBottomView.setVisibility(View.VISIBLE);
        HomeActivity.bubbleNavigationLinearView.setVisibility(View.VISIBLE);
        navBar = view.findViewById(R.id.navbar);
        img_sales_partner = view.findViewById(R.id.img_sales_partner);
        img_content_creator = view.findViewById(R.id.img_content_creator);
        logout = view.findViewById(R.id.logout);
        share = view.findViewById(R.id.share);
        city = view.findViewById(R.id.city);
        username = view.findViewById(R.id.username);
        email = view.findViewById(R.id.email);
        phno = view.findViewById(R.id.phno);
        phno_title = view.findViewById(R.id.phno_title);
        update = view.findViewById(R.id.update);
        updateBrandKit = view.findViewById(R.id.updateBrandKit);
        feedback = view.findViewById(R.id.feedback);
        help = view.findViewById(R.id.help);
        deleteAccount = view.findViewById(R.id.deleteAccount);
    }

    private void onClicklisteners() {
        // Toggles the drawer: a tap closes it when open and opens it from the start edge
        // otherwise.
        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HomeActivity.drawer_layout.isDrawerOpen(Gravity.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(Gravity.START);
                }

            }
        });

        // Deletion only starts from the dialog's Yes button; No just dismisses the dialog.
        deleteAccount.setOnClickListener(view -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("Delete Account!!")
                    .setMessage("Are you sure want to Delete Your Account from Posterly App?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            callApiToDeleteUser();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        });

        // Logout only runs from the dialog's Yes button; No just dismisses the dialog.
        logout.setOnClickListener(view -> {
            new AlertDialog.Builder(getContext())
                    .setTitle("Logout!!")
                    .setMessage("Are you sure want to logout?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            performLogout();
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        });

        // Sends a plain-text link through the system chooser, so the user picks the target app.
        share.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share via"));
        });


        update.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), UpdateProfileActivity.class));
        });


        updateBrandKit.setOnClickListener(view -> {
            // "plantype" defaults to "free" and is compared ignoring case, so an absent value or
            // "FREE" both count as free. On the free plan, the upgrade dialog's positive button
            // loads PlansFragment into HomeActivity, and its negative button does nothing. Any
            // other plan opens UpdateBrandKitActivity directly.
            if (Prefs.getPreference(getActivity(), "plantype", "free").equalsIgnoreCase("free")) {
                HelperUtils.planUpgradeDialog(getContext(), new DialogListener() {
                    @Override
                    public void dialogPositiveClicked() {
                        HomeActivity.loadPlanFragment(getActivity(), PlansFragment.newInstance());
                    }

                    @Override
                    public void dialogNegativeClicked() {

                    }
                });
            } else {
                startActivity(new Intent(getContext(), UpdateBrandKitActivity.class));
            }
        });


        help.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), HelpActivity.class));
        });

        feedback.setOnClickListener(view -> {
            // Opens this app's store listing by package name, trying the market: scheme first.
            final String appPackageName = getActivity().getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                // No store app installed, fall back to the web listing
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        });

        img_content_creator.setOnClickListener(view -> {
            // Both join buttons open the same JoinUsActivity; only the "title" extra tells the two
            // roles apart.
            startActivity(new Intent(getActivity(), JoinUsActivity.class).putExtra("title", "Content Creator"));
        });

        img_sales_partner.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), JoinUsActivity.class).putExtra("title", "Sales Partner"));
        });

    }

    /**
     * Posts a delete request with the stored token and parses the JSON reply into RespGetUserById.
     * When the reply has success set, the user gets a toast and is logged out. Otherwise the
     * server's message is shown and the account stays signed in.
     */
    private void callApiToDeleteUser() {
        APICall.RxPostJsonRequest(Prefs.getPreference(getContext(), "token", "0000"), "https://api.posterly.example/v1/user/deleteUser").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // The reply can arrive after the fragment has left its activity. Without this
                // check, getContext() and getActivity() would be null, and performLogout would
                // fail on getActivity().finish().
                if (!isAdded()) return;
                Log.e("Tag", "Response --- " + response);
                RespGetUserById resp = new Gson().fromJson(response.toString(), RespGetUserById.class);
                if (resp.success) {
                    Toast.makeText(getContext(), "Your Account has been Deleted successfully!", Toast.LENGTH_SHORT).show();
                    performLogout();
                } else {
                    Toast.makeText(getContext(), resp.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                // The same detach check applies to the error path before a toast is shown.
                if (!isAdded()) return;
                // The user is told of the error and stays signed in.
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
                Toast.makeText(getContext(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads "logintype" before clearAllPreferences wipes it; a gmail login also signs out of the
     * GoogleClient.
     */
    private void performLogout() {
        if (Prefs.getPreference(getContext(), "logintype", "").equals("gmail")
        ) {
            googleClient.onSignOut();
        }
        Prefs.clearAllPreferences(getContext());
        // These two keys are written after the clear, so they are the only values left in
        // preferences once logout finishes.
        Prefs.setPreference(getContext(), "login", "out");
        Prefs.setPreference(getContext(), "IsIntroDone", "1");
        Intent i = new Intent(getActivity(), LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK starts LoginActivity in a cleared task, so Back cannot
        // return to HomeActivity. finish() then ends the current activity as well.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }

    private void getUserDetails() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_id", Prefs.getPreference(getContext(), "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APICall.RxPostJsonRequest(jsonObject, Prefs.getPreference(getContext(), "token", "0000"), "https://api.posterly.example/v1/user/GetUserById").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Tag", "Response --- " + response);
                RespGetUserById resp = new Gson().fromJson(response.toString(), RespGetUserById.class);
                if (resp.success) {
                    username.setText(resp.getuerbyid.firstname+" "+resp.getuerbyid.firstname);
                    email.setText(resp.getuerbyid.email);
                } else {
                    Toast.makeText(getContext(), resp.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first, so preference values changed while another
        // screen was in front appear when the user returns.
        setData();
        super.onResume();
    }
}
