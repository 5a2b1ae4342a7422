package com.zalvovan.emanthusproapp.utils;

import android.content.Context;

import com.zalvovan.emanthusproapp.model.AnswerDetails;
import com.zalvovan.emanthusproapp.model.QuestionAnswerDetails;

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
            JSONArray data = new JSONObject(response).optJSONArray("data");
            ArrayList<QuestionAnswerDetails> questions = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject question = data.getJSONObject(i);
                JSONArray options = question.optJSONArray("answers");
                List<AnswerDetails> answers = new ArrayList<>();
                for (int j = 0; options != null && j < options.length(); j++) {
                    JSONObject option = options.getJSONObject(j);
                    answers.add(new AnswerDetails(option.optString("answer_id"), option.optString("answer"), question.optString("question")));
                }
                questions.add(new QuestionAnswerDetails(question.optString("question_id"), question.optString("question"), question.optString("question_type"), answers));
            }
            return questions;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
