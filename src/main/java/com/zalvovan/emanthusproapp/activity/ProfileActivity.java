/*
 * Loads the signed-in provider's profile once when the screen is created and the gallery on every
 * resume. Both requests carry the stored id and token. One listener handles every reply and tells
 * them apart by service code. A profile reply, whether from the first load or from saving edits
 * through a multipart upload, refills the fields, stores the promo link and rebuilds the video
 * player. A gallery reply refills a shared static list and its adapter.
 */
package com.zalvovan.emanthusproapp.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.GalleryAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.MyprofileBinding;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.networking.MultiPartRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * My profile as the server holds it, my promo video and my gallery strip. Edit saves the fields.
 * The gallery is read again on each resume, so a picture deleted full screen leaves the strip.
 */
public class ProfileActivity extends BaseActivity implements AsyncTaskCompleteListener {
    /**
     * Service codes passed with each request and handed back with its reply; onTaskCompleted
     * branches on them.
     */
    private static final int GET_PROFILE = 20;
    private static final int UPDATE_PROFILE = 21;
    private static final int GET_GALLERY = 53;
    /**
     * Public and static, so the list outlives this screen; showGallery clears and refills it on
     * every gallery reply.
     */
    public static List<GalleryAdapter.GalleryImage> galleryImages = new ArrayList<>();
    private MyprofileBinding binding;
    private GalleryAdapter galleryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyprofileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBackProfile.setOnClickListener(v -> onBackPressed());
        binding.etProfileDob.setOnClickListener(v -> pickDob());
        binding.btnEditProfile.setOnClickListener(v -> saveProfile());
        galleryAdapter = new GalleryAdapter(this, true);
        binding.galleryPics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.galleryPics.setAdapter(galleryAdapter);
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
            // Only the profile request shows the blocking dialog. The gallery request started in
            // onResume, which also runs when the screen first opens, uses the imagesLoading
            // spinner instead.
            new HttpRequester(this, Request.Method.POST, session(Const.ServiceType.GET_PROFILE), GET_PROFILE, this);
        } else {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AndyUtils.isNetworkAvailable(this)) {
            binding.imagesLoading.setVisibility(View.VISIBLE);
            new HttpRequester(this, Request.Method.POST, session(Const.ServiceType.GET_GALLERY), GET_GALLERY, this);
        }
    }

    /**
     * Base parameters for every call here: the endpoint under "url" plus the stored user id and
     * session token. Callers add their own fields to the returned map.
     */
    private static HashMap<String, String> session(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("url", url);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        return map;
    }

    private void pickDob() {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months start at 0, so month + 1 gives the calendar month. Locale.US keeps
        // ASCII digits, and zero padding turns month index 0 and day 7 into "01" and "07".
        new DatePickerDialog(this, (view, year, month, day) -> binding.etProfileDob.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void saveProfile() {
        // Only the e-mail is checked; an invalid one stops the save before any dialog or request
        // is started.
        if (AndyUtils.isEmailInvalid(binding.etProfileEmail.getText().toString().trim())) {
            AndyUtils.showShortToast("Please enter a valid e-mail", this);
            return;
        }
        HashMap<String, String> map = session(Const.ServiceType.UPDATE_PROFILE);
        map.put("name", binding.etProfileName.getText().toString().trim());
        map.put("email", binding.etProfileEmail.getText().toString().trim());
        map.put("mobile", binding.etProfilePhone.getText().toString().trim());
        map.put("dob", binding.etProfileDob.getText().toString());
        map.put("promo_url", binding.etPromo.getText().toString().trim());
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        // The update reply carries the saved profile, which onTaskCompleted shows the same way as
        // a fresh load.
        new MultiPartRequester(this, map, UPDATE_PROFILE, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        try {
            JSONObject reply = new JSONObject(response);
            // Gallery replies are handled first and return before hideProgressDialog, so a gallery
            // reply that arrives first does not close the dialog opened by the profile request.
            if (serviceCode == GET_GALLERY) {
                binding.imagesLoading.setVisibility(View.GONE);
                showGallery(reply.getJSONArray("data"));
                return;
            }
            AndyUtils.hideProgressDialog();
            // optBoolean gives false when "success" is missing, so such a reply shows the server's
            // error text, which is empty if that is absent too.
            if (!reply.optBoolean("success")) {
                AndyUtils.showShortToast(reply.optString("error"), this);
                return;
            }
            showProfile(reply.getJSONObject("data"));
            // Both GET_PROFILE and UPDATE_PROFILE replies reach showProfile; only a save adds the
            // confirmation toast.
            if (serviceCode == UPDATE_PROFILE) {
                AndyUtils.showShortToast("Profile updated", this);
            }
        } catch (Exception e) {
            // MultiPartRequester answers null when the upload failed.
            AndyUtils.hideProgressDialog();
            AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
        }
    }

    private void showProfile(JSONObject data) {
        binding.etProfileName.setText(data.optString("provider_name"));
        binding.etProfileEmail.setText(data.optString("email"));
        binding.etProfilePhone.setText(data.optString("mobile"));
        binding.etProfileDob.setText(data.optString("dob"));
        binding.etPromo.setText(data.optString("promo_url"));
        // The promo link is stored in preferences and read back on the next line, so the player
        // shows the link that was just stored.
        PreferenceHelper.getInstance().setPromoVideo(data.optString("promo_url"));
        Glide.with(this).load(data.optString("provider_picture")).error(R.drawable.ic_person_black_24dp).into(binding.ivProfile);
        showPromoVideo(AndyUtils.extractVideoIdFromUrl(PreferenceHelper.getInstance().getPromo_video()));
    }

    private void showPromoVideo(String videoId) {
        // Removes any earlier player, so repeated loads or saves do not stack several players.
        binding.youtubePlayerView.removeAllViews();
        // A null id from extractVideoIdFromUrl means no usable link: the placeholder shows and no
        // player is built.
        binding.noVideoAdded.setVisibility(videoId == null ? View.VISIBLE : View.GONE);
        if (videoId == null) {
            return;
        }
        YouTubePlayerView player = new YouTubePlayerView(this);
        // Registering the player as a lifecycle observer lets it follow this activity's pause and
        // destroy.
        getLifecycle().addObserver(player);
        player.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // cueVideo loads the video at 0 seconds without starting playback.
                youTubePlayer.cueVideo(videoId, 0f);
            }
        });
        binding.youtubePlayerView.addView(player);
    }

    private void showGallery(JSONArray pictures) {
        // Clearing first makes each reply replace the list rather than add to it. Each entry keeps
        // the picture URL and its gallery id.
        galleryImages.clear();
        for (int i = 0; i < pictures.length(); i++) {
            JSONObject picture = pictures.optJSONObject(i);
            galleryImages.add(new GalleryAdapter.GalleryImage(picture.optString("url"), picture.optString("provider_gallery_id")));
        }
        galleryAdapter.notifyDataSetChanged();
        // The count and the empty placeholder follow the refilled list; for example, an empty data
        // array shows 0 and makes noImages visible.
        binding.galleryImageCount.setText(String.valueOf(galleryImages.size()));
        binding.noImages.setVisibility(galleryImages.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // onError is not told which request failed, so it hides both the dialog and the gallery
        // spinner.
        AndyUtils.hideProgressDialog();
        binding.imagesLoading.setVisibility(View.GONE);
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
}
