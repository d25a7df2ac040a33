/*
 * Binds each SubCategoryTemplateModel in the caller's list: categoryname fills the label, Glide
 * loads categoryimage with a blank drawable when loading fails, and a row tap hands the listener
 * only the position.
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
import com.brinelin.poster.databinding.RowItemTopCategoryBinding;
import com.brinelin.poster.model.SubCategoryTemplateModel;

import java.util.ArrayList;

/**
 * The dashboard's trending categories: icon and name; taps are reported by position.
 */
public class AdapterTopCategoryContent extends RecyclerView.Adapter<AdapterTopCategoryContent.Holder> {

    Context context;
    /**
     * Not copied; changes the caller makes show up once it notifies the adapter, and getItemCount
     * follows the list's size.
     */
    ArrayList<SubCategoryTemplateModel> arrayList;
    onClickListener listener;

    public AdapterTopCategoryContent(Context context, ArrayList<SubCategoryTemplateModel> arrayList, onClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowItemTopCategoryBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Text and image are both set on every bind, so a recycled row never keeps the previous
        // category's name, and Glide replaces any earlier load on the same ImageView.
        holder.binding.txtCategoryName.setText(arrayList.get(position).getCategoryname());
        // The icon is a path relative to the shared image base URL.
        Glide.with(context)
                .load(APICall.strBaseURLForImage + arrayList.get(position).getCategoryimage())
                .error(R.drawable.ic_blank)
                .into(holder.binding.imgCategoryIcon);
        holder.binding.layItem.setOnClickListener(v -> listener.onCategoryClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        RowItemTopCategoryBinding binding;

        public Holder(@NonNull RowItemTopCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the row index only; the caller reads the item from its own list.
     */
    public interface onClickListener {
        void onCategoryClick(int position);
    }
}
