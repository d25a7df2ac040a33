/*
 * Shows editing tools built from three parallel lists indexed by position: titles, plain icons and
 * selected icons. A single highlighted tool is tracked in selected, which starts at -1 so that
 * nothing matches. Each tap stores the new position, redraws every row and reports the position
 * and title to onToolItemClickListener. The lists must be at least as long as the icon list,
 * because getItemCount uses that list while binding indexes all three.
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

import java.util.ArrayList;

public class AdapterEditTools extends RecyclerView.Adapter<AdapterEditTools.Holder> {

    Context context;
    ArrayList<String> listToolsTitle;
    ArrayList<Integer> listToolsIcon, listSelectedToolsIcon;
    private int selected;
    onToolItemClickListener clickListener;

    public AdapterEditTools(Context context, ArrayList<String> listToolsTitle, ArrayList<Integer> listToolsIcon, ArrayList<Integer> listSelectedToolsIcon,
                            onToolItemClickListener clickListener) {
        this.context = context;
        this.listToolsTitle = listToolsTitle;
        this.listSelectedToolsIcon = listSelectedToolsIcon;
        this.listToolsIcon = listToolsIcon;
        this.clickListener = clickListener;
        this.selected = -1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_imageedit_option, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        int unSelectedIcon = listToolsIcon.get(position);
        // With selected set to 2, row 2 takes its icon from listSelectedToolsIcon and every other
        // row keeps its plain icon.
        int icon = selected == position ? listSelectedToolsIcon.get(position) : unSelectedIcon;

        holder.img_editTools.setImageResource(icon);
        holder.txt_editToolsName.setText(listToolsTitle.get(position));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = position;
                // A full refresh is needed so the previously highlighted row reverts to its plain
                // icon. Refreshing only the tapped row would leave two rows highlighted.
                notifyDataSetChanged();
                // The listener is called after the selection has been updated, so a redraw it
                // triggers already sees the new highlight.
                clickListener.onSelectedTools(position, listToolsTitle.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listToolsIcon.size();
    }

    class Holder extends RecyclerView.ViewHolder {

        ImageView img_editTools;
        TextView txt_editToolsName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img_editTools = itemView.findViewById(R.id.img_editTools);
            txt_editToolsName = itemView.findViewById(R.id.txt_editToolsName);
        }
    }

    public interface onToolItemClickListener {
        void onSelectedTools(int pos, String btnName);
    }
}
