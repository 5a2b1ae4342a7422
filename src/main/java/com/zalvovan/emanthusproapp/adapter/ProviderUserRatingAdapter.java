/*
 * Shows the ratings a customer has received, one row per rating, with the rater's picture, name,
 * comment and star value. Rows are inflated from the provider rating layout and filled from the
 * Rating at each position. The list is kept by reference, so the owner must notify the adapter
 * after changing it.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.databinding.AdapterProviderRatingLayoutBinding;
import com.zalvovan.emanthusproapp.model.ProviderProfile;

import java.util.List;

/**
 * The ratings on a customer's profile: who gave each, their picture, the stars and the comment.
 */
public class ProviderUserRatingAdapter extends RecyclerView.Adapter<ProviderUserRatingAdapter.ViewHolder> {
    private final Context context;
    /**
     * Rating entries nested in ProviderProfile; the row count is this list's size.
     */
    private final List<ProviderProfile.Rating> ratingList;

    public ProviderUserRatingAdapter(Context context, List<ProviderProfile.Rating> ratingList) {
        this.context = context;
        this.ratingList = ratingList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterProviderRatingLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProviderProfile.Rating rating = ratingList.get(position);
        // Glide loads the picture asynchronously into the row's image, replacing whatever a
        // recycled row showed before.
        Glide.with(context).load(rating.getUserPicture()).into(holder.binding.ivUserRating);
        holder.binding.tvRatingName.setText(rating.getUserName());
        holder.binding.tvRatingComments.setText(rating.getComment());
        // The value is handed to the rating bar without any rounding or range check here.
        holder.binding.userRating.setRating(rating.getRating());
    }

    @Override
    public int getItemCount() {
        return ratingList.size();
    }

    /**
     * Holds the row binding so binding a position only sets values and never searches for views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterProviderRatingLayoutBinding binding;

        ViewHolder(AdapterProviderRatingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
