/*
 * Shows one user's profile with their contact details, about text, picture and ratings. onCreate
 * finds the views, then, if started with extras, posts a request for the "user_id" extra with code
 * 43. onTaskCompleted turns the reply into a ProviderProfile through ParseContent, fills the
 * views, and shows the ratings button only when ratings exist. Network errors hide the progress
 * dialog and show a generic toast.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.ProviderUserRatingAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.ProviderProfile;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.VerticalSpaceItemDecoration;

import java.util.HashMap;

public class UserProfileActivity extends BaseActivity implements AsyncTaskCompleteListener {
	/**
	 * Set once in initUI and written by setDataOnView for each profile reply.
	 */
	private TextView txtName, txtEmail, txtMobile,txtAboutMe, txtHeadAboutMe;
	private ImageView imageProfile;
	private RecyclerView profileRecyclerView;
	private static final String TAG = "UserProfileActivity";
	private Button viewRatings;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_profile_layout);
		initUI();
		// Any exception while reading the extras or sending the request is only printed, which
		// leaves the screen with its empty views.
		try {
			if (getIntent().getExtras() != null) {
				getProviderProfile(getIntent().getExtras().getString("user_id"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initUI() {
		txtName = findViewById(R.id.tv_providerProfileName);
		txtEmail = findViewById(R.id.tv_providerProfileEmailID);
		txtMobile = findViewById(R.id.tv_providerProfileMobile);
		txtAboutMe = findViewById(R.id.tv_providerProfileAboutMe);
		imageProfile = findViewById(R.id.iv_providerProfile);
		profileRecyclerView = findViewById(R.id.rv_providerProfile);
		TextView txtNoImage = findViewById(R.id.tv_noImage);
		txtHeadAboutMe = findViewById(R.id.tv_aboutMe);
		ImageView btnBackProfile = findViewById(R.id.btn_back_profile);
		viewRatings = findViewById(R.id.bn_viewRatings);
		btnBackProfile.setOnClickListener(view -> onBackPressed());
		// Puts an icon at the start of each contact label.
		txtName.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this,R.drawable.ic_person_orange_24dp),null,null,null);
		txtEmail.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this,R.drawable.ic_email_orange_24dp),null,null,null);
		txtMobile.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(this,R.drawable.ic_smartphone_orange_24dp),null,null,null);
	}



	/**
	 * Sends the profile request for userId. With no network, only a toast is shown and nothing is
	 * fetched.
	 */
	public void getProviderProfile(String userId){
		if(!AndyUtils.isNetworkAvailable(UserProfileActivity.this)){
			AndyUtils.showShortToast(getString(R.string.no_internet),UserProfileActivity.this);
			return;
		}
		else {
			// The dialog is shown only after the network check, so an offline start leaves no
			// dialog open.
			AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
		}

		HashMap<String, String> map = new HashMap<>();
		map.put("url", Const.ServiceType.POST_FETCH_PROVIDER_PROFILE_URL);
		map.put("id", PreferenceHelper.getInstance().getUserId());
		map.put("token", PreferenceHelper.getInstance().getSessionToken());
		map.put("user_id", userId);
		// the session token is left out of the log
		HashMap<String, String> logMap = new HashMap<>(map);
		logMap.remove("token");
		AndyUtils.appLog(TAG,"ProviderProfileMap" + logMap);
		// The reply comes back to onTaskCompleted under service code 43.
		new HttpRequester(this, Request.Method.POST, map, 43, this);

	}


	@Override
	public void onTaskCompleted(String response, int serviceCode) {
		switch (serviceCode){
			// Only code 43 is handled; replies with any other code are ignored.
			case 43:
				AndyUtils.hideProgressDialog();
				AndyUtils.appLog(TAG,"ProviderResponse" + response);
				ParseContent parseContent = new ParseContent(this);
				ProviderProfile profile = parseContent.parseProviderProfile(response);
				// A null result leaves the views as they were; the progress dialog is already
				// hidden by then.
				if(profile!=null) {
					setDataOnView(profile);
					if(profile.getProviderRatingList()!=null && profile.getProviderRatingList().size()>0)
					{
						viewRatings.setVisibility(View.VISIBLE);
					}
					else {
						viewRatings.setVisibility(View.GONE);
					}
				}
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

	private void setDataOnView(final ProviderProfile providerProfile) {

		txtEmail.setText(providerProfile.getEmailId());
		txtName.setText(providerProfile.getName());
		txtMobile.setText(providerProfile.getMobileNumber());
		// The heading is shown only for non-empty text, and the text is rendered as HTML. When the
		// text is empty, only the heading is hidden.
		if(!providerProfile.getAboutMe().equals("")){
			txtHeadAboutMe.setVisibility(View.VISIBLE);
			txtAboutMe.setText(Html.fromHtml(providerProfile.getAboutMe()));
		}else {
			txtHeadAboutMe.setVisibility(View.GONE);
		}

		Glide.with(this)
				.load(providerProfile.getPictureUrl()).into(imageProfile);
		// The list is filled only when ratings exist, with a spacing of 20 passed to
		// VerticalSpaceItemDecoration.
		if(providerProfile.getProviderRatingList()!=null && providerProfile.getProviderRatingList().size()>0) {
			ProviderUserRatingAdapter adapter = new ProviderUserRatingAdapter(this,providerProfile.getProviderRatingList());
			profileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
			profileRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(20));
			profileRecyclerView.setAdapter(adapter);
		}


	}


	@Override
	public void onStop() {
		super.onStop();
	}

}
