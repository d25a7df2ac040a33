/*
 * Nests lists: each outer row binds one CategoryTemplateModel and gives its inner horizontal list
 * a fresh AdapterDashboardTemplateList built from that category's id, name and templates. The one
 * onClickListener given to this adapter is passed into every inner adapter too, so all rows share
 * it. The blank tile reports the row position, while the more link starts PostersActivity itself
 * with the category id and title as extras.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.databinding.RowDashboardDataCategoriesBinding;
import com.brinelin.poster.model.CategoryTemplateModel;
import com.brinelin.poster.ui.Posters.PostersActivity;

import java.util.ArrayList;

/**
 * One row per template category: its title, a blank post tile, its templates in a horizontal list
 * and a "more" link to all of its posters.
 */
public class AdapterTemplateCategoryContent extends RecyclerView.Adapter<AdapterTemplateCategoryContent.Holder> {

    Context context;
    /**
     * Shared with the caller by reference; setCategoryData swaps it for another list.
     */
    ArrayList<CategoryTemplateModel> arrayList;
    onClickListener listener;

    public AdapterTemplateCategoryContent(Context context, ArrayList<CategoryTemplateModel> arrayList, onClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(RowDashboardDataCategoriesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CategoryTemplateModel category = arrayList.get(position);
        holder.binding.txtTemplateCatTitle.setText(category.getCategoryname());
        // A new inner adapter on every bind, since a recycled holder may have shown another
        // category's templates.
        holder.binding.rvTemplateList.setAdapter(new AdapterDashboardTemplateList(context, category.get_id(), category.getCategoryname(), category.getTemplateAPIArrayList(), listener));
        holder.binding.relBlankPost.setOnClickListener(v -> listener.onBlankPostClick(position));
        holder.binding.txtTemplateMore.setOnClickListener(v -> {
            Intent intent = new Intent(context, PostersActivity.class);
            // The keys strCategoryId and title are the names the started activity has to look up.
            intent.putExtra("strCategoryId", category.get_id());
            intent.putExtra("title", category.getCategoryname());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only swaps the list reference; the caller notifies the adapter.
     */
    public void setCategoryData(ArrayList<CategoryTemplateModel> list) {
        this.arrayList = list;
    }

    class Holder extends RecyclerView.ViewHolder {
        RowDashboardDataCategoriesBinding binding;

        public Holder(@NonNull RowDashboardDataCategoriesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder, since the layout manager survives recycling and only the
            // adapter is swapped in bind.
            binding.rvTemplateList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        }
    }

    /**
     * Shared by this adapter and its inner template adapters; in this class only onBlankPostClick
     * is called.
     */
    public interface onClickListener {
        void onBlankPostClick(int position);

        void onCategoryClick(int position);

        void onTemplatePostClick(int position, CategoryTemplateModel.TemplateAPIModel model);

        void onImageTypePlanCondition();
    }
}
