/*
 * Every call goes through send, which adds the stored session and shows the blocking dialog; one
 * listener handles all replies by service code. A successful redeem or cancel only shows the
 * server's message and then reloads the list, so the totals and rows on screen always come from a
 * GET_REDEEMS reply. The list holds the raw reply objects, which the inner adapter reads by
 * position.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.ActivityRedeemsBinding;
import com.zalvovan.emanthusproapp.databinding.ViewRedeemListBinding;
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
 * The provider's earnings (total, paid out, remaining) and payout requests ("redeems"): Redeem asks
 * for the remaining amount, and a pending request can be cancelled.
 */
public class RedeemsActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Service codes handed back with each reply so onTaskCompleted can tell a list load from a
     * redeem or a cancel.
     */
    private static final int GET_REDEEMS = 50;
    private static final int REQUEST_REDEEM = 51;
    private static final int CANCEL_REDEEM = 52;
    private ActivityRedeemsBinding binding;
    /**
     * Raw JSON rows that the inner adapter reads directly; the list is replaced only when a
     * GET_REDEEMS reply succeeds.
     */
    private final ArrayList<JSONObject> redeems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRedeemsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        setTitle("Redeems");
        binding.toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.back));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        binding.videoslist.setLayoutManager(new LinearLayoutManager(this));
        binding.videoslist.setAdapter(new RedeemsAdapter());
        // Pull-to-refresh and the first load send the same request. Redeem sends only the session
        // fields, with no amount.
        binding.swipe.setOnRefreshListener(() -> send(Const.ServiceType.GET_REDEEMS, null, GET_REDEEMS));
        binding.redeem.setOnClickListener(v -> send(Const.ServiceType.REQUEST_REDEEM, null, REQUEST_REDEEM));
        send(Const.ServiceType.GET_REDEEMS, null, GET_REDEEMS);
    }

    /**
     * redeemId is null for every call except cancel, so "redeem_id" is added only for a cancel.
     */
    private void send(String url, String redeemId, int serviceCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        if (redeemId != null) {
            map.put("redeem_id", redeemId);
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        new HttpRequester(this, Request.Method.POST, map, serviceCode, this);
    }

    /**
     * Builds the currency symbol, a space, then the amount exactly as the server sent it; for
     * example "$" and "12.50" give "$ 12.50".
     */
    private static String money(String amount) {
        return ConfigParser.getConfig(null).getCurrencySymbol() + " " + amount;
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Both the dialog and the swipe spinner are cleared on every reply, whichever of them the
        // request started.
        AndyUtils.hideProgressDialog();
        binding.swipe.setRefreshing(false);
        try {
            JSONObject reply = new JSONObject(response);
            if (!reply.optBoolean("success")) {
                AndyUtils.showShortToast(reply.optString("error"), this);
            } else if (serviceCode != GET_REDEEMS) {
                AndyUtils.showShortToast(reply.optString("message"), this);
                send(Const.ServiceType.GET_REDEEMS, null, GET_REDEEMS);
            } else {
                // getString throws when a total is missing, which lands in the catch and shows the
                // generic error.
                binding.total.setText(money(reply.getString("total")));
                binding.paid.setText(money(reply.getString("paid")));
                binding.remaining.setText(money(reply.getString("remaining")));
                JSONArray data = reply.getJSONArray("data");
                // Clearing before refilling makes each load replace the rows rather than add to
                // them.
                redeems.clear();
                for (int i = 0; i < data.length(); i++) {
                    redeems.add(data.getJSONObject(i));
                }
                binding.videoslist.getAdapter().notifyDataSetChanged();
                binding.nodata.setText("No payout requests yet");
                binding.nodata.setVisibility(redeems.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
        }
    }

    @Override
    public void onError(String error, int serviceCode) {
        AndyUtils.hideProgressDialog();
        binding.swipe.setRefreshing(false);
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }

    private class RedeemsAdapter extends RecyclerView.Adapter<RedeemsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ViewRedeemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject redeem = redeems.get(position);
            String status = redeem.optString("status");
            holder.row.requestamount.setText(money(redeem.optString("amount")));
            holder.row.date.setText(redeem.optString("date"));
            // Capitalises only the first letter; for example, "pending" becomes "Pending".
            holder.row.status.setText(status.substring(0, 1).toUpperCase() + status.substring(1));
            // A paid request shows the online dot, a pending one the away dot, and any other
            // status the busy dot.
            holder.row.statusimage.setImageResource(status.equals("paid") ? android.R.drawable.presence_online
                    : status.equals("pending") ? android.R.drawable.presence_away : android.R.drawable.presence_busy);
            // The paid column shows the amount only for paid requests and "0.00" for all others.
            holder.row.paid.setText(money(status.equals("paid") ? redeem.optString("amount") : "0.00"));
            holder.row.cancel.setVisibility(status.equals("pending") ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, so a recycled row cancels the request it
            // currently shows.
            holder.row.cancel.setOnClickListener(v -> send(Const.ServiceType.CANCEL_REDEEM, redeem.optString("redeem_id"), CANCEL_REDEEM));
        }

        @Override
        public int getItemCount() {
            return redeems.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ViewRedeemListBinding row;

            Holder(ViewRedeemListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
