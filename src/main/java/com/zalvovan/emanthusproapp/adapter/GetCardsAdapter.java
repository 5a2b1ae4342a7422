/*
 * Adapts a list of saved cards to RecyclerView rows, each inflated from the added-card item layout
 * and filled in onBindViewHolder from the CardDetails at that position. The list is kept by
 * reference, not copied, so changes the owner makes appear only after it notifies the adapter.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.databinding.AdapterAddedCardItemLayoutBinding;
import com.zalvovan.emanthusproapp.model.CardDetails;

import java.util.List;

/**
 * The saved cards: brand and last four digits, the default one ticked. Long presses are handled
 * by the cards screen.
 */
public class GetCardsAdapter extends RecyclerView.Adapter<GetCardsAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's own list; both the row count and each row's contents are read from it on every
     * bind.
     */
    private final List<CardDetails> cards;

    public GetCardsAdapter(Context context, List<CardDetails> cards) {
        this.context = context;
        this.cards = cards;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterAddedCardItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CardDetails card = cards.get(position);
        // Brand and stored digits joined around fixed stars, e.g. type "X" and number "4242" give
        // "X **** 4242".
        holder.binding.tvCardNumber.setText(card.getType() + " **** " + card.getCardNumber());
        // Ticked only when the default flag is "1" (case ignored); any other value leaves the
        // button unticked.
        holder.binding.rbCardDetails.setChecked(card.getIsDefault().equalsIgnoreCase("1"));
        // A tap cannot toggle the button, so its tick always follows the data set above.
        holder.binding.rbCardDetails.setClickable(false);
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterAddedCardItemLayoutBinding binding;

        ViewHolder(AdapterAddedCardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
