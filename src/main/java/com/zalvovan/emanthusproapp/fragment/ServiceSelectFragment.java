/*
 * Lets a user pick one sub category from categories loaded from the server and save it.
 * onCreateView fetches the list with request code 7, and onTaskCompleted parses the reply into
 * Category and SubCategory objects for an ExpandElementsAdapter. The adapter reports the current
 * selection through onMethodCallback and onMethodRemoveCallback, which replace pricelst,
 * service_idlst and catId. The save button posts that selection with code 8, and on success opens
 * QuestionAnswerActivity for the chosen sub category. onTaskCompleted tells the two replies apart
 * by these codes.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.AddUpdateServiceActivity;
import com.zalvovan.emanthusproapp.activity.QuestionAnswerActivity;
import com.zalvovan.emanthusproapp.activity.SubscriptionActivity;
import com.zalvovan.emanthusproapp.adapter.ExpandElementsAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.Category;
import com.zalvovan.emanthusproapp.model.SubCategory;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceSelectFragment extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener,
        ExpandElementsAdapter.AdapterCallback,
        ExpandElementsAdapter.AdapterRemoveCallback{


	private ExpandableListView expandableListView;
    /**
     * Categories are kept in server order. The adapter is built from this list and the group click
     * listener reads from it, so group position i is services.get(i).
     */
    private ArrayList<Category> services;
    private static final String TAG = "ServiceSelectFragment";
    private Button btn_save_service;
    private AddUpdateServiceActivity activity;
    /**
     * pricelst and service_idlst are index-aligned, so price k belongs to sub category id k. Both
     * are replaced whole by the adapter callbacks.
     */
    ArrayList<String> pricelst = new ArrayList<>();
    ArrayList<String> service_idlst = new ArrayList<>();
    ImageView noResult;
    /**
     * This is the category of the current selection, set by the adapter callbacks and passed to
     * QuestionAnswerActivity after a successful save.
     */
    private String catId;
    TextView no_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be AddUpdateServiceActivity; any other host throws
        // ClassCastException here.
        activity = (AddUpdateServiceActivity) getActivity();
        services = new ArrayList<>();
    }


    /**
     * Without a network only a toast appears and nothing is requested, so the list stays empty
     * until the view is created again.
     */
    private void getService(){
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.showShortToast(
                    getString(R.string.no_internet), getActivity());
            return;
        }
        AndyUtils.showSimpleProgressDialog(getActivity(),
                getString(R.string.loading_services), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.GET_SERVICES);
        map.put("id", new PreferenceHelper(getActivity()).getUserId());
        map.put("token", new PreferenceHelper(getActivity()).getSessionToken());

        AndyUtils.appLog(TAG, "GetServiceMap" + map);
        new HttpRequester(getActivity(), Request.Method.POST, map, 7, ServiceSelectFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_select_fragment, container, false);
        expandableListView = view.findViewById(R.id.expandableListView);
        btn_save_service=view.findViewById(R.id.btn_save_service);
        btn_save_service.setOnClickListener(this);
        // The group click listener is installed before any data arrives; it reads services only
        // when a group is tapped.
        expandListView();
      	no_data=view.findViewById(R.id.no_data);
      	noResult=view.findViewById(R.id.noResult);
        // This runs on every view creation, so a recreated view loads the list again.
        getService();
        return view;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_save_service) {
            senDataToServer();
        }
    }

    private void senDataToServer(){
        // Exactly one selected id is needed. Zero shows a prompt and two or more show a warning,
        // so only a one-element list such as ["12"] reaches setService.
        if(service_idlst.size() ==0){
            AndyUtils.showLongToast("Please select services to save", getActivity());
        } else if (service_idlst.size() >= 2){
            AndyUtils.showLongToast("You have selected more than one services", getActivity());
        }else{
            setService(pricelst,service_idlst);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private void setService(ArrayList<String> selected_prices, ArrayList<String> selected_service){
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.showShortToast(
                    getString(R.string.no_internet), getActivity());
            return;
        }
        AndyUtils.showSimpleProgressDialog(getActivity(),
                getString(R.string.please_wait), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.SAVE_SERVICES);
        map.put("id", new PreferenceHelper(getActivity()).getUserId());
        map.put("token", new PreferenceHelper(getActivity()).getSessionToken());

        // Each selected sub category id is sent as a key with its price as the value
        for (int k=0;k<selected_service.size();k++) {
            // For example, ids ["12"] with prices ["30"] add the entry 12=30 beside url, id and
            // token. selected_prices must be at least as long as selected_service, or get(k)
            // throws.
            map.put(selected_service.get(k), selected_prices.get(k));
        }

        AndyUtils.appLog(TAG, "setServiceMap" + map);
        new HttpRequester(getActivity(), Request.Method.POST, map, 8, ServiceSelectFragment.this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Replies that arrive after the fragment is detached are dropped, since getString needs an
        // attached fragment and getActivity would return null.
        if (!isAdded()) {
            return;
        }
        switch (serviceCode) {
            case 7:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "GetServicesResponse" + response);
                try {
                    JSONObject jobject = new JSONObject(response);
                    if(services!=null){
                        // services is cleared before the success check, so a reply whose success
                        // is not "true" leaves it empty and touches no view.
                        services.clear();
                    }
                    if (jobject.optString("success")
                            .equals("true")) {
                        JSONArray resultArray = jobject.getJSONArray("data");
                        for (int j = 0; j < resultArray.length(); j++) {
                            JSONObject object = resultArray.getJSONObject(j);
                            Category service = new Category();
                            service.setCategoryId(object.getString("category_id"));
                            service.setCategory_title(object.getString("category_name"));
                            // getBoolean and getString throw JSONException when a key is missing.
                            // The catch then only hides the dialog, so categories parsed before
                            // the bad entry stay in services but no adapter is built for them.
                            service.setIssubscriptionBased(object.getBoolean("subcription_based"));
                            service.setAlreadyPaidSubcription(object.getBoolean("already_paid"));

                            JSONArray subcategry = object.getJSONArray("sub_category");


                            ArrayList<SubCategory> subServices = new ArrayList<>();

                            for (int k = 0; k < subcategry.length(); k++) {
                                JSONObject subservicesobject = subcategry.getJSONObject(k);
                                SubCategory subservice = new SubCategory();
                                subservice.setSubcatid(subservicesobject.getString("sub_category_id"));

                                subservice.setSubcatimg(subservicesobject.getString("sub_category_picture"));
                                subservice.setPrice(subservicesobject.getString("price_per_hour"));
                                subservice.setSubcatName(subservicesobject.getString("sub_category_name"));
                                subServices.add(subservice);
                            }
                            service.setSubCategories(subServices);
                            services.add(service);

                            // This check runs once per parsed category, right after an add, so
                            // services is non-empty and the else branch shows the list and the
                            // save button.
                            if(services.isEmpty()){
                                no_data.setVisibility(View.VISIBLE);
                                noResult.setVisibility(View.VISIBLE);
                                expandableListView.setVisibility(View.GONE);
                                btn_save_service.setVisibility(View.GONE);
                            }else {
                                no_data.setVisibility(View.GONE);
                                noResult.setVisibility(View.GONE);
                                expandableListView.setVisibility(View.VISIBLE);
                                btn_save_service.setVisibility(View.VISIBLE);
                            }

                        }

                        // A new adapter is built on each load. An empty data array takes the else
                        // branch, which shows the no-data views but leaves the save button as it
                        // was.
                        if (services != null && services.size() > 0) {
                           ExpandElementsAdapter adapter = new ExpandElementsAdapter(getActivity(), services,ServiceSelectFragment.this, ServiceSelectFragment.this);
                                expandableListView.setAdapter(adapter);

                            adapter.notifyDataSetChanged();
                        } else {

                            no_data.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                            expandableListView.setVisibility(View.GONE);
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AndyUtils.hideProgressDialog();

                }
                break;
            case 8:
                AndyUtils.hideProgressDialog();

                try {
                    JSONObject object_save = new JSONObject(response);
                    if (object_save.optString("success")
                            .equals("true")) {

                        Intent intent=new Intent(activity, QuestionAnswerActivity.class);

                        Bundle b = new Bundle();
                        // This is the single id that passed the one-item check in senDataToServer,
                        // with catId from the latest adapter callback.
                        b.putString("sub_category_id", service_idlst.get(0));
                        b.putString("category_id", catId);
                        intent.putExtras(b);
                        startActivity(intent);

                        // After clearing, a new tap on save shows the prompt until the adapter
                        // reports a new selection.
                        pricelst.clear();
                        service_idlst.clear();
                    } else {
                        AndyUtils.showShortToast("Failed to save services!", getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                break;
            default:
                break;
        }
    }
    /**
     * A free category, or a subscription-based one already paid, is left to the list's default
     * group click handling, which expands it and closes it on the next click; an unpaid
     * subscription-based one opens SubscriptionActivity for that category and stays closed.
     */
    private void expandListView() {
        // i indexes services directly, which matches the adapter's groups because both come from
        // the same list filled by the code-7 reply.
        expandableListView.setOnGroupClickListener((expandableListView, view, i, l) -> {
            Category category = services.get(i);
            if (!category.isIssubscriptionBased() || category.isAlreadyPaidSubcription()) {
                return false;
            } else {
                Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                intent.putExtra("isSubscription", true);
                intent.putExtra("categoryId", category.getCategoryId());
                startActivity(intent);
            }
            return true;
        });
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        if (!isAdded()) {
            return;
        }
        try {
            // The call is wrapped in try so the toast below still shows if hiding the dialog
            // throws.
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AndyUtils.showShortToast(
                getString(R.string.something_went_wrong), getActivity());

    }

    @Override
    public void onMethodCallback(ArrayList<String> subelement_price, ArrayList<String> subelement_id, String catId) {
        // No copy is made, so the fields point at the caller's lists, and clearing them after a
        // successful save clears those lists too.
        pricelst=subelement_price;
        service_idlst=subelement_id;
        this.catId = catId;

    }

    @Override
    public void onMethodRemoveCallback(ArrayList<String> subelement_price, ArrayList<String> subelement_id, String catId) {
        // A removal reports the selection the same way, so after either callback the fields hold
        // the adapter's latest lists.
        pricelst=subelement_price;
        service_idlst=subelement_id;
        this.catId = catId;
    }

}
