/*
 * onCreateView does all the setup. It makes the menu button toggle HomeActivity's static drawer,
 * fills the pager from GuideViewPagerAdapter, and builds the dot ImageViews into SliderDots,
 * keeping them in dots. selectDot repaints every dot whenever the pager reports a new page.
 * Nothing in this class makes the hidden views visible again.
 */
package com.brinelin.poster.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brinelin.poster.R;
import com.brinelin.poster.databinding.FragmentHowToUseBinding;
import com.brinelin.poster.ui.adapter.GuideViewPagerAdapter;
import com.brinelin.poster.ui.main.HomeActivity;

/**
 * How to use: the guide pages in a pager with one dot per page. The add button and bottom bar of
 * HomeActivity are hidden while it is shown.
 */
public class HowToUseFragment extends Fragment {
    private ImageView[] dots;

    /**
     * The attached Bundle is empty, and nothing here reads it.
     */
    public static HowToUseFragment newInstance() {
        Bundle args = new Bundle();
        HowToUseFragment fragment = new HowToUseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHowToUseBinding binding = FragmentHowToUseBinding.inflate(inflater, container, false);

        // These are static fields of HomeActivity, so the activity must have set them before this
        // view is created.
        HomeActivity.fabAdd.setVisibility(View.GONE);
        HomeActivity.llBottomView.setVisibility(View.GONE);

        binding.navbar.setOnClickListener(v -> {
            // A toggle: an open start drawer is closed, and otherwise it is opened.
            if (HomeActivity.drawer_layout.isDrawerOpen(GravityCompat.START)) {
                HomeActivity.drawer_layout.closeDrawers();
            } else {
                HomeActivity.drawer_layout.openDrawer(GravityCompat.START);
            }
        });

        GuideViewPagerAdapter adapter = new GuideViewPagerAdapter(getActivity());
        binding.viewPager.setAdapter(adapter);

        // One dot per page, taken from the adapter's count, which is three with the current
        // images.
        dots = new ImageView[adapter.getCount()];
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so the gap is 8 px on each side at any screen density.
            params.setMargins(8, 0, 8, 0);
            binding.SliderDots.addView(dots[i], params);
        }
        // The pager shows page 0 without firing onPageSelected, so the first dot is lit here.
        selectDot(0);

        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        return binding.getRoot();
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.length; i++) {
            // Every dot is repainted, so only the one at position is active. requireContext throws
            // if the fragment has no context.
            dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), i == position ? R.drawable.active_dot : R.drawable.nonactive_dot));
        }
    }
}
