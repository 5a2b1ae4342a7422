/*
 * Lists the user's saved payment cards and lets the user add or delete one. To add a card, the
 * user fills a dialog, Stripe turns the card into a token, and a POST sends the token id. To
 * delete one, the user long-presses a row and confirms, and a POST sends the card id. Every
 * request reports back to onTaskCompleted or onError under its service code, and each successful
 * add reloads the list from the server. cardDetailsList and adapter are rebuilt from each load
 * reply, so both stay null until the first load that returns cards.
 */
package com.zalvovan.emanthusproapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.adapter.GetCardsAdapter;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.model.CardDetails;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.ConfigParser;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;
import com.zalvovan.emanthusproapp.utils.RecyclerLongPressClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stripe.android.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;
import com.stripe.android.view.CardInputWidget;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardsActivity extends BaseActivity implements AsyncTaskCompleteListener {

    private RecyclerView cardRecyclerView;
    /**
     * Stays null until a load reply with at least one card arrives; the long-press handler indexes
     * into it by row position, and that position matches because the adapter is built over this
     * same list.
     */
    private List<CardDetails> cardDetailsList;
    private GetCardsAdapter adapter;
    private final static int REQUEST_CODE = 133;
    private TextView noCardAdded;
    /**
     * Set by the Stripe success callback just before addCard reads its id, so it holds the most
     * recent successful token.
     */
    private Token tokenSync;
    /**
     * Created once in onCreate with the publishable key and used for every card tokenization on
     * this screen.
     */
    private Stripe stripe;
    ImageView noResult;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_card_layout);
        String stripePublishableKey = ConfigParser.getConfig(null).getPaymentCreds().getStripePubKey();
        // Fall back to the bundled key when the config has none
        if (stripePublishableKey.equals("")) {
            stripePublishableKey = getResources().getString(R.string.stripe);
        }
        stripe = new Stripe(CardsActivity.this, stripePublishableKey);
        FloatingActionButton imageButton = findViewById(R.id.bn_add_card);
        cardRecyclerView = findViewById(R.id.rv_add_card);
        Toolbar toolbar = findViewById(R.id.tb_add_card);
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_card)).setText(getString(R.string.add_card));
        ImageView btnBack = findViewById(R.id.btn_back_card);
        noCardAdded = findViewById(R.id.tv_no_card_added);
        noResult = findViewById(R.id.noResult);
        // The first load starts before the listeners are attached; its reply is asynchronous, so
        // the button and long-press handlers are in place before any rows exist.
        getAddedCard();

        imageButton.setOnClickListener(v -> {
            showAddCardDialog();
        });

        btnBack.setOnClickListener(view -> onBackPressed());

        // Plain taps do nothing; only a long press acts, to start a delete.
        cardRecyclerView.addOnItemTouchListener(new RecyclerLongPressClickListener(this, cardRecyclerView, new RecyclerLongPressClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onLongItemClick(View view, int position) {
                AndyUtils.appLog("Morgan", "longPress");

                // A card can be deleted only when there are at least two cards and it is not the
                // default. For example, with three cards a long press on one whose is_default is
                // "0" opens the confirm dialog, while is_default "1" shows a toast instead.
                if (cardDetailsList.size() != 1) {
                    if (!cardDetailsList.get(position).getIsDefault().equalsIgnoreCase("1")) {
                        showDeleteCardDialog(cardDetailsList.get(position).getCardId(), position);
                    } else {
                        Toast.makeText(CardsActivity.this,
                                getString(R.string.cannot_delete_default_card), Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    AndyUtils.showLongToast("You have only one card, can't be deleted", CardsActivity.this);
                }
            }
        }));
    }

    /**
     * The dialog and its card widget are built afresh on each call, so card data entered earlier
     * does not carry over between openings.
     */
    private void showAddCardDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_card, null);
        builder.setTitle(getString(R.string.card_info));
        builder.setView(dialogView);
        Dialog addCardDialog = builder.create();
        CardInputWidget cardInputWidget = dialogView.findViewById(R.id.card_input_widget);
        ImageButton disposeButton = dialogView.findViewById(R.id.close);
        Button addCard = dialogView.findViewById(R.id.addCard);


        addCard.setOnClickListener(v -> {
            Card card = cardInputWidget.getCard();
            // The dialog closes before the card is checked, so after an invalid entry the toast
            // appears with the dialog already gone, and the user must tap add again.
            addCardDialog.cancel();
            // The widget gives null when its fields do not form a complete, valid card, and in
            // that case no network call is made.
            if (card == null) {
                AndyUtils.showShortToast("Invalid Card Data", this);
            } else {
                addStripeCard(card);
            }
        });
        disposeButton.setOnClickListener(view -> addCardDialog.cancel());
        addCardDialog.show();
    }


    /**
     * Stripe creates the token asynchronously. The progress dialog opened here stays up through
     * the server request that follows, and is hidden by onTaskCompleted, by onError, or by the
     * Stripe error branch.
     */
    private void addStripeCard(final Card card) {
        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        stripe.createToken(card, new TokenCallback() {
            public void onSuccess(Token token) {
                tokenSync = token;
                addCard(card);
            }

            public void onError(Exception error) {
                AndyUtils.hideProgressDialog();
                Toasty.error(getApplicationContext(), Objects.requireNonNull(error.getLocalizedMessage()), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Reads the token id from tokenSync, so it must run after the Stripe callback has stored the
     * token, as onSuccess does; the reply arrives under service code 36.
     */
    public void addCard(Card card) {
        HashMap<String, String> addCard = new HashMap<>();
        addCard.put("url", Const.ServiceType.CREATE_ADD_CARD_URL);
        addCard.put("id", PreferenceHelper.getInstance().getUserId());
        addCard.put("token", PreferenceHelper.getInstance().getSessionToken());
        addCard.put("card_token", tokenSync.getId());
        // Only the key names are logged, so none of the request values reach the log.
        AndyUtils.appLog("Morgan", "BidRequestMap" + addCard.keySet());
        new HttpRequester(getApplicationContext(), Request.Method.POST, addCard,
                36, this);
    }


    /**
     * As soon as OK is pressed, the row is removed from the list and the adapter, without waiting
     * for the delete reply.
     */
    private void showDeleteCardDialog(final String cId, final int position) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Are you sure you want to delete card?");
        alertDialogBuilder.setPositiveButton(getString(R.string.ok),
                (dialogInterface, i) -> {
                    dialogInterface.cancel();
                    deleteCard(cId);
                    // The list is changed before the adapter is notified, so the adapter's item
                    // count already matches the list when the notification runs.
                    cardDetailsList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds the rows from the removed position onward, since each moved up by
                    // one; for example, removing position 1 of four cards moves the former rows 2
                    // and 3 to positions 1 and 2.
                    adapter.notifyItemRangeChanged(position, cardDetailsList.size());
                });
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel),
                (dialogInterface, i) -> {

                });
        alertDialogBuilder.show();

    }

    /**
     * With no network only a toast shows and no request is sent; the confirm handler removes the
     * row from the list either way.
     */
    private void deleteCard(String cid) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showLongToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        HashMap<String, String> deleteCardMap = new HashMap<>();
        deleteCardMap.put("url", Const.ServiceType.POST_CARD_DELETE_URL);
        deleteCardMap.put("id", PreferenceHelper.getInstance().getUserId());
        deleteCardMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        deleteCardMap.put("card_id", String.valueOf(cid));
        AndyUtils.appLog("Morgan", "GetAddedCardMap" + deleteCardMap.keySet());
        new HttpRequester(this, Request.Method.POST, deleteCardMap,
                39, this);
    }

    /**
     * Runs in onCreate and again after each successful add; the reply under code 37 rebuilds the
     * whole list instead of patching it.
     */
    private void getAddedCard() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showLongToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        HashMap<String, String> getCardsMap = new HashMap<>();
        getCardsMap.put("url", Const.ServiceType.GET_ADDED_CARDS_URL);
        getCardsMap.put("id", PreferenceHelper.getInstance().getUserId());
        getCardsMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Morgan", "GetAddedCardMap" + getCardsMap.keySet());
        new HttpRequester(this, Request.Method.POST, getCardsMap,
                37, this);
    }


    /**
     * When the user comes back to this screen, any progress dialog still open is hidden, and a
     * failure in that hide call is only logged.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getBrainTreeClientToken() {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showLongToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        HashMap<String, String> braintreeMap = new HashMap<>();
        braintreeMap.put("url", Const.ServiceType.GET_BRAIN_TREE_TOKEN_URL);
        braintreeMap.put("id", PreferenceHelper.getInstance().getUserId());
        braintreeMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        AndyUtils.appLog("Morgan", "BrainTreeClientTokenMap" + braintreeMap.keySet());
        new HttpRequester(this, Request.Method.POST, braintreeMap,
                35, this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        // The dialog is hidden before any branch runs, so every reply closes it whatever its code.
        AndyUtils.hideProgressDialog();

        switch (serviceCode) {

            // Code 36 is the add-card reply from either addCard or postNonceToServer; on success
            // the list is reloaded from the server rather than having the new card inserted
            // locally.
            case 36:
                AndyUtils.appLog("Morgan", "BrainTreeClientTokenResponse" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws when success is missing, and the catch below only logs
                    // that, so the user sees no message.
                    String success = object.getString("success");
                    if (success.equals("true")) {
                        AndyUtils.showShortToast(getString(R.string.card_added), this);
                        getAddedCard();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 37:
                AndyUtils.appLog("Morgan", "GetAddedCardResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // If success is true and the card array is non-empty, the list and adapter are
                    // recreated. An absent or empty array shows both empty-state views. Any other
                    // success value shows the server's error_message.
                    if (jsonObject.getString("success").equals("true")) {
                        JSONArray cardArray = jsonObject.optJSONArray("card");

                        if (cardArray != null) {
                            if (cardArray.length() > 0) {
                                if (cardDetailsList != null) {
                                    cardDetailsList.clear();
                                }
                                // A new list and a new adapter are created on every load, so
                                // long-press positions always refer to the latest server data.
                                cardDetailsList = new ArrayList<>();
                                for (int i = 0; i < cardArray.length(); i++) {
                                    JSONObject object = cardArray.getJSONObject(i);
                                    CardDetails cardDetails = new CardDetails();
                                    cardDetails.setCardId(object.optString("id"));
                                    cardDetails.setCardNumber(object.optString("last_four"));
                                    // is_default is kept as a string, and the long-press handler
                                    // later compares it with "1".
                                    cardDetails.setIsDefault(object.optString("is_default"));
                                    cardDetails.setType(object.optString("card_type"));
                                    cardDetails.setCustomerId(object.optString("customer_id"));
                                    cardDetailsList.add(cardDetails);
                                }
                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                cardRecyclerView.setLayoutManager(layoutManager);
                                adapter = new GetCardsAdapter(this, cardDetailsList);
                                cardRecyclerView.setAdapter(adapter);
                                // Both empty-state views are hidden once there are rows to show.
                                noCardAdded.setVisibility(View.GONE);
                                noResult.setVisibility(View.GONE);
                                if (cardDetailsList.isEmpty())
                                    noCardAdded.setVisibility(View.VISIBLE);

                            } else {
                                noCardAdded.setVisibility(View.VISIBLE);
                                noResult.setVisibility(View.VISIBLE);
                            }
                        } else {
                            noCardAdded.setVisibility(View.VISIBLE);
                            noResult.setVisibility(View.VISIBLE);
                        }

                    } else {
                        noCardAdded.setVisibility(View.VISIBLE);
                        AndyUtils.showShortToast(jsonObject.getString("error_message"), this);
                    }
                } catch (Exception e) {
                    // Any parse failure, including a missing error_message in the failure branch,
                    // falls back to showing the no-card text.
                    e.printStackTrace();
                    noCardAdded.setVisibility(View.VISIBLE);
                }
                break;

            // Code 39 is the delete reply; the row was already removed locally, so success only
            // shows a toast and any other result leaves the screen unchanged.
            case 39:
                AndyUtils.hideProgressDialog();
                AndyUtils.appLog("CardsActivity", "DeleteCardResponse" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.optString("success");
                    if (success.equals("true")) {
                        AndyUtils.showShortToast(getString(R.string.card_deleted), this);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * A failure under any service code gets the same generic toast and leaves the card list as it
     * is.
     */
    @Override
    public void onError(String errorMsg, int serviceCode) {
        try {
            AndyUtils.hideProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }

    /**
     * Sends a payment method nonce to the same add-card endpoint under the same service code as
     * addCard, so a successful reply also reloads the list.
     */
    void postNonceToServer(String nonce) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showLongToast(getString(R.string.no_internet), this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this,
                getString(R.string.please_wait), false);
        HashMap<String, String> braintreeMap = new HashMap<>();
        braintreeMap.put("url", Const.ServiceType.CREATE_ADD_CARD_URL);
        braintreeMap.put("id", PreferenceHelper.getInstance().getUserId());
        braintreeMap.put("token", PreferenceHelper.getInstance().getSessionToken());
        braintreeMap.put("payment_method_nonce", nonce);
        AndyUtils.appLog("Morgan", "BrainTreeADDCARDMap" + braintreeMap.keySet());
        new HttpRequester(this, Request.Method.POST, braintreeMap,
                36, this);
    }

}
