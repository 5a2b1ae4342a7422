/*
 * Shows the user's remaining credit balance and lets them buy credits charged to a saved card, or
 * open a separate credit pack purchase screen. Each resume tries to fetch the balance with service
 * code 40. Entering an amount in the add dialog and confirming it in the alert posts a purchase
 * with code 41. Both requests report back through onTaskCompleted, which switches on that code and
 * writes the balance into the two text views bound in onCreateView. A progress dialog is shown
 * before each request and hidden in both the success and error callbacks.
 */
package com.zalvovan.emanthusproapp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.activity.CardsActivity;
import com.zalvovan.emanthusproapp.activity.CreditPacksActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.ConfigParser;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.JobRabbitTextView;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.text.MessageFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AddCreditFragment extends Fragment implements AsyncTaskCompleteListener {
    private static final String TAG = AddCreditFragment.class.getSimpleName();
    /**
     * Value of error_code in a failed add-credits response that sends the user to CardsActivity to
     * add a card.
     */
    private static final int NO_DEFAULT_CARD = 143;
    private MainActivity activity;
    private TextView creditPointsText, leftCreditPoints;
    private Button btnAddCredit;
    private Button btnPurchaseCreditPack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hosting this fragment in any activity other than MainActivity makes this cast throw
        // ClassCastException.
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_credits_layout, container, false);
        creditPointsText = rootView.findViewById(R.id.tv_creditPoints);
        leftCreditPoints = rootView.findViewById(R.id.tv_creditLeft);
        btnAddCredit = rootView.findViewById(R.id.bn_creditPoints);
        btnPurchaseCreditPack = rootView.findViewById(R.id.bn_purchaseCreditPoints);
        return rootView;
    }

    /**
     * Without a network only a toast is shown and no progress dialog is opened, so nothing is left
     * to hide.
     */
    private void getCredits() {
        if (AndyUtils.isNetworkAvailable(getActivity())) {
            AndyUtils.showSimpleProgressDialog(getActivity(), getString(R.string.please_wait), false);
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.FETCH_CREDITS_URL);
            map.put("id", new PreferenceHelper(requireActivity()).getUserId());
            map.put("token", new PreferenceHelper(getActivity()).getSessionToken());
            // Only the keys are logged so the session token stays out of the log
            AndyUtils.appLog("CreditDebug", "RegisterMap" + map.keySet());
            // Code 40 is what onTaskCompleted switches on to route the reply to the balance
            // branch.
            new HttpRequester(getActivity(), Request.Method.POST, map,
                    40, this);
        } else {
            AndyUtils.showShortToast(getString(R.string.no_internet), getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnAddCredit.setOnClickListener(v -> showAddCreditDialog());
        btnPurchaseCreditPack.setOnClickListener(v -> goToCreditPackPurchase());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is fetched again on every resume, so returning from the card or credit pack
        // screens shows the current figure.
        activity.currentFragment = "addCredit_fragment";
        getCredits();
    }

    private void showAddCreditDialog() {
        final Dialog dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_addcredits);
        final EditText creditEditText = dialog
                .findViewById(R.id.et_credit);
        final Button submitButton = dialog
                .findViewById(R.id.bn_creditSubmit);
        JobRabbitTextView perCreditAmountText = dialog.findViewById(R.id.perCreditAmount);
        // An empty per-credit amount hides the label; otherwise it reads as the per_credit_amount
        // string followed directly by the amount, for example that text plus "2".
        String perCreditAmount = ConfigParser.getConfig(null).getPerCreditAmount();
        perCreditAmountText.setVisibility(perCreditAmount.equals("") ? View.GONE : View.VISIBLE);
        perCreditAmountText.setText(MessageFormat.format("{0}{1}", getString(R.string.per_credit_amount), perCreditAmount));
        submitButton.setOnClickListener(v -> {
            if (creditEditText.getText().toString().length() == 0) {
                AndyUtils.showShortToast("Please enter your credit", activity);
            } else {
                // The entry dialog closes before the confirmation alert opens, so cancelling the
                // alert discards the amount.
                dialog.cancel();
                addCredits(creditEditText.getText().toString().trim());
            }
        });
        dialog.show();
    }

    /**
     * The credits string goes to the server as typed, after trimming; No dismisses the alert
     * without a request.
     */
    private void addCredits(@NonNull final String credits) {
        new AlertDialog.Builder(activity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("Confirmation")
                .setMessage(String.format("Are you sure to buy %s credits to your account? It will be deducted from your added card automatically.", credits))
                .setPositiveButton("Yes", (dialog, which) -> {
                    if (!AndyUtils.isNetworkAvailable(getActivity())) {
                        AndyUtils.showShortToast(getString(R.string.no_internet), getActivity());
                        // The network check runs again on Yes because the connection may have
                        // dropped while the dialogs were open.
                        return;
                    }
                    AndyUtils.showSimpleProgressDialog(getActivity(), getString(R.string.please_wait), false);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("url", Const.ServiceType.POST_ADD_CREDITS_URL);
                    map.put("id", new PreferenceHelper(requireActivity()).getUserId());
                    map.put("token", new PreferenceHelper(requireActivity()).getSessionToken());
                    map.put("credits", credits);
                    // Only the keys are logged so the session token stays out of the log
                    AndyUtils.appLog("CreditDebug", "CreditsMap" + map.keySet());
                    // Code 41 routes the reply to the purchase branch of onTaskCompleted.
                    new HttpRequester(getActivity(), Request.Method.POST, map, 41, this);
                }).setNegativeButton("No", null)
                .create()
                .show();
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // Any code other than 40 or 41 falls through the switch untouched, leaving the progress
        // dialog up.
        switch (serviceCode) {

            case 40:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "CreditResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString yields an empty string when the key is absent, so the views then
                    // show no number; a value of 25 gives "25\nCredits" and "You have 25 credits
                    // left".
                    String creditPoints = jsonObject.optString("remaining_credits");
                    creditPointsText.setText(creditPoints + "\nCredits");
                    leftCreditPoints.setText("You have " + creditPoints + " credits left");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 41:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog(TAG, "AddCreditResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A JSON boolean true also reads as "true" through optString; a missing or
                    // other value matches neither branch and the user sees no message.
                    if (jsonObject.optString("success").equals("true")) {
                        AndyUtils.showShortToast("Credits added successfully", activity);
                        // The purchase reply carries the new balance under "credits", not
                        // "remaining_credits" as in the fetch reply.
                        String creditPoints = jsonObject.optString("credits");
                        creditPointsText.setText(creditPoints + "\nCredits");
                        leftCreditPoints.setText("You have " + creditPoints + " credits left");
                    } else if (jsonObject.optString("success").equals("false")) {
                        AndyUtils.showLongToast(jsonObject.optString("error"), activity);
                        // optInt returns 0 when error_code is missing, so only an explicit 143
                        // opens the card screen.
                        int errorCode = jsonObject.optInt("error_code");
                        if (errorCode == NO_DEFAULT_CARD) {
                            try {
                                // Exceptions from starting the card screen are caught and printed,
                                // so a failure here leaves the error toast as the only feedback.
                                startActivity(new Intent(activity, CardsActivity.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void goToCreditPackPurchase() {
        // Passing true is the only way this fragment opens the credit pack screen.
        startActivity(CreditPacksActivity.getCallingIntent(getActivity(), true));
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // getString throws IllegalStateException once the fragment is detached, so a late error
        // for a request from a closed screen is dropped here.
        if (!isAdded())
            return;
        // Hiding the progress dialog may throw, so the exception is printed and swallowed to let
        // the error toast still appear.
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), getActivity());
    }
}
