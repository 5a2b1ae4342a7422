/*
 * Shows the images of ProfileActivity.galleryImages, a static list shared with that activity, as a
 * full-screen horizontal pager that starts at the position passed in IMAGE_ID. A snap helper stops
 * the pager on one image at a time, a scroll listener keeps a "current / total" counter in step,
 * and a layout listener shrinks the neighbouring children vertically. The delete menu item asks
 * for confirmation and then posts the current image's gallery id with service code 54.
 * onTaskCompleted closes the screen when that succeeds, and onError hides the shared progress
 * dialog and shows a generic error.
 */
package com.zalvovan.emanthusproapp.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.ImageViewerAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

public class FullScreenImageActivity extends BaseActivity implements AsyncTaskCompleteListener {

    /**
     * Extra key holding the adapter position of the image to open first.
     */
    public static final String IMAGE_ID = "image_id";

    TextView imageCounter;
    ProgressDialog deletingDialog;
    RecyclerViewPager imageGalleryRecycler;
    ImageViewerAdapter imageViewerAdapter;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image);
        toolbar = findViewById(R.id.toolbar);
        imageCounter = findViewById(R.id.imageCounter);
        imageGalleryRecycler = findViewById(R.id.imageGallery);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_close_white));
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.black));
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));

        deletingDialog = new ProgressDialog(this);
        deletingDialog.setCancelable(false);
        deletingDialog.setMessage("Hold on. Deleting image..");
        // The adapter, the counter and the delete request all index the same static list, so pager
        // positions are positions in ProfileActivity.galleryImages.
        imageViewerAdapter = new ImageViewerAdapter(this, ProfileActivity.galleryImages);
        imageGalleryRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageGalleryRecycler.setAdapter(imageViewerAdapter);
        imageViewerAdapter.notifyDataSetChanged();
        addViewPagerEffectToRecycler();

        if (getIntent() == null){
            return;
        }

        // With no extra the pager opens at position 2; scrollToPosition jumps there without
        // animating.
        int imagePositionToShow = getIntent().getIntExtra(IMAGE_ID, 2);
        Objects.requireNonNull(imageGalleryRecycler.getLayoutManager()).scrollToPosition(imagePositionToShow);
    }

    private void addViewPagerEffectToRecycler() {
        // The snap helper settles each drag or fling on a single image, which gives page-by-page
        // movement.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(imageGalleryRecycler);
        imageGalleryRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The counter is one-based, so position 0 of 5 images reads "1 / 5"; it changes
                // only when onScrolled fires.
                imageCounter.setText((imageGalleryRecycler.getCurrentPosition() + 1) + " / " + ProfileActivity.galleryImages.size());
            }
        });

        // Runs after each layout pass and scales by child index rather than adapter position.
        // getChildAt returns null past the child count, hence the null checks.
        imageGalleryRecycler.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // With two children only child 1 is shrunk to 90% height; with three or more, children
            // 0 and 2 are shrunk and the middle one keeps full height.
            if (imageGalleryRecycler.getChildCount() < 3) {
                if (imageGalleryRecycler.getChildAt(1) != null) {
                    imageGalleryRecycler.getChildAt(1).setScaleY(0.9f);
                }
            } else {
                if (imageGalleryRecycler.getChildAt(0) != null) {
                    imageGalleryRecycler.getChildAt(0).setScaleY(0.9f);
                }
                if (imageGalleryRecycler.getChildAt(2) != null) {
                    imageGalleryRecycler.getChildAt(2).setScaleY(0.9f);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.image_viewer_screen, menu);
        // Returning true makes the inflated delete item appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The close icon in the home slot behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.deletePicture:
                deletePicture();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    // ask user for confirmation

    private void deletePicture() {
        // Nothing is sent unless the user taps Yes; No only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Delete confirmation")
                .setMessage("Are you sure to delete the image?")
                .setIcon(R.mipmap.ic_launcher)
                .setPositiveButton("Yes", (dialog, whichButton) -> {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("url", Const.ServiceType.DELETE_GALLERY_PIC);
                    params.put("id", PreferenceHelper.getInstance().getUserId());
                    params.put("token", PreferenceHelper.getInstance().getSessionToken());
                    // The id is read when Yes is tapped, so the delete targets whichever image the
                    // pager shows at that moment.
                    params.put("provider_gallery_id", ProfileActivity.galleryImages.get(imageGalleryRecycler.getCurrentPosition()).getImgId());
                    // Logs only the parameter names, not their values.
                    Log.e("delete", params.keySet().toString());
                    // Service code 54 lets onTaskCompleted recognise this response, with the
                    // activity itself as the listener.
                    new HttpRequester(this, Request.Method.POST, params, 54, this);
                })
                .setNegativeButton("No", null).create().show();
    }


    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Responses with any other service code are ignored.
        if (serviceCode == 54) {
            Log.d("morgan", "Delete response" + response);
            try {
                JSONObject jsonObject = new JSONObject(response);

                String success = jsonObject.optString("success");
                // optString turns a JSON boolean true into "true", so both the boolean and the
                // string form pass; a missing field or any other value counts as failure.
                if (success.equals("true")) {
                    jsonObject.optJSONObject("data");
                    if (deletingDialog != null && deletingDialog.isShowing()) {
                        deletingDialog.dismiss();
                    }
                    Toast.makeText(this, "Successfully deleted", Toast.LENGTH_SHORT).show();
                    // Closes the viewer after a successful delete.
                    finish();
                } else {
                    Toast.makeText(this, "Couldn't delete. Try again..", Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Wrapped so that an exception from hiding the dialog cannot prevent the error toast
        // below.
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
}
