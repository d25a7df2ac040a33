/*
 * Binds each StoryCategoryData in the given list: the name goes into a text view, Glide loads the
 * media path with a blank drawable on error, and a tap on the row hands the listener only the
 * row's position, so the listener must look the item up itself.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.databinding.RowItemTopStoryCategoryBinding;
import com.brinelin.poster.model.ResponseStoryCategoriesModel;

import java.util.ArrayList;

/**
 * The story categories: image and name; taps are reported by position.
 */
public class AdapterStoryCategory extends RecyclerView.Adapter<AdapterStoryCategory.Holder> {

    Context context;
    /**
     * Held by reference, not copied; the adapter shows whatever the caller's list holds once the
     * caller notifies it.
     */
    ArrayList<ResponseStoryCategoriesModel.StoryCategoryData> arrayList;
    onClickListener listener;

    public AdapterStoryCategory(Context context, ArrayList<ResponseStoryCategoriesModel.StoryCategoryData> arrayList, onClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowItemTopStoryCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.txtCategoryName.setText(arrayList.get(position).getName());
        // The icon is a path relative to the shared image base URL.
        Glide.with(context)
                .load(APICall.strBaseURLForImage + arrayList.get(position).getMedia())
                .error(R.drawable.ic_blank)
                .into(holder.binding.imgCategoryIcon);
        // Only the index is passed, so the listener has to read the item from this same list.
        holder.binding.layItem.setOnClickListener(v -> listener.onCategoryClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the row binding so binding a row needs no view lookups.
     */
    class Holder extends RecyclerView.ViewHolder {
        RowItemTopStoryCategoryBinding binding;

        public Holder(@NonNull RowItemTopStoryCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives a row index into the list passed to the constructor.
     */
    public interface onClickListener {
        void onCategoryClick(int position);
    }
}
