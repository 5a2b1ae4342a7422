/*
 * Lists the sub-services of one category for the signed-in provider and lets them set an hourly
 * price for one of them. onCreate reads the category id from the intent and posts a request with
 * code 6. onTaskCompleted fills the shared category and subCategories fields from that reply,
 * shows or hides the subscribe prompt, and builds the adapter. Tapping a sub-service opens
 * PriceFragment as a bottom sheet, whose confirm posts the price with code 8 back to this
 * activity. On success the activity opens QuestionAnswerActivity and recreates itself.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.UpdateServicesAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.listener.OnServiceManageListener;
import com.zalvovan.emanthusproapp.model.Category;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This Activity class contains all the fetched sub categories by a category and
 * user can update their sub categories and respective rate/hour
 *
 */

public class UpdateServicesActivity extends BaseActivity  implements View.OnClickListener, AsyncTaskCompleteListener, OnServiceManageListener {

    public static final String CATEGORY_ID = "categoryId";

    /**
     * Puts categoryId under CATEGORY_ID, which is the key onCreate reads back.
     */
    public static Intent getCallingIntent(Context context, String categoryId) {
        Intent intent = new Intent(context, UpdateServicesActivity.class);
        intent.putExtra(CATEGORY_ID, categoryId);
        return intent;
    }
    /**
     * Stays null when the activity starts without extras, and getsubcategories then sends it as
     * category_id unchanged.
     */
    String categoryId;
    /**
     * Set by onClicked to the last sub-service tapped, and read by the code-8 reply to pass on to
     * QuestionAnswerActivity.
     */
    public String subcategory_Id ;
    @BindView(R.id.updateServicesRecycler) RecyclerView updateServicesRecycler;
    public static final String SUBSCRIPESUCCESS ="subcripesuccess";
    @BindView(R.id.i_back)
    ImageView returnback;
    @BindView(R.id.noServicesFound) TextView noServicesFound;
    @BindView(R.id.btn_subscribe_service) Button subscribeBtn;
    @BindView(R.id.toSubscribeLayout) LinearLayout toSubscribelayout;
    @BindView(R.id.layoutDisable) View layoutDisable;
    /**
     * Filled in place by each successful code-6 reply; setAdapter, updateUIForSubscription and the
     * subscribe click read it.
     */
    final Category category = new Category();
    /**
     * The same list instance is handed to the adapter, and it is cleared before each successful
     * reply is parsed.
     */
    private final ArrayList<Category.SubCategory> subCategories = new ArrayList<>();

    UpdateServicesAdapter updateServicesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_services);
        ButterKnife.bind(this);
        getSupportActionBar().hide();
        if(getIntent().getExtras() != null){
            categoryId = getIntent().getStringExtra(CATEGORY_ID);
            getIntent().getBooleanExtra(SUBSCRIPESUCCESS,true);
        }
        getsubcategories();
    }

    /**
     * With no network only a toast is shown; otherwise it shows a progress dialog and posts the
     * user id, session token and category id, and the reply arrives in onTaskCompleted under code
     * 6.
     */
    private void getsubcategories() {
        if(!AndyUtils.isNetworkAvailable(this)){
            AndyUtils.showShortToast(getString(R.string.no_internet),this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,getString(R.string.loading_services),false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.GET_SUBCATEGORY);
        map.put("id", new PreferenceHelper(this).getUserId());
        map.put("token", new PreferenceHelper(this).getSessionToken());
        map.put("category_id", categoryId);
        new HttpRequester(this, Request.Method.POST, map, 6, this);
    }

    /**
     * The adapter's last argument is true when the provider has paid or the category is not
     * subscription-based, which is the reverse of the condition that shows the subscribe prompt.
     * For example, flags subscription-based = true and paid = false give false. Each call builds a
     * new layout manager and adapter.
     */
    private void setAdapter() {
        updateServicesRecycler.setLayoutManager(new LinearLayoutManager(this));
        updateServicesAdapter = new UpdateServicesAdapter(this, subCategories, this, category.isAlreadyPaidSubcription() || !category.isIssubscriptionBased());
        updateServicesRecycler.setAdapter(updateServicesAdapter);
        updateServicesRecycler.setHasFixedSize(true);
    }
    @Override
    public void onClick(View view) {}
    /**
     * Both bound views share this handler and are told apart by id. The subscribe branch passes
     * the category id taken from the last code-6 reply.
     */
    @OnClick({R.id.i_back,R.id.btn_subscribe_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.i_back:
                onBackPressed();
                break;
            case R.id.btn_subscribe_service:
                Intent intent = new Intent(this, SubscriptionActivity.class);
                intent.putExtra("isSubscription",true);
                intent.putExtra("categoryId",category.getCategoryId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    /**
     * The prompt and the layoutDisable overlay are both visible only when the category is
     * subscription-based and not paid. Flags (1, 0) show them; (1, 1) or (0, anything) hide them.
     */
    private void updateUIForSubscription() {
        toSubscribelayout.setVisibility(category.isIssubscriptionBased() && !category.isAlreadyPaidSubcription() ? View.VISIBLE : View.GONE);
        layoutDisable.setVisibility(category.isIssubscriptionBased() && !category.isAlreadyPaidSubcription() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Replies are routed by the service code given when each request was sent: 6 for the list
        // and 8 for a saved price.
        switch (serviceCode) {
            case 6:
                // Hidden for every reply, so a refusal or a malformed reply leaves the screen usable.
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // optString turns a JSON boolean true into the string "true" as well, so
                    // either form passes.
                    if (object.optString("success").equals("true")) {
                        subCategories.clear();
                        // A missing or non-object data field throws JSONException, which is caught
                        // below and shown as the generic toast.
                        JSONObject jsonObject = object.getJSONObject("data");
                        if (jsonObject != null) {
                            category.setCategoryId(jsonObject.optString("category_id"));
                            category.setCategory_title(jsonObject.optString("category_name"));
                            category.setCategory_desc(jsonObject.optString("category_description"));
                            category.setCategoryPicture(jsonObject.optString("category_picture"));
                            category.setStatus(jsonObject.optString("selection_status"));
                            // Each flag is true only when its field equals 1; a missing field
                            // gives 0 through optInt and so false.
                            category.setIssubscriptionBased(jsonObject.optInt("is_subscription_based_category") == 1);
                            category.setAlreadyPaidSubcription(jsonObject.optInt("is_provider_paid_for_subscription") == 1);
                            // Runs before the sub-services are parsed, so the prompt follows the
                            // new flags even when the list turns out to be empty.
                            updateUIForSubscription();
                            JSONArray array = jsonObject.optJSONArray("sub_categories");
                            // An absent or empty array shows the empty-state text and leaves the
                            // list cleared.
                            if (array != null && array.length()>0) {
                                for(int i= 0; i < array.length(); i++) {
                                    Category.SubCategory subCategory = new Category.SubCategory();
                                    JSONObject subInnerObject = array.optJSONObject(i);
                                    subCategory.setProviderServiceId(subInnerObject.optString("provider_service_id"));
                                    subCategory.setStatus(subInnerObject.optString("status"));
                                    // The price is kept as text; PriceFragment later parses it
                                    // with Double.parseDouble to decide whether to prefill.
                                    subCategory.setPrice(subInnerObject.optString("price_per_hour"));
                                    subCategory.setId(subInnerObject.optString("sub_category_id"));
                                    subCategory.setName(subInnerObject.optString("sub_category_name"));
                                    subCategory.setDescription(subInnerObject.optString("sub_category_description"));
                                    subCategory.setPicture(subInnerObject.optString("sub_category_picture"));
                                    subCategories.add(subCategory);
                                }
                            } else {
                                noServicesFound.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs on every successful reply, even an empty one, and replaces any
                        // earlier adapter.
                        setAdapter();
                    } else {
                        // On a refusal the server's error text is toasted, and the list and the
                        // adapter stay as they were.
                        Toast.makeText(this, object.optString("error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
                }
                break;
            case 8:      // success and failure
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("success").equals("true")) {
                        Toast.makeText(this, object.optString("message"), Toast.LENGTH_SHORT).show();
                        // recreate runs onCreate again, so the list and its prices are fetched
                        // afresh behind the newly opened screen.
                        Intent intent = new Intent(this, QuestionAnswerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("sub_category_id",subcategory_Id);
                        bundle.putString("category_id",categoryId);
                        Log.e("CategoryId",subcategory_Id);
                        Log.e(" subcategory",categoryId);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        this.recreate();

                    } else {
                        Toast.makeText(this, object.optString("error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (NullPointerException | JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
    /**
     * Bottom sheet for entering the hourly price of one sub-service, which is taken from its
     * arguments. savedService records whether confirm sent a request, so that onDismiss can tell a
     * save from a cancel. switchCompat is optional; onClicked passes null.
     */
    public static class PriceFragment extends BottomSheetDialogFragment{
        @BindView(R.id.category) TextView category;
        @BindView(R.id.priceError) TextView priceError;
        @BindView(R.id.et_price) EditText price;
        @BindView(R.id.picture) CircleImageView picture;

        private Category.SubCategory subCategory;
        UpdateServicesActivity activity;
        AsyncTaskCompleteListener listener;
        SwitchCompat switchCompat;
        private boolean savedService = false;

        /**
         * A null sub-service leaves the bundle empty, so onCreate keeps subCategory null.
         */
        static PriceFragment newInstance(Category.SubCategory subCategory){
            PriceFragment fragment =new PriceFragment();
            Bundle bundle = new Bundle();
            if(subCategory!=null){
                bundle.putSerializable("sub_category_id",subCategory);
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Casting here means the sheet can only be hosted by UpdateServicesActivity; any other
            // host throws ClassCastException.
            activity=(UpdateServicesActivity)context;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if(getArguments()!=null){
                subCategory = (Category.SubCategory)
                        getArguments().getSerializable("sub_category_id");
            }
        }

        @OnClick(R.id.confirm)
        public void onConfirmButtonClicked(){
            // Input that is empty after trimming shows the error and sends nothing. Anything else
            // is sent as typed, without trimming.
            if(price.getText().toString().trim().length()>0){
                if(!AndyUtils.isNetworkAvailable(getActivity())){
                    AndyUtils.showShortToast(getString(R.string.no_internet),getActivity());
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("url", Const.ServiceType.SAVE_SERVICES);
                map.put("id", PreferenceHelper.getInstance().getUserId());
                map.put("token", PreferenceHelper.getInstance().getSessionToken());
                // The sub-service id itself is the key. For example, id "12" with input " 40 "
                // sends key "12" with value " 40 ".
                map.put(subCategory.getId(), price.getText().toString());
                // the session token is left out of the log
                HashMap<String, String> logMap = new HashMap<>(map);
                logMap.remove("token");
                AndyUtils.appLog("Rowan","Save services" + logMap);
                // The listener is the host context, so the reply lands in
                // UpdateServicesActivity.onTaskCompleted under code 8.
                new HttpRequester(getContext(), Request.Method.POST, map, 8,(AsyncTaskCompleteListener) getContext());
                dismissAllowingStateLoss();
                savedService = true;
                if (switchCompat!=null) {
                    switchCompat.setChecked(false);
                }
            }else {
                priceError.setVisibility(View.VISIBLE);
                priceError.setText(R.string.enter_bid_amount);
            }
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.dialog_choose_price, container, false);
            ButterKnife.bind(this,view);
            try {
                // Prefills only a non-zero price: "25" is shown, while "0" or "0.00" leaves the
                // field blank. Non-numeric text is caught, and the field is also left blank.
                if(Double.parseDouble(subCategory.getPrice()) != 0){
                    price.setText(subCategory.getPrice());
                }
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
            return view;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // Glide is tied to the host activity. The sub-service name goes into the view bound as
            // category.
            Glide.with(activity)
                    .load(subCategory.getPicture())
                    .into(picture);
            category.setText(subCategory.getName());
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // When no save was sent, the optional switch is unchecked; with the null switch that
            // onClicked passes, nothing happens.
            if (!savedService) {
                if(switchCompat!=null){
                    switchCompat.setChecked(false);
                }
            }
        }

        public void setSwitchCompat(SwitchCompat switchCompat) {
            this.switchCompat = switchCompat;
        }
    }

    @Override
    public void onClicked(Category.SubCategory subCategory) {
        // Called by the adapter when a sub-service is tapped. It shows the sheet under the tag
        // "SUB" and records the id that the code-8 reply forwards.
        PriceFragment fragment = PriceFragment.newInstance(subCategory);
        fragment.setSwitchCompat(null);
        fragment.show(getSupportFragmentManager(),"SUB");
        subcategory_Id=subCategory.getId();
    }
}
