/*
 * Lists the direct job requests sent to the logged-in provider and lets the provider open one, bid
 * on it or confirm a final bid. Once the view exists, the list is loaded from the server. Tapping
 * a row fetches that request's details and opens a full-screen dialog. Every network call goes
 * through HttpRequester with a numeric request code and this fragment as listener, so each
 * response comes back to onTaskCompleted, which branches on that code. A successful bid, confirm
 * or reject re-fetches the list, and the row-tap handler indexes the same biddedlst that list
 * parsing refills.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ChatActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.UserProfileActivity;
import com.zalvovan.emanthusproapp.adapter.JobAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.RecyclerLongPressClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncTaskCompleteListener to receive every HttpRequester result started here. The
 * View.OnClickListener it implements has an empty body, because the dialogs use lambdas instead.
 */
public class ListJobDirectFragment extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener {


    /**
     * Shows one row per entry in biddedlst, and a new adapter is set on it after each list
     * response.
     */
    private RecyclerView recycel_ongoing_jobs;
    /**
     * Host activity, cast once in onCreate and used as the Context for requests, dialogs, Glide
     * and intents.
     */
    private ListJobsActivity activity;
    /**
     * Backs the adapter, and row positions index straight into it. It is only cleared and refilled
     * while a list response is parsed, just before a fresh adapter is built from it.
     */
    ArrayList<BiddingRequestDetails> biddedlst;
    /**
     * Shown together with noResult when the list is empty or its response cannot be parsed, and
     * hidden otherwise.
     */
    private TextView empty_lst_txt;
    ImageView noResult;

    /**
     * Builds a static map image URL that is centred on and marked at the given coordinates, with
     * zoom 10 and size 350x150. The doubles are joined with Java's default formatting, so 1.5 and
     * -2.25 give "center=1.5,-2.25" and the same pair for the marker.
     */
    public static String getGoogleMapThumbnail(double lati, double longi) {

        return "http://maps.google.com/maps/api/staticmap?center=" + lati + "," + longi + "&" +
                "markers=" + lati + "," + longi + "&zoom=10&size=350x150&&sensor=false";

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching this fragment to any activity other than ListJobsActivity throws
        // ClassCastException here.
        activity = (ListJobsActivity) getActivity();
        PreferenceHelper pref = new PreferenceHelper(activity);

        // Created in onCreate so it exists before the view is built and before any list response
        // is parsed into it.
        biddedlst = new ArrayList<>();

        ProviderDatabase.getInstance(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ongoing_job, container, false);

        recycel_ongoing_jobs = rootView.findViewById(R.id.recycel_ongoing_jobs);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycel_ongoing_jobs.setLayoutManager(layoutManager);
        recycel_ongoing_jobs.setItemAnimator(new DefaultItemAnimator());

        empty_lst_txt = rootView.findViewById(R.id.empty_lst_txt);

        noResult = rootView.findViewById(R.id.noResult);


        // Only taps act, and long presses are received but ignored.
        recycel_ongoing_jobs.addOnItemTouchListener(new RecyclerLongPressClickListener(
                activity, recycel_ongoing_jobs, new RecyclerLongPressClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // The position is valid for biddedlst because the adapter on this list was built
                // from that same list object.
                getSinglejob_details(biddedlst.get(position).getRequestId());
            }

            @Override
            public void onLongItemClick(View view, int position) {
            }
        }));

        return rootView;
    }

    /**
     * Fetches one request's full details; the response returns as code 29 and opens the detail
     * dialog. With no network it returns without showing anything.
     */
    private void getSinglejob_details(String request_id) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        // The non-cancelable progress dialog stays up until onTaskCompleted or onError hides it.
        AndyUtils.showSimpleProgressDialog(activity, "Loading...", false);
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("url", Const.ServiceType.SINGLE_REQUEST);
        hashmap.put("id", new PreferenceHelper(activity).getUserId());
        hashmap.put("token", new PreferenceHelper(activity).getSessionToken());
        hashmap.put("request_id", request_id);

        new HttpRequester(activity, Request.Method.POST, hashmap, 29, this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading here rather than in onCreate means the RecyclerView and empty-state views found
        // in onCreateView exist when the response arrives.
        getDirectjobs();
    }

    /**
     * Requests the provider's direct jobs without a progress dialog, and the result returns as
     * code 34. It is also called again after each successful bid, confirm or reject response.
     */
    private void getDirectjobs() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }

        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("url", Const.ServiceType.DIRECT_JOBS);
        hashmap.put("id", new PreferenceHelper(activity).getUserId());
        hashmap.put("token", new PreferenceHelper(activity).getSessionToken());

        new HttpRequester(activity, Request.Method.POST, hashmap, 34, this);
    }

    @Override
    public void onTaskCompleted(String response, int requestCode) {
        // A response can arrive after the fragment is detached, and returning early keeps it from
        // touching views or the host.
        if (!isAdded())
            return;

        // Hidden before branching, so a dialog opened for any request closes even if the code
        // matches no case below.
        AndyUtils.hideProgressDialog();
        switch (requestCode) {

            // single request details
            case 29: {

                AndyUtils.hideProgressDialog();
                try {
                    // The dialog opens only when "success" reads "true". Otherwise, or on
                    // malformed JSON, nothing is shown beyond the stack trace.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("success").equals("true")) {
                        JSONObject data_obj = jsonObject.getJSONObject("data");
                        // Fields read with getString must all be present, because one missing key
                        // throws JSONException and skips the dialog entirely.
                        String request_id = data_obj.getString("request_id");
                        String user_name = data_obj.getString("user_name");
                        String user_picture = data_obj.getString("user_picture");
                        String user_mobile = data_obj.getString("user_mobile");
                        String description = data_obj.getString("description");
                        String note = data_obj.getString("note");
                        String request_date = data_obj.getString("request_date");
                        String category_name = data_obj.getString("sub_category_name");
                        String s_latitude = data_obj.getString("s_latitude");
                        String s_longitude = data_obj.getString("s_longitude");
                        String s_address = data_obj.getString("s_address");
                        String user_price = data_obj.getString("user_price");
                        String user_rating = data_obj.getString("user_rating");
                        String user_id = data_obj.getString("user_id");
                        // The bid fields use optString, so a missing key becomes "" instead of
                        // throwing. An empty bid_status then falls to the default branch in
                        // showdetailedfullview.
                        String bid_status = data_obj.optString("bid_status");
                        String bid_amount = data_obj.optString("bid_amount");
                        String provider_bid_amount = data_obj.optString("price_per_hour");
                        String chat_status = data_obj.getString("chat_status");
                        // The coordinates arrive as strings and are parsed to doubles only to
                        // build the map URL.
                        String google_img_url = getGoogleMapThumbnail(Double.parseDouble(s_latitude), Double.parseDouble(s_longitude));

                        showdetailedfullview(request_id, user_name, user_picture, user_mobile, description, note, request_date, category_name,
                                s_latitude, s_longitude, s_address, user_price, user_rating, google_img_url, user_id, bid_status, bid_amount, provider_bid_amount, chat_status);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            // send bid
            case 30: {
                // Bid response: on success the list is reloaded, and otherwise a failure toast is
                // shown.
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("success").equals("true")) {
                        AndyUtils.showShortToast("Your bid sent to customer successfully!", activity);
                        getDirectjobs();

                    } else {
                        AndyUtils.showShortToast("Failed to send your bid!", activity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            }
            // confirm bid
            case 31: {
                // Confirm response: the list reloads on success, and a non-success reply shows no
                // toast.
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("success").equals("true")) {

                        AndyUtils.showShortToast("Bid Accepted!", activity);
                        getDirectjobs();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }

            // direct jobs list
            case 34: {
                Log.d("ListJobDirectFragment", " direct jobs" + response);
                try {
                    JSONObject result = new JSONObject(response);
                    // Cleared before parsing so a re-fetch replaces the rows instead of appending
                    // duplicates.
                    biddedlst.clear();
                    // A missing "data" array throws into the catch below, which leaves the
                    // just-cleared list and shows the empty state.
                    JSONArray data_array = result.getJSONArray("data");
                    for (int i = 0; i < data_array.length(); i++) {
                        JSONObject data_obj = data_array.getJSONObject(i);
                        BiddingRequestDetails requestDetails = new BiddingRequestDetails();
                        // optString turns missing fields into empty strings, so a sparse entry
                        // still becomes a row.
                        requestDetails.setRequestId(data_obj.optString("request_id"));
                        requestDetails.setJobTitle(data_obj.optString("name"));
                        requestDetails.setDescription(data_obj.optString("description"));
                        requestDetails.setServiceType(data_obj.optString("sub_category_name"));
                        requestDetails.setPrice(data_obj.optString("user_price"));
                        requestDetails.setServicePicture(data_obj.optString("service_picture"));
                        requestDetails.setCurrency(data_obj.optString("currency"));
                        // Each row gets bid status "1" whatever the server sent for it.
                        requestDetails.setBid_status("1");
                        requestDetails.setRequestDateTime(data_obj.optString("request_date"));
                        biddedlst.add(requestDetails);
                    }
                    if (biddedlst != null) {
                        // A new adapter is built on every load instead of notifying the old one of
                        // changes.
                        JobAdapter jobAdapter = new JobAdapter(activity, biddedlst);
                        recycel_ongoing_jobs.setAdapter(jobAdapter);
                    }

                    // For example, a "data" array of length 0 leaves biddedlst empty, so both the
                    // text and the image become visible.
                    if (biddedlst.size() == 0) {
                        empty_lst_txt.setVisibility(View.VISIBLE);
                        noResult.setVisibility(View.VISIBLE);
                    } else {
                        empty_lst_txt.setVisibility(View.GONE);
                        noResult.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    empty_lst_txt.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                }
                break;

            }
            // reject bid
            case 32: {

                // Reject response: the list reloads on success, with no toast when it fails.
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject result = new JSONObject(response);
                    if (result.getString("success").equals("true")) {
                        AndyUtils.showShortToast("Bid Rejected!", activity);
                        getDirectjobs();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onError(String error, int requestCode) {
        if (!isAdded())
            return;
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), activity);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds and shows the detail dialog from the fields parsed in case 29. bid_status decides
     * both the labels and what the bid button does: "3" confirms, and anything else opens the bid
     * popup.
     */
    private void showdetailedfullview(String request_id, String user_name, String user_picture, String user_mobile, String description,
                                      String note, String request_date, String category_name, String s_latitude, String s_longitude, String s_address,
                                      String user_price, String user_rating, String google_img_url, String user_id, String bid_status, String bid_amount, String provider_bid_amount, String chat_status) {
        Dialog deatiledview;
        //Dialog view for displaying the detailed request view
        deatiledview = new Dialog(activity, R.style.DialogThemeforview);
        deatiledview.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deatiledview.setCancelable(true);
        deatiledview.setContentView(R.layout.job_detailed_screen);

        ImageView userIcon = deatiledview.findViewById(R.id.iv_userIcon);
        ImageView map_image = deatiledview.findViewById(R.id.jobdetailedMapView);
        TextView user_nam = deatiledview.findViewById(R.id.tv_user_name);
        TextView service_type = deatiledview.findViewById(R.id.tv_service_requested);
        SimpleRatingBar ratingBar = deatiledview.findViewById(R.id.rating);
        FloatingActionButton call_btn = deatiledview.findViewById(R.id.btn_floating_call);
        FloatingActionButton message_btn = deatiledview.findViewById(R.id.btn_floating_message);
        TextView date = deatiledview.findViewById(R.id.tv_date);
        TextView bidded_amount = deatiledview.findViewById(R.id.tv_provider_bidded);
        TextView service_location = deatiledview.findViewById(R.id.tv_location);
        TextView user_offered_price = deatiledview.findViewById(R.id.tv_user_bidded);
        TextView user_description = deatiledview.findViewById(R.id.tv_user_description);
        TextView user_notes = deatiledview.findViewById(R.id.tv_user_note);
        Button cancel_btn = deatiledview.findViewById(R.id.bn_cancel);
        ImageView backbtn = deatiledview.findViewById(R.id.btn_back_fullview);
        ((View) deatiledview.findViewById(R.id.btn_floating_quesAns).getParent()).setVisibility(View.GONE);
        backbtn.setOnClickListener(v -> deatiledview.dismiss());

        // With an empty mobile number the call button is hidden, so this dialog never starts a
        // dial with no number.
        if (user_mobile.equals("")) {
            call_btn.setVisibility(View.GONE);
        } else {
            call_btn.setVisibility(View.VISIBLE);
        }
        Button bid_btn = deatiledview.findViewById(R.id.bn_bid);
        bidded_amount.setVisibility(View.VISIBLE);

        // An empty picture URL skips loading and leaves the layout's default icon.
        if (!user_picture.equals("")) {
            Glide.with(activity).load(user_picture).into(userIcon);
        }

        // Chat is offered only when chat_status is exactly "1".
        if (chat_status.equals("1")) {
            message_btn.setVisibility(View.VISIBLE);
        } else {
            message_btn.setVisibility(View.GONE);
        }

        // Status "2" means the provider's bid is shown with the bid button hidden. Status "3"
        // shows the final amount with the buttons labelled Confirm and Cancel. Any other status
        // labels the cancel button Back and leaves the rest as the layout defines it.
        if (bid_status.equals("2")) {
            bidded_amount.setVisibility(View.VISIBLE);
            // "Your Bid" shows bid_amount, while the status "3" branch shows provider_bid_amount,
            // which was read from "price_per_hour".
            bidded_amount.setText("Your Bid: M" + bid_amount);
            bid_btn.setVisibility(View.GONE);
            cancel_btn.setText("Back");
        } else if (bid_status.equals("3")) {
            bidded_amount.setText("Final Bid: M" + provider_bid_amount);
            bid_btn.setVisibility(View.VISIBLE);
            cancel_btn.setText("Cancel");
            bid_btn.setText("Confirm");
        } else {
            cancel_btn.setText("Back");
        }
        user_nam.setText(user_name);
        service_type.setText(category_name);
        date.setText(request_date);
        service_location.setText(s_address);
        user_offered_price.setText("M " + user_price);
        user_description.setText(description);
        user_notes.setText(note);
        // The map thumbnail is loaded for every request, whatever the bid status.
        Glide.with(activity).load(google_img_url).into(map_image);


        if (!user_rating.equals("")) {
            try {
                // Only the first character is parsed, so "4.5" gives 4. A first character that is
                // not a digit throws and is caught, which leaves the bar unchanged.
                int rating = Integer.parseInt(String.valueOf(user_rating.charAt(0)));
                ratingBar.setRating(rating);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Opens the customer's profile, passing their id under the "user_id" key.
        userIcon.setOnClickListener(view -> {
            Intent intent = new Intent(activity, UserProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", user_id);

            intent.putExtras(bundle);
            startActivity(intent);
        });


        call_btn.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call
            // itself.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", user_mobile, null));
            startActivity(intent);
        });

        cancel_btn.setOnClickListener(view -> deatiledview.dismiss());


        bid_btn.setOnClickListener(view -> {
            // Branches on the bid_status captured when the dialog was built. The bid popup is a
            // separate Dialog, so dismissing this one right after does not close it.
            if (bid_status.equals("3")) confirm(request_id); else showbidpopup(request_id);
            deatiledview.dismiss();

        });


        // Opens chat with the request, the customer's picture and the customer's id under
        // "reciver_id", spelled as the key is written.
        message_btn.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("request_id", request_id);
            bundle.putString("user_picture", user_picture);
            bundle.putString("reciver_id", user_id);
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });

        deatiledview.show();
    }


    /**
     * Asks for a bid amount in a small dialog, and its transparent window background lets the
     * layout's own shape show.
     */
    private void showbidpopup(String request_id) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_payment_bid);
        Button send_bid = dialog.findViewById(R.id.bn_send_bid);
        EditText bid_amount = dialog.findViewById(R.id.et_bid_amount);
        send_bid.setOnClickListener(v -> {
            // Only empty input is rejected, and the popup stays open. Any other text is sent
            // unchanged.
            if (bid_amount.getText().toString().length() == 0) {
                AndyUtils.showShortToast("Please enter the amount!", activity);
            } else {
                // The popup closes as soon as sending is attempted, even when sendtoserver returns
                // early for lack of network.
                sendtoserver(request_id, bid_amount.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Posts the entered amount for the request with the provider's id and session token, and the
     * reply returns as code 30.
     */
    private void sendtoserver(String request_id, String amount) {

        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Sending...", false);

        HashMap<String, String> hashmap = new HashMap<>();

        hashmap.put("url", Const.ServiceType.SEND_BIDDING);
        hashmap.put("id", new PreferenceHelper(activity).getUserId());
        hashmap.put("token", new PreferenceHelper(activity).getSessionToken());
        hashmap.put("request_id", request_id);
        hashmap.put("bid_amount", amount);

        new HttpRequester(activity, Request.Method.POST, hashmap, 30, this);

    }

    /**
     * Accepts the final bid by sending only the request id with the session, and the reply returns
     * as code 31.
     */
    private void confirm(String request_id) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Responding...", false);
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("url", Const.ServiceType.CONFIRM_BID_REQUEST);
        hashmap.put("id", new PreferenceHelper(activity).getUserId());
        hashmap.put("token", new PreferenceHelper(activity).getSessionToken());
        hashmap.put("request_id", request_id);

        new HttpRequester(activity, Request.Method.POST, hashmap, 31, this);

    }


    /**
     * Rejects the request with an empty provider_reason, and the reply returns as code 32.
     */
    private void cancelbid(String request_id) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Responding...", false);

        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("url", Const.ServiceType.CANCEl_BID_REQUEST);
        hashmap.put("id", new PreferenceHelper(activity).getUserId());
        hashmap.put("token", new PreferenceHelper(activity).getSessionToken());
        hashmap.put("request_id", request_id);
        hashmap.put("provider_reason", "");


        new HttpRequester(activity, Request.Method.POST, hashmap, 32, this);

    }
}
