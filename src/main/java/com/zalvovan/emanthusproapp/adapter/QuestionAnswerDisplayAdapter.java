/*
 * Lists question and answer pairs, one row per AnswerDetails entry. Each row's two text views are
 * filled from that entry's question and answer.
 */
package com.zalvovan.emanthusproapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.model.AnswerDetails;

import java.util.List;

public class QuestionAnswerDisplayAdapter extends RecyclerView.Adapter<QuestionAnswerDisplayAdapter.CustomHolder> {

    private final Context mContext;
    /**
     * Stored by reference, so the item count follows the caller's list.
     */
    private final List<AnswerDetails> answerDetailsList;

    public QuestionAnswerDisplayAdapter(Context context, List<AnswerDetails> answerDetailsList) {
        this.mContext = context;
        this.answerDetailsList = answerDetailsList;
    }

    @NonNull
    @Override
    public CustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_ size attributes from the XML are not applied, and
        // RecyclerView assigns its own default layout params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_ques_answer_layout, null);
        return new CustomHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomHolder holder, int position) {
        AnswerDetails answerDetails = answerDetailsList.get(position);
        holder.answer.setText(answerDetails.getAnswer());
        holder.question.setText(answerDetails.getQuestion());
    }

    @Override
    public int getItemCount() {
        return answerDetailsList.size();
    }

    public static class CustomHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder so binding does not search the view tree again.
         */
        final TextView question, answer;

        public CustomHolder(@NonNull View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_questions);
            answer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
