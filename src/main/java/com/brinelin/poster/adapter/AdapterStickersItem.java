/*
 * Shows images from a list of strings that are handed to Glide as load sources. The mode is chosen
 * by the type string: "Effects" loads into the effects image inside the shaped frame, and any
 * other value loads into the plain sticker image. Holders fix their visible views from type once
 * at creation, and each bind loads into the matching view. Taps return the position and the same
 * string to onItemClickListener.
 */
package com.brinelin.poster.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brinelin.poster.R;

import io.github.florent37.shapeofview.ShapeOfView;

import java.util.ArrayList;

public class AdapterStickersItem extends RecyclerView.Adapter<AdapterStickersItem.Holder> {

    Context context;
    /**
     * The empty initial list is replaced by the constructor argument.
     */
    ArrayList<String> listSticker = new ArrayList<>();
    onItemClickListener clickListener;
    String type;

    public AdapterStickersItem(Context context, ArrayList<String> listSticker, String type, onItemClickListener clickListener) {
        this.context = context;
        this.listSticker = listSticker;
        this.clickListener = clickListener;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_item_sticker, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // The comparison is case-sensitive, so "effects" in lowercase falls into sticker mode.
        // type must not be null, or the equals call throws.
        if (!type.equals("Effects")) {
            Glide.with(context)
                    .load(listSticker.get(position))
                    .centerCrop()
                    .placeholder(R.color.white)
                    .into(holder.img_sticker);
        } else {
            Glide.with(context)
                    .load(listSticker.get(position))
                    .centerCrop()
                    .placeholder(R.color.white)
                    .into(holder.img_effects);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands back the same string that was loaded, so the listener gets the source
                // exactly as it appears in the list.
                clickListener.onStickerClick(position, listSticker.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listSticker.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView img_sticker, img_effects;
        ShapeOfView shapeView;

        public Holder(@NonNull View itemView) {
            super(itemView);

            img_sticker = itemView.findViewById(R.id.img_sticker);
            img_effects = itemView.findViewById(R.id.img_effects);
            shapeView = itemView.findViewById(R.id.shapeView);

            // Visibility is decided once per holder from type and is never reset during binding.
            // type therefore has to stay the same for as long as the adapter has holders, or rows
            // would show the wrong image view.
            if (type.equals("Effects")) {
                img_sticker.setVisibility(View.GONE);
                img_effects.setVisibility(View.VISIBLE);
                shapeView.setVisibility(View.VISIBLE);
            } else {
                img_sticker.setVisibility(View.VISIBLE);
                img_effects.setVisibility(View.GONE);
                shapeView.setVisibility(View.GONE);
            }

        }
    }

    public interface onItemClickListener {
        void onStickerClick(int pos, String sticker);
    }
}
