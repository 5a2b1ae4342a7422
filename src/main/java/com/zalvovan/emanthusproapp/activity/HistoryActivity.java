/*
 * onCreate sets up an empty list and posts the user id and session token. The reply callback adds
 * each job object from the data array to jobs, which the RecyclerView adapter reads directly. The
 * empty-state views start hidden and appear only after a successful reply with no jobs. Tapping a
 * row opens a full-screen dialog built from the same JSON object, so no second request is made.
 */
package com.zalvovan.emanthusproapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.ActivityHistoryBinding;
import com.zalvovan.emanthusproapp.databinding.HistoryFullViewBinding;
import com.zalvovan.emanthusproapp.databinding.HistoryItemBinding;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.ConfigParser;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The provider's past jobs from the server; tapping one shows its details and invoice.
 */
public class HistoryActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Request code handed back to the callbacks, which don't compare it.
     */
    private static final int GET_HISTORY = 33;
    private ActivityHistoryBinding binding;
    /**
     * Holds the raw job objects, whose fields are read by key when bound, so a missing key shows
     * as empty text.
     */
    private final ArrayList<JSONObject> jobs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarProfile.setText("History");
        binding.btnBackHistory.setOnClickListener(v -> finish());
        binding.recycelHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.recycelHistory.setAdapter(new HistoryAdapter());
        binding.tvEmptyText.setText("No jobs yet");
        binding.tvEmptyText.setVisibility(View.GONE);
        // Both empty-state views stay hidden until a reply arrives, so the empty message doesn't
        // flash while the list loads.
        binding.noResult.setVisibility(View.GONE);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.GET_HISTORY);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        // The request is sent only here in onCreate, so the list is filled once for each screen.
        new HttpRequester(this, Request.Method.POST, map, GET_HISTORY, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Both callbacks hide the spinner, so it stops whether the request succeeds or fails.
        binding.progressbarHistory.setVisibility(View.GONE);
        try {
            JSONObject reply = new JSONObject(response);
            // On a failed reply the empty-state views stay hidden and only the server's error is
            // shown.
            if (!reply.optBoolean("success")) {
                AndyUtils.showShortToast(reply.optString("error"), this);
                return;
            }
            JSONArray data = reply.getJSONArray("data");
            // Jobs are added to the end of the list, and since the request runs once, no
            // duplicates build up.
            for (int i = 0; i < data.length(); i++) {
                jobs.add(data.getJSONObject(i));
            }
            binding.recycelHistory.getAdapter().notifyDataSetChanged();
            // Both empty-state views follow the same test, so they show and hide together.
            binding.tvEmptyText.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
            binding.noResult.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            // A reply that isn't JSON or has no data array ends here and shows the generic
            // message, and the spinner is already hidden.
            AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        binding.progressbarHistory.setVisibility(View.GONE);
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }

    private static String money(JSONObject job, String key) {
        // Returns the currency symbol, a space and the raw string value: a total of "25" with the
        // symbol "$" shows "$ 25". A missing key gives the symbol followed by a space.
        return ConfigParser.getConfig(null).getCurrencySymbol() + " " + job.optString(key);
    }

    private void showDetails(JSONObject job) {
        // A dialog with the no-action-bar theme covers the screen like a separate page.
        Dialog dialog = new Dialog(this, R.style.AppTheme_NoActionBar);
        HistoryFullViewBinding details = HistoryFullViewBinding.inflate(getLayoutInflater());
        dialog.setContentView(details.getRoot());
        details.toolbarProfile.setText("Job details");
        details.btnBackFull.setOnClickListener(v -> dialog.dismiss());
        details.tvJobClientName.setText(job.optString("user_name"));
        details.tvJobClientType.setText(job.optString("sub_category_name"));
        details.tvReqDate.setText(job.optString("request_date"));
        // optInt gives 0 when the rating is missing or not numeric, which shows an empty bar.
        details.jobRatingBar.setRating(job.optInt("rating"));
        details.price.setText(money(job, "price_per_hour"));
        details.priceType.setText(job.optString("price_type"));
        details.totalHrs.setText(job.optString("total_hours"));
        details.adminAmount.setText(money(job, "admin_amount"));
        details.total.setText(money(job, "total"));
        // The total is shown in two places, the invoice rows and the header price.
        details.tvTotalPrice.setText(money(job, "total"));
        details.paymentMode.setText(job.optString("payment_mode"));
        details.tvPaymentType.setText(job.optString("payment_mode"));
        Glide.with(this).load(job.optString("user_picture")).placeholder(R.drawable.default_user).into(details.jobUserPic);
        Glide.with(this).load(job.optString("request_map_image")).into(details.jobdetailedMapView);
        Glide.with(this).load(job.optString("before_image")).into(details.ivBefore);
        Glide.with(this).load(job.optString("after_image")).into(details.ivAfter);
        // A finished job has nothing left to pay, call about or answer.
        details.btnUpdatePayment.setVisibility(View.GONE);
        details.btnFloatingCall.setVisibility(View.GONE);
        details.btnFloatingInfo.setVisibility(View.GONE);
        details.btnFloatingQueAns.setVisibility(View.GONE);
        dialog.show();
    }

    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each holder keeps its row binding, so binding reaches the views without looking them
            // up.
            return new Holder(HistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject job = jobs.get(position);
            holder.row.tvHistoryDate.setText(job.optString("request_date"));
            holder.row.tvHistoryDriverName.setText(job.optString("user_name"));
            holder.row.tvHistoryServiceType.setText(job.optString("sub_category_name"));
            holder.row.tvHistorySource.setText(job.optString("s_address"));
            holder.row.tvHistoryTotal.setText(money(job, "total"));
            Glide.with(HistoryActivity.this).load(job.optString("user_picture")).placeholder(R.drawable.default_user).into(holder.row.ivHistoryImg);
            // The listener captures this row's job object, and a recycled holder gets a new
            // listener each time it is bound.
            holder.itemView.setOnClickListener(v -> showDetails(job));
        }

        @Override
        public int getItemCount() {
            return jobs.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final HistoryItemBinding row;

            Holder(HistoryItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
