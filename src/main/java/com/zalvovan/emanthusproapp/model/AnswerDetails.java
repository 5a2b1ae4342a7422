package com.zalvovan.emanthusproapp.model;

/**
 * One answer: an option of a service question (id and text, ticked or not), or on the request's
 * Q&A screen a customer's answer with its question.
 */
public class AnswerDetails {
    private final String answerId;
    private final String answer;
    private final String question;
    private boolean checked;

    public AnswerDetails(String answerId, String answer, String question) {
        this.answerId = answerId;
        this.answer = answer;
        this.question = question;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
