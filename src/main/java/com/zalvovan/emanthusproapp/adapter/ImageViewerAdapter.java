package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;

import java.util.List;

/**
 * Shows one item_promo_image row for each GalleryImage in the given list and loads its URL with
 * Glide. Unlike GalleryAdapter, it uses no placeholder or error image.
 */
public class ImageViewerAdapter extends RecyclerView.Adapter<ImageViewerAdapter.ImageViewHolder> {

    /**
     * Holds the caller's list by reference, so the count and the items follow whatever that list
     * contains.
     */
    final List<GalleryAdapter.GalleryImage> images;
    final Context context;
    final LayoutInflater inflater;

    public ImageViewerAdapter(Context context, List<GalleryAdapter.GalleryImage> images) {
        this.images = images;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder viewHolder, int position) {
        String url = images.get(position).getUrl();
        Glide.with(context).load(url).into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's root size attributes apply
        // without adding the view to the parent yet.
        View view = inflater.inflate(R.layout.item_promo_image, viewGroup, false);
        return new ImageViewHolder(view);
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
