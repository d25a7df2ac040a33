/*
 * Shows sticker images from CategoryImage entries. Each entry is loaded as a bitmap by Glide from
 * the shared image base URL plus its relative path, center-cropped over a white placeholder. The
 * row layout also contains an effects image and a shaped frame, which every holder hides so that
 * only the plain sticker view is used. A tap passes the position and the relative path, not the
 * full address, to onItemClickListener.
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
import com.bumptech.glide.request.RequestOptions;
import com.brinelin.poster.R;
import com.brinelin.poster.categories.models.CategoryModel;
import com.brinelin.poster.config.APICall;

import io.github.florent37.shapeofview.ShapeOfView;

import java.util.ArrayList;

public class AdapterStickerItem extends RecyclerView.Adapter<AdapterStickerItem.Holder> {

    Context context;
    ArrayList<CategoryModel.CategoryImage> listSticker;
    onItemClickListener clickListener;
    String type;

    public AdapterStickerItem(Context context, ArrayList<CategoryModel.CategoryImage> listSticker, String type, onItemClickListener clickListener) {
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

        // The entry stores a relative path, which becomes a full address only by prefixing
        // APICall.strBaseURLForImage.
        String imgpath = APICall.strBaseURLForImage + listSticker.get(position).getCategoryImage();

            // Center-cropping fills the view and trims whatever overflows it, instead of letting
            // the image leave empty margins.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();


        Glide.with(context).asBitmap().load(imgpath)
                    .apply(requestOptions)
                    .placeholder(R.color.white)
                    .into(holder.img_sticker);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the relative path, so it must prefix the base URL itself
                // if it needs the full address.
                clickListener.onStickerClick(position, listSticker.get(position).getCategoryImage());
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

            // The layout is shared with AdapterStickersItem, so visibility is forced once at
            // creation. This adapter has only the sticker mode, so the binding code never needs to
            // reset it.
            img_sticker.setVisibility(View.VISIBLE);
            img_effects.setVisibility(View.GONE);
            shapeView.setVisibility(View.GONE);

        }
    }

    public interface onItemClickListener {
        void onStickerClick(int pos, String sticker);
    }
}
