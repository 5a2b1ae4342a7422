/*
 * getMessages posts the request id with the session and fills messageList from the reply's data
 * array. The list view's adapter reads that same list, so each refresh replaces it whole and then
 * notifies the adapter. Sending posts the trimmed text with the receiver id and saves the returned
 * message text in the local database on a separate thread. It then clears the input and reloads
 * the list. Both requests report to onTaskCompleted, which tells them apart by service code 50 or
 * 51. The local receiver is registered only between onResume and onPause, so pushes that arrive
 * while the screen is hidden don't trigger a reload.
 */
package com.zalvovan.emanthusproapp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.zalvovan.emanthusproapp.R;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;
import com.zalvovan.emanthusproapp.data.database.entities.ChatEntity;
import com.zalvovan.emanthusproapp.databinding.ChatLayoutBinding;
import com.zalvovan.emanthusproapp.databinding.ListItemChatMessageBinding;
import com.zalvovan.emanthusproapp.networking.HttpRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;
import com.zalvovan.emanthusproapp.utils.MessageReceiver;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat with the customer of one request (extras "request_id", "user_picture", "reciver_id"): the
 * customer's messages on the left, the provider's on the right. A sent message is kept in the
 * chats table; a chat push ("ChatActivity" broadcast) reloads the messages.
 */
public class ChatActivity extends BaseActivity implements AsyncTaskCompleteListener {
    private ChatLayoutBinding binding;
    /**
     * The adapter and the reply callback share this list, and the adapter reads message fields by
     * key when it binds a row.
     */
    private final ArrayList<JSONObject> messageList = new ArrayList<>();
    private String requestId, userPicture, receiverId;
    /**
     * Takes the request details from the broadcast if the screen was opened without them, then
     * reloads the messages.
     */
    private final MessageReceiver messageReceiver = new MessageReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // The extras of the first broadcast are kept, and later broadcasts don't replace a
            // request id that is already set.
            if (requestId == null) {
                readExtras(intent.getExtras());
            }
            getMessages();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChatLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        readExtras(getIntent().getExtras());
        binding.btnBackChat.setOnClickListener(v -> onBackPressed());
        binding.btnSend.setOnClickListener(v -> sendMessage());
        binding.chatLv.setAdapter(new MessageAdapter());
        getMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered only while the screen is in front, and the unregister in
        // onPause keeps the two calls balanced.
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("ChatActivity"));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        super.onPause();
    }

    private void readExtras(Bundle extras) {
        // Missing extras leave the fields as they are, which on a fresh screen means null.
        if (extras != null) {
            requestId = extras.getString("request_id");
            userPicture = extras.getString("user_picture");
            receiverId = extras.getString("reciver_id");
        }
    }

    private void getMessages() {
        // Without a network, a toast is shown and the list keeps its current rows.
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.GET_MESSAGES);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        new HttpRequester(this, Request.Method.POST, map, 50, this);
    }

    private void sendMessage() {
        String message = binding.etMessage.getText().toString().trim();
        // Input made only of whitespace trims to empty and is dropped without a message.
        if (message.length() == 0) {
            return;
        }
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showShortToast(getString(R.string.no_internet), this);
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("url", Const.ServiceType.SEND_MESSAGE);
        map.put("id", PreferenceHelper.getInstance().getUserId());
        map.put("token", PreferenceHelper.getInstance().getSessionToken());
        map.put("request_id", requestId);
        map.put("receiver_id", receiverId);
        map.put("message", message);
        new HttpRequester(this, Request.Method.POST, map, 51, this);
    }

    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A failed reply shows the server's error for either request. For a send, the typed
            // text stays in the input.
            if (!jsonObject.optBoolean("success")) {
                AndyUtils.showShortToast(jsonObject.optString("error"), this);
                return;
            }
            switch (serviceCode) {
                // the request's messages
                case 50:
                    JSONArray data = jsonObject.getJSONArray("data");
                    // The list is cleared before it is refilled, so each reload replaces the old
                    // rows instead of adding duplicates.
                    messageList.clear();
                    for (int i = 0; i < data.length(); i++) {
                        messageList.add(data.getJSONObject(i));
                    }
                    ((BaseAdapter) binding.chatLv.getAdapter()).notifyDataSetChanged();
                    // Selects the last row so the list shows its end.
                    binding.chatLv.setSelection(messageList.size() - 1);
                    break;
                // message sent
                case 51:
                    // Only the message text from the reply's data object is saved. If that key is
                    // missing, the code throws and skips the save, the clearing of the input and
                    // the reload below.
                    ChatEntity chat = new ChatEntity(jsonObject.getJSONObject("data").getString("message"));
                    // The database write runs on its own thread so it doesn't block the main
                    // thread, and nothing waits for it to finish.
                    new Thread(() -> ProviderDatabase.getInstance(this).providerDao().insertChat(chat)).start();
                    binding.etMessage.setText("");
                    // Reloads from the server so the sent message appears the way the server
                    // stores it.
                    getMessages();
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String errorMsg, int serviceCode) {
        // Both requests share this generic message, and this screen shows no progress dialog to
        // close.
        AndyUtils.showShortToast(getString(R.string.something_went_wrong), this);
    }

    /**
     * One row per message: the customer's with the customer's picture, or the provider's.
     */
    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messageList.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return messageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a convertView is bound again instead of being inflated anew.
            // Because of that, every view's visibility is set below for each position.
            ListItemChatMessageBinding row = convertView == null
                    ? ListItemChatMessageBinding.inflate(getLayoutInflater(), parent, false)
                    : ListItemChatMessageBinding.bind(convertView);
            // Only sender_type "user" counts as the customer. Any other value, or a missing one,
            // is shown as the provider's message.
            boolean incoming = getItem(position).optString("sender_type").equals("user");
            row.ivUser.setVisibility(incoming ? View.VISIBLE : View.GONE);
            row.txtInMessage.setVisibility(incoming ? View.VISIBLE : View.GONE);
            row.txtOutMessage.setVisibility(incoming ? View.GONE : View.VISIBLE);
            (incoming ? row.txtInMessage : row.txtOutMessage).setText(getItem(position).optString("message"));
            if (incoming) {
                // The customer's picture comes from the activity extras and is the same for every
                // incoming row.
                Glide.with(ChatActivity.this).load(userPicture).into(row.ivUser);
            }
            return row.getRoot();
        }
    }
}
