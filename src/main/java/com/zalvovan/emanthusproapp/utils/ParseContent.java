/*
 * Converts JSON reply strings into model objects with org.json, one method per reply shape. Each
 * method catches JSONException and returns null, so callers must treat null as an unreadable or
 * failed reply. Fields read with opt methods fall back to empty text or zero, while fields read
 * with get methods are required, and their absence makes the whole result null.
 */
package com.zalvovan.emanthusproapp.utils;

import android.content.Context;

import com.zalvovan.emanthusproapp.model.AnswerDetails;
import com.zalvovan.emanthusproapp.model.InfoDetails;
import com.zalvovan.emanthusproapp.model.ProviderProfile;
import com.zalvovan.emanthusproapp.model.QuestionAnswerDetails;
import com.zalvovan.emanthusproapp.model.RequestDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the server's JSON replies into the app's models.
 */
public class ParseContent {
    private final Context context;

    public ParseContent(Context context) {
        this.context = context;
    }

    /**
     * The questions of a service's questionnaire, each with its options; null when the reply
     * cannot be read.
     */
    public ArrayList<QuestionAnswerDetails> getQuestionAnswerDetails(String response) {
        try {
            // optJSONArray gives null when data is missing or not an array; the loop test below
            // then stops at once, so such a reply yields an empty list rather than null.
            JSONArray data = new JSONObject(response).optJSONArray("data");
            ArrayList<QuestionAnswerDetails> questions = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                // getJSONObject throws when an element is not an object, which discards the whole
                // list and returns null.
                JSONObject question = data.getJSONObject(i);
                JSONArray options = question.optJSONArray("answers");
                List<AnswerDetails> answers = new ArrayList<>();
                for (int j = 0; options != null && j < options.length(); j++) {
                    JSONObject option = options.getJSONObject(j);
                    // Each option also carries its question's text, copied from the enclosing
                    // question object.
                    answers.add(new AnswerDetails(option.optString("answer_id"), option.optString("answer"), question.optString("question")));
                }
                // Questions keep the server's order, and a question with no answers array gets an
                // empty list.
                questions.add(new QuestionAnswerDetails(question.optString("question_id"), question.optString("question"), question.optString("question_type"), answers));
            }
            return questions;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A request's reply (SINGLE_REQUEST) as the info sheet shows it; null when it failed.
     */
    public InfoDetails parsingSingleInfoDetails(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing or false success flag returns null before data is read; optBoolean treats
            // a missing key as false.
            if (!jsonObject.optBoolean("success")) {
                return null;
            }
            // data is required here: if it is absent, the throw lands in the catch and the method
            // returns null.
            JSONObject data = jsonObject.getJSONObject("data");
            InfoDetails infoDetails = new InfoDetails();
            // Every field below uses optString, so a missing key becomes an empty string, not
            // null.
            infoDetails.setCatImage(data.optString("category_picture"));
            infoDetails.setJobTitle(data.optString("name"));
            infoDetails.setCategory(data.optString("category_name"));
            infoDetails.setSubCategory(data.optString("sub_category_name"));
            infoDetails.setS_address(data.optString("s_address"));
            infoDetails.setStart(data.optString("start_time"));
            infoDetails.setEnd(data.optString("end_time"));
            infoDetails.setRequestDate(data.optString("request_date"));
            infoDetails.setSpecialNotes(data.optString("note"));
            infoDetails.setJobDesc(data.optString("description"));
            infoDetails.setUserPrice(data.optString("user_price"));
            infoDetails.setPricePerHour(data.optString("price_per_hour"));
            infoDetails.setCurrency(data.optString("currency"));
            infoDetails.setPayVia(data.optString("payment_mode"));
            return infoDetails;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A customer's profile with its ratings (POST_FETCH_PROVIDER_PROFILE_URL); null when it failed.
     */
    public ProviderProfile parseProviderProfile(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (!jsonObject.optBoolean("success")) {
                return null;
            }
            JSONObject data = jsonObject.getJSONObject("data");
            ProviderProfile profile = new ProviderProfile();
            profile.setName(data.optString("name"));
            profile.setEmailId(data.optString("email"));
            profile.setMobileNumber(data.optString("mobile"));
            profile.setAboutMe(data.optString("about"));
            profile.setPictureUrl(data.optString("picture"));
            ArrayList<ProviderProfile.Rating> ratings = new ArrayList<>();
            // Unlike the fields above, ratings is required, and a profile without it returns null
            // as a whole. An empty array gives a profile with an empty rating list.
            JSONArray ratingArray = data.getJSONArray("ratings");
            for (int i = 0; i < ratingArray.length(); i++) {
                JSONObject rating = ratingArray.getJSONObject(i);
                // optInt turns a missing or unreadable rating into 0.
                ratings.add(new ProviderProfile.Rating(rating.optString("user_name"), rating.optString("user_picture"),
                        rating.optInt("rating"), rating.optString("comment")));
            }
            profile.setProviderRatingList(ratings);
            return profile;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The provider's current request (STATUS_CHECK, its "data" object); null when there is none.
     */
    public RequestDetails parseRequestArrayStatus(String response) {
        try {
            // This reply is not gated on a success flag: only a missing or non-object data returns
            // null.
            JSONObject data = new JSONObject(response).optJSONObject("data");
            if (data == null) {
                return null;
            }
            RequestDetails requestDetails = new RequestDetails();
            // request_id is required; getInt also accepts a numeric string, so "12" becomes 12,
            // while a missing or non-numeric value makes the method return null.
            requestDetails.setRequestId(data.getInt("request_id"));
            requestDetails.setClientId(data.optString("user_id"));
            requestDetails.setClientProfile(data.optString("user_picture"));
            requestDetails.setClientPhoneNumber(data.optString("user_mobile"));
            return requestDetails;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
