/*
 * Binds one category's services to rows showing name, description, price, picture and an offered
 * marker. The editable flag, fixed at construction, decides whether the update control is visible
 * and whether taps reach the listener. In the editable case a tap passes that row's SubCategory to
 * OnServiceManageListener.onClicked; otherwise rows do not react. The list is kept by reference,
 * so the owner must notify after changing it.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.databinding.UpdateServiceLayoutBinding;
import com.zalvovan.emanthusproapp.listener.OnServiceManageListener;
import com.zalvovan.emanthusproapp.model.Category;

import java.util.ArrayList;

/**
 * The services of one category with the provider's hourly price. When editable, tapping a row
 * hands its service to the listener for pricing; otherwise the rows only show.
 */
public class UpdateServicesAdapter extends RecyclerView.Adapter<UpdateServicesAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<Category.SubCategory> subCategories;
    /**
     * Called only when editable is true, so a read-only adapter never touches it.
     */
    private final OnServiceManageListener listener;
    /**
     * Set once, so every row of one adapter behaves the same.
     */
    private final boolean editable;

    public UpdateServicesAdapter(Context context, ArrayList<Category.SubCategory> subCategories, OnServiceManageListener listener, boolean editable) {
        this.context = context;
        this.subCategories = subCategories;
        this.listener = listener;
        this.editable = editable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(UpdateServiceLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Category.SubCategory subCategory = subCategories.get(position);
        holder.binding.subCateName.setText(subCategory.getName());
        holder.binding.desc.setText(subCategory.getDescription());
        // The price string is shown as it arrives, with no currency or formatting added here.
        holder.binding.amount.setText(subCategory.getPrice());
        // status "1": the provider offers this service
        holder.binding.isSelected.setVisibility("1".equals(subCategory.getStatus()) ? View.VISIBLE : View.GONE);
        // The update control shows only when rows can be edited.
        holder.binding.update.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Loaded asynchronously by Glide, so a recycled row's image is replaced by this service's
        // picture.
        Glide.with(context).load(subCategory.getPicture()).into(holder.binding.SubCatImage);
        // The lambda captures this position's SubCategory, so a tap reports the item bound right
        // now; passing null removes any click listener on the row.
        holder.itemView.setOnClickListener(editable ? v -> listener.onClicked(subCategory) : null);
    }

    @Override
    public int getItemCount() {
        return subCategories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UpdateServiceLayoutBinding binding;

        ViewHolder(UpdateServiceLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
