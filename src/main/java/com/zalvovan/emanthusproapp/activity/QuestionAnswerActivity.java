/*
 * Runs a service questionnaire one question at a time: it fetches the questions for a sub
 * category, shows each one with a view built to fit its type, and checks and records each answer
 * before moving on. The fetch reply (code 44) fills questionAnswerDetailsList and shows the first
 * question. Next and back buttons then move questionCount through that list. Answers are kept in
 * two places: the model objects hold text, checked and selected state so a revisited question
 * shows its earlier answer, and answerHashMap holds the answer sent for each question id. After
 * the last question a confirm dialog sends the whole map (code 47), and a successful reply opens
 * AddUpdateServiceActivity.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.AnswerDetails;
import com.zalvovan.emanthusproapp.model.QuestionAnswerDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.ParseContent;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Acts as the listener for its own HTTP replies and for the clicks on the next, back and cancel
 * controls, so each reply and each click comes back through onTaskCompleted or onClick.
 */
public class QuestionAnswerActivity extends BaseActivity implements AsyncTaskCompleteListener, View.OnClickListener {

    /**
     * Prefix for every log line written by this screen.
     */
    private static final String TAG = QuestionAnswerActivity.class.getSimpleName();
    private static final int MAX = 100;
    /**
     * The position of the question shown, kept per screen, so a recreated or reopened screen starts
     * again at the first question.
     */
    private int questionCount = 0;

    /**
     * Both ids come from the launching intent's extras; the sub category id goes with the fetch
     * and the save requests, and the category id goes only with the save request.
     */
    private String subCatId = "", catId = "";
    private LinearLayout answerLayout;
    private TextView questionText;
    /**
     * Stays null until the code 44 reply is parsed, which is why onClick and backQuestion check it
     * before using it.
     */
    private ArrayList<QuestionAnswerDetails> questionAnswerDetailsList;
    /**
     * Maps a question's position to the EditText now built for it, so that validation can read
     * what the user typed for text questions.
     */
    private HashMap<Integer, EditText> integerEditTextHashMap;
    /**
     * Maps each question id to the answer that will be sent: trimmed text, one answer id, or for
     * checkboxes the string AndyUtils.getStringLine builds from the checked ids.
     */
    private HashMap<String, String> answerHashMap;
    /**
     * Its max is set to the number of questions and its progress to the index being shown, so it
     * shows how far through the list the user is.
     */
    private ProgressBar questionProgressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        answerLayout = findViewById(R.id.ll_answer);
        questionText = findViewById(R.id.tv_question);
        Button nextBn = findViewById(R.id.bn_next);
        ImageView qBackButton = findViewById(R.id.iv_questionBack);
        ImageView qCancelButton = findViewById(R.id.iv_questionCancel);
        integerEditTextHashMap = new HashMap<>();
        answerHashMap = new HashMap<>();
        questionProgressBar = findViewById(R.id.questionProgressBar);
        questionProgressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
        nextBn.setOnClickListener(this);
        qBackButton.setOnClickListener(this);
        qCancelButton.setOnClickListener(this);
        // Questions are fetched only when extras are present; without them no request is made and
        // the screen stays empty.
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                subCatId = bundle.getString("sub_category_id");
                catId = bundle.getString("category_id");
                getQuestionAnswerDetails(subCatId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*get question answer details*/
    private void getQuestionAnswerDetails(String subCatId) {
        // Without a network a toast is shown and nothing else happens; the request is not retried
        // later.
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.FETCH_QUESTION_ANSWER_URL);
            map.put("id", PreferenceHelper.getInstance().getUserId());
            map.put("token", PreferenceHelper.getInstance().getSessionToken());
            map.put("sub_category_id", subCatId);
            // The logged copy leaves out the session token, while the map that is sent still
            // carries it.
            HashMap<String, String> logMap = new HashMap<>(map);
            logMap.remove("token");
            AndyUtils.appLog(TAG, "QuestionAnswerMap" + logMap);
            // Code 44 marks this as the fetch, so onTaskCompleted can tell its reply apart from
            // the save reply (47).
            new HttpRequester(this, Request.Method.POST, map, 44, this);
        } else {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
        }
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        switch (serviceCode) {
            case 44:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "QuestionAnswerResponse" + response);
                questionAnswerDetailsList = new ParseContent(this).getQuestionAnswerDetails(response);
                // A null or empty parse result means there are no questions, and the else branch
                // handles that case.
                if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                    AndyUtils.appLog(TAG, "QuestionListSize" + questionAnswerDetailsList.size());
                    /*set progress bar*/
                    questionProgressBar.setMax(questionAnswerDetailsList.size());
                    // The first question is shown at index 0 by type: input and text share one
                    // view. A type that is not listed shows nothing, which leaves the answer area
                    // empty.
                    switch (questionAnswerDetailsList.get(0).getQuestionType()) {
                        case "input":
                        case "text":
                            showInputText(questionAnswerDetailsList.get(0), 0);
                            break;
                        case "checkbox":
                            showCheckBox(questionAnswerDetailsList.get(0), 0);
                            break;
                        case "select":
                            showSpinnerView(questionAnswerDetailsList.get(0));
                            break;
                        case "radio":
                            showRadioButton(questionAnswerDetailsList.get(0));
                            break;
                        case "textarea":
                            showTextArea(questionAnswerDetailsList.get(0), 0);
                            break;
                    }

                } else {
                    // When there are no questions, the screen shows the saved toast and moves
                    // straight on to AddUpdateServiceActivity as if the save had succeeded.
                    AndyUtils.showShortToast(getString(R.string.service_saved_successfully), this);
                    Intent intent = new Intent(this, AddUpdateServiceActivity.class);
                    startActivity(intent);
                    finish();
                }
                break;

            case 47:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "SaveQuestionResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString returns an empty string when the key is missing, so the screen
                    // moves on only when success is exactly "true"; any other reply leaves the
                    // user on the last question.
                    if (jsonObject.optString("success").equals("true")) {
                        AndyUtils.showShortToast(getString(R.string.service_saved_successfully), this);
                        Intent intent = new Intent(this, AddUpdateServiceActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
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

    /*Handle all click event*/
    @Override
    public void onClick(View view) {
        // Next validates and moves forward, back steps to the previous question or leaves the
        // screen, and cancel leaves right away.
        switch (view.getId()) {
            case R.id.bn_next:
                try {
                    /*proceed next questions*/
                    if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                        // Checks whether the current question is not the last. With 5 questions
                        // and questionCount 3, 4 is not 5, so the screen moves to index 4; at
                        // questionCount 4, 5 equals 5 and the submit branch runs instead.
                        if ((questionCount + 1) != questionAnswerDetailsList.size()) {
                            AndyUtils.appLog(TAG, "ICount" + questionCount);
                            // The screen moves only when the current answer passes validation and
                            // has been recorded; otherwise it stays and a toast explains why.
                            if (validateAndSaveData(questionCount)) {
                                // Switches on the type of the next question. In each case,
                                // ++questionCount both moves the position and sets the bar in one
                                // step. A type that is not listed leaves questionCount unchanged,
                                // so the user stays on the current question.
                                switch (questionAnswerDetailsList.get(questionCount + 1).getQuestionType()) {
                                    case "input":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "InputCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;
                                    case "text":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "TextCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;
                                    case "textarea":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "TextAreaCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showTextArea(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;
                                    case "radio":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "radioCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showRadioButton(questionAnswerDetailsList.get(questionCount));
                                        break;
                                    case "select":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "selectCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showSpinnerView(questionAnswerDetailsList.get(questionCount));
                                        break;
                                    case "checkbox":
                                        /*set progress bar*/
                                        questionProgressBar.setProgress(++questionCount);
                                        AndyUtils.appLog(TAG, "checkboxCount" + questionCount);
                                        AndyUtils.appLog(TAG, "IQuestionType" + questionAnswerDetailsList.get(questionCount).getQuestionType());
                                        showCheckBox(questionAnswerDetailsList.get(questionCount), questionCount);
                                        break;
                                }
                            }
                        } else {
                            // On the last question the same validation runs, and then the user is
                            // asked to confirm instead of being moved on.
                            if (validateAndSaveData(questionCount)) {
                                /*set progress bar*/
                                questionProgressBar.setProgress(questionCount + 1);
                                submitQuestionAnswerDialog();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_questionCancel:
                // Resets the position and calls the superclass handler directly, skipping the
                // overridden onBackPressed, so the screen closes instead of stepping back one
                // question.
                questionCount = 0;
                super.onBackPressed();
                break;

            case R.id.iv_questionBack:
                backQuestion();
                break;
        }
    }

    /*validate and save data from all views*/
    private boolean validateAndSaveData(int ICount) {
        switch (questionAnswerDetailsList.get(ICount).getQuestionType()) {
            case "input":
            case "text":
            case "textarea":
                // Text validation applies only once at least one EditText has been stored; with an
                // empty map it falls through and returns true.
                if (integerEditTextHashMap.size() > 0) {
                    EditText editText = integerEditTextHashMap.get(ICount);
                    if (editText.getText().toString().trim().length() == 0) {
                        AndyUtils.showShortToast("Please answer this question", this);
                        return false;
                    } else {
                        // The untrimmed text goes back to the model so that revisiting the
                        // question shows exactly what was typed, while the trimmed text is what
                        // gets sent.
                        questionAnswerDetailsList.get(ICount).setAddedText(editText.getText().toString());
                        answerHashMap.put(questionAnswerDetailsList.get(ICount).getQuestionId(), editText.getText().toString().trim());
                    }
                }

                break;
            case "checkbox":
                // The checked flags were written into the model by the checkbox listener, so
                // validation reads the model instead of the views.
                ArrayList<String> checkBoxList = new ArrayList<>();
                for (int i = 0; i < questionAnswerDetailsList.get(ICount).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(ICount).getAnswerDetailsList().get(i).isChecked()) {
                        checkBoxList.add(questionAnswerDetailsList.get(ICount).getAnswerDetailsList().get(i).getAnswerId());
                    }
                }
                if (checkBoxList.size() > 0) {
                    // A map entry is written only when at least one box is checked.
                    answerHashMap.put(questionAnswerDetailsList.get(ICount).getQuestionId(), AndyUtils.getStringLine(checkBoxList));
                }
                // Returns true at the first checked answer; reaching the last index with none
                // checked shows the toast and fails. An empty answer list skips this loop and the
                // method returns true.
                for (int i = 0; i < questionAnswerDetailsList.get(ICount).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(ICount).getAnswerDetailsList().get(i).isChecked()) {
                        return true;
                    }
                    if (i == (questionAnswerDetailsList.get(ICount).getAnswerDetailsList().size() - 1)) {
                        AndyUtils.showShortToast("Please check any answer", this);
                        return false;
                    }
                }

                break;
            // A select question always passes, because the spinner has no empty choice and its
            // listener records the answer id itself.
            case "select":
                /*spinner answer is saved by its item selected listener*/
                break;
            case "radio":
                // Same scan as for checkboxes, but only the first checked answer id is stored, as
                // the single answer for this question.
                for (int i = 0; i < questionAnswerDetailsList.get(ICount).getAnswerDetailsList().size(); i++) {
                    if (questionAnswerDetailsList.get(ICount).getAnswerDetailsList().get(i).isChecked()) {
                        answerHashMap.put(questionAnswerDetailsList.get(ICount).getQuestionId(), questionAnswerDetailsList.get(ICount).getAnswerDetailsList().get(i).getAnswerId());
                        return true;
                    } else if (i == (questionAnswerDetailsList.get(ICount).getAnswerDetailsList().size() - 1)) {
                        AndyUtils.showShortToast("Please select any answer", this);
                        return false;
                    }
                }
                break;
        }

        // Reached by text questions that passed, by select questions, by types not listed and by
        // option lists that are empty.
        return true;
    }

    /*go for back question*/
    private void backQuestion() {
        try {
            if (questionAnswerDetailsList != null && questionAnswerDetailsList.size() > 0) {
                if (questionCount > 0) {
                    AndyUtils.appLog(TAG, "DCount" + questionCount);
                    AndyUtils.appLog(TAG, "QuestionType" + questionCount);
                    // The previous question's type decides which view to rebuild. Each view is
                    // rebuilt from the model, so earlier text, checks and selections show again.
                    switch (questionAnswerDetailsList.get(questionCount - 1).getQuestionType()) {
                        case "input":
                            // Assigning the result of --questionCount to itself still lowers it by
                            // exactly one: 3 becomes 2.
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "InputDCount" + questionCount);
                            showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;
                        case "text":
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "TextDCount" + questionCount);
                            showInputText(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;
                        case "textarea":
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "TextAreaDCount" + questionCount);
                            showTextArea(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;
                        case "checkbox":
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "CheckBOxDCount" + questionCount);
                            showCheckBox(questionAnswerDetailsList.get(questionCount), questionCount);
                            break;
                        case "radio":
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "RadioDCount" + questionCount);
                            showRadioButton(questionAnswerDetailsList.get(questionCount));
                            break;
                        case "select":
                            questionCount = --questionCount;
                            AndyUtils.appLog(TAG, "SelectDCount" + questionCount);
                            showSpinnerView(questionAnswerDetailsList.get(questionCount));
                            break;
                    }
                } else {
                    // At the first question, back leaves the screen through the superclass
                    // handler; this method is itself what onBackPressed calls, so going through
                    // the override again would not close the screen.
                    questionCount = 0;
                    super.onBackPressed();
                }
            } else {
                questionCount = 0;
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*show submit question answer dialog*/
    private void submitQuestionAnswerDialog() {
        // Asks for confirmation before sending; OK sends, and Cancel finishes the screen without
        // sending anything.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage("Are you sure that you have answered all the questions correct?");
        alertDialog.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
            dialog.cancel();
            // The answers are sent only when every question has an entry: with 5 questions, 5 map
            // entries are needed. If any entry is missing, the attempt is only logged, the dialog
            // closes and the user stays on the last question.
            if (questionAnswerDetailsList.size() == answerHashMap.size()) {
                // The position is reset before the request goes out, so the screen no longer
                // points at the last question.
                questionCount = 0;
                AndyUtils.appLog(TAG, "AnswerHashMap" + answerHashMap);
                saveQuestionAnswerDetails(answerHashMap);
            } else {
                AndyUtils.appLog(TAG, "All Questions are not answered");
            }
        });
        alertDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> finish());
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {
        backQuestion();
    }

    /*Handle spinner view*/
    private void showSpinnerView(final QuestionAnswerDetails questionAnswerDetails) {
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null)
                answerLayout.removeAllViews();
            List<String> spinnerList = new ArrayList<>();
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                spinnerList.add(questionAnswerDetails.getAnswerDetailsList().get(i).getAnswer());
            }
            questionText.setText(questionAnswerDetails.getQuestion());
            LinearLayout llSpinner = new LinearLayout(this);
            // Heights given as plain ints in LayoutParams are in pixels, so the box is 130 px tall
            // whatever the screen density.
            LinearLayout.LayoutParams containerParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 130);

            llSpinner.setLayoutParams(containerParam);
            LinearLayout.LayoutParams spinnerLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 130);
            llSpinner.setBackgroundResource(R.drawable.edittext_bg);
            final Spinner spinnerView = new Spinner(this);

            spinnerView.setLayoutParams(spinnerLayoutParam);
            spinnerView.setGravity(Gravity.CENTER_VERTICAL);
            spinnerView.setPadding(0, 0, 15, 0);
            // Each row uses the app's item layout, while the open list uses the platform's
            // standard drop-down row.
            ArrayAdapter spinnerAdapter = new ArrayAdapter<>(this, R.layout.view_spinner_layout_item, spinnerList);
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spinnerView.setAdapter(spinnerAdapter);
            llSpinner.addView(spinnerView);
            answerLayout.addView(llSpinner);
            // A stored position of -1 means nothing has been chosen yet, so the spinner keeps its
            // default first item.
            if (questionAnswerDetails.getSelectedPosition() != -1) {
                spinnerView.setSelection(questionAnswerDetails.getSelectedPosition());
            }
            // Stores the chosen position in the model for later redisplay, and the answer id for
            // that position, not its label, in answerHashMap.
            spinnerView.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> containerView, View view, int position, long id) {
                    questionAnswerDetails.setSelectedPosition(position);
                    answerHashMap.put(questionAnswerDetails.getQuestionId(), questionAnswerDetails.getAnswerDetailsList().get(position).getAnswerId());
                }

                @Override
                public void onNothingSelected(AdapterView<?> containerView) {

                }
            });
        }
    }

    /*Handle check box view*/
    private void showCheckBox(final QuestionAnswerDetails questionAnswerDetails, int iCount) {
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null)
                answerLayout.removeAllViews();
            questionText.setText(questionAnswerDetails.getQuestion());
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                final AnswerDetails checkBoxAnswer = questionAnswerDetails.getAnswerDetailsList().get(i);
                final CheckBox checkBox = new CheckBox(this);
                checkBox.setText(checkBoxAnswer.getAnswer());
                // The view id is set to the answer's index so that the shared listener can find
                // the right model entry from buttonView.getId().
                checkBox.setId(i);
                if (checkBoxAnswer.isChecked()) {
                    checkBox.setChecked(true);
                } else if (!checkBoxAnswer.isChecked()) {
                    checkBox.setChecked(false);
                }


                answerLayout.addView(checkBox);
                // Writes each check or uncheck straight into the model, which is what
                // validateAndSaveData later reads.
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    int index = buttonView.getId();
                    AndyUtils.appLog(TAG, "CheckedPosition" + index);
                    if (isChecked) {
                        questionAnswerDetails.getAnswerDetailsList().get(index).setChecked(true);
                        AndyUtils.appLog(TAG, "CheckedBox AnswerId" + questionAnswerDetails.getAnswerDetailsList().get(index).getAnswerId());
                    } else {
                        questionAnswerDetails.getAnswerDetailsList().get(index).setChecked(false);
                        AndyUtils.appLog(TAG, "UnCheckedBox AnswerId" + questionAnswerDetails.getAnswerDetailsList().get(index).getAnswerId());
                    }
                });
            }
        }
    }

    /*Handle radio button*/
    private void showRadioButton(final QuestionAnswerDetails questionAnswerDetails) {
        if (questionAnswerDetails.getAnswerDetailsList() != null && questionAnswerDetails.getAnswerDetailsList().size() > 0) {
            if (answerLayout != null)
                answerLayout.removeAllViews();
            questionText.setText(questionAnswerDetails.getQuestion());
            RadioGroup radioGroup = new RadioGroup(this);
            radioGroup.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                final AnswerDetails radioAnswer = questionAnswerDetails.getAnswerDetailsList().get(i);
                final RadioButton radioButton = new RadioButton(this);
                radioButton.setText(radioAnswer.getAnswer());
                // The ids run 0 to n-1, matching the answer indexes, which the group listener
                // depends on.
                radioButton.setId(i);
                if (radioAnswer.isChecked()) {
                    radioButton.setChecked(true);
                } else if (!radioAnswer.isChecked()) {
                    radioButton.setChecked(false);
                }
                radioGroup.addView(radioButton);
            }
            answerLayout.addView(radioGroup);
            // Sets isChecked on every answer, true only where the index equals the checked id.
            // Picking the third button (id 2) out of 4 leaves only index 2 true, so the model
            // always marks exactly the current choice.
            radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                for (int i = 0; i < questionAnswerDetails.getAnswerDetailsList().size(); i++) {
                    questionAnswerDetails.getAnswerDetailsList().get(i).setChecked(i == group.getCheckedRadioButtonId());
                }
            });
        }


    }

    /*Handle text area view*/
    private void showTextArea(final QuestionAnswerDetails questionAnswerDetails, int iCount) {
        if (answerLayout != null)
            answerLayout.removeAllViews();

        questionText.setText(questionAnswerDetails.getQuestion());
        EditText answerEditText = new EditText(this);
        // Shows at most 10 lines at once inside a box fixed at 350 px high, with the text starting
        // from the top.
        answerEditText.setMaxLines(10);
        answerEditText.setBackgroundResource(R.drawable.edittext_bg);
        LinearLayout.LayoutParams answerLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 350);
        answerEditText.setPadding(15, 15, 10, 10);
        answerEditText.setHint("Enter your answer");
        answerEditText.setHintTextColor(ContextCompat.getColor(this, R.color.black));
        answerEditText.setTextColor(ContextCompat.getColor(this, R.color.gray));
        // setTextSize with a single float uses scaled pixels (sp), so the text follows the user's
        // font size setting.
        answerEditText.setTextSize(13);
        answerEditText.setGravity(Gravity.TOP);
        answerEditText.setLayoutParams(answerLayoutParam);
        answerLayout.addView(answerEditText);
        // Each visit builds a new EditText, so this replaces the old entry and validation always
        // reads the box now on screen.
        integerEditTextHashMap.put(iCount, answerEditText);
        // Earlier text is restored only when it is non-empty, so a fresh question shows the hint.
        if (questionAnswerDetails.getAddedText() != null && !questionAnswerDetails.getAddedText().equals("")) {
            answerEditText.setText(questionAnswerDetails.getAddedText());
        }
    }

    /*Handle input box view*/
    private void showInputText(QuestionAnswerDetails questionAnswerDetails, int iCount) {
        if (answerLayout != null)
            answerLayout.removeAllViews();
        questionText.setText(questionAnswerDetails.getQuestion());
        EditText answerEditText = new EditText(this);
        answerEditText.setMaxLines(1);
        answerEditText.setSingleLine(true);
        answerEditText.setBackgroundResource(R.drawable.edittext_bg);
        answerEditText.setHint("Enter your answer");
        answerEditText.setPadding(15, 0, 15, 0);
        answerEditText.setTextSize(13);
        answerEditText.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams answerLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 130);
        answerEditText.setLayoutParams(answerLayoutParam);

        answerLayout.addView(answerEditText);
        integerEditTextHashMap.put(iCount, answerEditText);
        if (questionAnswerDetails.getAddedText() != null && !questionAnswerDetails.getAddedText().equals("")) {
            answerEditText.setText(questionAnswerDetails.getAddedText());
        }
    }

    /*Save question answer details*/
    private void saveQuestionAnswerDetails(HashMap<String, String> answerHashMap) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this, getString(R.string.please_wait), false);
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.SAVE_QUESTION_ANSWER_URL);
            map.put("id", PreferenceHelper.getInstance().getUserId());
            map.put("token", PreferenceHelper.getInstance().getSessionToken());
            map.put("sub_category_id", subCatId);
            map.put("category_id", catId);
            map.putAll(answerHashMap);
            HashMap<String, String> logMap = new HashMap<>(map);
            logMap.remove("token");
            AndyUtils.appLog(TAG, "SaveQuestionAnswerMap" + logMap);
            // Code 47 marks this as the save, whose reply onTaskCompleted checks for success
            // before leaving the screen.
            new HttpRequester(this, Request.Method.POST, map, 47, this);
        } else {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
        }
    }

}
