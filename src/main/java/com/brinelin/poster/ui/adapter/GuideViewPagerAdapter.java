/*
 * Three fixed drawables give three pages. A page's view is inflated when the pager asks for it,
 * added to the container and returned as that page's key. That is why isViewFromObject compares by
 * identity and destroyItem removes the same view.
 */
package com.brinelin.poster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brinelin.poster.R;
import com.brinelin.poster.databinding.ItemGuideTemplateBinding;

/**
 * The editor's guide pages, one image each.
 */
public class GuideViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int[] images = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};

    public GuideViewPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ItemGuideTemplateBinding binding = ItemGuideTemplateBinding.inflate(LayoutInflater.from(context), container, false);
        // position runs from 0 to getCount() - 1, so it indexes images within bounds.
        binding.imageView.setImageResource(images[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }
}
