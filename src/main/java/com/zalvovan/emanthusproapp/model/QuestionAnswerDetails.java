package com.zalvovan.emanthusproapp.model;

import java.util.List;

/**
 * One question of a service's questionnaire with its options, and what the provider has chosen
 * or typed so far (kept so that going back to the question shows it again).
 */
public class QuestionAnswerDetails {
    private final String questionId;
    private final String question;
    private final String questionType;
    private final List<AnswerDetails> answerDetailsList;
    private int selectedPosition = -1;
    private String addedText;

    public QuestionAnswerDetails(String questionId, String question, String questionType, List<AnswerDetails> answerDetailsList) {
        this.questionId = questionId;
        this.question = question;
        this.questionType = questionType;
        this.answerDetailsList = answerDetailsList;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionType() {
        return questionType;
    }

    public List<AnswerDetails> getAnswerDetailsList() {
        return answerDetailsList;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getAddedText() {
        return addedText;
    }

    public void setAddedText(String addedText) {
        this.addedText = addedText;
    }
}
