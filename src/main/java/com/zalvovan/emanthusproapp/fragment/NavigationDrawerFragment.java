/*
 * Builds the side menu for the MainActivity host, sends menu taps by position to other screens, a
 * credits fragment or a logout dialog, and fills the header with the provider's name, email and
 * picture. The header is refreshed on every resume: getprofile posts a request through
 * HttpRequester with service code 20, and the reply comes back to onTaskCompleted under that same
 * code. The click handler relies on the entry order built by getDrawerList, so the two must be
 * reordered together or taps open the wrong screen. Glide loads tied to this fragment are paused
 * on stop and destroy.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.AddUpdateServiceActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.ProfileActivity;
import com.zalvovan.emanthusproapp.activity.SettingActivity;
import com.zalvovan.emanthusproapp.adapter.NavigationDrawerItemAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.DrawerDetails;
import com.zalvovan.emanthusproapp.model.ResponseHandler;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.RecyclerViewItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationDrawerFragment extends Fragment implements AsyncTaskCompleteListener {

    /**
     * Set in onCreateView and used by the menu clicks for closeDrawer, addFragment, finish and
     * onEvent.
     */
    private MainActivity activity;
    /**
     * The same list instance is handed to the adapter; getDrawerList clears and refills it rather
     * than replacing it.
     */
    final List<DrawerDetails> drawerList = new ArrayList<>();
    private ImageView userIcon;
    private TextView userName, emailId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootLayout = inflater.inflate(R.layout.navigation_drawer_layout, container, false);
        // The cast needs a MainActivity host; any other host throws ClassCastException here.
        activity = (MainActivity) getActivity();
        RecyclerView rvDrawer = rootLayout.findViewById(R.id.rv_drawer);
        userIcon = rootLayout.findViewById(R.id.iv_profile);
        userName = rootLayout.findViewById(R.id.tv_user_name);
        emailId = rootLayout.findViewById(R.id.tv_user_emailId);
        LinearLayout drawerLayout = rootLayout.findViewById(R.id.drawer_layout);

        rvDrawer.setLayoutManager(new LinearLayoutManager(activity));
        NavigationDrawerItemAdapter drawerAdapter = new NavigationDrawerItemAdapter(activity, getDrawerList());
        rvDrawer.setAdapter(drawerAdapter);

        userIcon.setOnClickListener(v -> {
            startActivity(new Intent(activity, ProfileActivity.class));
        });
        drawerLayout.setOnClickListener(v -> {
            startActivity(new Intent(activity, ProfileActivity.class));
        });
        // The position is the index into drawerList, so 0 to 6 match the seven entries. The drawer
        // is closed before any navigation starts.
        rvDrawer.addOnItemTouchListener(new RecyclerViewItemClickListener(activity, (View view, int position) -> {

            activity.closeDrawer();

            // The comparison ignores case, so "MANUAL" also takes this branch. Both branches
            // handle the same seven positions, and only Home differs.
            if (PreferenceHelper.getInstance().getLoginType().equalsIgnoreCase("manual")) {

                switch (position) {
                    case 0:
                        startActivity(new Intent(activity, MainActivity.class));
                        break;

                    case 1:
                        startActivity(new Intent(activity, ProfileActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(activity, ListJobsActivity.class));
                        break;

                    case 3:
                        startActivity(new Intent(activity, AddUpdateServiceActivity.class));
                        break;
                    case 4:
                        // Credits opens as a fragment inside the host, while the other entries
                        // start activities.
                        activity.addFragment(new AddCreditFragment(), false, "Credits", "addCredit_fragment");
                        break;
                    case 5:
                        startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 6:
                        showLogoutDialog();
                        break;

                }

            } else {

                switch (position) {
                    case 0:
                        startActivity(new Intent(activity, MainActivity.class));
                        // Here Home also finishes the current MainActivity, so Back does not
                        // return to the old instance. The manual branch leaves it on the back
                        // stack.
                        activity.finish();
                        break;

                    case 1:
                        startActivity(new Intent(activity, ProfileActivity.class));
                        break;

                    case 2:
                        startActivity(new Intent(activity, ListJobsActivity.class));
                        break;

                    case 3:
                        startActivity(new Intent(activity, AddUpdateServiceActivity.class));
                        break;
                    case 4:
                        activity.addFragment(new AddCreditFragment(), false, "Credits", "addCredit_fragment");
                        break;
                    case 5:
                        startActivity(new Intent(activity, SettingActivity.class));
                        break;
                    case 6:
                        showLogoutDialog();
                        break;

                }

            }
        }));
        return rootLayout;
    }

    /**
     * Both branches add the same seven entries in the same order as switch cases 0 to 6. Clearing
     * first keeps entries from doubling when onCreateView runs again on a recreated view.
     */
    private List<DrawerDetails> getDrawerList() {
        drawerList.clear();
        if (PreferenceHelper.getInstance().getLoginType().equalsIgnoreCase("manual")) {
            drawerList.add(new DrawerDetails(getString(R.string.home)));
            drawerList.add(new DrawerDetails(getString(R.string.profile)));
            drawerList.add(new DrawerDetails(getString(R.string.job)));
            drawerList.add(new DrawerDetails("SERVICES"));
            drawerList.add(new DrawerDetails("CREDITS"));
            drawerList.add(new DrawerDetails("SETTINGS"));
            drawerList.add(new DrawerDetails(getString(R.string.sign_out)));

        } else {
            drawerList.add(new DrawerDetails(getString(R.string.home)));
            drawerList.add(new DrawerDetails(getString(R.string.profile)));
            drawerList.add(new DrawerDetails(getString(R.string.job)));
            drawerList.add(new DrawerDetails("SERVICES"));
            drawerList.add(new DrawerDetails("CREDITS"));
            drawerList.add(new DrawerDetails("SETTINGS"));
            drawerList.add(new DrawerDetails(getString(R.string.sign_out)));

        }
        return drawerList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filled asynchronously, again on each return, so a saved profile edit shows; without
        // network the header keeps whatever it shows.
        getprofile();
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.logout));
        builder.setMessage(getString(R.string.logout_text));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            // OK calls onDestroyView directly, then passes the host a ResponseHandler built from
            // false and null through onEvent. Cancel only closes the dialog.
            onDestroyView();
            activity.onEvent(new ResponseHandler(false, null));
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    private void getprofile() {
        // check network connection
        if (!AndyUtils.isNetworkAvailable(activity)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // put a parameter
        map.put("url", Const.ServiceType.GET_PROFILE);
        // The id and token come from a new PreferenceHelper bound to the activity, while the click
        // handler reads the login type from the getInstance singleton.
        map.put("id", new PreferenceHelper(activity).getUserId());
        map.put("token", new PreferenceHelper(activity).getSessionToken());
       // Service code 20 must match the case in onTaskCompleted, or the reply is ignored.
       new HttpRequester(activity, Request.Method.POST, map, 20, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {

        // The reply can arrive after the fragment is detached, and this guard then skips every
        // view update.
        if (!isAdded()) {
            return;
        }
        switch (serviceCode) {
            case 20:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString turns a JSON boolean true into "true", so a boolean or a string
                    // "true" both pass. Any other value, or a missing key, leaves the header
                    // unchanged.
                    if (jsonObject.optString("success").equals("true")) {
                        JSONObject data = jsonObject.optJSONObject("data");

                        userName.setText(data.optString("provider_name"));
                        emailId.setText(data.optString("email"));

                        if (isAdded() && !activity.isFinishing()) {
                            // The picture loads at 0.6 of its size with both source and result
                            // cached on disk. If it fails, the bundled person drawable is shown
                            // instead.
                            Glide.with(userIcon.getContext())
                                    .load(data.optString("provider_picture")).sizeMultiplier(0.6f)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(Glide.with(userIcon.getContext())
                                            .load(R.drawable.ic_person_black_24dp))
                                    .into(userIcon);

                            Log.e("profile Image ", data.optString("provider_picture"));
                        }

                    }

                } catch (JSONException e) {
                    // A malformed reply is only printed, and the header keeps what it showed.
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {

    }

    @Override
    public void onStop() {
        // Pauses Glide requests bound to this fragment while it is not visible.
        Glide.with(this).pauseRequests();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        Glide.with(this).pauseRequests();
        super.onDestroy();
    }
}
