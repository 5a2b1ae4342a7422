/*
 * Shows the images in the static ProfileActivity.galleryImages list. Both the item count and each
 * bound item are read from that list, so the adapter keeps no list of its own. A constructor flag
 * picks between the profile screen layout and the grid layout and sets the size of the loading
 * spinner. Glide loads each image URL with a shared spinner placeholder and a default image on
 * error. Tapping an image opens FullScreenImageActivity with the tapped position.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.FullScreenImageActivity;
import com.zalvovan.emanthusproapp.activity.ProfileActivity;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * One options object is built in the constructor and shared by every load.
     */
    final RequestOptions requestOptions = new RequestOptions();
    private boolean showingInProfileScreen;
    /**
     * A single spinner serves as the placeholder for every row. It is started once here and never
     * restarted.
     */
    final CircularProgressDrawable circularProgressDrawable;

    public GalleryAdapter(Context context, boolean showingInProfileScreen) {
        this.context = context;
        this.showingInProfileScreen = showingInProfileScreen;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        circularProgressDrawable = new CircularProgressDrawable(context);
        // The profile screen gets a smaller spinner, with stroke 10 and radius 10, while the grid
        // uses stroke 15 and radius 30.
        circularProgressDrawable.setStrokeWidth(showingInProfileScreen ? 10f : 15f);
        circularProgressDrawable.setCenterRadius(showingInProfileScreen ? 10f : 30f);
        circularProgressDrawable.start();

        requestOptions.placeholder(circularProgressDrawable);
        requestOptions.error(R.drawable.default_user);
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (showingInProfileScreen) {
            view = inflater.inflate(R.layout.gallery_image, parent, false);
        } else {
            view = inflater.inflate(R.layout.grid_gallery_image, parent, false);
        }
        return new GalleryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryViewHolder holder, final int position) {
        // The position indexes the static list directly, so that list must hold at least
        // getItemCount() entries when binding happens.
        GalleryImage galleryImage = ProfileActivity.galleryImages.get(position);
        Glide.with(context)
                .load(galleryImage.getUrl()).apply(requestOptions)
                .into(holder.galleryImage);

        // The listener is replaced on each bind, and it sends the position of that bind as the int
        // extra "image_id".
        holder.galleryImage.setOnClickListener(view -> {
            Intent intent = new Intent(context, FullScreenImageActivity.class);
            intent.putExtra("image_id", position);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return ProfileActivity.galleryImages.size();
    }

    /**
     * An immutable pair of an image URL and its id.
     */
    public static class GalleryImage {
        public final String url;
        public final String imgId;

        public GalleryImage(String url, String imgId) {
            this.url = url;
            this.imgId = imgId;
        }

        public String getImgId() {
            return imgId;
        }

        public String getUrl() {
            return url;
        }
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        final ImageView galleryImage;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            galleryImage = itemView.findViewById(R.id.image);
        }
    }
}
