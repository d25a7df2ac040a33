/*
 * Each item is a URL string that Glide loads into the cell, with white as the placeholder, and a
 * tap hands that same string to getSelectedBg. The item layout is shared with
 * CategoryImagesAdapter. The holder sets that layout's extra views once, when it is created,
 * rather than on every bind.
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
import com.brinelin.poster.databinding.ItemCategoryCustomBgBinding;

import java.util.ArrayList;

/**
 * Grid of Unsplash or Pexels photos, given as full URLs; a tap hands the URL on.
 */
public class CategoryCustomImagesAdapter extends RecyclerView.Adapter<CategoryCustomImagesAdapter.Holder> {

    Context context;
    ArrayList<String> arrayList;
    onBgClickListener listener;

    public CategoryCustomImagesAdapter(Context context, ArrayList<String> arrayList, onBgClickListener listener) {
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
        // No error image is set, so the cell stays white if a load fails.
        Glide.with(context)
                .load(arrayList.get(position))
                .placeholder(R.color.white)
                .into(holder.binding.itemUnsplashPhotoImageView);
        // The string passed on is the one that was loaded, a full URL. CategoryImagesAdapter, by
        // contrast, passes a relative path.
        holder.itemView.setOnClickListener(v -> listener.getSelectedBg(arrayList.get(position)));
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
            // Nothing is selected or labelled here: only the photo shows.
            binding.itemUnsplashPhotoCheckedImageView.setVisibility(View.GONE);
            binding.itemUnsplashPhotoOverlay.setVisibility(View.GONE);
            binding.itemUnsplashPhotoTextView.setVisibility(View.GONE);
        }
    }

    /**
     * getSelectedBg receives the URL exactly as it sits in the list.
     */
    public interface onBgClickListener {
        void getSelectedBg(String imageURL);
    }
}
