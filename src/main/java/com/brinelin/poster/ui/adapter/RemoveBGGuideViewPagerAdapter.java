/*
 * Pages come from a fixed array of three drawables, one page each, and the page count follows the
 * array's length. Each page view is inflated on request, attached to the container and used as its
 * own key. This keeps isViewFromObject an identity check and lets destroyItem detach the view
 * directly.
 */
package com.brinelin.poster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brinelin.poster.R;
import com.brinelin.poster.databinding.ItemRemovebgGuideTemplateBinding;

/**
 * The remove-background guide pages, one image each.
 */
public class RemoveBGGuideViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final int[] images = {R.drawable.removebg_guide_1, R.drawable.removebg_guide_2, R.drawable.removebg_guide_3};

    public RemoveBGGuideViewPagerAdapter(Context context) {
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
        // Not attached on inflation, since addView below attaches it exactly once.
        ItemRemovebgGuideTemplateBinding binding = ItemRemovebgGuideTemplateBinding.inflate(LayoutInflater.from(context), container, false);
        binding.imageView.setImageResource(images[position]);
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the view that instantiateItem returned for this position, hence the cast.
        container.removeView((View) object);
    }
}
