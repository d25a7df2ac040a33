/*
 * Turns each CalendarDaysModel into a row that shows its festival date as a two-line day-and-month
 * label. The label is drawn filled or outlined according to the model's selected flag. A tap on
 * the icon only reports the row position through onClickListener, and the adapter never changes a
 * selected flag itself. The caller must therefore update the models and refresh the list, which
 * also applies after setData, since that method replaces the list without notifying.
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
import com.brinelin.poster.model.CalendarDaysModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AdapterCalendarCategory extends RecyclerView.Adapter<AdapterCalendarCategory.Holder> {

    Context context;
    onClickListener listener;
    ArrayList<CalendarDaysModel> arrayList;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_calendar_days, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The stored date must use the yyyy-MM-dd pattern. A value that fails to parse is rethrown
        // as a RuntimeException, which aborts binding for the row.
        String strDate = arrayList.get(position).getFestivalDate();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date date = null;
        try {
            date = sdf.parse(strDate);

        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        // Reformats as a two-digit day, a line break, then the locale's short month name, so the
        // day sits above the month in the label.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd\nMMM", Locale.getDefault());
        String convertedDateString = dateFormat.format(date==null ? "" : date);

        holder.txt_category_name.setText(convertedDateString);

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // styling of the item it showed before.
        boolean isSelected = arrayList.get(position).isSelected();
        if(isSelected) {
            holder.img_category_icon.setImageResource(R.drawable.rounded_rect_border_blue_fill);
            holder.txt_category_name.setTextColor(context.getResources().getColor(R.color.white));
        }else{
            holder.img_category_icon.setImageResource(R.drawable.rounded_rect_border_blue);
            holder.txt_category_name.setTextColor(context.getResources().getColor(R.color.black));
        }


        holder.img_category_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound. Deciding which item
                // becomes selected is left to the listener.
                listener.onCategoryClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only swaps the list reference and sends no change notification, so the caller must notify
     * the adapter before the rows change.
     */
    public void setData(ArrayList<CalendarDaysModel> list) {
        this.arrayList = list;
    }

    class Holder extends RecyclerView.ViewHolder {

        TextView txt_category_name;
        ImageView img_category_icon;

        public Holder(@NonNull View itemView) {
            super(itemView);

            txt_category_name = itemView.findViewById(R.id.txt_category_name);
            img_category_icon = itemView.findViewById(R.id.img_category_icon);
        }
    }

    public AdapterCalendarCategory(Context context, ArrayList<CalendarDaysModel> categoryModels, onClickListener listener) {
        this.context = context;
        this.arrayList = categoryModels;
        this.listener = listener;
    }

    /**
     * Receives the tapped row's position. It is used by both this adapter's rows and the
     * constructor's caller.
     */
    public interface onClickListener {
        void onCategoryClick(int position);
    }
}
