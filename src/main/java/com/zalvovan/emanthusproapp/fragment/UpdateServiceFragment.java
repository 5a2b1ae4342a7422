/*
 * Shows the services the signed-in provider has selected, grouped as categories with
 * sub-categories, and lets one sub-category be deleted. Creating the view posts request 45, and
 * onTaskCompleted turns its response into Category objects and a fresh adapter. The adapter
 * reports checked ids through the two callbacks, which replace categoryIdList and service_idlst.
 * The save button sends request 46 only when exactly one id is held. A successful delete clears
 * the adapter and fetches the list again, so the screen always reflects the server after a
 * removal.
 */
package com.zalvovan.emanthusproapp.fragment;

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
import com.zalvovan.emanthusproapp.adapter.ExpandElementsDeleteAdapter;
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

/**
 * Serves as click listener, network result listener and both adapter callbacks, so every flow in
 * the screen returns to this one object.
 */
public class UpdateServiceFragment extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener, ExpandElementsDeleteAdapter.AdapterCallback, ExpandElementsDeleteAdapter.AdapterRemoveCallback {
    private static final String TAG = UpdateServiceFragment.class.getSimpleName();

    /**
     * Set by casting the host in onCreateView, so the fragment must be hosted by
     * AddUpdateServiceActivity or the cast throws ClassCastException.
     */
    private AddUpdateServiceActivity activity;

    private ExpandableListView expandableListView;
    private ExpandElementsDeleteAdapter mservicesAdapter;
    /**
     * Cleared and refilled by every response to request 45, and the same list instance is handed
     * to each new adapter.
     */
    private ArrayList<Category> services;

    /**
     * Replaced wholesale by the adapter callbacks rather than appended to; the reference the
     * adapter passes is stored as it stands.
     */
    ArrayList<String> categoryIdList = new ArrayList<>();
    /**
     * Only element 0 is ever sent to the server, which is why sendDataToServer insists on a size
     * of exactly one.
     */
    ArrayList<String> service_idlst = new ArrayList<>();

    TextView no_data;
    ImageView noResult;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updated_services_layout, container, false);
        activity = (AddUpdateServiceActivity) getActivity();

        expandableListView = view.findViewById(R.id.expandableListView);
        Button btnUpdate = view.findViewById(R.id.btn_save_service);
        no_data = view.findViewById(R.id.no_data);
        noResult = view.findViewById(R.id.noResult);
        btnUpdate.setOnClickListener(this);

        // The list must exist before the request goes out, since the 45 handler clears and fills
        // it without creating it.
        services = new ArrayList<>();
        getSelectedService();

        return view;
    }

    /**
     * When offline it only shows a toast and returns, leaving the current list and views
     * untouched. Unlike deleteService, it opens no progress dialog.
     */
    private void getSelectedService() {
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.showShortToast(getString(R.string.no_internet), getActivity());
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.POST_SELECTED_SERVICES_URL);
        map.put("id", new PreferenceHelper(getActivity()).getUserId());
        map.put("token", new PreferenceHelper(getActivity()).getSessionToken());

        AndyUtils.appLog(TAG, "SelectServiceMap" + map);
        // 1 = POST, 45 = selected services request
        new HttpRequester(getActivity(), Request.Method.POST, map, 45, UpdateServiceFragment.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save_service:
                sendDataToServer();

                break;
        }
    }

    private void sendDataToServer() {
        // Three cases on the selection size: 0 shows a prompt, 2 or more is refused (for example
        // ids "12" and "15" give size 2), and only size 1 reaches deleteService.
        if (service_idlst.size()==0){

            AndyUtils.showLongToast("Please select services to delete",getActivity());
        }

        else if (service_idlst.size()>= 2){

            AndyUtils.showLongToast("You have selected more than one services",getActivity());
        }
        else {
            deleteService(categoryIdList,service_idlst);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Opens a progress dialog that stays up until the 46 branch of onTaskCompleted or onError
     * hides it.
     */
    private void deleteService(ArrayList<String> categoryIds, ArrayList<String> service_idlst) {
        if (!AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.showShortToast(getString(R.string.no_internet), getActivity());
            return;
        }
        AndyUtils.showSimpleProgressDialog(getActivity(), getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.DELETE_SERVICES);
        map.put("id", new PreferenceHelper(getActivity()).getUserId());
        map.put("token", new PreferenceHelper(getActivity()).getSessionToken());
        // Sends only the first sub-category id; the categoryIds argument is not put in the
        // request.
        map.put("sub_category_id", service_idlst.get(0));

        AndyUtils.appLog(TAG, "DeleteServiceMap" + map);
        // 1 = POST, 46 = delete service request
        new HttpRequester(getActivity(), Request.Method.POST, map, 46, UpdateServiceFragment.this);
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // A response can arrive after the fragment is detached, when getString and getActivity
        // would fail, so it is dropped.
        if (!isAdded())
            return;
        switch (serviceCode) {

            case 46:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "DeletedServiceResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.optString("success");
                    // optString returns an empty string when "success" is absent, so a missing
                    // flag takes the failure branch rather than throwing.
                    if (status.equals("true")) {
                        AndyUtils.showShortToast("Service deleted Successfully!", getActivity());
                        // Clears the old rows before the refetch, so the deleted item disappears
                        // even before the 45 response builds a new adapter.
                        mservicesAdapter.clearAll();
                        getSelectedService();
                    } else {
                        AndyUtils.showShortToast("Failed to delete services!", getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 45:


                AndyUtils.appLog(TAG, "SelectedServicesResponse" + response);
                try {
                    JSONObject jsonResponse = new JSONObject(response);
                    // Clearing before the status check keeps repeated responses from duplicating
                    // rows. A response whose success is not "true" leaves the list empty, but the
                    // views are not updated.
                    if (services != null) {
                        services.clear();
                    }
                    String status = jsonResponse.optString("success");
                    if (status.equals("true")) {
                        // getJSONArray throws when "data" is missing, which lands in the catch
                        // below.
                        JSONArray array = jsonResponse.getJSONArray("data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonData = array.getJSONObject(i);
                            Category category = new Category();
                            category.setCategoryId(jsonData.optString("category_id"));
                            // category_name is read with getString, so a missing name throws and
                            // stops the parse. Categories already added stay in services, while
                            // the other fields fall back to empty strings.
                            category.setCategory_title(jsonData.getString("category_name"));
                            JSONArray subCat = jsonData.getJSONArray("sub_category");
                            ArrayList<SubCategory> subCategoryList = new ArrayList<>();
                            for (int j = 0; j < subCat.length(); j++) {
                                JSONObject subCategoryJSONObject = subCat.getJSONObject(j);
                                SubCategory subCategory = new SubCategory();
                                subCategory.setSubcatid(subCategoryJSONObject.optString("sub_category_id"));
                                subCategory.setSubcatimg(subCategoryJSONObject.optString("sub_category_picture"));
                                subCategory.setPrice(subCategoryJSONObject.optString("price_per_hour"));
                                subCategory.setSubcatName(subCategoryJSONObject.optString("sub_category_name"));
                                subCategoryList.add(subCategory);
                            }
                            category.setSubCategories(subCategoryList);
                            services.add(category);
                        }
                        if (services != null) {
                            // An empty "data" array, for example [], shows both empty-state views
                            // and hides the list. Otherwise the list is shown and rebuilt.
                            if (services.isEmpty()) {
                                no_data.setVisibility(View.VISIBLE);
                                noResult.setVisibility(View.VISIBLE);
                                expandableListView.setVisibility(View.GONE);
                            } else {
                                no_data.setVisibility(View.GONE);
                                noResult.setVisibility(View.GONE);
                                expandableListView.setVisibility(View.VISIBLE);
                                // A new adapter is built for each response, with this fragment as
                                // both callbacks, which is how selection changes reach categoryIdList
                                // and service_idlst.
                                mservicesAdapter = new ExpandElementsDeleteAdapter(getActivity(), services, this,this);
                                expandableListView.setAdapter(mservicesAdapter);
                                mservicesAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Hides any progress dialog still open, because a parse failure otherwise
                    // leaves it on screen.
                    AndyUtils.hideProgressDialog();
                }
        }

    }


    /**
     * Hiding the dialog is wrapped so a failure there cannot stop the error toast from showing.
     */
    @Override
    public void onError(String response, int serviceCode) {
        if (!isAdded())
            return;

        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), getActivity());
    }

    @Override
    public void onMethodCallback(ArrayList<String> categoryIds, ArrayList<String> service_idlist) {

        this.categoryIdList = categoryIds;
        this.service_idlst = service_idlist;

        if (service_idlist != null) {
            if (service_idlist.size() >= 2) {
                AndyUtils.showShortToast("Please choose any one services", activity);
            }
        }
    }


    @Override
    public void onMethodRemoveCallback(ArrayList<String> categoryIds, ArrayList<String> service_idlist) {
        this.categoryIdList = categoryIds;
        this.service_idlst = service_idlist;
    }
}
