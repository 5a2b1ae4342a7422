/*
 * Turns a list of drawer entries into RecyclerView rows, each showing only the entry's title. The
 * list is kept by reference, so the owner must notify the adapter after it changes.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.databinding.AdapterNavigationDrawerItemBinding;
import com.zalvovan.emanthusproapp.model.DrawerDetails;

import java.util.List;

/**
 * The drawer's entries; taps are handled by the fragment's RecyclerViewItemClickListener.
 */
public class NavigationDrawerItemAdapter extends RecyclerView.Adapter<NavigationDrawerItemAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held as passed; positions here line up with the positions a click listener reports.
     */
    private final List<DrawerDetails> drawerList;

    public NavigationDrawerItemAdapter(Context context, List<DrawerDetails> drawerList) {
        this.context = context;
        this.drawerList = drawerList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterNavigationDrawerItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the title is bound; no other field of the entry reaches the row.
        holder.binding.tvDrawerTitle.setText(drawerList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return drawerList.size();
    }

    /**
     * Keeps the inflated binding so each bind writes to its views without looking them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterNavigationDrawerItemBinding binding;

        ViewHolder(AdapterNavigationDrawerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
