/*
 * Shows the provider's confirmed jobs in a list and lets them open, inspect and start a single
 * job. When the view is created it posts for the confirmed-jobs list; tapping a row posts for that
 * job's full details, which open in a full-screen dialog. That dialog's buttons can fetch extra
 * info, start the job, dial, chat or open the customer's profile. Each request passes this
 * fragment as listener plus a numeric code, and onTaskCompleted branches on the same numbers: 28
 * for the list, 29 for details, 48 for info and 16 for starting. biddedlst is filled by the list
 * reply and read by the row tap handler by position.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.QuesAnswerDisplayActivity;
import com.zalvovan.emanthusproapp.activity.UserProfileActivity;
import com.zalvovan.emanthusproapp.adapter.JobAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusproapp.model.InfoDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.RecyclerLongPressClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AsyncTaskCompleteListener because every HttpRequester call below is handed this
 * fragment as its listener, so replies and failures come back to onTaskCompleted and onError.
 */
public class ListJobConfirmFragment extends Fragment implements View.OnClickListener, AsyncTaskCompleteListener {

    private RecyclerView recycel_confirm_jobs;
    /**
     * Set once in onCreate and used as the context for every request, dialog and intent. The
     * lifecycle runs onCreate before onCreateView, so views and listeners always see it set.
     */
    private ListJobsActivity activity;
    private static final String TAG = ListJobConfirmFragment.class.getSimpleName();
    private TextView empty_lst_txt;
    private ProgressBar progressBar;
    /**
     * Rows of the confirmed list in adapter order. The tap handler looks up the request id at the
     * tapped position, so this list and the adapter built from it must stay in step.
     */
    ArrayList<BiddingRequestDetails> biddedlst;
    /**
     * Shown together with empty_lst_txt whenever the list has no rows or the list reply fails to
     * parse.
     */
    ImageView noResult;

    /**
     * Builds a static map image URL centred on the point, with a marker on the same point, at zoom
     * 10 and 350x150 pixels. For example, 1.5 and 2.5 give center=1.5,2.5&markers=1.5,2.5. The
     * doubles use Java's default string form.
     */
    public static String getGoogleMapThumbnail(double lati, double longi) {
        return "http://maps.google.com/maps/api/staticmap?center=" + lati + ","
                + longi + "&markers=" + lati + "," + longi + "&zoom=" + 10
                + "&size=350x150&&sensor=false";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        activity = (ListJobsActivity) getActivity();
        new PreferenceHelper(activity);
        // Allocated before any view exists, so the tap handler and the list reply never see a null
        // list.
        biddedlst = new ArrayList<BiddingRequestDetails>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_confirm_job, container, false);
        recycel_confirm_jobs = view.findViewById(R.id.recycel_confirm_jobs);
        progressBar = view.findViewById(R.id.progressBar);
        noResult=view.findViewById(R.id.noResult);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycel_confirm_jobs.setLayoutManager(mLayoutManager);
        recycel_confirm_jobs.setItemAnimator(new DefaultItemAnimator());
        empty_lst_txt = view.findViewById(R.id.empty_lst_txt);
        // Rows react to taps only; the long-press callback is left empty.
        recycel_confirm_jobs.addOnItemTouchListener(new RecyclerLongPressClickListener(
                activity, recycel_confirm_jobs, new RecyclerLongPressClickListener.OnItemClickListener() {

            @Override
            public void onItemClick(View view, final int position) {
                // Guards against taps that arrive before the list reply has filled biddedlst. The
                // position matches the list index because the adapter is built from this same
                // list.
                if (biddedlst != null && biddedlst.size() > 0) {
                    getSinglejob_details(biddedlst.get(position).getRequestId());
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        return view;
    }

    /**
     * Requests the job's info record under code 48. The reply is parsed into InfoDetails and shown
     * as an info dialog. It is called from the info button of the detail dialog.
     */
    private void getSingleJobInfoDetails(String reqId) {
        // nothing to do without a network
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }

        // The progress dialog is hidden again in onTaskCompleted for code 48 or in onError.
        AndyUtils.showSimpleProgressDialog(activity, "Loading...", false);

        // The url entry picks the endpoint. id and token identify the logged-in provider from
        // stored preferences.
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.SINGLE_REQUEST);
        map.put("id", new PreferenceHelper(activity).getUserId());
        map.put("token", new PreferenceHelper(activity).getSessionToken());
        map.put("request_id", reqId);

        new HttpRequester(activity, Request.Method.POST, map, 48
                , this);
    }

    /**
     * Sends the same request as getSingleJobInfoDetails but under code 29. The reply is then
     * parsed field by field and opens the detailed job dialog instead of the info dialog.
     */
    private void getSinglejob_details(String requestId) {
        // nothing to do without a network
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }

        AndyUtils.showSimpleProgressDialog(activity, "Loading...", false);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.SINGLE_REQUEST);
        map.put("id", new PreferenceHelper(activity).getUserId());
        map.put("token", new PreferenceHelper(activity).getSessionToken());
        map.put("request_id", requestId);

        new HttpRequester(activity, Request.Method.POST, map, 29
                , this);
    }

    /**
     * Tells the server the provider is starting the job, under code 16. On success onTaskCompleted
     * opens MainActivity; otherwise it toasts the server's error text. Its only caller is the
     * confirmation alert in the detail dialog.
     */
    private void startRequest(String requestId) {
        // Returns silently when offline, with no message to the user.
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, activity.getResources().getString(R.string.txt_respod), false);

        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.PROVIDER_STARTED_URL);
        map.put("id",
                new PreferenceHelper(activity).getUserId());
        map.put("token", new PreferenceHelper(activity)
                .getSessionToken());
        map.put("request_id", requestId);
        Log.d("jobstart", "map 3 request_id=" + requestId);

        new HttpRequester(activity, Request.Method.POST, map,
                16, this);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads the list each time a view is created. Without a network nothing is requested, so
        // no reply arrives to hide the progress bar.
        getConfirmjobs();
    }

    /**
     * Posts for the provider's confirmed jobs under code 28. No progress dialog is opened here;
     * the inline progress bar is hidden when any reply arrives.
     */
    private void getConfirmjobs() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.CONFIRMED_JOBS);
        map.put("id", new PreferenceHelper(activity)
                .getUserId());
        map.put("token", new PreferenceHelper(activity)
                .getSessionToken());
        new HttpRequester(activity, Request.Method.POST, map,
                28, this);

    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // A reply can arrive after the fragment is detached. Returning early avoids touching views
        // or resources through a fragment with no activity.
        if (!isAdded()) {
            return;
        }
        // Runs for every service code, so the list is shown and the progress bar hidden even on
        // detail, info or start replies.
        recycel_confirm_jobs.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        switch (serviceCode) {
            case 48: // job info details
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "SingleRequestResponse" + response);
                // If parsing yields null, no dialog opens; the progress dialog has already been
                // closed above.
                InfoDetails infoDetails = new ParseContent(activity).parsingSingleInfoDetails(response);
                if (infoDetails != null) {
                    AndyUtils.showInfoDialog(infoDetails, "", activity);
                }

                break;
            case 16: // job started
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // success is read as a string and compared with "true". A missing key throws
                    // JSONException, which is only logged, so the user sees no message.
                    if (object.getString("success").equals("true")) {
                        startActivity(new Intent(activity, MainActivity.class));
                    } else {
                        Toast.makeText(activity, object.optString("error"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 29: // single job details
                AndyUtils.hideProgressDialog();
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    // Any success value other than "true" just closes the progress dialog and
                    // shows nothing.
                    String success = jsonObj.getString("success");
                    if (success.equals("true")) {
                        JSONObject data = jsonObj.getJSONObject("data");
                        // Every field read with getString is mandatory: if one is missing,
                        // JSONException skips the whole dialog. The bid and price fields use
                        // optString and fall back to an empty string, and then
                        // showdetailedfullview takes neither bid_status branch.
                        String request_id = data.getString("request_id");
                        String user_name = data.getString("user_name");
                        String user_picture = data.getString("user_picture");
                        String user_mobile = data.getString("user_mobile");
                        String description = data.getString("description");
                        String note = data.getString("note");
                        // Reads the same key as user_id below. That later getString throws when
                        // the key is missing, so both hold the same value whenever the dialog
                        // opens. uId goes to the profile tap and user_id to the chat receiver.
                        String uId = data.optString("user_id");
                        String request_date = data.getString("request_date");
                        String sub_category_name = data.getString("sub_category_name");
                        String s_latitude = data.getString("s_latitude");
                        String s_longitude = data.getString("s_longitude");
                        String s_address = data.getString("s_address");
                        String userCurrencyPrice = data.getString("user_price");
                        String user_rating = data.getString("user_rating");
                        String user_id = data.getString("user_id");
                        String bid_status = data.optString("bid_status");
                        String bid_amount = data.optString("bid_amount");
                        String price_per_hour = data.optString("price_per_hour");
                        String chatStatus = data.getString("chat_status");
                        String google_img_url = data.getString("request_map_image");
                        showdetailedfullview(request_id, user_name, user_picture, user_mobile, description, note, request_date, sub_category_name, s_latitude, s_longitude, s_address, userCurrencyPrice, user_rating, google_img_url, user_id, bid_status, bid_amount, price_per_hour, chatStatus, uId);


                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case 28: // confirmed jobs list
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing data array throws and lands in the catch, which shows the empty
                    // state.
                    JSONArray arr = jsonObject.getJSONArray("data");

                    // optString returns an empty string for absent keys, so an incomplete row
                    // still becomes an entry instead of aborting the whole list.
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.getJSONObject(i);
                        BiddingRequestDetails singleJobDetails = new BiddingRequestDetails();
                        singleJobDetails.setRequestId(obj.optString("request_id"));
                        singleJobDetails.setJobTitle(obj.optString("name"));
                        singleJobDetails.setDescription(obj.optString("description"));
                        singleJobDetails.setServiceType(obj.optString("sub_category_name"));
                        singleJobDetails.setFinal_price(obj.optString("price_per_hour"));
                        singleJobDetails.setServicePicture(obj.optString("service_picture"));
                        singleJobDetails.setCurrency(obj.optString("currency"));
                        // Every row from this list is tagged with bid status "3" whatever the
                        // server sent, and JobAdapter receives that value with each row.
                        singleJobDetails.setBid_status("3");
                        singleJobDetails.setRequestDateTime(obj.optString("request_date"));

                        biddedlst.add(singleJobDetails);


                    }
                    // A new adapter is attached on each reply, built over the same list the tap
                    // handler reads.
                    if (biddedlst != null) {
                        JobAdapter adapter = new JobAdapter(activity, biddedlst);
                        recycel_confirm_jobs.setAdapter(adapter);
                    }
                    // Example: an empty data array leaves zero rows, so both the empty text and
                    // the no-result image appear.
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
            default:
                break;
        }

    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Same detachment guard as onTaskCompleted; the getString call below needs an attached
        // fragment.
        if (!isAdded()) {
            return;
        }
        // Any exception while hiding is caught and logged so the toast below still appears. A
        // failed list request (code 28) reaches here without ever having opened a progress dialog.
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // errorMsg and serviceCode are not used, so every failure shows the same generic toast.
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), getActivity());
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Builds and shows the full-screen detail dialog for one job from the fields parsed under code
     * 29. What shows depends on bid_status ("2" or "3"), chat_status, and whether the mobile
     * number and picture are empty. Buttons lead to questions, info, dialling, chat, the
     * customer's profile and starting the job.
     */
    private void showdetailedfullview(final String request_id, String user_name, final String user_picture, final String user_mobile, String description, String note, String request_date, String category_name, String s_latitude, String s_longitude, String s_address, String user_price, String user_rating, String google_img_url, final String user_id, final String bid_status, String bid_amount, String price_per_hour, String chat_status, final String uId) {
        final Dialog dialog = new Dialog(activity,
                R.style.NormalDialogThemeforview);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.job_detailed_screen);
        ImageView userIcon = dialog.findViewById(R.id.iv_userIcon);
        ImageView jobDetailedMapImg = dialog.findViewById(R.id.jobdetailedMapView);
        TextView userNameView = dialog.findViewById(R.id.tv_user_name);
        TextView serviceRequestedView = dialog.findViewById(R.id.tv_service_requested);
        SimpleRatingBar ratingBar = dialog.findViewById(R.id.rating);
        FloatingActionButton btnFlotingCall = dialog.findViewById(R.id.btn_floating_call);
        FloatingActionButton btnFlotingMessage = dialog.findViewById(R.id.btn_floating_message);
        FloatingActionButton btnFlotingQuesAns = dialog.findViewById(R.id.btn_floating_quesAns);
        FloatingActionButton btnFlotingInfo = dialog.findViewById(R.id.btn_floating_info);
        // request_id arrives as a string and is sent as an int extra, so it must be numeric.
        // Otherwise Integer.parseInt throws NumberFormatException on tap.
        btnFlotingQuesAns.setOnClickListener(view -> {
            Intent intent = new Intent(activity, QuesAnswerDisplayActivity.class);
            intent.putExtra("request_id", Integer.parseInt(request_id));
            startActivity(intent);
        });
        btnFlotingInfo.setVisibility(View.VISIBLE);
        // Sends a second request (code 48) without dismissing this dialog, so the info dialog
        // appears over it.
        btnFlotingInfo.setOnClickListener(view -> getSingleJobInfoDetails(request_id));
        TextView tvReqDate = dialog.findViewById(R.id.tv_date);
        TextView providerBiddddedtxt = dialog.findViewById(R.id.tv_provider_bidded);
        TextView tv_location = dialog.findViewById(R.id.tv_location);
        TextView userBiddedtxt = dialog.findViewById(R.id.tv_user_bidded);
        TextView userdescription = dialog.findViewById(R.id.tv_user_description);
        TextView userNote = dialog.findViewById(R.id.tv_user_note);
        TextView finalbidprice = dialog.findViewById(R.id.finalbid);
        TextView final_biddedtxt = dialog.findViewById(R.id.tv_final_bidded);
        TextView providerBidPricetxt = dialog.findViewById(R.id.providerbid);
        Button btnCancel = dialog.findViewById(R.id.bn_cancel);
        ImageView backbtn = dialog.findViewById(R.id.btn_back_fullview);
        // Chat is offered only when the server reports chat_status "1".
        if (chat_status.equals("1")) {
            btnFlotingMessage.setVisibility(View.VISIBLE);
        } else {
            btnFlotingMessage.setVisibility(View.GONE);
        }
        Button btnBid = dialog.findViewById(R.id.bn_bid);
        backbtn.setOnClickListener(view -> dialog.dismiss());
        providerBiddddedtxt.setVisibility(View.VISIBLE);

        // Glide is skipped for an empty picture URL, leaving whatever image the layout sets.
        if (!user_picture.equals("")) {
            Glide.with(activity).load(user_picture)
                    .into(userIcon);
        }
        btnCancel.setText("Back");
        // Status "2" shows the provider's bid; status "3" also shows the final price. Amounts get
        // an "M" prefix, so bid_amount "50" displays as M50.
        if (bid_status.equals("2")) {
            providerBiddddedtxt.setVisibility(View.VISIBLE);
            providerBidPricetxt.setVisibility(View.VISIBLE);
            String bidamount_new = "M" + bid_amount;
            providerBiddddedtxt.setText(bidamount_new);
            btnCancel.setText("Back");
            btnBid.setVisibility(View.VISIBLE);
        } else if (bid_status.equals("3")) {
            providerBiddddedtxt.setVisibility(View.VISIBLE);
            providerBidPricetxt.setVisibility(View.VISIBLE);
            String bidamount_new = "M" + bid_amount;
            providerBiddddedtxt.setText(bidamount_new);
            finalbidprice.setVisibility(View.VISIBLE);
            final_biddedtxt.setText("M" + price_per_hour);
            btnBid.setVisibility(View.VISIBLE);
            btnCancel.setText("Cancel");
            btnBid.setText("Confirm");
        }
        userNameView.setText(user_name);
        serviceRequestedView.setText(category_name);
        tvReqDate.setText(request_date);
        tv_location.setText(s_address);
        // Unlike the bid labels, this one puts a space after the prefix: price_per_hour "20"
        // displays as "M 20".
        userBiddedtxt.setText("M" + " " + price_per_hour);
        userdescription.setText(description);
        userNote.setText(note);
        Glide.with(activity).load(google_img_url).into(jobDetailedMapImg);
        // Only the first character is read as the rating, so "4.5" becomes 4 and "10" becomes 1.
        if (!user_rating.equals("")) {
            ratingBar.setRating(Character.getNumericValue(user_rating.charAt(0)));

        }
        // The call button is shown only when a mobile number is present.
        btnFlotingCall.setVisibility(user_mobile.equals("") ? View.GONE : View.VISIBLE);

        btnFlotingCall.setOnClickListener(view -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts(
                    "tel", user_mobile, null));
            startActivity(intent);


        });

        btnCancel.setOnClickListener(view -> dialog.cancel());
        // Set after the bid_status branches, so it replaces the "Confirm" label chosen for status
        // "3".
        btnBid.setText("Start Job");
        // Starting the job always goes through this yes/no alert. Only yes calls startRequest, and
        // the detail dialog stays open underneath.
        btnBid.setOnClickListener(view -> new AlertDialog.Builder(activity)
                .setTitle(null)
                .setMessage("Are you sure you want to start this request?")
                .setPositiveButton(android.R.string.yes, (alertDialog, which) -> {

                    alertDialog.dismiss();
                    startRequest(request_id);
                })
                .setNegativeButton(android.R.string.no, (alertDialog, which) -> {
                    alertDialog.dismiss();
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show());

        // Started from the activity rather than the fragment. The chat receives the job id, the
        // customer's picture, and user_id as the receiver.
        btnFlotingMessage.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString("request_id", request_id);
            bundle.putString("user_picture", user_picture);
            bundle.putString("reciver_id", user_id);
            Intent intent = new Intent(activity, ChatActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);

        });
        // Tapping the customer's picture opens their profile, keyed by uId.
        userIcon.setOnClickListener(view -> {
            Intent intent = new Intent(activity, UserProfileActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("user_id", uId);
            intent.putExtras(bundle);
            startActivity(intent);
        });


        // Shown only after every view and listener has been set up.
        dialog.show();


    }
}
