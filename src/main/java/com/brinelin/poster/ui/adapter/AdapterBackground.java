/*
 * Each item is a drawable resource id, set straight on the cell's image. A tap reports the cell's
 * position rather than the id, so the caller maps it back through its own list. The adapter holds
 * that list by reference and takes its item count from it.
 */
package com.brinelin.poster.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.databinding.RawColorsLayoutBinding;

import java.util.ArrayList;

/**
 * A row of background drawables; a tap reports the position.
 */
public class AdapterBackground extends RecyclerView.Adapter<AdapterBackground.Holder> {

    Context context;
    ArrayList<Integer> arrayList;
    onItemClickListener listener;

    public AdapterBackground(Context context, ArrayList<Integer> arrayList, onItemClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the constructor's context and not attached, since RecyclerView adds the
        // holder's view itself.
        return new Holder(RawColorsLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.imgColors.setImageResource(arrayList.get(position));
        // The listener is replaced on every bind, so a recycled cell reports its newest position.
        holder.binding.imgColors.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        RawColorsLayoutBinding binding;

        public Holder(@NonNull RawColorsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
