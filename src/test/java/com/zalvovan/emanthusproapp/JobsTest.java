/*
 * Drives the provider's job screens in Robolectric against a ReplacementServer whose seeded
 * requests, bids, customers and messages supply every expected text. Before each test, openJobs
 * signs in and builds ListJobsActivity. Tests then switch tabs with tab(), tap rows, and read the
 * dialogs, toasts and started intents that follow, along with the server's arrays and its call
 * log. The helpers chain together: tab() waits for a list and its rows, dialogWith() waits for a
 * dialog holding a given view, and fromConfirmedJob() combines them to reach screens launched from
 * the confirmed job. Within a test, later steps read server state written by earlier ones (a bid,
 * a status change), so the steps must stay in order.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.simpleratingbar.SimpleRatingBar;
import com.google.gson.JsonObject;
import com.zalvovan.emanthusproapp.activity.ChatActivity;
import com.zalvovan.emanthusproapp.activity.ListJobsActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.QuesAnswerDisplayActivity;
import com.zalvovan.emanthusproapp.activity.UserProfileActivity;
import com.zalvovan.emanthusproapp.data.database.ProviderDatabase;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

public class JobsTest extends ServerTestCase {
    /**
     * The ListJobsActivity every helper searches.
     * aRefusedReloadEmptiesTheAvailableListAndShowsItsEmptyState replaces it with a
     * controller-built instance, so tab() and the awaits act on the activity that gets paused and
     * resumed.
     */
    private ListJobsActivity jobs;

    @Before
    public void openJobs() {
        // signIn() runs before the activity is built, so the screen's first load happens after it.
        signIn();
        jobs = Robolectric.buildActivity(ListJobsActivity.class).setup().get();
    }

    /**
     * Robolectric removes each intent from the application's started-activity queue as it returns
     * it. Each call therefore gives the next newer launch, and null once the queue is empty.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The tab's list once the server's rows are in it. */
    private RecyclerView tab(int tabId, int listId, int rows) {
        // The click alone does not guarantee the list view exists yet, so the first await waits
        // for the view to appear before it is looked up.
        jobs.findViewById(tabId).performClick();
        await(() -> jobs.findViewById(listId) != null);
        RecyclerView list = jobs.findViewById(listId);
        // Both the adapter's item count and the laid-out child count must equal rows, so callers
        // can use getChildAt(i) straight away. For example, the available tab needs 2 of each
        // before it returns.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Taps a row again, past the double-tap timeout of the row's gesture detector. */
    private static void tapRowAgain(RecyclerView list, int position) {
        // One second is well past Android's default double-tap timeout of 300 ms, so a second tap
        // on a row is handled as a fresh single tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapRow(list, position);
    }

    /** The dialog that shows the view, once it is up. */
    private static Dialog dialogWith(int viewId) {
        // Requiring the view inside the latest showing dialog keeps an earlier dialog, such as the
        // details behind a bid popup, from being returned by mistake.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static JsonObject request(ReplacementServer server, String id) {
        // Finds, in the server's "requests" array, the entry whose request_id equals id. Tests use
        // it to read a request's status after the app has changed it.
        return ReplacementServer.find(server.array("requests"), "request_id", id);
    }

    /** Opens the confirmed job's details and taps the button, which starts another screen. */
    private Intent fromConfirmedJob(int buttonId) {
        // The confirmed tab holds one seeded row, and tapping row 0 opens its details, which are
        // recognised by tv_user_name.
        tapRow(tab(R.id.btn_confirm, R.id.recycel_confirm_jobs, 1), 0);
        View button = dialogWith(R.id.tv_user_name).findViewById(buttonId);
        // Checking visibility first means the test fails if the details hide the button. A plain
        // performClick would still fire on a hidden view.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        return nextStarted();
    }

    @Test
    public void eachTabListsItsSeededRequests() {
        // The seeding gives 2 available, 2 direct and 1 confirmed rows. Charges are shown with an
        // "M" prefix, for example "M150".
        RecyclerView available = tab(R.id.btn_available, R.id.recycel_available_jobs, 2);
        assertEquals("Fix kitchen sink", ((TextView) available.getChildAt(0).findViewById(R.id.tv_service_title)).getText().toString());
        assertEquals("M150", ((TextView) available.getChildAt(0).findViewById(R.id.tv_job_charges)).getText().toString());
        RecyclerView direct = tab(R.id.btn_direct, R.id.recycel_ongoing_jobs, 2);
        assertEquals("Replace geyser valve", ((TextView) direct.getChildAt(1).findViewById(R.id.tv_service_title)).getText().toString());
        RecyclerView confirmed = tab(R.id.btn_confirm, R.id.recycel_confirm_jobs, 1);
        assertEquals("M90", ((TextView) confirmed.getChildAt(0).findViewById(R.id.tv_job_charges)).getText().toString());
        assertEquals("Confirmed", ((TextView) confirmed.getChildAt(0).findViewById(R.id.tv_jobStatus)).getText().toString());
    }

    @Test
    public void tappingARowOpensItsDetails() {
        // Row 1 of the available tab opens the second seeded request. Its details show the
        // customer, the service and the customer's offer "M 600", and the call button is hidden.
        tapRow(tab(R.id.btn_available, R.id.recycel_available_jobs, 2), 1);
        Dialog details = dialogWith(R.id.tv_user_name);
        assertEquals("Thabo Nkosi", text(details, R.id.tv_user_name));
        assertEquals("Outdoor", text(details, R.id.tv_service_requested));
        assertEquals("M 600", text(details, R.id.tv_user_bidded));
        assertEquals(View.GONE, details.findViewById(R.id.btn_floating_call).getVisibility());
    }

    @Test
    public void aRefusedReloadEmptiesTheAvailableListAndShowsItsEmptyState() {
        // A controller is kept here because the test needs pause() and resume(). jobs is
        // reassigned so that tab() works on this same instance.
        ActivityController<ListJobsActivity> controller = Robolectric.buildActivity(ListJobsActivity.class).setup();
        jobs = controller.get();
        RecyclerView available = tab(R.id.btn_available, R.id.recycel_available_jobs, 2);
        // Every request after this carries "stale-token", so the reload that resume() triggers is
        // the one the server refuses.
        PreferenceHelper.getInstance().putSessionToken("stale-token");
        controller.pause().resume();
        // On refusal the empty-state text appears and the list drops to 0 children instead of
        // keeping the 2 rows it had.
        await(() -> jobs.findViewById(R.id.empty_lst_txt).getVisibility() == View.VISIBLE);
        await(() -> available.getChildCount() == 0);
    }

    /** Taps a row of the tab once the server is gone: the details' progress gives way to a message. */
    private void tapARowWhoseDetailsCannotBeFetched(RecyclerView list) {
        // With the server stopped, the details request fails. The toast must read
        // something_went_wrong, and the shared progress dialog in AndyUtils must no longer be
        // showing.
        server.stop();
        tapRow(list, 0);
        await(() -> jobs.getString(R.string.something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AndyUtils.mProgressDialog.isShowing());
    }

    @Test
    public void aDirectRequestsDetailsThatCannotBeFetchedFreeTheScreenWithAMessage() {
        tapARowWhoseDetailsCannotBeFetched(tab(R.id.btn_direct, R.id.recycel_ongoing_jobs, 2));
    }

    @Test
    public void anAvailableRequestsDetailsThatCannotBeFetchedFreeTheScreenWithAMessage() {
        tapARowWhoseDetailsCannotBeFetched(tab(R.id.btn_available, R.id.recycel_available_jobs, 2));
    }

    @Test
    public void bidOnADirectRequestReachesTheServerAndShowsAsMyBid() {
        // Direct row 0 is request 201, as the bid lookup below shows. Its bid button opens the
        // amount popup.
        tapRow(tab(R.id.btn_direct, R.id.recycel_ongoing_jobs, 2), 0);
        dialogWith(R.id.bn_bid).findViewById(R.id.bn_bid).performClick();
        Dialog popup = dialogWith(R.id.et_bid_amount);
        ((EditText) popup.findViewById(R.id.et_bid_amount)).setText("115");
        popup.findViewById(R.id.bn_send_bid).performClick();
        await(() -> "Your bid sent to customer successfully!".equals(ShadowToast.getTextOfLatestToast()));
        // The server's "bids" array now holds an entry for request 201 whose bid_amount is "115".
        assertEquals("115", ReplacementServer.find(server.array("bids"), "request_id", "201").get("bid_amount").getAsString());

        RecyclerView direct = jobs.findViewById(R.id.recycel_ongoing_jobs);
        // The list is reloaded after a bid, so the test waits for its 2 rows again. tapRowAgain
        // then keeps this tap from counting as the second half of a double tap with the first one.
        await(() -> direct.getChildCount() == 2);
        tapRowAgain(direct, 0);
        Dialog details = dialogWith(R.id.tv_provider_bidded);
        // The reopened details show the provider's own bid ("Your Bid: M115") and hide the bid
        // button, so a second bid cannot be placed.
        await(() -> text(details, R.id.tv_provider_bidded).equals("Your Bid: M115"));
        assertEquals(View.GONE, details.findViewById(R.id.bn_bid).getVisibility());
    }

    @Test
    public void anEmptyBidIsNotSentAndTheServersRefusalIsShown() {
        tapRow(tab(R.id.btn_available, R.id.recycel_available_jobs, 2), 0);
        dialogWith(R.id.bn_bid).findViewById(R.id.bn_bid).performClick();
        Dialog popup = dialogWith(R.id.et_bid_amount);
        // An empty amount is stopped in the app: a toast appears, the popup stays open, and no
        // send_bidding call reaches the server.
        popup.findViewById(R.id.bn_send_bid).performClick();
        assertEquals("Please enter the amount!", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        assertFalse(server.calls.contains("send_bidding"));

        ((EditText) popup.findViewById(R.id.et_bid_amount)).setText("lots");
        popup.findViewById(R.id.bn_send_bid).performClick();
        // "lots" passes the empty check but the server refuses it as a price. The bids count stays
        // at 2, so nothing was stored.
        await(() -> "The amount is not a valid price".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.array("bids").size());
    }

    @Test
    public void aFinalPriceIsConfirmedThenTheJobStartsOnce() {
        // Direct row 1 is request 202, which already carries a final price of M140. Its button
        // therefore reads "Confirm" instead of offering a bid.
        tapRow(tab(R.id.btn_direct, R.id.recycel_ongoing_jobs, 2), 1);
        Dialog offer = dialogWith(R.id.bn_bid);
        assertEquals("Final Bid: M140", text(offer, R.id.tv_provider_bidded));
        assertEquals("Confirm", text(offer, R.id.bn_bid));
        offer.findViewById(R.id.bn_bid).performClick();
        await(() -> "Bid Accepted!".equals(ShadowToast.getTextOfLatestToast()));
        // Accepting the price moves request 202 to "confirmed" on the server.
        assertEquals("confirmed", request(server, "202").get("status").getAsString());

        // The confirmed tab now lists 2 rows, the seeded one and the newly confirmed request.
        RecyclerView confirmed = tab(R.id.btn_confirm, R.id.recycel_confirm_jobs, 2);
        // Start Job is tried twice on the same row. The first attempt moves the request to
        // "started" and launches MainActivity. The second is refused, because only a confirmed
        // request can be started.
        for (int attempt = 0; attempt < 2; attempt++) {
            tapRowAgain(confirmed, 0);
            Dialog details = dialogWith(R.id.finalbid);
            assertEquals(4, ((SimpleRatingBar) details.findViewById(R.id.rating)).getRating());
            assertEquals("Start Job", text(details, R.id.bn_bid));
            details.findViewById(R.id.bn_bid).performClick();
            AlertDialog sure = (AlertDialog) dialogWith(android.R.id.message);
            sure.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Dismissing the details makes sure the next dialogWith finds the freshly opened
            // dialog instead of this one.
            details.dismiss();
        }
        await(() -> "Only a confirmed request can be started".equals(ShadowToast.getTextOfLatestToast()));
        // Only the first, successful start queued a MainActivity launch. The refused second
        // attempt added nothing before it.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("started", request(server, "202").get("status").getAsString());
    }

    @Test
    public void theInfoSheetAndTheCustomersProfileShowTheServersData() {
        // Available row 0 is "Fix kitchen sink". Its info sheet shows the category as "Plumbing :
        // Leaks", the user's price M150, and hides the per-hour price.
        tapRow(tab(R.id.btn_available, R.id.recycel_available_jobs, 2), 0);
        Dialog details = dialogWith(R.id.tv_user_name);
        details.findViewById(R.id.btn_floating_info).performClick();
        Dialog info = dialogWith(R.id.tv_infoJobTitle);
        assertEquals("Fix kitchen sink", text(info, R.id.tv_infoJobTitle));
        assertEquals("Plumbing : Leaks", text(info, R.id.tv_categoryinfo));
        assertEquals("M150", text(info, R.id.tv_infoUserPrice));
        assertEquals(View.GONE, info.findViewById(R.id.price_per_hr).getVisibility());

        // Tapping the customer's icon starts the profile screen with user_id "7". Building that
        // screen from the same intent loads the customer's 2 ratings and contact details.
        details.findViewById(R.id.iv_userIcon).performClick();
        Intent profile = nextStarted();
        assertEquals("7", profile.getStringExtra("user_id"));
        UserProfileActivity user = Robolectric.buildActivity(UserProfileActivity.class, profile).setup().get();
        RecyclerView ratings = user.findViewById(R.id.rv_providerProfile);
        await(() -> ratings.getAdapter() != null);
        assertEquals(2, ratings.getAdapter().getItemCount());
        assertEquals("Lerato Mokoena", ((TextView) user.findViewById(R.id.tv_providerProfileName)).getText().toString());
        assertEquals("lerato@example.com", ((TextView) user.findViewById(R.id.tv_providerProfileEmailID)).getText().toString());
        assertEquals(View.VISIBLE, user.findViewById(R.id.bn_viewRatings).getVisibility());
    }

    @Test
    public void theQuestionnaireScreenShowsTheCustomersAnswers() {
        // The confirmed job is request 301, passed to the questionnaire as an int extra. Its
        // second answer appears at row 1.
        Intent intent = fromConfirmedJob(R.id.btn_floating_quesAns);
        assertEquals(301, intent.getIntExtra("request_id", 0));
        QuesAnswerDisplayActivity answers = Robolectric.buildActivity(QuesAnswerDisplayActivity.class, intent).setup().get();
        RecyclerView list = answers.findViewById(R.id.rv_queAns);
        await(() -> list.getChildCount() == 2);
        assertEquals("Is there roof access?", ((TextView) list.getChildAt(1).findViewById(R.id.tv_questions)).getText().toString());
        assertEquals("Yes, by ladder", ((TextView) list.getChildAt(1).findViewById(R.id.tv_answer)).getText().toString());
        assertEquals("Lerato Mokoena", ((TextView) answers.findViewById(R.id.tv_queAnsName)).getText().toString());
        assertEquals("12 Kingsway, Maseru", ((TextView) answers.findViewById(R.id.tv_queAnsAddress)).getText().toString());
    }

    @Test
    public void aSentMessageReachesTheServerTheListAndTheChatsTable() {
        // The chat opens with one seeded incoming message. populateItems() makes Robolectric
        // create the ListView's child views, so getChildAt works.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, fromConfirmedJob(R.id.btn_floating_message)).setup().get();
        ListView messages = chat.findViewById(R.id.chat_lv);
        await(() -> messages.getCount() == 1);
        shadowOf(messages).populateItems();
        assertEquals("Hello, can you come on Monday morning?", ((TextView) messages.getChildAt(0).findViewById(R.id.txt_in_Message)).getText().toString());
        ((EditText) chat.findViewById(R.id.et_message)).setText("On my way");
        chat.findViewById(R.id.btn_send).performClick();
        await(() -> messages.getCount() == 2);
        shadowOf(messages).populateItems();
        // A message the provider sends shows in the outgoing text view with the incoming view
        // hidden. The server stores it with sender_type "provider".
        assertEquals("On my way", ((TextView) messages.getChildAt(1).findViewById(R.id.txt_out_Message)).getText().toString());
        assertEquals(View.GONE, messages.getChildAt(1).findViewById(R.id.txt_in_Message).getVisibility());
        assertEquals("provider", ReplacementServer.find(server.array("messages"), "message", "On my way").get("sender_type").getAsString());
        // Each poll opens the app's local database and checks that the last row of the chats table
        // is the sent text. try-with-resources closes every cursor it opens.
        await(() -> {
            try (Cursor chats = ProviderDatabase.getInstance(chat).getOpenHelper().getReadableDatabase().query("SELECT mMessage FROM chats")) {
                return chats.moveToLast() && chats.getString(0).equals("On my way");
            }
        });
    }

    @Test
    public void anEmptyMessageIsNotSentAndAChatPushReloadsTheMessages() {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, fromConfirmedJob(R.id.btn_floating_message)).setup().get();
        ListView messages = chat.findViewById(R.id.chat_lv);
        await(() -> messages.getCount() == 1);
        ((EditText) chat.findViewById(R.id.et_message)).setText("  ");
        chat.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(server.calls.contains("send_message"));

        JsonObject fromCustomer = new JsonObject();
        fromCustomer.addProperty("request_id", "301");
        fromCustomer.addProperty("sender_type", "user");
        fromCustomer.addProperty("message", "See you then");
        // A customer message is appended to the server's messages for request 301. The local
        // broadcast with action "ChatActivity" makes the open screen reload, bringing the count to
        // 2.
        server.array("messages").add(fromCustomer);
        LocalBroadcastManager.getInstance(chat).sendBroadcast(new Intent("ChatActivity"));
        await(() -> messages.getCount() == 2);
    }
}
