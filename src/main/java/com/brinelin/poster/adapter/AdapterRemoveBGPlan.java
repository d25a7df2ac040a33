/*
 * Shows credit packs as rows with a credit count, a rupee price and a selection marker. Each
 * model's selected flag decides the marker. Taps go straight to RemoveBGFragment.onItemClick with
 * the position, so the fragment owns changing the selection and refreshing the list. addAll
 * replaces the list and notifies; setList replaces it without notifying.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.R;
import com.brinelin.poster.model.RemoveBGPlanModel;
import com.brinelin.poster.ui.main.fragment.RemoveBGFragment;

import java.util.ArrayList;

public class AdapterRemoveBGPlan extends RecyclerView.Adapter<AdapterRemoveBGPlan.Holder> {

    Context context;
    ArrayList<RemoveBGPlanModel> arrayList;
    /**
     * The fragment is called directly when a row is clicked, in place of a listener interface.
     */
    private final RemoveBGFragment fragment;

    @NonNull
    @Override
    public AdapterRemoveBGPlan.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_removebg_plan, parent, false);
        return new AdapterRemoveBGPlan.Holder(view);

    }

    /**
     * After this call the adapter holds the caller's list itself, and it redraws all rows.
     */
    public void addAll(ArrayList<RemoveBGPlanModel> result) {
        arrayList = result;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterRemoveBGPlan.Holder holder, int position) {

        // The %d conversion requires limit to be an integral type. For example, a limit of 50
        // renders as "50 Credits".
        holder.item_text.setText(String.format("%d Credits", arrayList.get(position).limit));
        // The escape is the Indian rupee sign, and %s accepts any amount type. For example, an
        // amount of 99 renders as "₹ 99".
        holder.itemPrice.setText(String.format("\u20b9 %s", arrayList.get(position).amount));
        // Both branches set the marker, so a recycled row never shows the previous item's
        // selection state.
        if (arrayList.get(position).isSelected()) {
            holder.imgSelected.setImageResource(R.drawable.ic_selection_blue);
        } else {
            holder.imgSelected.setImageResource(R.drawable.ic_selection_white);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView itemPrice, item_text;
        ImageView imgSelected;

        public Holder(@NonNull View itemView) {
            super(itemView);
            itemPrice = itemView.findViewById(R.id.item_price);
            item_text = itemView.findViewById(R.id.item_text);
            imgSelected = itemView.findViewById(R.id.imgSelected);
        }
    }

    public AdapterRemoveBGPlan(Context context, ArrayList<RemoveBGPlanModel> arrayList, RemoveBGFragment fragment) {
        this.context = context;
        this.arrayList = arrayList;
        this.fragment = fragment;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the adapter for the rows to
     * change.
     */
    public void setList(ArrayList<RemoveBGPlanModel> planList) {
        this.arrayList = planList;
    }
}
