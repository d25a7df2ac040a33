/*
 * Shows the subscription plans screen, lets the user pick a starter, premium or pro plan, and
 * drives the purchase from plan lookup through payment to a profile refresh. On creation it
 * inflates a layout, wires the tappable views to onClick and fetches the server's plan list into
 * planList, while onResume paints the current plan from stored preferences. Tapping a plan card
 * sets selectedPlan and toggles which feature panel is open. Continue maps selectedPlan to a plan
 * id, asks the server for an order and opens the Checkout sheet with that order. The two public
 * payment callbacks report the outcome in a dialog and, on success, store the payment and reload
 * the profile, whose fields are written back to preferences for the next onResume.
 */
package com.brinelin.poster.ui.main.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.CustomView.Listener.DialogListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.BuyPlanResponse;
import com.brinelin.poster.model.GetAllPlanSubscription;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.main.WebViewActivity;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class PlansFragment extends Fragment implements View.OnClickListener {

    private TextView btnContinue, tvPrivacy, tvTerms, tvCurrentPlan, tvValidityDays, tvValidDateLabel, tvValidityDate;
    private ImageView ivSelectFree, navBar, ivSelectPremium, ivSelectPro, ivSelectStarter;
    /**
     * Key of the plan the user has tapped. It starts as "free", which Continue rejects, so a paid
     * card must be tapped first. The key is later matched as a substring of server plan names in
     * planPurchaseContinue.
     */
    private String selectedPlan = "free";
    /**
     * Last order returned by BuyPlan; it supplies the order id, currency and amount handed to
     * Checkout.
     */
    private BuyPlanResponse.BuyPlan buyPlan;
    /**
     * Created in init with the key from HelperUtils and reused for every payment opened from this
     * view.
     */
    private Checkout checkout;
    /**
     * One builder is reused for all result messages. Each callback sets a new message and calls
     * show, which builds a fresh dialog. It is not cancelable, so the OK button is the way to
     * dismiss it.
     */
    private AlertDialog.Builder alertDialogBuilder;
    private RelativeLayout rlPlanFree, rlPlanStarter, rlPlanPremium, rlPlanPro;
    private LinearLayout rlFeaturesPremium, rlFeaturesPro, rlFeaturesStarter;
    /**
     * Plans from GetAllSubscriptionPlans. This stays null until a successful response arrives, and
     * planPurchaseContinue refuses to proceed while it is null.
     */
    private ArrayList<GetAllPlanSubscription.PlanDetails> planList;
    /**
     * Each paid plan has a pair of toggles: the plain one selects the plan and opens its features
     * panel, and the Selected one only closes the panel again.
     */
    private RelativeLayout rlCheckFeatureStarter, rlCheckFeatureStarterSelected, rlCheckFeaturePremium, rlCheckFeaturePro, rlCheckFeatureProSelected, rlCheckFeaturePremiumSelected;

    /**
     * The arguments bundle is empty; the fragment reads all of its state from preferences and the
     * network.
     */
    public static PlansFragment newInstance() {
        Bundle args = new Bundle();
        PlansFragment fragment = new PlansFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Samsung devices get their own layout. Both layouts must define every id that init looks
        // up, or findViewById returns null and the listener setup fails.
        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {// For Samsung Device
            view = inflater.inflate(R.layout.fragment_plans_samsung, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_plans, container, false);
        }
        init(view);
        return view;
    }

    /**
     * Checkout and all views are bound before the plan request starts, so the response only has to
     * fill planList.
     */
    private void init(View view) {
        checkout = new Checkout();
        checkout.setKeyID(HelperUtils.RAZOR_PAY_KEY);
        tvCurrentPlan = view.findViewById(R.id.tvCurrentPlan);
        tvValidityDays = view.findViewById(R.id.tvValidityDays);
        tvValidityDate = view.findViewById(R.id.tvValidityDate);
        tvValidDateLabel = view.findViewById(R.id.tvValidDateLabel);

        // The home screen's floating button and bottom bar are static views on HomeActivity; they
        // are hidden while this screen is up.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.llBottomView.setVisibility(View.GONE);
        navBar = view.findViewById(R.id.navbar);
        // The nav icon toggles the start drawer: it closes the drawer when open and opens it
        // otherwise.
        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HomeActivity.drawer_layout.isDrawerOpen(Gravity.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(Gravity.START);
                }
            }
        });
        btnContinue = view.findViewById(R.id.btnContinue);
        ivSelectFree = view.findViewById(R.id.ivSelectFree);
        ivSelectStarter = view.findViewById(R.id.ivSelectStarter);
        ivSelectPremium = view.findViewById(R.id.ivSelectPremium);
        ivSelectPro = view.findViewById(R.id.ivSelectPro);
        rlPlanFree = view.findViewById(R.id.rlFreePlan);
        tvPrivacy = view.findViewById(R.id.txt_privacy);
        tvTerms = view.findViewById(R.id.txt_terms_of_use);
        rlPlanPremium = view.findViewById(R.id.rlPlanPremium);
        rlCheckFeaturePremium = view.findViewById(R.id.rlCheckFeaturePremium);
        rlCheckFeaturePremiumSelected = view.findViewById(R.id.rlCheckFeaturePremiumSelected);
        rlFeaturesPremium = view.findViewById(R.id.rlFeaturesPremium);
        rlPlanPro = view.findViewById(R.id.rlPlanPro);
        rlCheckFeaturePro = view.findViewById(R.id.rlCheckFeaturePro);
        rlFeaturesPro = view.findViewById(R.id.rlFeaturesPro);
        rlCheckFeatureProSelected = view.findViewById(R.id.rlCheckFeatureProSelected);
        rlPlanStarter = view.findViewById(R.id.rlPlanStarter);
        rlFeaturesStarter = view.findViewById(R.id.rlFeaturesStarter);
        rlCheckFeatureStarter = view.findViewById(R.id.rlCheckFeatureStarter);
        rlCheckFeatureStarterSelected = view.findViewById(R.id.rlCheckFeatureStarterSelected);
        // Every plan card and toggle shares this fragment's onClick. rlPlanFree is registered, but
        // its branch does nothing.
        rlPlanStarter.setOnClickListener(this);
        rlCheckFeatureStarter.setOnClickListener(this);
        rlCheckFeatureStarterSelected.setOnClickListener(this);
        rlPlanPremium.setOnClickListener(this);
        rlCheckFeaturePremium.setOnClickListener(this);
        rlCheckFeaturePremiumSelected.setOnClickListener(this);
        rlPlanPro.setOnClickListener(this);
        rlCheckFeaturePro.setOnClickListener(this);
        rlCheckFeatureProSelected.setOnClickListener(this);
        tvTerms.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);
        rlPlanFree.setOnClickListener(this);
        btnContinue.setOnClickListener(this);
        // The builder is tied to the activity present at init, and its OK button does nothing
        // beyond dismissing the dialog.
        alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Payment Result");
        alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {
        });
        // The request is asynchronous, so a quick tap on Continue can run before planList is
        // filled and gets the error toast.
        getAllPlanSubscriptions();
    }

    /**
     * Uses the stored token, or "0000" when none is stored. On success planList is replaced. On a
     * failed flag or a network error it is left as it was, and the user sees no message.
     */
    private void getAllPlanSubscriptions() {
        APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(),
                        "token", "0000"),
                "https://api.poster-app.example/v1/subscribe/GetAllSubscriptionPlans")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Gson gson = new Gson();
                        GetAllPlanSubscription loginResp = gson.fromJson(response.toString(), GetAllPlanSubscription.class);
                        if (loginResp.success) {
                            planList = loginResp.data;
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With nothing stored, the screen reads as a free plan with an empty expiry, which
        // convertTimestamp shows as Invalid Date.
        String planName = Prefs.getPreference(getActivity(), "planname", "Free");
        String planType = Prefs.getPreference(getActivity(), "plantype", "free");
        String validDate = Prefs.getPreference(getActivity(), "expiryDate", "");
        String validDays = Prefs.getPreference(getActivity(), "planDays", "");
        // tvCurrentPlan is null before init has run, and this check keeps the method from touching
        // views that were never bound.
        if (tvCurrentPlan != null) {
            // The plan type picks the branch by a case-insensitive substring test, so both "Free"
            // and "free" count. Free plans always show a fixed 90 days.
            if (planType.toLowerCase().contains("free")) {
                tvCurrentPlan.setText("FREE");
                tvValidityDays.setText("90 days");
                tvValidityDate.setText(convertTimestamp(validDate));
            } else {
                // Only the first word of the plan name is shown, in upper case: "Premium Yearly"
                // becomes PREMIUM.
                tvCurrentPlan.setText(planName.split(" ")[0].toUpperCase());
                tvValidityDays.setText(String.format("%s days", validDays));
                tvValidityDate.setText(convertTimestamp(validDate));
            }
            // Expiry is decided by HelperUtils, not by the date shown here; the result switches
            // the label text and the colors between the expired and valid styles.
            if (HelperUtils.isPlanExpired(getActivity())) {
                tvValidDateLabel.setText("Expired On");
                tvValidDateLabel.setTextColor(getResources().getColor(R.color.red_50));
                tvValidityDate.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvValidDateLabel.setText("Valid UpTo");
                tvValidDateLabel.setTextColor(getResources().getColor(R.color.gray_c7));
                tvValidityDate.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == tvTerms) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("TITLE", "Terms Of Use");
            intent.putExtra("URL", "https://poster-app.example/terms-condition/");
            startActivity(intent);
        } else if (view == tvPrivacy) {
            Intent intent = new Intent(getActivity(), WebViewActivity.class);
            intent.putExtra("TITLE", "Privacy Policy");
            intent.putExtra("URL", "https://poster-app.example/privacy-policy/");
            startActivity(intent);
        } else if (view == rlPlanFree) {
            // The free plan cannot be selected for purchase
        } else if (view == rlCheckFeatureStarter || view == rlPlanStarter) {
            // Selecting a plan fills its circle, clears the other three circles and tints
            // Continue. It opens only this plan's features panel and shows the plain toggles for
            // the others.
            selectedPlan = "starter";
            ivSelectFree.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectStarter.setImageResource(R.drawable.ic_selection_black_circle);
            ivSelectPremium.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectPro.setImageResource(R.drawable.ic_selection_white_circle);
            btnContinue.setBackground(getResources().getDrawable(R.drawable.btn_rounded_blue));

            rlFeaturesStarter.setVisibility(View.VISIBLE);
            rlCheckFeatureStarterSelected.setVisibility(View.VISIBLE);
            rlCheckFeatureStarter.setVisibility(View.GONE);

            rlFeaturesPremium.setVisibility(View.GONE);
            rlCheckFeaturePremiumSelected.setVisibility(View.GONE);
            rlCheckFeaturePremium.setVisibility(View.VISIBLE);

            rlFeaturesPro.setVisibility(View.GONE);
            rlCheckFeatureProSelected.setVisibility(View.GONE);
            rlCheckFeaturePro.setVisibility(View.VISIBLE);

        } else if (view == rlCheckFeatureStarterSelected) {
            // Closing the panel leaves selectedPlan unchanged, so Continue still buys the starter
            // plan.
            rlFeaturesStarter.setVisibility(View.GONE);
            rlCheckFeatureStarterSelected.setVisibility(View.GONE);
            rlCheckFeatureStarter.setVisibility(View.VISIBLE);

        } else if (view == rlCheckFeaturePremium || view == rlPlanPremium) {
            selectedPlan = "premium";
            ivSelectFree.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectStarter.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectPremium.setImageResource(R.drawable.ic_selection_black_circle);
            ivSelectPro.setImageResource(R.drawable.ic_selection_white_circle);
            btnContinue.setBackground(getResources().getDrawable(R.drawable.btn_rounded_blue));

            rlFeaturesPremium.setVisibility(View.VISIBLE);
            rlCheckFeaturePremiumSelected.setVisibility(View.VISIBLE);
            rlCheckFeaturePremium.setVisibility(View.GONE);

            rlFeaturesStarter.setVisibility(View.GONE);
            rlCheckFeatureStarterSelected.setVisibility(View.GONE);
            rlCheckFeatureStarter.setVisibility(View.VISIBLE);

            rlFeaturesPro.setVisibility(View.GONE);
            rlCheckFeatureProSelected.setVisibility(View.GONE);
            rlCheckFeaturePro.setVisibility(View.VISIBLE);

        } else if (view == rlCheckFeaturePremiumSelected) {
            rlFeaturesPremium.setVisibility(View.GONE);
            rlCheckFeaturePremiumSelected.setVisibility(View.GONE);
            rlCheckFeaturePremium.setVisibility(View.VISIBLE);

        } else if (view == rlCheckFeaturePro || view == rlPlanPro) {
            selectedPlan = "pro";
            ivSelectFree.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectStarter.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectPremium.setImageResource(R.drawable.ic_selection_white_circle);
            ivSelectPro.setImageResource(R.drawable.ic_selection_black_circle);
            btnContinue.setBackground(getResources().getDrawable(R.drawable.btn_rounded_blue));

            rlFeaturesPro.setVisibility(View.VISIBLE);
            rlCheckFeatureProSelected.setVisibility(View.VISIBLE);
            rlCheckFeaturePro.setVisibility(View.GONE);

            rlFeaturesStarter.setVisibility(View.GONE);
            rlCheckFeatureStarterSelected.setVisibility(View.GONE);
            rlCheckFeatureStarter.setVisibility(View.VISIBLE);

            rlFeaturesPremium.setVisibility(View.GONE);
            rlCheckFeaturePremiumSelected.setVisibility(View.GONE);
            rlCheckFeaturePremium.setVisibility(View.VISIBLE);

        } else if (view == rlCheckFeatureProSelected) {
            rlFeaturesPro.setVisibility(View.GONE);
            rlCheckFeatureProSelected.setVisibility(View.GONE);
            rlCheckFeaturePro.setVisibility(View.VISIBLE);

        } else if (view == btnContinue) {
            // selectedPlan can only be "free" when no paid card has been tapped since the view was
            // created.
            if (selectedPlan.toLowerCase().contains("free")) {
                Toast.makeText(getActivity(), "Please select plan to continue", Toast.LENGTH_SHORT).show();
            } else {
                // A stored non-free plan name routes through a warning dialog before buying. When
                // no name is stored, the default Free goes straight to purchase.
                String currentPlanSelected = Prefs.getPreference(getActivity(), "planname", "Free");
                if (currentPlanSelected.toLowerCase().contains("free")) {
                    planPurchaseContinue(selectedPlan);
                } else {
                    showDialogForPlanWarning(currentPlanSelected);
                }
            }
        }
    }

    /**
     * planName is not used. Only the dialog's positive button continues, and it reads the
     * selectedPlan field as it is at that moment.
     */
    private void showDialogForPlanWarning(String planName) {
        HelperUtils.planPurchaseWarning(getActivity(), new DialogListener() {
            @Override
            public void dialogPositiveClicked() {
                planPurchaseContinue(selectedPlan);
            }

            @Override
            public void dialogNegativeClicked() {

            }
        });
    }


    /**
     * Maps the key to a server id by substring, so a plan named "Pro Monthly" matches "pro". Every
     * plan is checked and the last match wins: with two matches, the later one in planList is
     * used.
     */
    private void planPurchaseContinue(String selectedPlan) {
        if (planList != null) {
            String planId = "";
            for (int i = 0; i < planList.size(); i++) {
                if (planList.get(i).planname.toLowerCase().contains(selectedPlan.toLowerCase())) {
                    planId = planList.get(i)._id;// Get Plan ID
                }
            }
            // No match and no list both end in the same toast, and no order is requested.
            if (planId.length() != 0) {
                callAPIToGenerateOrderId(planId);
            } else {
                Toast.makeText(getActivity(), "Something went wrong with plan selection, please try again later.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Something went wrong with plan selection, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    private void callAPIToGenerateOrderId(String planId) {
        // "000" marks a missing user id. In that case nothing is sent and no message appears.
        String userId = Prefs.getPreference(getActivity(), "uid", "000");
        if (!userId.equals("000")) {
            JSONObject requestJson = new JSONObject();
            try {
                requestJson.put("userId", userId);
                requestJson.put("planId", planId);
            } catch (JSONException e) {
                // Putting a non-null name with a string value does not fail here; the rethrow only
                // satisfies the checked exception.
                throw new RuntimeException(e);
            }
            APICall.RxPostJsonRequest(requestJson, Prefs.getPreference(getActivity(), "token", "0000"), "https://api.poster-app.example/v1/subscribe/BuyPlan")
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            Gson gson = new Gson();
                            BuyPlanResponse loginResp = gson.fromJson(response.toString(), BuyPlanResponse.class);
                            // Only a success flag opens the payment sheet. A failed flag or a
                            // network error leaves the screen unchanged, with no message.
                            if (loginResp.success) {
                                buyPlan = loginResp.data;
                                startPayment(buyPlan);
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
        }
    }

    /**
     * Amount and currency are passed straight from the server order, and order_id ties the payment
     * to that order. The hidden object with email and contact set to true asks Checkout to hide
     * those fields.
     */
    private void startPayment(BuyPlanResponse.BuyPlan buyPlan) {
        final FragmentActivity activity = getActivity();
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Poster App");
            options.put("description", "App Purchase Charges");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            options.put("order_id", buyPlan.id);
            options.put("currency", buyPlan.currency);
            options.put("amount", buyPlan.amount);
            options.put("theme.color", "#0175E4");
            JSONObject preFill = new JSONObject();
            preFill.put("email", true);
            preFill.put("contact", true);
            options.put("hidden", preFill);
            checkout.setImage(R.mipmap.ic_launcher);
            checkout.open(activity, options);
        } catch (Exception e) {
            e.printStackTrace();
            if (activity != null) {
                Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            } else if (getContext() != null) {
                Toast.makeText(getContext(), "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            } else {
                Log.e("Error in payment: ", e.getMessage());
            }
        }
    }

    /**
     * Public entry point for a successful payment, where s is the payment id shown in the dialog.
     * The dialog appears before the payment is stored, so it does not mean the server has recorded
     * it.
     */
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        try {
            alertDialogBuilder.setMessage("Payment Successful :\nPayment ID: " + s);

            alertDialogBuilder.show();
            String orderId = paymentData.getOrderId();
            String paymentId = paymentData.getPaymentId();
            String signature = paymentData.getSignature();
            // The profile is refreshed once the payment is stored, so it shows the new plan.
            callAPITOStorePayment(orderId, paymentId, signature);
            // This is written as soon as the store request is queued, not after that request
            // completes.
            Prefs.setPreference(getActivity(), "selectedPlan", "" + selectedPlan);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the user and copies the returned fields into preferences, which onResume and the
     * purchase checks read.
     */
    private void callProfileAPI() {
        JSONObject requestJson = new JSONObject();
        try {
            // With no stored id, this sends "000".
            requestJson.put("_id", Prefs.getPreference(getActivity(), "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        APICall.RxPostJsonRequest(requestJson, Prefs.getPreference(getActivity(), "token", "0000"), "https://api.poster-app.example/v1/user/GetUserById")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("Tag", "Response --- " + response);
                        Gson gson = new Gson();
                        RespGetUserById loginResp = gson.fromJson(response.toString(), RespGetUserById.class);
                        if (loginResp.success) {
                            Prefs.setPreference(getActivity(), "fullname", loginResp.getuerbyid.firstname);
                            Prefs.setPreference(getActivity(), "email", loginResp.getuerbyid.email);
                            Prefs.setPreference(getActivity(), "phno", loginResp.getuerbyid.phone);
                            Prefs.setPreference(getActivity(), "expiryDate", loginResp.getuerbyid.expirydate);
                            Prefs.setPreference(getActivity(), "removeBg", String.valueOf(loginResp.getuerbyid.removeBg));
                            // Without a plan, the type and name fall back to Free and the id is
                            // cleared. planDays and exportLimit keep whatever was stored before.
                            if (loginResp.getuerbyid.plan != null) {
                                Prefs.setPreference(getActivity(), "plantype", loginResp.getuerbyid.plan.plantype);
                                Prefs.setPreference(getActivity(), "planname", loginResp.getuerbyid.plan.planname);
                                Prefs.setPreference(getActivity(), "plan_id", loginResp.getuerbyid.plan._id);
                                Prefs.setPreference(getActivity(), "planDays", String.valueOf(loginResp.getuerbyid.plan.days));
                                Prefs.setPreference(getActivity(), "exportLimit", String.valueOf(loginResp.getuerbyid.plan.exportLimit));
                            } else {
                                Prefs.setPreference(getActivity(), "plantype", "Free");
                                Prefs.setPreference(getActivity(), "planname", "Free");
                                Prefs.setPreference(getActivity(), "plan_id", "");
                            }
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Log.e("Tag", "Error --- " + anError.getErrorDetail());
                    }
                });
    }

    /**
     * Sends the three values returned by Checkout. Any response triggers the profile reload,
     * whatever its body; an error response leaves preferences unchanged.
     */
    private void callAPITOStorePayment(String orderId, String paymentId, String signature) {
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("razorpay_payment_id", paymentId);
            requestJson.put("razorpay_order_id", orderId);
            requestJson.put("razorpay_signature", signature);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        APICall.RxPostJsonRequest(requestJson, Prefs.getPreference(getActivity(), "token", "0000"), "https://api.poster-app.example/v1/subscribe/storePayment")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        callProfileAPI();
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Public entry point for a failed payment. A source of customer means the user closed the
     * sheet, and any other source gets a generic message.
     */
    public void onPaymentError(int errorCode, String response, PaymentData paymentData) {
        try {
            if (paymentData.getData().getString("source").equals("customer")) {
                alertDialogBuilder.setMessage("It seems like you have cancelled the transactions. Please try again");
            } else {
                alertDialogBuilder.setMessage("Something went wrong while processing your transaction. Please try again");
            }
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a millisecond epoch string into dd/MM/yyyy in the device's default time zone. For
     * example, "86400000" gives 02/01/1970 in UTC. An empty string returns Invalid Date, and
     * non-numeric text throws NumberFormatException from parseLong.
     */
    private String convertTimestamp(String validDate) {
        String dateFormat = "Invalid Date";
        if (validDate.length() > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(validDate));
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");
            dateFormat = simpleDateFormat.format(cal.getTime()).toString();
        }
        return dateFormat;
    }
}
