/*
 * Runs a screen for buying background-removal credits. It shows the stored credit count, loads the
 * plan list from the backend into a RecyclerView, and auto-advances a guide ViewPager that has dot
 * indicators. Tapping a plan row calls back into onItemClick, which leaves exactly one plan
 * selected. The buy button then posts that plan's id to create an order, and the order's id,
 * currency and amount open the Checkout payment sheet. The public onPaymentSuccess and
 * onPaymentError are not called within this class; success shows a result dialog and reloads the
 * credit count from the profile endpoint into preferences and the label. The plan list, adapter,
 * Checkout and dialog builder are all set up in init, which must run before any of these
 * callbacks.
 */
package com.brinelin.poster.ui.main.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.adapter.AdapterRemoveBGPlan;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.BuyPlanResponse;
import com.brinelin.poster.model.RemoveBGGetModel;
import com.brinelin.poster.model.RemoveBGPlanModel;
import com.brinelin.poster.model.RespGetUserById;
import com.brinelin.poster.ui.adapter.RemoveBGGuideViewPagerAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveBGFragment extends Fragment {

    private RecyclerView recyclerview_removebg;
    /**
     * Replaced wholesale by the server response; each model carries its own selected flag, so the
     * list itself is the selection state.
     */
    private ArrayList<RemoveBGPlanModel> mRemoveBgPlanList;
    private AdapterRemoveBGPlan mAdapterRemoveBGPlan;
    LinearLayout llBuyNow;
    ImageView navBar;
    /**
     * Created once per view in init with the app key, then reused by startPayment for every
     * purchase attempt.
     */
    private Checkout co;
    /**
     * Built once as non-cancelable with a single OK button; each payment result only swaps the
     * message before show.
     */
    private AlertDialog.Builder alertDialogBuilder;
    private BuyPlanResponse.BuyPlan buyPlan;
    private TextView creditLimit;

    /**
     * dotscount equals the guide adapter's page count, and dots holds one indicator per page in
     * the same order.
     */
    private int dotscount;
    private ImageView[] dots;
    private ViewPager viewPager;
    /**
     * Index of the page the timer last moved to, shared between the UI thread and MyTimerTask's
     * posted runnables.
     */
    private int count = 0;
    private Timer timer;
    LinearLayout sliderDotspanel;

    /**
     * Arguments are an empty bundle; the fragment reads nothing from them.
     */
    public static RemoveBGFragment newInstance() {
        Bundle args = new Bundle();
        RemoveBGFragment fragment = new RemoveBGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remove_bg, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        co = new Checkout();
        co.setKeyID(HelperUtils.RAZOR_PAY_KEY);
        creditLimit = view.findViewById(R.id.txtCreditLimit);
        // Hides HomeActivity's shared add button and bottom bar while this screen is shown.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.llBottomView.setVisibility(View.GONE);
        navBar = view.findViewById(R.id.navbar);

        // The label starts from the cached "removeBg" preference, falling back to "0", and is
        // refreshed only after a successful payment.
        String remove = Prefs.getPreference(getActivity(), "removeBg", "0");
        creditLimit.setText(String.format("Credit Left: %s", remove));

        llBuyNow = view.findViewById(R.id.llBuyNow);
        llBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // planId takes the id of the first selected plan; when no row is selected it stays
                // empty, and a toast is shown instead of an order request.
                String planId = "";
                for (int i = 0; i < mRemoveBgPlanList.size(); i++) {
                    if (mRemoveBgPlanList.get(i).isSelected()) {
                        planId = mRemoveBgPlanList.get(i)._id;
                        break;
                    }
                }

                if (planId.length() == 0) {
                    Toast.makeText(getActivity(), "Please select plan to purchase", Toast.LENGTH_SHORT).show();
                } else {
                    callAPIToGenerateOrderId(planId);
                }
            }
        });

        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles HomeActivity's shared drawer from the start edge: an open drawer is
                // closed, and a closed one is opened.
                DrawerLayout mDrawerLayout = HomeActivity.drawer_layout;
                if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    mDrawerLayout.closeDrawers();
                } else {
                    mDrawerLayout.openDrawer(GravityCompat.START);
                }
            }
        });

        recyclerview_removebg = view.findViewById(R.id.recyclerview_removebg);
        // A non-null empty list, so a buy tap before the plans arrive finds no selection rather
        // than failing on null.
        mRemoveBgPlanList = new ArrayList<>();
        // Asynchronous; the RecyclerView gets its adapter only when a successful response comes
        // back.
        callAPITOGetCredit();

        viewPager = view.findViewById(R.id.viewPager);

        RemoveBGGuideViewPagerAdapter remotebgGuideViewPagerAdapter = new RemoveBGGuideViewPagerAdapter(getActivity());

        viewPager.setAdapter(remotebgGuideViewPagerAdapter);

        sliderDotspanel = view.findViewById(R.id.SliderDots);

        // One dot per guide page; with 3 pages the panel gets 3 image views.
        dotscount = remotebgGuideViewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {

            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_selection_white));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, giving 8 px of space on each side of every dot.
            params.setMargins(8, 0, 8, 0);
            sliderDotspanel.addView(dots[i], params);

        }

        // Highlights the first dot to match the ViewPager's starting position of 0.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_selection_blue));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {

                // Every dot is reset to white before the selected one is made blue, so only one is
                // ever highlighted; this runs for swipes and timer moves alike.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_selection_white));
                }
                dots[position].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_selection_blue));

            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });


        timer = new Timer();
        // The first tick fires after 4 seconds, then repeats every 4 seconds at a fixed rate.
        timer.scheduleAtFixedRate(new MyTimerTask(), 4000, 4000);

        alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle("Payment Result");
        // The OK button does nothing beyond the default dismissal.
        alertDialogBuilder.setPositiveButton("Ok", (dialog, which) -> {

        });

    }

    /**
     * Fires on a background Timer thread, so page changes are posted to the UI thread. The
     * getActivity() checks skip ticks once the fragment is detached. The wrap bound is the guide
     * adapter's page count: with 3 pages, count goes 1, 2, then 3 is not below 3, so it resets to
     * 0.
     */
    public class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tick posted just before the screen was left finds no activity.
                        if (getActivity() == null) return;

                        if (viewPager.getAdapter() != null) {

                            int total = viewPager.getAdapter().getCount();
                            if (total > 0) {
                                // count is not synced with manual swipes: if the user swipes to
                                // page 2 while count is 0, the next tick moves to page 1.
                                count++;
                                if (total > count) {
                                    viewPager.setCurrentItem(count);
                                } else {
                                    count = 0;
                                    viewPager.setCurrentItem(count);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    private void callAPITOGetCredit() {
        String authToken = Prefs.getPreference(getActivity(), "token", "0000");
        // A GET authorized with the stored token, which defaults to "0000" when none is saved.
        APICall.RxGetJsonRequest(authToken, "https://api.poster-backend.example/v1/subscribe/removeBGLimit").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                RemoveBGGetModel removeBGGetModel = gson.fromJson(response.toString(), RemoveBGGetModel.class);
                // The list and adapter are replaced only when the response parses and reports
                // success; otherwise the empty list from init stays.
                if (removeBGGetModel != null && removeBGGetModel.success) {
                    mRemoveBgPlanList = removeBGGetModel.getRemoveBGPlanModels();
                    setAdapter();
                }
            }

            @Override
            public void onError(ANError error) {
            }
        });
    }

    private void setAdapter() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerview_removebg.setLayoutManager(llm);
        // Passes this fragment so the adapter can report row taps through onItemClick.
        mAdapterRemoveBGPlan = new AdapterRemoveBGPlan(getActivity(), mRemoveBgPlanList, this);
        recyclerview_removebg.setAdapter(mAdapterRemoveBGPlan);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The guide timer started with this view ends with it.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Requires setAdapter to have run and position to lie inside the list. For example, tapping
     * row 2 of 3 clears rows 0 and 1, then marks row 2.
     */
    public void onItemClick(int position) {
        for (int i = 0; i < mRemoveBgPlanList.size(); i++) {
            mRemoveBgPlanList.get(i).setSelected(false);
        }
        mRemoveBgPlanList.get(position).setSelected(true);
        // Hands the same list back to the adapter and redraws every row so the old selection's
        // look is cleared.
        mAdapterRemoveBGPlan.setList(mRemoveBgPlanList);
        mAdapterRemoveBGPlan.notifyDataSetChanged();
    }

    private void callAPIToGenerateOrderId(String planId) {
        // Request body is {"planId": id}; a JSONException here is rethrown unchecked.
        JSONObject request = new JSONObject();
        try {
            request.put("planId", planId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String authToken = Prefs.getPreference(getActivity(), "token", "0000");
        APICall.RxPostJsonRequest(request, authToken, "https://api.poster-backend.example/v1/subscribe/BuyRemoveBgPlan").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Gson gson = new Gson();
                BuyPlanResponse buyPlanResponse = gson.fromJson(response.toString(), BuyPlanResponse.class);
                // On success the server's order is kept in buyPlan and passed straight to
                // checkout.
                if (buyPlanResponse.success) {
                    buyPlan = buyPlanResponse.data;
                    startPayment(buyPlan);
                }
            }

            @Override
            public void onError(ANError error) {
            }
        });
    }

    private void startPayment(BuyPlanResponse.BuyPlan buyPlan) {

        FragmentActivity activity = getActivity();
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Poster Editor");
            options.put("description", "RemoveBG Credit Updates Charges");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", true);
            // The id, currency and amount come from the server-created order unchanged; no unit
            // conversion happens here.
            options.put("order_id", buyPlan.id);
            options.put("currency", buyPlan.currency);
            options.put("amount", buyPlan.amount);
            options.put("theme.color", "#0175E4");

            JSONObject preFill = new JSONObject();
            preFill.put("email", true);
            preFill.put("contact", true);
            options.put("hidden", preFill);

            co.setImage(R.mipmap.ic_launcher);
            // Any exception from building the options or opening checkout is caught and shown as a
            // toast that carries its message.
            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Shows the payment id in the result dialog, then fetches the profile so the credit count
     * reflects the purchase.
     */
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            alertDialogBuilder.setMessage("Remove BG Credit Payment Successful :\nPayment ID: " + razorpayPaymentID);
            alertDialogBuilder.show();
            callProfileAPI();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callProfileAPI() {
        JSONObject json = new JSONObject();
        try {
            // Body is {"_id": uid}, with "000" as the fallback when no uid is stored.
            json.put("_id", Prefs.getPreference(getActivity(), "uid", "000"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String authToken = Prefs.getPreference(getActivity(), "token", "0000");
        APICall.RxPostJsonRequest(json, authToken,
                "https://api.poster-backend.example/v1/user/GetUserById").getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e("Tag", "Response --- " + response);
                Gson gson = new Gson();
                RespGetUserById buyPlanResponse = gson.fromJson(response.toString(), RespGetUserById.class);
                if (buyPlanResponse.success) {
                    // The new count is written to preferences first and then read back for the
                    // label, so both always show the same value.
                    Prefs.setPreference(getActivity(), "removeBg", String.valueOf(buyPlanResponse.getuerbyid.removeBg));
                    // The label is updated only when the view reference has been set.
                    if (creditLimit != null) {
                        String remove = Prefs.getPreference(getActivity(), "removeBg", "0");
                        creditLimit.setText(String.format("Credit Left: %s", remove));
                    }
                }
            }

            @Override
            public void onError(ANError anError) {
                Log.e("Tag", "Error --- " + anError.getErrorDetail());
            }
        });

    }

    public void onPaymentError(int code, String response, PaymentData paymentData) {
        try {
            // A "customer" source gets the cancellation message and any other source the generic
            // one. A missing field or null data throws, the exception is caught, and no dialog is
            // shown.
            String mRetry = paymentData.getData().getString("source");
            if(mRetry.equals("customer")) {
                alertDialogBuilder.setMessage("It seems like you have cancelled the transactions. Please try again");
            } else {
                alertDialogBuilder.setMessage("Something went wrong while processing your transaction. Please try again");
            }
            alertDialogBuilder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
