/*
 * Lists subscription plans: either the catalog available to buy or the user's own plans, chosen by
 * the isSubscription extra. onCreate binds the views, configures the toolbar and RecyclerView,
 * then requests the first page with skip 0. Each response is parsed into SubscriptionPlan objects
 * appended to the shared subscriptionPlans list that the adapter displays. updateScreenState and
 * onSubscriptionDataChanged switch between the loading, list and nothing-found views. Later pages
 * come through onLoadMore with a larger skip, and the scroll listener is removed once a page
 * returns empty. A successful payment marks the provider as subscribed and moves on to
 * AddUpdateServiceActivity.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.SubscriptionAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.listener.OnLoadMoreListener;
import com.zalvovan.emanthusproapp.listener.PaymentListener;
import com.zalvovan.emanthusproapp.model.ScreenState;
import com.zalvovan.emanthusproapp.model.SubscriptionPlan;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.ConfigParser;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubscriptionActivity extends BaseActivity implements OnLoadMoreListener, PaymentListener {
    /**
     * true selects the catalog endpoint, its title, the history menu and the category filter;
     * false selects the user's plans.
     */
    boolean isSubscription;
    private RecyclerView subscriptionRecycler;
    private View loadingView;
    private View noResultView;
    private SubscriptionAdapter subscriptionAdapter;
    private static final String IS_PURCHASING = "isMySubscription";
    private final boolean isPurchaseScreen = false;
    private Toolbar toolbar;
    /**
     * Sent as category_id only in catalog mode, and only when not null.
     */
    String categoryId = "";
    /**
     * When the last item is fully visible, asks the adapter to show its loading row. Removed after
     * an empty page and added again when a first-page load starts.
     */
    private final RecyclerView.OnScrollListener subscriptionScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            if (layoutManager.findLastCompletelyVisibleItemPosition() == (subscriptionAdapter.getItemCount() - 1)) {
                subscriptionAdapter.showLoading();
            }
        }
    };
    /**
     * Owned here and handed to the adapter; pages are appended to it, and nothing in this class
     * clears it.
     */
    private final ArrayList<SubscriptionPlan> subscriptionPlans = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        toolbar = findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loading);
        noResultView = findViewById(R.id.nothingFound);
        subscriptionRecycler = findViewById(R.id.subscriptionRecycler);
        LinearLayout subscribeLayout = findViewById(R.id.subcribeactivity);
        // Reads the mode flag. categoryId comes from the same extras and stays null when the
        // caller put none, as with the settings screen and the history menu entry.
        isSubscription = getIntent().getExtras().getBoolean("isSubscription");
        if(getIntent().getExtras()!=null){
            categoryId = getIntent().getExtras().getString("categoryId");
        }
        Log.e("Is Subcription",String.valueOf(isSubscription));
        subscribeLayout.setVisibility(View.VISIBLE);


        setupToolbar();
        setUpSubscriptionRecycler(isSubscription);
        getSubscriptionPlansFromBackendWith(0);
    }

    /**
     * Vertical list over the shared subscriptionPlans; the mode flag is passed through to the
     * adapter.
     */
    private void setUpSubscriptionRecycler(boolean isMySubscriptionScreen) {
        subscriptionAdapter = new SubscriptionAdapter(this, this, this, subscriptionPlans, isMySubscriptionScreen);
        subscriptionRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subscriptionRecycler.setHasFixedSize(true);
        subscriptionRecycler.setAdapter(subscriptionAdapter);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        // The title is the subscription string in catalog mode and my_plans otherwise.
        setTitle(getString(isSubscription ? R.string.subscription : R.string.my_plans));
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.back));
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Posts to the catalog or my-plans URL with the user id, session token, skip and, in catalog
     * mode, the category. Only skip 0 switches to the loading state, so later pages keep the list
     * visible: the first call with skip 0 shows the spinner, while a load-more call such as skip
     * 10 appends without it. A success response is parsed; a false success, unparsable JSON or a
     * network error shows the error state.
     */
    public void getSubscriptionPlansFromBackendWith(final int skip) {
        if (skip == 0) {
            updateScreenState(ScreenState.STATE_LOADING);
        }
        String subscriptionUrl = isSubscription ? Const.ServiceType.GET_SUBSCRIPTIONS : Const.ServiceType.GET_MY_SUBSCRIPTIONS;
        HashMap<String, String> map = new HashMap<>();
        map.put("url", subscriptionUrl);
        map.put("id", new PreferenceHelper(this).getUserId());
        map.put("token", new PreferenceHelper(this).getSessionToken());
        if (isSubscription) {
            if (categoryId != null) {
                map.put("category_id", categoryId);
            }
        }
        map.put("skip", String.valueOf(skip));
        // The service code is 56 in catalog mode and 55 otherwise; the callbacks here do not read
        // serviceCode.
        HttpRequester httpRequester = new HttpRequester(this, Request.Method.POST, map, isSubscription ? 56 : 55, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optBoolean("success")) {
                        if (skip == 0) {
                            updateScreenState(ScreenState.STATE_LOADED);
                        }
                        parseSubscription(jsonObject.optJSONArray("data"));
                    } else {
                        updateScreenState(ScreenState.STATE_ERROR);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    updateScreenState(ScreenState.STATE_ERROR);
                }
            }

            @Override
            public void onError(String errorMsg, int serviceCode) {
                updateScreenState(ScreenState.STATE_ERROR);
            }
        });
    }

    /**
     * A null data array changes nothing, not even the views. Each object entry becomes one plan
     * and non-object entries are skipped; missing fields read as empty strings.
     */
    private void parseSubscription(JSONArray array) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject subscriptionJsonItem = array.optJSONObject(i);
            if (subscriptionJsonItem != null) {
                SubscriptionPlan subscriptionPlan = new SubscriptionPlan();
                subscriptionPlan.setSubscriptionId(subscriptionJsonItem.optString("provider_subscription_id"));
                subscriptionPlan.setTitle(subscriptionJsonItem.optString("title"));
                subscriptionPlan.setDescription(subscriptionJsonItem.optString("description"));
                subscriptionPlan.setPicture(subscriptionJsonItem.optString("picture"));
                // An empty or missing currency falls back to the configured currency symbol.
                subscriptionPlan.setCurrency(subscriptionJsonItem.optString("currency").equals("") ? ConfigParser.getConfig(null).getCurrencySymbol() : subscriptionJsonItem.optString("currency"));
                subscriptionPlan.setAmount(subscriptionJsonItem.optString("amount"));
                subscriptionPlan.setPaymentId(subscriptionJsonItem.optString("payment_id"));
                // plan and plan_type are joined as strings; for example, "30" and "days" give
                // "30days".
                subscriptionPlan.setNumDays(subscriptionJsonItem.optString("plan") + subscriptionJsonItem.optString("plan_type"));
                subscriptionPlan.setPaidStatus(subscriptionJsonItem.optString("status"));
                subscriptionPlans.add(subscriptionPlan);
            }
        }
        // An empty page ends paging by removing the scroll listener.
        if (array.length() == 0) {
            subscriptionRecycler.removeOnScrollListener(subscriptionScrollListener);
        }
        updateScreenState(ScreenState.STATE_LOADED);
        onSubscriptionDataChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only catalog mode inflates the menu with the history entry.
        if (isSubscription) {
            getMenuInflater().inflate(R.menu.activity_with_history, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.history) {
            // Opens another instance of this screen with isSubscription false: "my plans".
            Intent toHistory = new Intent(this, SubscriptionActivity.class);
            toHistory.putExtra("isSubscription", false);
            startActivity(toHistory);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * LOADING also adds the scroll listener again and hides both the list and the empty view.
     * LOADED only hides the spinner, leaving list visibility to onSubscriptionDataChanged. ERROR
     * shows the nothing-found view.
     */
    private void updateScreenState(ScreenState screenState) {
        switch (screenState) {
            case STATE_LOADING:
                subscriptionRecycler.addOnScrollListener(subscriptionScrollListener);
                loadingView.setVisibility(View.VISIBLE);
                subscriptionRecycler.setVisibility(View.GONE);
                noResultView.setVisibility(View.GONE);
                break;
            case STATE_LOADED:
                loadingView.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                loadingView.setVisibility(View.GONE);
                noResultView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Visibility follows the whole accumulated list, not just the latest page; the adapter is then
     * refreshed.
     */
    private void onSubscriptionDataChanged() {
        if (subscriptionPlans.isEmpty()) {
            noResultView.setVisibility(View.VISIBLE);
            subscriptionRecycler.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            subscriptionRecycler.setVisibility(View.VISIBLE);
        }
        subscriptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(int skip) {
        getSubscriptionPlansFromBackendWith(skip);
    }

    @Override
    public void onPaymentResponseAction(boolean isPaymentSuccess) {
        if (isPaymentSuccess) {
            PreferenceHelper.getInstance().setIsSubscribedProvider(true);
            startActivity(new Intent(this, AddUpdateServiceActivity.class));
            finish();
        }
    }
}
