/*
 * Shows a paged list of credit packs, either packs to buy or the user's purchase history, chosen
 * by the boolean extra that getCallingIntent sets. onCreate reads that flag before it builds the
 * toolbar and the adapter, because both depend on it, and then requests the first page. Each
 * server page is parsed into CreditPlan objects and appended to one list that the adapter
 * displays. Later pages arrive through onLoadMore with a nonzero skip. A scroll listener, added
 * while the first page loads, tells the adapter when the last row is fully visible; it is removed
 * once the server returns an empty page.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.CreditsAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.listener.OnLoadMoreListener;
import com.zalvovan.emanthusproapp.listener.PaymentListener;
import com.zalvovan.emanthusproapp.model.CreditPlan;
import com.zalvovan.emanthusproapp.model.ScreenState;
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

public class CreditPacksActivity extends BaseActivity implements OnLoadMoreListener, PaymentListener {

    /**
     * Intent extra key for the screen mode. handleIntent reads it back, and a missing extra means
     * the purchase screen.
     */
    private static final String IS_PURCHASING = "isPurchasing";

    private View loadingView;
    private RecyclerView purchaseCreditRecycler;
    private View noResultView;
    private Toolbar toolbar;
    /**
     * The adapter is given this same list instance, so new pages reach the screen by being
     * appended here and then passed through notifyDataSetChanged; final keeps that shared
     * reference fixed.
     */
    private final ArrayList<CreditPlan> creditPlans = new ArrayList<>();
    private CreditsAdapter purchaseCreditsAdapter;
    private boolean isPurchaseScreen;

    /**
     * True opens the purchasable packs and false opens the purchase history; the history menu item
     * and a successful payment both pass false.
     */
    public static Intent getCallingIntent(Context context, boolean isPurchaseCredit) {
        Intent intent = new Intent(context, CreditPacksActivity.class);
        intent.putExtra(IS_PURCHASING, isPurchaseCredit);

        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);

        toolbar = findViewById(R.id.toolbar);
        loadingView = findViewById(R.id.loading);
        noResultView = findViewById(R.id.nothingFound);
        purchaseCreditRecycler = findViewById(R.id.subscriptionRecycler);

        // Must run before setupToolbar and setupRecyclerAndFetchData, since both read
        // isPurchaseScreen; with a null intent the field keeps its default of false and the
        // history mode is used.
        handleIntent(getIntent());
        setupToolbar();
        setupRecyclerAndFetchData();

    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        isPurchaseScreen = intent.getBooleanExtra(IS_PURCHASING, true);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        setTitle(getString(isPurchaseScreen ? R.string.purchase_credits : R.string.credits_purchase_history));
        toolbar.setTitleTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.back));
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    private void setupRecyclerAndFetchData() {
        // The activity is passed three times; it implements both OnLoadMoreListener and
        // PaymentListener, whose callbacks onLoadMore and onPaymentResponseAction are defined
        // below.
        purchaseCreditsAdapter = new CreditsAdapter(this, this, this, creditPlans, isPurchaseScreen);
        purchaseCreditRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        purchaseCreditRecycler.setHasFixedSize(true);
        purchaseCreditRecycler.setAdapter(purchaseCreditsAdapter);
        // Skip 0 requests the first page and switches the screen to its full loading state.
        getCreditPackagesWith(0);
    }

    /**
     * Attached in updateScreenState on every first-page load and detached in parseCredits when a
     * page comes back empty.
     */
    private final RecyclerView.OnScrollListener creditsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // With 10 items, position 9 fully visible equals 10 - 1, so the adapter is asked to
            // show its loading row; this check repeats on every scroll event while the bottom row
            // stays visible.
            if (layoutManager.findLastCompletelyVisibleItemPosition() == purchaseCreditsAdapter.getItemCount() - 1) {
                // Scrolled to bottom means load more
                purchaseCreditsAdapter.showLoading();
            }
        }
    };

    /**
     * Skip is the offset sent to the server. Only skip 0 switches to the full-screen spinner, so
     * later pages load while the current list stays visible.
     */
    public void getCreditPackagesWith(final int skip) {
        if (skip == 0) {
            updateScreenState(ScreenState.STATE_LOADING);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("url", isPurchaseScreen ? Const.ServiceType.GET_CREDIT_PLANS : Const.ServiceType.GET_CREDIT_PURCHASE_HISTORY);
        params.put("id", new PreferenceHelper(this).getUserId());
        params.put("token", new PreferenceHelper(this).getSessionToken());
        params.put("skip", String.valueOf(skip));

        // The service code is 60 for plans and 62 for history; the callback below does not look at
        // it.
        new HttpRequester(this, Request.Method.POST, params, isPurchaseScreen ? 60 : 62, new AsyncTaskCompleteListener() {
            @Override
            public void onTaskCompleted(String response, int serviceCode) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A response without success true, a body that is not valid JSON, or a network
                    // error all end in STATE_ERROR, which shows the empty view without hiding any
                    // list already loaded.
                    if (jsonObject.optBoolean("success")) {
                        if (skip == 0) {
                            updateScreenState(ScreenState.STATE_LOADED);
                        }
                        // If "data" is missing, parseCredits returns at once and no view changes.
                        parseCredits(jsonObject.optJSONArray("data"));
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
     * Appends rather than replaces, so each page adds to the plans already loaded, in server
     * order.
     */
    private void parseCredits(JSONArray jsonArray) {
        if (jsonArray == null) {
            return;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                CreditPlan creditPlan = new CreditPlan();
                creditPlan.setCreditPackageId(jsonObject.optString("credit_package_id"));
                creditPlan.setTitle(jsonObject.optString("title"));
                creditPlan.setPicture(jsonObject.optString("picture"));
                creditPlan.setDescription(jsonObject.optString("description"));
                creditPlan.setPerCredit(jsonObject.optString("per_credit_amount"));
                // optString yields an empty string for a missing or empty currency, and then the
                // configured currency symbol is used instead.
                creditPlan.setCurrency(jsonObject.optString("currency").equals("") ? ConfigParser.getConfig(null).getCurrencySymbol() : jsonObject.optString("currency"));
                creditPlan.setAmount(jsonObject.optString("amount"));
                creditPlan.setCreditPaymentId(jsonObject.optString("payment_id"));
                creditPlan.setNumCredits(jsonObject.optString("credits"));
                creditPlan.setPaymentStatus(jsonObject.optString("status"));
                // optInt defaults to 0, so only an explicit 1 marks the plan cancelled.
                creditPlan.setCancelled(jsonObject.optInt("is_cancelled") == 1);
                creditPlan.setCancelReason(jsonObject.optString("cancelled_reason"));
                creditPlans.add(creditPlan);
            }
        }

        // An empty page marks the end of the data, so the listener is removed and reaching the
        // bottom no longer asks for more.
        if (jsonArray.length() == 0) {
            purchaseCreditRecycler.removeOnScrollListener(creditsScrollListener);
        }
        // Hides the spinner for later pages too; onCreditPlansChanged then chooses between the
        // list and the empty view.
        updateScreenState(ScreenState.STATE_LOADED);
        onCreditPlansChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The history entry exists only in purchase mode, so the history screen never offers
        // itself again.
        if (isPurchaseScreen) {
            getMenuInflater().inflate(R.menu.activity_with_history, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            // Starts a separate history-mode instance on top of this one; this screen stays open
            // beneath it.
            startActivity(CreditPacksActivity.getCallingIntent(this, false));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * STATE_LOADED only hides the spinner. onCreditPlansChanged decides whether the list or
     * the empty view shows. STATE_ERROR shows the empty view but does not hide the list.
     */
    private void updateScreenState(ScreenState state) {
        switch (state) {
            case STATE_LOADING:
                // Runs on each first-page load, so a screen that reloads from skip 0 starts
                // listening for the bottom again.
                purchaseCreditRecycler.addOnScrollListener(creditsScrollListener);
                loadingView.setVisibility(View.VISIBLE);
                purchaseCreditRecycler.setVisibility(View.GONE);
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
     * Runs after each parsed page: an empty accumulated list shows the empty view, otherwise the
     * list shows, and every row is redrawn.
     */
    private void onCreditPlansChanged() {
        if (creditPlans.isEmpty()) {
            noResultView.setVisibility(View.VISIBLE);
            purchaseCreditRecycler.setVisibility(View.GONE);
        } else {
            noResultView.setVisibility(View.GONE);
            purchaseCreditRecycler.setVisibility(View.VISIBLE);
        }
        purchaseCreditsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(int skip) {
        getCreditPackagesWith(skip);
    }

    @Override
    public void onPaymentResponseAction(boolean isPaymentSuccess) {
        // On success, opens the history and closes this purchase screen; a failed payment changes
        // nothing here.
        if (isPaymentSuccess) {
            startActivity(CreditPacksActivity.getCallingIntent(this, false));
            AndyUtils.showShortToast("Success", this);
            finish();
        }
    }
}
