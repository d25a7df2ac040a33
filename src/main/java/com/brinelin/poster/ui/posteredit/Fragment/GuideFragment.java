/*
 * Shows a one-time guide as a swipeable pager with a row of page-indicator dots. While it is
 * shown, several of HomeActivity's static views are hidden. Swiping or pressing Next moves between
 * pages, and the selected page's dot and the Next/Done label are updated together in
 * onPageSelected. Skip, or Done on the last page, asks the host activity to remove the fragment.
 */
package com.brinelin.poster.ui.posteredit.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.R;
import com.brinelin.poster.config.Prefs;
import com.brinelin.poster.ui.adapter.GuideViewPagerAdapter;
import com.brinelin.poster.ui.main.HomeActivity;
import com.brinelin.poster.ui.posteredit.PosterEditingActivityDemo;

public class GuideFragment extends Fragment {
    LinearLayout sliderDotspanel;
    /**
     * dotscount equals the adapter's page count, and dots holds one indicator per page.
     */
    private int dotscount;
    private ImageView dots[];
    private TextView txtNext,txtSkip;

    public static GuideFragment newInstance() {
        Bundle args = new Bundle();
        GuideFragment fragment = new GuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_template_view, container, false);

        // These are static views of HomeActivity, so its layout must already exist when this
        // fragment is created.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.adView.setVisibility(View.GONE);
        HomeActivity.llBottomView.setVisibility(View.GONE);
        HomeActivity.bubbleNavigationLinearView.setVisibility(View.GONE);

        txtSkip = view.findViewById(R.id.txtSkip);
        txtNext = view.findViewById(R.id.txtNext);

        ViewPager viewPager = view.findViewById(R.id.viewPager);
        GuideViewPagerAdapter guideViewPagerAdapter = new GuideViewPagerAdapter(getActivity());
        viewPager.setAdapter(guideViewPagerAdapter);

        sliderDotspanel = view.findViewById(R.id.SliderDots);

        dotscount = guideViewPagerAdapter.getCount();
        // The code assumes at least one page, because dots[0] is read further down.
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(getActivity());
            dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nonactive_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the gap between dots changes with screen density.
            params.setMargins(8, 0, 8, 0);

            sliderDotspanel.addView(dots[i], params);

        }

        // The guide is marked as seen as soon as its view is built, before the user finishes or
        // skips it.
        Prefs.setPreference(getContext(),"isGuideDone","1");
        dots[0].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dot));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // For example, with 3 pages, selecting position 2 makes it the last page and the
                // label reads "Done".
                if (position == dotscount-1){
                    txtNext.setText("Done");
                }else {
                    txtNext.setText("Next");
                }
                // All dots are reset first, so only the selected page's dot stays active.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nonactive_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dot));

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeFragment();
            }
        });

        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's action depends on its current label, which onPageSelected keeps in
                // step with the page.
                if (txtNext.getText().toString().equalsIgnoreCase("Next")){
                    int page = viewPager.getCurrentItem();
                    // This bound stops the pager from moving past the last page.
                    if (page < dotscount - 1) {
                        page = page + 1;
                        viewPager.setCurrentItem(page);
                    }
                } else {
                    removeFragment();
                }
            }
        });

        return view;
    }

    /**
     * The fragment is removed only when it is hosted by PosterEditingActivityDemo; in any other
     * activity the call does nothing.
     */
    private void removeFragment() {
        if (getActivity() instanceof PosterEditingActivityDemo){
            ((PosterEditingActivityDemo) getActivity()).removeFragment();
        }
    }
}
