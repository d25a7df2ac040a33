/*
 * Shows the user's saved templates in a two-page ViewPager2 driven by an Images and a Videos tab
 * button, along with a count of exports left for today. onCreateView inflates the layout, and
 * init_object wires the views, starts the counter request and builds the pager while the template
 * list is still empty. Each onResume and each pull-to-refresh calls GetUserTemplates, which
 * refills dataArrayList and then calls ImagesAdapter to build a new adapter so that page 0
 * receives the new list. The fragment also changes HomeActivity's static views: the drawer, the
 * bottom navigation, the add button and the ad.
 */
package com.brinelin.poster.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.model.GetCounter;
import com.brinelin.poster.model.ResUserSavedTemplateModel;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.DialogUtil;
import com.brinelin.poster.utils.HelperUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SavedFragment extends Fragment {

    ImageView navBar;
    ViewPager2 view_pager;
    MyPagerAdapter viewPagerAdapter;
    /**
     * Tab buttons whose String tags, "true" or "false", record which one is active; the Images
     * click handler reads that tag.
     */
    LinearLayout images, videos;
    ImageView profile_user;
    TextView img_text, video_text;
    /**
     * Holds the templates from the latest GetUserTemplates reply. It is cleared and refilled on
     * each reply and handed to page 0 whenever the adapter is rebuilt.
     */
    ArrayList<ResUserSavedTemplateModel.SavedTempData> dataArrayList = new ArrayList<>();
    Dialog dialog;
    SwipeRefreshLayout swipe_toRefresh;
    TextView tvImageRemainingCounter;
    ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * The arguments bundle is empty, so nothing is passed in.
     */
    public static SavedFragment newInstance() {
        Bundle args = new Bundle();
        SavedFragment fragment = new SavedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_saved, container, false);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // swipe_toRefresh has to be found before init_object runs, because init_object registers
        // the refresh listener on it.
        swipe_toRefresh = v.findViewById(R.id.swipe_toRefresh);
        swipe_toRefresh.setProgressViewOffset(false, 0, 200);
        init_object(v);
        onClicklisteners();


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so the template list is fetched again each time the user
        // returns to this screen; the counter is fetched only when the view is created.
        if (HelperUtils.isNetworkAvailable(getActivity())) {
            GetUserTemplates();
        } else {
            Toast.makeText(getActivity(), "Please check Internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void init_object(View v) {

        // Hides the add button and shows the ad and the bottom navigation, which other screens
        // such as TutorialsFragment hide.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.adView.setVisibility(View.VISIBLE);
        HomeActivity.llBottomView.setVisibility(View.VISIBLE);
        HomeActivity.bubbleNavigationLinearView.setVisibility(View.VISIBLE);
        view_pager = v.findViewById(R.id.view_pager);
        navBar = v.findViewById(R.id.navbar);
        profile_user = v.findViewById(R.id.profile_user);
        images = v.findViewById(R.id.images);
        videos = v.findViewById(R.id.vidoes);
        img_text = v.findViewById(R.id.img_text);
        video_text = v.findViewById(R.id.video_text);
        tvImageRemainingCounter = v.findViewById(R.id.tvImageRemainingCounter);

        // The counter request runs asynchronously. The pager is built right away with the empty
        // list and is rebuilt once the templates arrive.
        callAPIToGetCounter();

        ImagesAdapter();

        swipe_toRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (HelperUtils.isNetworkAvailable(getActivity())) {
                    GetUserTemplates();
                } else {
                    // The spinner has to be stopped here because GetUserTemplates, which normally
                    // stops it, is not called.
                    stopRefreshing();
                    Toast.makeText(getActivity(), "Please check Internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void callAPIToGetCounter() {
        APICall.RxGetJsonRequest(Prefs.getPreference(getActivity(), "token", "0000"), "https://api.poster.example/v1/user/GetCount?type=saveTemplate")
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        Log.e("TAG - Counter", response.toString());
                        // The drawer's Saved item also moves the bottom bar, which loads a second
                        // Saved screen over this one; a reply for the replaced screen is dropped.
                        if (!isAdded()) return;
                        GetCounter mGetCounter = new Gson().fromJson(response.toString(), GetCounter.class);
                        // exportLimit is stored as a string and defaults to "2". For example, a
                        // limit of 5 with todayCount 3 gives 2, shown as "02". A limit of 12 with
                        // nothing used gives "12". A limit of 2 with 4 used gives -2, shown as
                        // "00".
                        int remainingCounter = Integer.parseInt(Prefs.getPreference(getActivity(), "exportLimit", "2")) - mGetCounter.todayCount;
                        // Always show the remaining count with at least two digits
                        if (remainingCounter < 0) {
                            tvImageRemainingCounter.setText("00");
                        } else if (remainingCounter < 10) {
                            tvImageRemainingCounter.setText(String.format("0%d", remainingCounter));
                        } else
                            tvImageRemainingCounter.setText(String.format("%d", remainingCounter));
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

    private void onClicklisteners() {

        navBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button both opens and closes the start drawer, depending on its current
                // state.
                if (HomeActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                    HomeActivity.drawer_layout.closeDrawers();
                } else {
                    HomeActivity.drawer_layout.openDrawer(GravityCompat.START);
                }
            }
        });

        profile_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Highlights bottom-bar item 2 to match the account screen that is loaded next.
                HomeActivity.bubbleNavigationLinearView.setCurrentActiveItem(2);
                HomeActivity.loadFragment(getActivity(), MyAccountFragment.newInstance(), "MyAccountFragment");
            }
        });

        images.setOnClickListener(v -> {
            // The tag is compared trimmed and case-insensitively. A click while Images is already
            // marked "true" does nothing.
            if (!images.getTag().toString().trim().equalsIgnoreCase("true")) {
                images.setTag("true");
                images.setBackground(getResources().getDrawable(R.drawable.theme_color_button));
                img_text.setTextColor(getResources().getColor(R.color.white));

                // Updates the tags, the styling and the page together; onPageSelected then applies
                // the same styling for page 0.
                videos.setTag("false");
                videos.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_bg));
                video_text.setTextColor(getResources().getColor(R.color.non_active_nav));
                if (view_pager != null) {
                    view_pager.setCurrentItem(0, true);
                }
            }
        });

        videos.setOnClickListener(v -> {
            // Shows a message only, leaving the tags and the current page unchanged.
            Toast.makeText(getContext(), "This feature will be available soon!", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The adapter is constructed on the host activity, so its pages belong to the activity's
     * FragmentManager. Each new adapter creates fresh page fragments from the current
     * dataArrayList.
     */
    public class MyPagerAdapter extends FragmentStateAdapter {
        private int NUM_ITEMS = 2;

        public MyPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public int getItemCount() {
            return NUM_ITEMS;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case 0:
                    // Because ImagesAdapter creates a new adapter after every reply, this call
                    // runs again with the refilled list.
                    return VPSavedFragment.newInstance(dataArrayList);
                case 1: // videos page is always empty
                    return VPSavedFragment.newInstance(new ArrayList<>());
                default:
                    return null;
            }
        }
    }

    /**
     * Called once from init_object while the list is empty, and again after every reply that
     * parses to a non-null model.
     */
    public void ImagesAdapter() {
        try {
            List<String> tabTitles = new ArrayList<>();
            tabTitles.add("Images");
            tabTitles.add("Videos");

            // The pager neither saves nor restores its view state, so a recreated view starts from
            // the adapter built here.
            view_pager.setSaveEnabled(false);

            viewPagerAdapter = new MyPagerAdapter(getActivity());
            view_pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            view_pager.setAdapter(viewPagerAdapter);
            view_pager.setCurrentItem(0, true);
            // The callback of an earlier call is replaced, not added to.
            if (pageChangeCallback != null) view_pager.unregisterOnPageChangeCallback(pageChangeCallback);
            view_pager.registerOnPageChangeCallback(pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the tab styling and tags in step when the user swipes; page 1 can
                    // only be reached by swiping.
                    if (position == 0) {
                        images.setTag("true");
                        images.setBackground(getResources().getDrawable(R.drawable.theme_color_button));
                        img_text.setTextColor(getResources().getColor(R.color.white));

                        videos.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_bg));
                        video_text.setTextColor(getResources().getColor(R.color.non_active_nav));
                    } else {
                        // Marking Images inactive lets the next Images click pass its tag check
                        // and switch back to page 0.
                        images.setTag("false");
                        videos.setBackground(getResources().getDrawable(R.drawable.theme_color_button));
                        video_text.setTextColor(getResources().getColor(R.color.white));

                        images.setBackground(getResources().getDrawable(R.drawable.grey_round_corner_bg));
                        img_text.setTextColor(getResources().getColor(R.color.non_active_nav));
                    }
                    super.onPageSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Runs on every resume and on every refresh that has network. A successful reply replaces the
     * list contents and rebuilds the pager; a failed request leaves the list as it was and shows a
     * message.
     */
    private void GetUserTemplates() {
        try {
            // Stops the pull-to-refresh spinner first, since the loader dialog shown next covers
            // the wait.
            stopRefreshing();

            dialog = DialogUtil.ShowLoaderDialog(getActivity());
            JSONObject object = new JSONObject();
            object.put("userid", Prefs.getPreference(getActivity(), "uid", "000"));
            // Only the first 100 templates are requested, starting at offset 0.
            object.put("limit", 100);
            object.put("offset", 0);


            APICall.RxPostJsonRequest(object, Prefs.getPreference(getActivity(), "token", "0000"), "https://api.poster.example/v1/template/GetUserTemplates").getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    DialogUtil.HideLoaderDialog(dialog);

                    Log.e("Tag", " uder Response --- " + response);
                    Gson gson = new Gson();
                    ResUserSavedTemplateModel resUserSavedTempModel = gson.fromJson(response.toString(), ResUserSavedTemplateModel.class);
                    // The list is cleared before the checks, so an unsuccessful or empty reply
                    // leaves page 0 with an empty list instead of the previous one.
                    dataArrayList.clear();
                    if (resUserSavedTempModel != null) {
                        if (resUserSavedTempModel.isSuccess() && resUserSavedTempModel.getSavedTempData().size() > 0) {
                            dataArrayList.addAll(resUserSavedTempModel.getSavedTempData());
                        }

                        // Building a new adapter is what delivers the refilled list to page 0.
                        ImagesAdapter();
                    } else {
                        Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onError(ANError error) {
                    DialogUtil.HideLoaderDialog(dialog);
                    Log.e("Tag", "Error --- " + error.getErrorDetail());
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

        } catch (Exception e) {
            // JSONObject.put declares the checked JSONException that this catch handles. The
            // loader is hidden only if it was already shown.
            if (dialog != null) {
                DialogUtil.HideLoaderDialog(dialog);
            }
        }
    }

    /**
     * Touches the widget only while a refresh is in progress.
     */
    private void stopRefreshing() {
        if (swipe_toRefresh != null && swipe_toRefresh.isRefreshing()) {
            swipe_toRefresh.setRefreshing(false);
        }
    }
}
