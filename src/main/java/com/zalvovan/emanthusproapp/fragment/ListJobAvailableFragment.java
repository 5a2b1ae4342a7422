/*
 * Shows the jobs a provider can bid on as a list, loaded from the server on each resume when a
 * network is available. Every server call goes through HttpRequester with this fragment as
 * listener and a numeric service code, and onTaskCompleted switches on that code: 25 fills the
 * list, 29 opens a full-screen job dialog, 30 reports a sent bid and 48 shows an info dialog.
 * Tapping a row fetches that job's details; from the detail dialog the user can call, chat, read
 * questions, open the customer's profile or open a popup that posts a bid amount. After each
 * successful list load a one-shot alarm broadcasts the joined job titles to JobBroadcastReceiver.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.ChatActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.QuesAnswerDisplayActivity;
import com.zalvovan.emanthusproapp.activity.UserProfileActivity;
import com.zalvovan.emanthusproapp.adapter.JobAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.BiddingRequestDetails;
import com.zalvovan.emanthusproapp.model.InfoDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.JobBroadcastReceiver;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.PushNotification;
import com.zalvovan.emanthusproapp.utils.RecyclerLongPressClickListener;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListJobAvailableFragment extends Fragment implements View.OnClickListener,AsyncTaskCompleteListener {

    /**
     * Log tag used when the info response for code 48 is logged.
     */
    private static final String TAG = ListJobAvailableFragment.class.getSimpleName();

    private RecyclerView recycel_available_jobs;
    private ListJobsActivity activity;
    private PreferenceHelper preferenceHelper;
    /**
     * Created once in onCreate and then cleared and refilled in place on each load. The adapter
     * built in onTaskCompleted holds this same list, so row positions from the touch listener
     * index straight into it.
     */
    ArrayList<BiddingRequestDetails>biddedlst;
    private ProgressBar progressBar;
    private TextView empty_lst_txt;
    ImageView noResult;
    /**
     * The alarm service and the pending broadcast from the latest scheduleAlarm call, kept so
     * cancelAlarm can cancel that same broadcast.
     */
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private PushNotification pushNotification;

    // Static map image URL centred and marked at the given position
    public static String getGoogleMapThumbnail(double lati, double longi) {
        // Both coordinates go in twice, once to centre the map and once to place the marker. For
        // example, lati 1.5 and longi 2.0 give "center=1.5,2.0&markers=1.5,2.0". Java's default
        // double-to-string conversion formats the numbers.
        return "http://maps.google.com/maps/api/staticmap?center=" + lati + "," + longi + "&markers=" + lati + ","
                + longi + "&zoom=12&size=350x200&&sensor=false";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted by ListJobsActivity, or a ClassCastException
        // is thrown here.
        activity = (ListJobsActivity) getActivity();
        preferenceHelper=new PreferenceHelper(activity);
       biddedlst=new ArrayList<>();
        this.alarmManager = (AlarmManager) requireContext().getSystemService(Context.ALARM_SERVICE);
        this.pushNotification = new PushNotification(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_job, container, false);
        recycel_available_jobs = view.findViewById(R.id.recycel_available_jobs);
        progressBar=view.findViewById(R.id.progressBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycel_available_jobs.setLayoutManager(linearLayoutManager);
        recycel_available_jobs.setItemAnimator(new DefaultItemAnimator());
       empty_lst_txt = view.findViewById(R.id.empty_lst_txt);
        noResult = view.findViewById(R.id.noResult);

        // A single tap opens the detail dialog for the tapped job; a long press does nothing.
        recycel_available_jobs.addOnItemTouchListener(new RecyclerLongPressClickListener(activity, recycel_available_jobs,
                new RecyclerLongPressClickListener.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // The position comes from the current adapter, which wraps biddedlst, so
                        // it matches the list as last loaded.
                        getSinglejob_details(biddedlst.get(position).getRequestId());
                    }

                    @Override public void onLongItemClick(View view, int position) {
                    }

                }));

        return view;
    }

    /**
     * Asks for one job's details under code 29, so the response opens the full detail dialog. When
     * there is no network it returns quietly and shows no progress dialog. The user id and session
     * token come from stored preferences on every call.
     */
    private void getSinglejob_details(String request_id) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Loading...", false);
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("url", Const.ServiceType.SINGLE_REQUEST);
        mapParams.put("id", new PreferenceHelper(activity).getUserId());
        mapParams.put("token", new PreferenceHelper(activity).getSessionToken());
        mapParams.put("request_id", request_id);
        // Passing this fragment as the listener sends the response to onTaskCompleted with code
        // 29.
        new HttpRequester(activity, Request.Method.POST, mapParams, 29, this);
    }
    /**
     * Sends the same parameters as getSinglejob_details but under code 48. onTaskCompleted
     * therefore parses the reply into InfoDetails and shows the info dialog instead of the full
     * view.
     */
    private void getSingleJobInfoDetails(String request_id) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Loading...", false);
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("url", Const.ServiceType.SINGLE_REQUEST);
        mapParams.put("id", new PreferenceHelper(activity).getUserId());
        mapParams.put("token", new PreferenceHelper(activity).getSessionToken());
        mapParams.put("request_id", request_id);
        new HttpRequester(activity, Request.Method.POST, mapParams, 48, this);
    }

    /**
     * Builds and shows a full-screen dialog from the fields parsed for code 29. Each button starts
     * its own action: dialing, chat, questions, profile, the info request or the bid popup.
     * latitude and longtitude are passed in, but the map comes from google_img_url.
     */
    private void showdetailedfullview(final String request_id, String user_name, final String user_picture,
                                      final String user_mobile, String description, String note,String request_date,
                                      String category_name, String latitude, String longtitude, String address,
                                      String user_price, String user_rating, String google_img_url, String chatStatus, final String user_id) {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialogThemeforview);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.job_detailed_screen);
        final ImageView userIcon=dialog.findViewById(R.id.iv_userIcon);
        final ImageView googleMapImage=dialog.findViewById(R.id.jobdetailedMapView);
        ImageView btnBack_to_main=dialog.findViewById(R.id.btn_back_fullview);
        final TextView userNametxt=dialog.findViewById(R.id.tv_user_name);
        final TextView serviceNametxt=dialog.findViewById(R.id.tv_service_requested);

        final SimpleRatingBar ratingBar = dialog.findViewById(R.id.rating);
        final FloatingActionButton call = dialog.findViewById(R.id.btn_floating_call);
        FloatingActionButton message = dialog.findViewById(R.id.btn_floating_message);
        FloatingActionButton quesAns = dialog.findViewById(R.id.btn_floating_quesAns);
        FloatingActionButton info = dialog.findViewById(R.id.btn_floating_info);
        // The info button is always shown here. It sends a second request under code 48, and the
        // info dialog opens on top of this one.
        info.setVisibility(View.VISIBLE);
        info.setOnClickListener(v -> {
            getSingleJobInfoDetails(request_id);
        });

        TextView date=dialog.findViewById(R.id.tv_date);
        TextView location=dialog.findViewById(R.id.tv_location);
        TextView bidedAmount=dialog.findViewById(R.id.tv_user_bidded);
        TextView description_txt=dialog.findViewById(R.id.tv_user_description);
        TextView note_txt=dialog.findViewById(R.id.tv_user_note);

        Button bn_cancel=dialog.findViewById(R.id.bn_cancel);
        Button bn_bid=dialog.findViewById(R.id.bn_bid);
        btnBack_to_main.setOnClickListener((v)->{
            dialog.dismiss();
        });
        // The message button is shown only when the server's chat_status is exactly "1"; any other
        // value hides it.
        if (chatStatus.equals("1")){
            message.setVisibility(View.VISIBLE);
        }else {
            message.setVisibility(View.GONE);
        }
        // ChatActivity gets the request id, the customer's picture and the customer's user id
        // under the key "reciver_id".
        message.setOnClickListener((v)->{
            Bundle bundle=new Bundle();
            bundle.putString("request_id",request_id);
            bundle.putString("user_picture",user_picture);
            bundle.putString("reciver_id",user_id);
            Intent intent=new Intent(activity, ChatActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        });

        // An empty picture URL skips loading, so the icon keeps whatever the layout sets.
        if (!user_picture.equals("")) {
            Glide.with(activity).load(user_picture).into(userIcon);
        }

        userNametxt.setText(user_name);
        serviceNametxt.setText(category_name);
        date.setText(request_date);
        location.setText(" "+address);
        String bidded="M "+user_price;
        bidedAmount.setText(bidded);
        String description_string=" "+description;
        description_txt.setText(description_string);
        note_txt.setText(note);
        // The map image is loaded at half size and cached on disk for both the source and the
        // resized image.
        Glide.with(activity).load(google_img_url).sizeMultiplier(0.5f).diskCacheStrategy(DiskCacheStrategy.ALL).into(googleMapImage);
        // The call button is hidden when no mobile number came back.
        call.setVisibility( user_mobile.equals("") ? View.GONE : View.VISIBLE);
        call.setOnClickListener((v -> {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call, so no call permission is involved.
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel",user_mobile, null));
            startActivity(callIntent);
        }));

        bn_cancel.setText("Back");
        bn_cancel.setOnClickListener((v -> {

            dialog.dismiss(); }));

        // The bid popup opens for the same request, and then this detail dialog closes.
        bn_bid.setOnClickListener((view -> {
            showbidpopup(request_id);
            dialog.dismiss();
        }));

        quesAns.setOnClickListener((view)->{
           Bundle bundle=new Bundle();
           // Passed as an int, so request_id must be a decimal integer. Otherwise Integer.parseInt
           // throws when the button is tapped.
           bundle.putInt("request_id",Integer.parseInt(request_id));
           Intent intent=new Intent(activity, QuesAnswerDisplayActivity.class);
           intent.putExtras(bundle);
           startActivity(intent);
        });
        // For example, "4.5" gives '4', so the rating is 4. A first character that is not a digit
        // makes parseInt throw; that is caught and the rating is left unset. An empty rating skips
        // this step.
        if(!user_rating.equals("")){
            try{
                // Only the first digit of the rating is shown
                ratingBar.setRating(Integer.parseInt(String.valueOf(user_rating.charAt(0))));
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        userIcon.setOnClickListener((v)->{
            Intent intent =new Intent(activity,UserProfileActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("user_id",user_id);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        dialog.show();
    }

    /**
     * Runs a guided tour over four controls of the given view, which must contain those four view
     * ids. The tour only starts while getIsShowCaseFirstTime is false. Finishing the tour stores
     * both flags as true, so later calls skip it. Cancelling stores nothing, so the tour runs
     * again the next time.
     */
    private void showCaseView(View view) {
        TapTarget cancelFab = TapTarget.forView(view.findViewById(R.id.btn_floating_cancel),"Cancel button","Cancel this job with the button.").transparentTarget(true)
                .targetRadius(50);
        TapTarget messageFab = TapTarget.forView(view.findViewById(R.id.btn_floating_message),"Message","Send direct message to the user for better chances of success.").transparentTarget(true)
                .targetRadius(50);
        TapTarget cancel = TapTarget.forView(view.findViewById(R.id.bn_cancel),"Cancel","Cancel this job and go back to main window.").transparentTarget(true)
                .targetRadius(50);
        TapTarget bid = TapTarget.forView(view.findViewById(R.id.bn_bid),"Cancel","Click this button to bit the job request").transparentTarget(true)
                .targetRadius(50);
        boolean isfreshShow =preferenceHelper.getIsShowCaseFirstTime();
        TapTargetSequence sequence = new TapTargetSequence(activity)
                .targets(cancelFab, messageFab, cancel,bid).listener(new TapTargetSequence.Listener() {
                    @Override
                    public void onSequenceFinish() {
                        preferenceHelper.putShowCase(true);
                        preferenceHelper.putFirstTimeOpen(true);
                    }

                    @Override
                    public void onSequenceStep(TapTarget tapTarget, boolean targetClicked) {

                    }

                    @Override
                    public void onSequenceCanceled(TapTarget tapTarget) {}
                });
        if (!isfreshShow){
            sequence.start();
        }
    }

    /**
     * Opens a small dialog where a bid amount is typed. Pressing send with an empty field shows a
     * toast and leaves the dialog open. Any other text is sent as it is, with no check that it is
     * a number, and the dialog closes.
     */
    private void showbidpopup(final String request_id) {
        final Dialog dialog = new Dialog(activity, R.style.DialogDocotrTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_payment_bid);
        Button bn_send_bid=dialog.findViewById(R.id.bn_send_bid);
        final EditText bid_amount=dialog.findViewById(R.id.et_bid_amount);
        bn_send_bid.setOnClickListener((view -> {

            if (bid_amount.getText().toString().length()==0)
            {
                AndyUtils.showShortToast("Please enter the amount!",activity);
            }
            else
            {
                sendtoserver(request_id,bid_amount.getText().toString());
                dialog.dismiss();
            }
        }));

        dialog.show();

    }
    /**
     * Posts the bid under code 30. onTaskCompleted then shows a success toast or the server's
     * error text. With no network the amount is dropped quietly, because the popup has already
     * closed.
     */
    private void sendtoserver(String request_id, String amount) {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        AndyUtils.showSimpleProgressDialog(activity, "Sending...", false);
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("url", Const.ServiceType.SEND_BIDDING);
        mapParams.put("id", new PreferenceHelper(activity).getUserId());
        mapParams.put("token", new PreferenceHelper(activity).getSessionToken());
        mapParams.put("request_id",request_id);
        mapParams.put("bid_amount", amount);
       new HttpRequester(activity, Request.Method.POST, mapParams, 30, this);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Reloads on every resume, so coming back from chat, the profile or the questions screen shows
     * the current list.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAvialablejobs();
    }

    /**
     * Hides the list and both empty-state views and shows the progress bar until the code 25
     * response arrives. When offline it returns before touching any view, so the screen keeps its
     * previous state.
     */
    private void getAvialablejobs() {
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        empty_lst_txt.setVisibility(View.GONE);
        noResult.setVisibility(View.GONE);
        recycel_available_jobs.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        HashMap<String, String> mapParams = new HashMap<>();
        mapParams.put("url", Const.ServiceType.AVAILABLE_JOBS);
        mapParams.put("id", new PreferenceHelper(activity).getUserId());
        mapParams.put("token", new PreferenceHelper(activity).getSessionToken());
        new HttpRequester(activity, Request.Method.POST, mapParams, 25, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // A response can arrive after the fragment has left its activity. Without this check, the
        // view and resource calls below would run against a detached fragment.
        if (!isAdded())
            return;

        // Runs before the switch, so for every code the progress dialog is hidden, the list is
        // made visible and the progress bar is hidden.
        AndyUtils.hideProgressDialog();
        recycel_available_jobs.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        switch (serviceCode) {
            // Available jobs list
            case 25:
                Log.d("jobs_debug","avai response"+response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The list is cleared before "success" is checked, so a response that is not
                    // "true" leaves it empty. The adapter from the previous load holds this same
                    // list object, so it is told.
                    biddedlst.clear();
                    if (recycel_available_jobs.getAdapter() != null)
                        recycel_available_jobs.getAdapter().notifyDataSetChanged();
                    if (jsonObject.getString("success").equals("true")) {

                        // Every item is marked with bid status "1". optString returns an empty
                        // string for a missing key, so a job with missing fields is still added
                        // rather than skipped.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i=0;i<jsonArray.length();i++){
                            JSONObject msg_obj = jsonArray.getJSONObject(i);
                            BiddingRequestDetails requestDetails=new BiddingRequestDetails();
                            requestDetails.setRequestId(msg_obj.optString("request_id"));
                            requestDetails.setJobTitle(msg_obj.optString("name"));
                            requestDetails.setDescription(msg_obj.optString("description"));
                            requestDetails.setServiceType(msg_obj.optString("sub_category_name"));
                            requestDetails.setPrice(msg_obj.optString("user_price"));
                            requestDetails.setServicePicture(msg_obj.optString("service_picture"));
                            requestDetails.setCurrency(msg_obj.optString("currency"));
                            requestDetails.setBid_status("1");
                            requestDetails.setRequestDateTime(msg_obj.optString("request_date"));
                            biddedlst.add(requestDetails);

                        }

                        if (biddedlst != null) {
                            // A new adapter is set on each successful load, and the alarm is
                            // scheduled even when the list came back empty.
                            JobAdapter jobAdapter = new JobAdapter(activity, biddedlst);
                            recycel_available_jobs.setAdapter(jobAdapter);
                            scheduleAlarm();

                        }
                        // A successful response with an empty "data" array shows the same empty
                        // state as a failed or unparsable response.
                        if (biddedlst.size() == 0) {
                            empty_lst_txt.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        } else {
                            empty_lst_txt.setVisibility(View.GONE);
                            noResult.setVisibility(View.GONE);
                        }
                    } else {
                        empty_lst_txt.setVisibility(View.VISIBLE);
                        noResult.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    empty_lst_txt.setVisibility(View.VISIBLE);
                    noResult.setVisibility(View.VISIBLE);
                }
                break;
            // Single job details for the full view
            case 29:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when any key is missing. That is caught
                    // below, so an incomplete job shows no dialog and gives no message.
                    if (jsonObject.getString("success").equals("true")) {
                        JSONObject msg_obj = jsonObject.getJSONObject("data");

                        String request_id=msg_obj.getString("request_id");
                        String user_name=msg_obj.getString("user_name");
                        String user_picture=msg_obj.getString("user_picture");
                        String user_mobile=msg_obj.getString("user_mobile");
                        String description=msg_obj.getString("description");
                        String note=msg_obj.getString("note");
                        String request_date=msg_obj.getString("request_date");
                        String category_name=msg_obj.getString("sub_category_name");
                        String latitude=msg_obj.getString("s_latitude");
                        String longtitude=msg_obj.getString("s_longitude");
                        String address=msg_obj.getString("s_address");
                        String user_price=msg_obj.getString("user_price");
                        String user_rating=msg_obj.getString("user_rating");
                        String chatStatus=msg_obj.getString("chat_status");
                        String user_id=msg_obj.getString("user_id");
                        showdetailedfullview(request_id,user_name,user_picture,user_mobile,description,note, request_date, category_name,latitude,longtitude,address,
                                user_price,user_rating,msg_obj.getString("request_map_image"),chatStatus,user_id);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            // Bid sent
                case 30:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("success").equals("true")) {
                        AndyUtils.showShortToast("Your bid sent to customer successfully!",activity);
                    }
                    else
                    {
                        // optString returns an empty string when the response has no "error" key,
                        // so the toast can be blank.
                        AndyUtils.showLongToast(jsonObject.optString("error"),activity);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Single job info dialog
            case 48:
                AndyUtils.appLog(TAG, "SingleRequestResponse" + response);
                // When parsing returns null nothing is shown. The progress dialog has already been
                // hidden above.
                InfoDetails infoDetails = new ParseContent(activity).parsingSingleInfoDetails(response);
                if (infoDetails != null)
                    AndyUtils.showInfoDialog(infoDetails,PreferenceHelper.getInstance().getPicture(),activity);
                break;
        }
    }

    /**
     * Joins the titles with ", ", for example "Plumbing" and "Painting" give "Plumbing, Painting",
     * and an empty list gives "". Because request code 0 and FLAG_UPDATE_CURRENT reuse one
     * PendingIntent, the extra is replaced on each load. Setting an alarm with that same
     * PendingIntent replaces any alarm still waiting, so only the latest list is broadcast.
     */
    private void scheduleAlarm() {
        StringBuilder jobs = new StringBuilder();
        for (BiddingRequestDetails job : biddedlst) {
            jobs.append(jobs.length() > 0 ? ", " : "").append(job.getJobTitle());
        }
        this.pendingIntent = PendingIntent.getBroadcast(activity, 0, new Intent(activity, JobBroadcastReceiver.class).putExtra("JobAvailable", jobs.toString()),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The alarm fires about six seconds after the current wall-clock time and wakes the
        // device. Since API 19, set() lets the system deliver it somewhat later than that.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 6000L, this.pendingIntent);
        AndyUtils.appLog("AVI","called");
    }

    /**
     * Cancels the alarm registered with the PendingIntent that the latest scheduleAlarm call
     * stored.
     */
    private void cancelAlarm() {
        alarmManager.cancel(pendingIntent);
    }
    /**
     * Handles a failed request for every service code the same way, with the same
     * detached-fragment guard as onTaskCompleted. It hides the progress dialog and shows a generic
     * error toast.
     */
    @Override
    public void onError(String errorMsg, int serviceCode) {
        if (!isAdded())
            return;
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), activity);
    }
}
