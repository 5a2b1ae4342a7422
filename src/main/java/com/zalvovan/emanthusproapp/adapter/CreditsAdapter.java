/*
 * Backs a RecyclerView of credit plans for two modes, fixed at construction by isPurchaseScreen.
 * In the purchase mode, tapping a plan opens a detail dialog, then a confirmation alert, then a
 * POST to the credits-payment service. In the history mode, rows show the payment id, credits
 * bought and status. The server reply drives a result dialog whose button reports success or
 * failure to the PaymentListener, except for one error code that opens the cards screen instead.
 * The plan list is the caller's own list, not a copy.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.CardsActivity;
import com.zalvovan.emanthusproapp.activity.CreditPacksActivity;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.listener.OnLoadMoreListener;
import com.zalvovan.emanthusproapp.listener.PaymentListener;
import com.zalvovan.emanthusproapp.model.CreditPlan;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.CreditsViewHolder> {

    /**
     * The caller's list object itself. Items added to it appear only after this adapter is
     * notified of the change.
     */
    private final ArrayList<CreditPlan> creditPlans;
    /**
     * Typed as the concrete activity. It is the context for inflating rows, building dialogs,
     * showing progress and toasts, and starting activities.
     */
    private final CreditPacksActivity context;
    private final LayoutInflater layoutInflater;
    /**
     * Chosen once for the whole adapter, so every row is in the same mode.
     */
    private final boolean isPurchaseScreen;
    /**
     * May be null; showLoading then does nothing.
     */
    private final OnLoadMoreListener listener;
    /**
     * May be null; the result dialog's button then only handles dismissal.
     */
    private final PaymentListener paymentListener;

    public CreditsAdapter(CreditPacksActivity context, PaymentListener onAction, OnLoadMoreListener loadMoreListener, ArrayList<CreditPlan> creditPlans, boolean isPurchaseScreen) {
        this.context = context;
        this.creditPlans = creditPlans;
        this.paymentListener = onAction;
        this.listener = loadMoreListener;
        this.isPurchaseScreen = isPurchaseScreen;
        layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public CreditsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_credit_plan, viewGroup,
                false);
        return new CreditsViewHolder(view);
    }

    /**
     * Holders are recycled, so every visibility and the click listener are set in both branches.
     * No state from a previously bound plan survives into this row.
     */
    @Override
    public void onBindViewHolder(@NonNull final CreditsViewHolder viewHolder, int position) {
        CreditPlan creditPlan = creditPlans.get(position);
        // Joins currency and amount with nothing between them. For example, a currency "$" and an
        // amount "10" show as "$10".
        viewHolder.amount.setText(MessageFormat.format("{0}{1}", creditPlan.getCurrency(), creditPlan.getAmount()));
        viewHolder.title.setText(creditPlan.getTitle());
        // The cancel layout and the credit layout are always set to opposite visibilities. Only a
        // cancelled plan shows its cancel reason.
        if (creditPlan.isCancelled()) {
            viewHolder.creditLayout.setVisibility(View.GONE);
            viewHolder.cancelLayout.setVisibility(View.VISIBLE);
            viewHolder.cancelReason.setText(creditPlan.getCancelReason());
        } else {
            viewHolder.creditLayout.setVisibility(View.VISIBLE);
            viewHolder.cancelLayout.setVisibility(View.GONE);
        }

        viewHolder.rightIcon.setVisibility(isPurchaseScreen ? View.VISIBLE : View.GONE);

        if (isPurchaseScreen) {
            String description = creditPlan.getDescription();
            // The HTML description is rendered, given a trailing "...", and limited on screen to
            // three lines by setMaxLines below.
            viewHolder.description.setText(String.format("%s...", Html.fromHtml(description)));
            if(description.length() > 100) {
                description.substring(0, 99);
            }
            viewHolder.description.setMaxLines(3);
            viewHolder.paidLayout.setVisibility(View.GONE);

            // The lambda captures this row's plan. A tap opens the purchase dialog with that
            // plan's full description, not the shortened row text.
            viewHolder.root.setOnClickListener(view -> dialogPurchase(
                    creditPlan.getCreditPackageId(),
                    creditPlan.getTitle(),
                    creditPlan.getDescription(),
                    creditPlan.getAmountText(),
                    creditPlan.getNumCreditsText()));

        } else {
            // History rows have no click action. The listener is cleared explicitly because
            // holders are reused.
            viewHolder.description.setText(Html.fromHtml(creditPlan.getDescription()));
            viewHolder.paidLayout.setVisibility(View.VISIBLE);
            viewHolder.root.setOnClickListener(null);
            viewHolder.paymentId.setText(creditPlan.getCreditPaymentId());
            viewHolder.numCreditsPurchased.setText(creditPlan.getNumCreditsText());
            // Only the exact status "1" counts as success; any other value, including empty, shows
            // the failure text. A null status throws here.
            viewHolder.paymentStatus.setText(creditPlan.getPaymentStatus().equals("1") ? "Payment succeeded" : "Payment couldn't succeed");
        }
        
    }

    @Override
    public int getItemCount() {
        return creditPlans.size();
    }


    /**
     * Reports the current row count to the load-more listener, so 20 loaded plans pass 20.
     */
    public void showLoading() {
        if (listener != null) {
            this.listener.onLoadMore(creditPlans.size());
        }
    }

    @SuppressLint("SetTextI18n")
    private void dialogPurchase(final String itemId, String title, String description, final String amount, final String numCredits) {
        Dialog dialog = new Dialog(context, R.style.AppTheme_NoActionBar);
        dialog.setContentView(R.layout.dialog_purchase);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        Toolbar toolbarProfile = dialog.findViewById(R.id.toolbar);
        toolbarProfile.setNavigationOnClickListener(v -> dialog.dismiss());

        TextView pay = dialog.findViewById(R.id.pay);
        TextView tvTitle = dialog.findViewById(R.id.title);
        TextView tvDesc = dialog.findViewById(R.id.desc);
        TextView tvAmount = dialog.findViewById(R.id.amount);
        TextView numCreditPlans = dialog.findViewById(R.id.numCredits);
        tvTitle.setText(title);
        tvDesc.setText(Html.fromHtml(description));
        tvAmount.setText(amount);
        numCreditPlans.setText(numCredits);

        // Only itemId and amount are carried forward; the title, description and credit count are
        // for display only.
        pay.setOnClickListener(v -> confirmAndGetPaymentFor(itemId, amount));

        dialog.show();
    }

    /**
     * The negative button has a null listener, so "No" just closes the alert. Only "Yes" sends the
     * payment request.
     */
    private void confirmAndGetPaymentFor(final String itemId, final String amount) {
        new AlertDialog.Builder(context).setTitle("Payment confirmation")
                .setMessage(amount + " will be automatically deducted from your default card. Sure to proceed?")
                .setPositiveButton("Yes", (dialog, which) -> getPaymentFor(itemId, amount))
                .setNegativeButton("No", null).setIcon(R.mipmap.ic_launcher)
                .create().show();
    }

    /**
     * Shows a progress dialog, then posts the service URL key, the stored user id and session
     * token, and the chosen package id. Both callbacks hide the progress dialog before doing
     * anything else.
     */
    private void getPaymentFor(String itemid, final String amount) {
        AndyUtils.showSimpleProgressDialog(context, this.context.getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.DO_CREDITS_PAYMENT);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("credit_package_id", itemid);

        // 1 = request method, 61 = service code for the credits payment
        new HttpRequester(context, Request.Method.POST, map, 61, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode) {
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optBoolean gives false when "success" is missing, so such a reply takes the
                    // error branch. The toast then shows the "error" text, or an empty string if
                    // that is absent too.
                    if (jsonObject.optBoolean("success")) {
                        paymentInfoDialog(jsonObject.optString("message"), amount, true);
                    } else {
                        AndyUtils.showShortToast(jsonObject.optString("error"), context);
                        // 143: no usable card, send the user to the cards screen
                        if (jsonObject.optInt("error_code") == 143) {
                            context.startActivity(new Intent(context, CardsActivity.class));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    paymentInfoDialog("Payment status unknown, Check my subscription page", amount, false);
                }
            }

            @Override
            public void onError(String response, int serviceCode) {
                AndyUtils.hideProgressDialog();
                paymentInfoDialog("Payment failed.", amount, false);
            }
        });
    }

    private void paymentInfoDialog(String status, String amount, final boolean isSuccess) {
        // Hiding the progress dialog here covers every path into this method, including paths
        // where it was already hidden.
        AndyUtils.hideProgressDialog();
        Dialog dialog = new Dialog(context, R.style.AppTheme_NoActionBar);
        dialog.setContentView(R.layout.dialog_sucessful);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so the action button is the only way out of the dialog.
        dialog.setCancelable(false);

        TextView paymentStatusMessage = dialog.findViewById(R.id.paymentStatus);
        TextView paymentAmount = dialog.findViewById(R.id.paymentAmount);
        TextView paymentStatusActionBtn = dialog.findViewById(R.id.paymentStatusActionBtn);
        paymentStatusMessage.setText(status);
        paymentAmount.setText(amount);
        paymentStatusActionBtn.setText(isSuccess ? "Proceed" : "Go back");
        // On success the button only notifies the listener and leaves the dialog showing. On
        // failure it notifies and then dismisses.
        paymentStatusActionBtn.setOnClickListener(v -> {
            if (paymentListener != null) {
                paymentListener.onPaymentResponseAction(isSuccess);
            }
            if (!isSuccess) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Looks up each row's views once when the holder is created, so binding does no findViewById
     * calls.
     */
    static class CreditsViewHolder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView title;
        final TextView description;
        final TextView paymentId;
        final TextView paymentStatus;
        final TextView numCreditsPurchased;
        final ViewGroup paidLayout;
        final View rightIcon;
        /**
         * Holds the view with id layout inside the row. Purchase clicks are attached here rather
         * than to the item view itself.
         */
        final ViewGroup root;
        final View cancelLayout;
        final TextView cancelReason;
        final View creditLayout;

        CreditsViewHolder(View view)  {
            super(view);
            amount = view.findViewById(R.id.amount);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            paymentId = view.findViewById(R.id.paymentId);
            paymentStatus = view.findViewById(R.id.paymentStatus);
            numCreditsPurchased = view.findViewById(R.id.numCreditsPurchased);
            paidLayout = view.findViewById(R.id.paidLayout);
            rightIcon = view.findViewById(R.id.rightIcon);
            root = view.findViewById(R.id.layout);
            cancelLayout = view.findViewById(R.id.cancel_layout);
            cancelReason = view.findViewById(R.id.cancel_reason);
            creditLayout = view.findViewById(R.id.credit_layout);
        }
    }
}
