/*
 * Shows one row per GetAllTutorial with its name; a tap starts WebViewActivity with the tutorial's
 * name and url as the TITLE and URL extras. Rows can be appended later through addAll, which grows
 * the same list the caller passed in.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.databinding.CardviewTutorialsBinding;
import com.brinelin.poster.model.GetAllTutorialResponse;
import com.brinelin.poster.ui.main.WebViewActivity;

import java.util.ArrayList;

/**
 * The tutorials list: a tap opens the tutorial's link in WebViewActivity.
 */
public class AdapterTutorialContent extends RecyclerView.Adapter<AdapterTutorialContent.Holder> {

    Context context;
    ArrayList<GetAllTutorialResponse.GetAllTutorial> arrayList;

    public AdapterTutorialContent(Context context, ArrayList<GetAllTutorialResponse.GetAllTutorial> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(CardviewTutorialsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Captured once so the click lambda opens this row's own tutorial.
        GetAllTutorialResponse.GetAllTutorial tutorial = arrayList.get(position);
        holder.binding.itemText.setText(tutorial.name);
        holder.binding.layItem.setOnClickListener(v -> {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("TITLE", tutorial.name);
            intent.putExtra("URL", tutorial.url);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Appends to the caller's list, so the caller's copy grows too, then redraws every row, even
     * for an empty list; a null list throws from addAll.
     */
    public void addAll(ArrayList<GetAllTutorialResponse.GetAllTutorial> list) {
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the card binding so bind reads its views without lookups.
     */
    class Holder extends RecyclerView.ViewHolder {
        CardviewTutorialsBinding binding;

        public Holder(@NonNull CardviewTutorialsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
