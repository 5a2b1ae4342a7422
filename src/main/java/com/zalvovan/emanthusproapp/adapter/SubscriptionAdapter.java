/*
 * Shows subscription plans in a RecyclerView in one of two modes chosen at construction: a
 * purchase mode with a shortened description and a buy button, or a history mode with the payment
 * id and status. In purchase mode the buy button leads through a details dialog, then a
 * confirmation alert, then a POST to the subscription payment endpoint. The server's answer is
 * shown in a result dialog whose button reports back through PaymentListener. A progress dialog is
 * shown before the request and hidden on every outcome of it.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.CardsActivity;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.listener.OnLoadMoreListener;
import com.zalvovan.emanthusproapp.listener.PaymentListener;
import com.zalvovan.emanthusproapp.model.SubscriptionPlan;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.ViewHolder> {


    private final Context context;
    private final OnLoadMoreListener listener;
    private final PaymentListener paymentListener;
    private final ArrayList<SubscriptionPlan> subscriptions;
    /**
     * True puts every row in purchase mode; false puts every row in history mode.
     */
    private final boolean isPurchaseScreen;
    private final LayoutInflater layoutInflater;

    public SubscriptionAdapter(Context mContext, OnLoadMoreListener onLoadMoreListener, PaymentListener paymentListener, ArrayList<SubscriptionPlan> subs, boolean isPurchase) {
        this.context = mContext;
        this.listener = onLoadMoreListener;
        this.paymentListener = paymentListener;
        this.subscriptions = subs;
        this.isPurchaseScreen = isPurchase;
        layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public SubscriptionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = layoutInflater.inflate(R.layout.item_subscription, parent, false);
        return new SubscriptionAdapter.ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, final int position) {
        SubscriptionPlan plan = subscriptions.get(position);
        // The currency sits directly before the amount with no separator, e.g. "$" and "10" give
        // "$10".
        holder.amount.setText(MessageFormat.format("{0}{1}", plan.getCurrency(), plan.getAmount()));
        holder.title.setText(plan.getTitle());
        if (isPurchaseScreen) {
            String desc = plan.getDescription();
			// Descriptions over 100 characters keep only their first 99, and "..." is appended
			// whatever the length, so a 40-character description also ends in "...".
			if (desc.length() > 100) {
				desc = desc.substring(0, 99);
			}
            holder.description.setText(String.format("%s...", Html.fromHtml(desc)));
            holder.paidLayout.setVisibility(View.GONE);
            holder.notPaidLayout.setVisibility(View.VISIBLE);
            // The click passes the full, untruncated description to the dialog, and the plan's
            // amount text rather than the currency and amount pair shown in the row.
            holder.purchase.setOnClickListener(v -> dialogPurchase(plan.getSubscriptionId(), plan.getTitle(), plan.getDescription(), plan.getAmountText()));
        } else {
            holder.description.setText(Html.fromHtml(plan.getDescription()));
            holder.paidLayout.setVisibility(View.VISIBLE);
            holder.notPaidLayout.setVisibility(View.GONE);
            holder.paymentId.setText(plan.getPaymentId());
            // Only the exact string "1" counts as paid; any other value shows the failure text,
            // and a null status throws NullPointerException.
            holder.subscriptionStatus.setText(plan.getPaidStatus().equals("1") ? "Payment succeeded" : "Payment couldn't succeed");
        }
    }

    /**
     * Asks the load-more listener for more items, passing the current item count; does nothing
     * when no listener was given.
     */
    public void showLoading() {
        if (listener != null) {
            listener.onLoadMore(subscriptions.size());
        }
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView amount,title,description, purchase, paymentId, subscriptionStatus;
        final ViewGroup paidLayout, notPaidLayout;
        CoordinatorLayout layout;

        /**
         * Views are looked up once per holder so binding only sets text and visibility; both the
         * paid and not-paid sections exist in every row and are toggled per mode.
         */
        ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(R.id.amount);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            purchase = itemView.findViewById(R.id.purchase);
            paymentId = itemView.findViewById(R.id.paymentId);
            subscriptionStatus = itemView.findViewById(R.id.subscriptionStatus);
            paidLayout = itemView.findViewById(R.id.paidLayout);
            notPaidLayout = itemView.findViewById(R.id.notPaidLayout);
        }

    }

    /**
     * Opens a full-screen dialog with a transparent window background and the credits section
     * hidden; the toolbar's navigation icon closes it. Tapping pay opens the confirmation but does
     * not close this dialog.
     */
    private void dialogPurchase(final String itemId, String title, String description, final String amount) {

        Dialog dialog = new Dialog(context, R.style.AppTheme_NoActionBar);
        dialog.setContentView(R.layout.dialog_purchase);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> dialog.dismiss());

        TextView pay = dialog.findViewById(R.id.pay);
        TextView mTitle = dialog.findViewById(R.id.title);
        TextView mDescription = dialog.findViewById(R.id.desc);
        TextView mAmount = dialog.findViewById(R.id.amount);
        View creditsLayout = dialog.findViewById(R.id.creditsLayout);
        creditsLayout.setVisibility(View.GONE);

        mTitle.setText(title);
        mDescription.setText(Html.fromHtml(description));
        mAmount.setText(amount);

        pay.setOnClickListener(v -> confirmAndGetPaymentFor(itemId, amount));
        dialog.show();
    }

    private void confirmAndGetPaymentFor(final String itemId, final String amount) {
        // No passes a null listener, which just closes the alert; only Yes starts the payment.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                .setTitle("Payment confirmation")
                .setMessage(amount + " will be automatically deducted from your default card. Sure to proceed?")
                .setPositiveButton("Yes", (dialog, which) -> getPaymentFor(itemId, amount))
                .setNegativeButton("No", null)
                .setIcon(R.mipmap.ic_launcher);
        alertDialog.create().show();
    }

    private void getPaymentFor(String itemId, final String amount) {
        AndyUtils.showSimpleProgressDialog(context, context.getString(R.string.please_wait), false);

        // The request carries the endpoint under "url", the stored user id and session token, and
        // the plan id as provider_subscription_id.
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.DO_SUBSCRIPTION_PAYMENT);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("provider_subscription_id", itemId);
        new HttpRequester(context, Request.Method.POST, map, 61, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int requestCode) {
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing or false success flag counts as failure, and the server's error
                    // text is shown as a toast.
                    if (object.optBoolean("success")) {
                        paymentSuccessfulDialog(object.optString("message"), amount, true);
                    } else {
                        AndyUtils.showShortToast(object.optString("error"), context);
                        // When error_code is 143 the user is also taken to CardsActivity after the
                        // toast.
                        if (object.optInt("error_code") == 143) {
                            context.startActivity(new Intent(context, CardsActivity.class));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    paymentSuccessfulDialog("Payment status unknown, Check my subscription page", amount, false);
                }
            }

            @Override
            public void onError(String errorMsg, int requestCode) {
                AndyUtils.hideProgressDialog();
                paymentSuccessfulDialog("Payment failed.", amount, false);
            }
        });
    }

    private void paymentSuccessfulDialog(String status, String amount, final boolean isSuccess) {
        AndyUtils.hideProgressDialog();
        final Dialog dialog = new Dialog(context, R.style.AppTheme_NoActionBar);
        dialog.setContentView(R.layout.dialog_sucessful);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Not cancelable, so back presses and outside taps do nothing; only the action button can
        // close it.
        dialog.setCancelable(false);

        TextView statusText = dialog.findViewById(R.id.paymentStatus);
        TextView amountText = dialog.findViewById(R.id.paymentAmount);
        TextView statusActionButton = dialog.findViewById(R.id.paymentStatusActionBtn);

        statusText.setText(status);
        amountText.setText(amount);
        statusActionButton.setText(isSuccess ? "Proceed" : "Go back");
        // With a listener, the result is reported and the dialog closed; on failure the dialog is
        // closed even without a listener. On success with no listener, neither branch dismisses,
        // so the dialog stays open.
        statusActionButton.setOnClickListener(v -> {
            if (paymentListener != null) {
                paymentListener.onPaymentResponseAction(isSuccess);
                dialog.dismiss();
            }
            if (!isSuccess)
                dialog.dismiss();
        });
        dialog.show();
    }

}
