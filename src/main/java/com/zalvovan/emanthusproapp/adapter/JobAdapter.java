/*
 * Binds bidding jobs to RecyclerView rows: picture, title, description, service type, request
 * time, a price and a status label. The bid status string chooses both the price source and the
 * label, so both change together when a job's status changes. The list is kept by reference, and
 * the owner must notify the adapter after changing it.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.databinding.AdapterJobBiddingLayoutBinding;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;

import java.util.List;

/**
 * The rows of the job lists; a confirmed job ("3") shows its final price, the others the
 * customer's price. Taps are handled by the fragment's RecyclerLongPressClickListener.
 */
public class JobAdapter extends RecyclerView.Adapter<JobAdapter.ViewHolder> {
    private final Context context;
    private final List<BiddingRequestDetails> jobList;

    public JobAdapter(Context context, List<BiddingRequestDetails> jobList) {
        this.context = context;
        this.jobList = jobList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterJobBiddingLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BiddingRequestDetails job = jobList.get(position);
        // Null or unknown statuses count as not confirmed, because the constant is on the left of
        // equals.
        boolean confirmed = "3".equals(job.getBid_status());
        // Glide loads the picture asynchronously into this row's image, so a recycled row gets a
        // fresh request for its new job.
        Glide.with(context).load(job.getServicePicture()).into(holder.binding.ivBidding);
        holder.binding.tvServiceTitle.setText(job.getJobTitle());
        holder.binding.tvJobDesc.setText(job.getDescription());
        holder.binding.tvJobServiceType.setText(job.getServiceType());
        // Currency text is prefixed straight onto the chosen price, e.g. "$" and final price "40"
        // give "$40"; unconfirmed jobs use the customer's price instead.
        holder.binding.tvJobCharges.setText(job.getCurrency() + (confirmed ? job.getFinal_price() : job.getPrice()));
        // Status "3" shows "Confirmed", "2" shows "Bid sent", and anything else, null included,
        // shows "Open".
        holder.binding.tvJobStatus.setText(confirmed ? "Confirmed" : "2".equals(job.getBid_status()) ? "Bid sent" : "Open");
        holder.binding.tvServiceDate.setText(job.getRequestDateTime());
    }

    @Override
    public int getItemCount() {
        return jobList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterJobBiddingLayoutBinding binding;

        ViewHolder(AdapterJobBiddingLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
