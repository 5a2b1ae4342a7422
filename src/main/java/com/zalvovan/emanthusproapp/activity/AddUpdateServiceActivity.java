/*
 * Shows the provider's service categories in a grid, with the service tabs beneath it. onCreate
 * first builds the grid adapter over the shared categories list, then posts the category request,
 * then connects the tab pager. The reply returns through onTaskCompleted with service code 5,
 * which appends each parsed category to that list and notifies the adapter. onError hides the
 * progress dialog and shows a generic toast. The back icon opens MainActivity, while the system
 * back key only finishes this screen.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.ServiceAdapter;
import com.zalvovan.emanthusproapp.adapter.ServicesAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.fragment.NoInternetFragment;
import com.zalvovan.emanthusproapp.model.Category;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen listing service categories in a two-column grid. The grid is filled from the category
 * request that onCreate starts. Below it, two tabs pick and price a service, or delete one.
 */
public class AddUpdateServiceActivity extends BaseActivity implements View.OnClickListener, AsyncTaskCompleteListener {
    @BindView(R.id.categoryrecyclerview)
    RecyclerView categoryRecyclerview;
    public ImageView backButton;
    private TabLayout serviceTabLayout;
    private ViewPager serviceViewPager;
    private ServiceAdapter pagerAdapter;
    private ServicesAdapter servicesAdapter;
    /**
     * Shared by the grid adapter and the reply handler: onTaskCompleted adds to this same list in
     * place and then notifies the adapter built over it.
     */
    final ArrayList<Category> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        setContentView(R.layout.activity_add_update_service);
        // Binding must follow setContentView so that categoryRecyclerview is found in the inflated
        // layout, because setAdapter below dereferences it.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.tb_services);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle("");
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        // setAdapter runs before getCategory, so servicesAdapter exists by the time the reply
        // calls notifyDataSetChanged on it.
        setAdapter();
        getCategory();
        serviceTabLayout = findViewById(R.id.service_tab_layout);
        serviceViewPager = findViewById(R.id.service_view_pager);
        pagerAdapter = new ServiceAdapter(this, getSupportFragmentManager());
        serviceViewPager.setAdapter(pagerAdapter);
        serviceTabLayout.setupWithViewPager(serviceViewPager);
    }

    private void getCategory() {


        // With no network the request is skipped and a toast and the no-internet sheet appear; the
        // grid stays empty because this activity makes no further load attempt.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            NoInternetFragment bottomSheetDialog = new NoInternetFragment();
            bottomSheetDialog.show(getSupportFragmentManager(), "No internet");
            return;
        }

        AndyUtils.showSimpleProgressDialog(this, getString(R.string.loading_services), false);
        HashMap<String, String> data = new HashMap<>();
        data.put("url", Const.ServiceType.GET_CATEGORY);
        data.put("id", new PreferenceHelper(this).getUserId());
        data.put("token", new PreferenceHelper(this).getSessionToken());
        // Service code 5 comes back in onTaskCompleted or onError, and the progress dialog opened
        // above stays up until one of them hides it.
        new HttpRequester(this, Request.Method.POST, data, 5, this);
    }

    private void setAdapter() {
        servicesAdapter = new ServicesAdapter(this, categories);
        categoryRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        categoryRecyclerview.setAdapter(servicesAdapter);
        categoryRecyclerview.setHasFixedSize(true);

    }

    /**
     * Only the back icon registers this listener, so any click here means back: it starts
     * MainActivity and then finishes this screen.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The system back key only finishes this screen and does not start MainActivity, unlike the
     * back icon.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.hideProgressDialog();
        // A reply with any other service code is ignored once the dialog has been hidden.
        if (serviceCode == 5) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The flag is compared as a string, so a reply with no success field, or any value
                // other than "true", leaves the grid unchanged and shows no message.
                if (jsonObject.optString("success").equals("true")) {

                    JSONArray dataArray = jsonObject.getJSONArray("data");

                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject object = dataArray.getJSONObject(i);

                        Category temp = new Category();
                        temp.setCategoryId(object.optString("category_id"));
                        temp.setCategory_title(object.optString("category_name"));
                        temp.setCategory_desc(object.optString("category_description"));
                        temp.setCategoryPicture(object.optString("category_picture"));
                        // optString returns an empty string for a missing key, so an absent field
                        // becomes "" rather than throwing.
                        temp.setStatus(object.optString("is_service_updated"));
                        temp.setServicesCount(object.optString("total_services_count"));
                        // optInt yields 0 for a missing or non-numeric value, so only an explicit
                        // 1 sets the flag: 1 gives true, while 0 or an absent key gives false.
                        temp.setIssubscriptionBased((object.optInt("is_subscription_based_category") == 1));
                        temp.setAlreadyPaidSubcription((object.optInt("is_provider_paid_for_subscription") == 1));
                        // Items are appended to the existing list; getCategory runs once per
                        // onCreate, so one load fills an empty list.
                        categories.add(temp);
                    }
                    servicesAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Any exception from dismissing the dialog is only logged, so the toast below still shows.
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }


}
