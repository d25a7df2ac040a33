/*
 * The page count is the banner list's size, read on each call. Each page inflates a slider layout
 * and has Glide load its banner into it, showing ic_blank if loading fails. The page then adds
 * that view to the container and returns the view itself as the page key.
 */
package com.brinelin.poster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.databinding.SliderImageLayoutBinding;
import com.brinelin.poster.model.ResAdvertiseBannerModel;

import java.util.ArrayList;

/**
 * The dashboard's advertise banners, one image per page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<ResAdvertiseBannerModel.AdvrtBannerModel> arrayList;

    public ViewPagerAdapter(Context context, ArrayList<ResAdvertiseBannerModel.AdvrtBannerModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The list is held by reference. If the caller changes it, the pager sees the new count
        // only after notifyDataSetChanged.
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are keyed by their own root view, so the test is identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SliderImageLayoutBinding binding = SliderImageLayoutBinding.inflate(LayoutInflater.from(context), container, false);
        // The image is a path relative to the shared image base URL.
        Glide.with(context)
                .load(APICall.strBaseURLForImage + arrayList.get(position).getImage())
                .error(R.drawable.ic_blank)
                .into(binding.imageView);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
