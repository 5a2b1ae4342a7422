/*
 * Fetches one request's details with the stored session and fills the header with name, address,
 * picture and map. It then adds each answer to a list that the RecyclerView adapter was given at
 * creation, and notifies the adapter.
 */
package com.zalvovan.emanthusproapp.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.QuestionAnswerDisplayAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.databinding.ActivityQuesAnswerDisplayBinding;
import com.zalvovan.emanthusproapp.model.AnswerDetails;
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
 * The customer's answers to the questionnaire of one request (int extra "request_id"), under the
 * customer's name, picture, address and the request's map.
 */
public class QuesAnswerDisplayActivity extends BaseActivity implements AsyncTaskCompleteListener {
    private ActivityQuesAnswerDisplayBinding binding;
    /**
     * The adapter holds this same list, so adding to it and calling notifyDataSetChanged updates
     * the rows without building a new adapter.
     */
    private final ArrayList<AnswerDetails> answerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuesAnswerDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivQueAnsBack.setOnClickListener(v -> onBackPressed());
        binding.rvQueAns.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQueAns.setAdapter(new QuestionAnswerDisplayAdapter(this, answerList));
        // If the extra is missing, getIntExtra falls back to 0 and "0" is sent as request_id.
        getAnswers(getIntent().getIntExtra("request_id", 0));
    }

    private void getAnswers(int requestId) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.REQUEST_QUESTION_ANSWERS);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", String.valueOf(requestId));
        // 49 is the service code handed back to onTaskCompleted, which does not branch on it
        // because this screen sends only this one request.
        new HttpRequester(this, Request.Method.POST, map, 49, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is hidden first on every reply, so the failure and parse-error paths do not
        // leave it open.
        AndyUtils.hideProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.optBoolean("success")) {
                AndyUtils.showShortToast(jsonObject.optString("error"), this);
                return;
            }
            JSONObject data = jsonObject.getJSONObject("data");
            binding.tvQueAnsName.setText(data.optString("user_name"));
            binding.tvQueAnsAddress.setText(data.optString("s_address"));
            Glide.with(this).load(data.optString("user_picture")).into(binding.ivQueAnsIcon);
            Glide.with(this).load(data.optString("request_map_image")).into(binding.ivQueAnsMap);
            JSONArray answers = data.getJSONArray("answers");
            for (int i = 0; i < answers.length(); i++) {
                JSONObject answer = answers.getJSONObject(i);
                // The AnswerDetails constructor gets an empty string first, then the answer, then
                // the question text.
                answerList.add(new AnswerDetails("", answer.optString("answer"), answer.optString("question")));
            }
            binding.rvQueAns.getAdapter().notifyDataSetChanged();
        } catch (JSONException e) {
            // A malformed reply is only logged; the views keep whatever had been filled before the
            // parse stopped.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Network failures close the dialog and show the generic error; no retry is made.
        AndyUtils.hideProgressDialog();
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }
}
