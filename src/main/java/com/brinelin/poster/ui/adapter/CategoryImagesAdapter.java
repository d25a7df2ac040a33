/*
 * Each bind works out from the image type whether the image is free, then sets the caption and the
 * tap handler to match. Holders are reused, so the caption's visibility, its text and the click
 * listener are all set again on every bind rather than once.
 */
package com.brinelin.poster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.CategoryModel;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.databinding.ItemCategoryCustomBgBinding;

import java.util.ArrayList;

/**
 * Grid of one server category's images. An image of a paid tier shows the tier's name, and a tap
 * on it goes through onImageTypeCondition; a free one is handed on at once.
 */
public class CategoryImagesAdapter extends RecyclerView.Adapter<CategoryImagesAdapter.Holder> {

    Context context;
    ArrayList<CategoryModel.CategoryImage> arrayList;
    onBgClickListener listener;

    public CategoryImagesAdapter(Context context, ArrayList<CategoryModel.CategoryImage> arrayList, onBgClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemCategoryCustomBgBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryModel.CategoryImage image = arrayList.get(position);
        // The image is a path relative to the shared image base URL.
        Glide.with(context)
                .load(APICall.strBaseURLForImage + image.getCategoryImage())
                .placeholder(R.color.white)
                .into(holder.binding.itemUnsplashPhotoImageView);

        String type = image.getImageType();
        // Null, empty, or "free" in any case counts as free. "FREE" hides the caption, while
        // "Premium" shows Premium and sends the tap to onImageTypeCondition.
        boolean isFree = type == null || type.isEmpty() || type.equalsIgnoreCase("free");
        holder.binding.itemUnsplashPhotoTextView.setVisibility(isFree ? View.GONE : View.VISIBLE);
        // Clearing the text on free cells keeps a recycled cell from carrying over an earlier paid
        // label.
        holder.binding.itemUnsplashPhotoTextView.setText(isFree ? "" : type);

        holder.itemView.setOnClickListener(v -> {
            if (isFree) {
                // Both callbacks get the relative path, not the URL that Glide loaded.
                // onImageTypeCondition also gets the type string unchanged.
                listener.getSelectedBg(image.getCategoryImage());
            } else {
                listener.onImageTypeCondition(image.getCategoryImage(), type);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ItemCategoryCustomBgBinding binding;

        public Holder(@NonNull ItemCategoryCustomBgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only the check mark and the overlay are hidden here. The caption differs per item,
            // so onBindViewHolder decides it.
            binding.itemUnsplashPhotoCheckedImageView.setVisibility(View.GONE);
            binding.itemUnsplashPhotoOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * One callback for each tap outcome, free and paid.
     */
    public interface onBgClickListener {
        void getSelectedBg(String imageURL);

        void onImageTypeCondition(String imageUrl, String imageType);
    }
}
