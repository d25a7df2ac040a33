/*
 * Shows each CategoryTemplateModel as a row with its category name and an image that Glide loads
 * from the shared image base URL joined to the model's relative image path. A tap on the image is
 * passed back by position through onClickListener. The adapter keeps no selection or other state
 * beyond the list it was given.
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

import com.bumptech.glide.Glide;
import com.brinelin.poster.R;
import com.brinelin.poster.config.APICall;
import com.brinelin.poster.model.CategoryTemplateModel;

import java.util.ArrayList;

public class AdapterCalendarTemplate extends RecyclerView.Adapter<AdapterCalendarTemplate.Holder> {

    Context context;
    onClickListener listener;
    ArrayList<CategoryTemplateModel> arrayList;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_dashboard_template_calendar, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        holder.txt_category_name.setText(arrayList.get(position).getCategoryname());

        // The model holds only a relative path, and prefixing APICall.strBaseURLForImage turns it
        // into a full address. If the load fails, Glide shows the launcher background drawable
        // instead.
        final String imgPath = APICall.strBaseURLForImage + arrayList.get(position).getCategoryimage();

        Glide.with(context)
                .load(imgPath)
                .error(R.drawable.ic_launcher_background)
                .into(holder.img_category_icon);

        holder.img_category_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, and the listener looks up the model
                // itself.
                listener.onCategoryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView txt_category_name;
        ImageView img_category_icon;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_category_name = itemView.findViewById(R.id.txt_category_name);
            // In this row layout the icon field is bound to the view with id img_templateThumb,
            // not to an icon id.
            img_category_icon = itemView.findViewById(R.id.img_templateThumb);
        }
    }

    public AdapterCalendarTemplate(Context context, ArrayList<CategoryTemplateModel> categoryModels, onClickListener listener) {
        this.context = context;
        this.arrayList = categoryModels;
        this.listener = listener;
    }

    public interface onClickListener {
        void onCategoryClick(int position);
    }
}
