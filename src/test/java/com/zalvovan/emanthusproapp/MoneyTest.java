/*
 * Tests paying for credit packs, subscriptions and typed-in credits, and managing saved cards,
 * against the server. Billing.setPaid decides whether the server's charges succeed, and
 * TestTokens.issue decides whether card entry yields a token. unpaid() resets both after every
 * test so the next one starts unpaid and tokenless. Cards are seeded through addCard straight into
 * the server's "cards" array. Each purchase follows the same three stages: with no card the app
 * sends the user to CardsActivity, with an unpaid charge the balance of 25 stays unchanged, and
 * with a paid charge credits are added and a result dialog appears.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.stripe.android.TestTokens;
import com.zalvovan.emanthusproapp.activity.AddUpdateServiceActivity;
import com.zalvovan.emanthusproapp.activity.CardsActivity;
import com.zalvovan.emanthusproapp.activity.CreditPacksActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.SubscriptionActivity;
import com.zalvovan.emanthusproapp.fragment.AddCreditFragment;
import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.Billing;

public class MoneyTest extends ServerTestCase {

    @Before
    public void session() {
        signIn();
    }

    @After
    public void unpaid() {
        Billing.setPaid(false);
        TestTokens.issue(false);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static RecyclerView shownList(android.app.Activity activity, int id, int rows) {
        RecyclerView list = activity.findViewById(id);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // After the item count matches, the main looper runs for 100 ms so pending layout finishes
        // before rows are read with getChildAt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void addCard(String id, String isDefault) {
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("provider_id", "1");
        // The last four digits are "424" plus the id's last character. For example, id "7" gives
        // "4247", the number named in the unpaid-charge toast.
        card.addProperty("last_four", "424" + id.charAt(id.length() - 1));
        card.addProperty("card_type", "Card");
        // "1" marks the default card and "0" any other. The delete test depends on this to refuse
        // the default card.
        card.addProperty("is_default", isDefault);
        card.addProperty("customer_id", "cus_1");
        server.array("cards").add(card);
    }

    private int credits() {
        // Reads remaining_credits from the first balance entry. It starts at 25, becomes 45 after
        // the 20-credit pack, and 30 after buying 5 credits.
        return server.array("credit_balances").get(0).getAsJsonObject().get("remaining_credits").getAsInt();
    }

    /** Taps the pack's row, pay, then Yes on the confirmation. */
    private static void buyFirstPack(RecyclerView packs) {
        // The row opens a dialog with a pay button. The confirmation after it is an
        // android.app.AlertDialog, which is why ShadowAlertDialog finds it.
        packs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void creditPackIsChargedToTheDefaultCardOnlyWhenPaid() {
        // getCallingIntent(..., true) opens the screen in buying mode, listing the 2 packs. The
        // history launch later carries isPurchasing false.
        CreditPacksActivity activity = Robolectric.buildActivity(CreditPacksActivity.class,
                CreditPacksActivity.getCallingIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        RecyclerView packs = shownList(activity, R.id.subscriptionRecycler, 2);
        assertEquals("M150", text(packs.getChildAt(0), R.id.amount));
        assertEquals("Starter pack", text(packs.getChildAt(0), R.id.title));

        buyFirstPack(packs);
        // With no card saved, the purchase stops with a toast and CardsActivity is started.
        await(() -> "Please add a card to pay with".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(CardsActivity.class.getName(), nextStarted().getComponent().getClassName());

        addCard("7", "1");
        buyFirstPack(packs);
        // With a default card but an unpaid charge, the toast names card 4247 and the balance
        // stays at 25.
        await(() -> "The charge to your card ending 4247 was not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, credits());

        Billing.setPaid(true);
        buyFirstPack(packs);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentStatusActionBtn) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        // A paid charge adds the pack's 20 credits (25 + 20 = 45). The result dialog's button then
        // starts the purchase history.
        assertEquals("Payment successful: 20 credits added", ((TextView) result.findViewById(R.id.paymentStatus)).getText().toString());
        result.findViewById(R.id.paymentStatusActionBtn).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
        assertEquals(45, credits());
        Intent history = nextStarted();
        assertFalse(history.getBooleanExtra("isPurchasing", true));

        CreditPacksActivity historyScreen = Robolectric.buildActivity(CreditPacksActivity.class, history).setup().get();
        // The history lists the successful purchase first and the failed one second.
        RecyclerView purchases = shownList(historyScreen, R.id.subscriptionRecycler, 2);
        assertEquals("Payment succeeded", text(purchases.getChildAt(0), R.id.paymentStatus));
        assertEquals("20 Credits", text(purchases.getChildAt(0), R.id.numCreditsPurchased));
        assertEquals("Payment couldn't succeed", text(purchases.getChildAt(1), R.id.paymentStatus));
    }

    @Test
    public void plansListForTheCategoryAndTheHistoryMenuOpensMyPlans() {
        // Subscription mode for category "3" lists 2 plans. The history menu item reopens the
        // screen with isSubscription false, titled my_plans, showing 1 seeded payment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)
                .putExtra("isSubscription", true).putExtra("categoryId", "3");
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        RecyclerView list = shownList(plans, R.id.subscriptionRecycler, 2);
        assertEquals("Cleaning monthly", text(list.getChildAt(0), R.id.title));
        assertEquals("M500", text(list.getChildAt(1), R.id.amount));

        shadowOf(plans).clickMenuItem(R.id.history);
        Intent myPlansIntent = nextStarted();
        assertFalse(myPlansIntent.getBooleanExtra("isSubscription", true));
        SubscriptionActivity myPlans = Robolectric.buildActivity(SubscriptionActivity.class, myPlansIntent).setup().get();
        assertEquals(myPlans.getString(R.string.my_plans), myPlans.getTitle().toString());
        RecyclerView payments = shownList(myPlans, R.id.subscriptionRecycler, 1);
        assertEquals("pay_seed_1", text(payments.getChildAt(0), R.id.paymentId));
        assertEquals("Payment succeeded", text(payments.getChildAt(0), R.id.subscriptionStatus));
    }

    @Test
    public void paidSubscriptionUnlocksItsCategory() {
        addCard("7", "1");
        Billing.setPaid(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionActivity.class)
                .putExtra("isSubscription", true).putExtra("categoryId", "3");
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        RecyclerView list = shownList(plans, R.id.subscriptionRecycler, 2);
        // The flow is the pack purchase's with paid billing and a default card, except that the
        // row's own purchase button starts it.
        list.getChildAt(0).findViewById(R.id.purchase).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.pay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.paymentStatusActionBtn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.paymentStatusActionBtn).performClick();

        // The result button finishes the plans screen, marks the provider as subscribed and starts
        // AddUpdateServiceActivity.
        assertTrue(plans.isFinishing());
        assertTrue(PreferenceHelper.getInstance().isSubscribedProvider());
        assertEquals(AddUpdateServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        AddUpdateServiceActivity services = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().get();
        RecyclerView grid = shownList(services, R.id.categoryrecyclerview, 4);
        // findViewByPosition returns null for positions that are not laid out, so the grid is
        // scrolled and the looper idled before position 2 is read.
        grid.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, grid.getLayoutManager().findViewByPosition(2).findViewById(R.id.subscRequired).getVisibility());
    }

    private static AddCreditFragment creditsInMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AddCreditFragment fragment = new AddCreditFragment();
        // The fragment is added under the tag "addCredit_fragment". Idling the looper commits the
        // transaction, so requireView() works afterwards.
        main.addFragment(fragment, false, "Credits", "addCredit_fragment");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void balanceShowsTheServersCredits() {
        AddCreditFragment fragment = creditsInMain();
        TextView balance = fragment.requireView().findViewById(R.id.tv_creditPoints);
        // The balance view shows the count and the word on two lines. The 25 comes from the
        // server's seeded balance.
        await(() -> balance.getText().toString().equals("25\nCredits"));
        assertEquals("You have 25 credits left", text(fragment.requireView(), R.id.tv_creditLeft));
    }

    /** Types the credits in the dialog of "Credit points" and submits them. */
    private static void submitCredits(AddCreditFragment fragment, String credits) {
        fragment.requireView().findViewById(R.id.bn_creditPoints).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_credit)).setText(credits);
        dialog.findViewById(R.id.bn_creditSubmit).performClick();
    }

    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void boughtCreditsAreChargedToTheDefaultCardOnlyWhenPaid() {
        AddCreditFragment fragment = creditsInMain();
        // An empty amount is stopped in the app with a toast, and no add_credits call reaches the
        // server.
        submitCredits(fragment, "");
        assertEquals("Please enter your credit", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("add_credits"));

        submitCredits(fragment, "5");
        confirm();
        await(() -> "Please add a card to pay with".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(CardsActivity.class.getName(), nextStarted().getComponent().getClassName());

        addCard("7", "1");
        submitCredits(fragment, "5");
        confirm();
        await(() -> "The charge to your card ending 4247 was not paid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(25, credits());

        Billing.setPaid(true);
        submitCredits(fragment, "5");
        confirm();
        // Once the charge is paid, 5 credits are added. The balance view and the server both move
        // from 25 to 30.
        await(() -> "Credits added successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("30\nCredits", text(fragment.requireView(), R.id.tv_creditPoints));
        assertEquals(30, credits());
    }

    private static void fillCard(String number) {
        // Children 0 to 2 of the card widget are filled as number, expiry and CVC, then the
        // dialog's addCard button submits them.
        ViewGroup widget = ShadowDialog.getLatestDialog().findViewById(R.id.card_input_widget);
        ((EditText) widget.getChildAt(0)).setText(number);
        ((EditText) widget.getChildAt(1)).setText("12/40");
        ((EditText) widget.getChildAt(2)).setText("123");
        ShadowDialog.getLatestDialog().findViewById(R.id.addCard).performClick();
    }

    @Test
    public void cardAddedWithATestMadeTokenIsListed() {
        CardsActivity activity = Robolectric.buildActivity(CardsActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.tv_no_card_added).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.bn_add_card).performClick();
        // "4242" is too short to be a card number, so the app rejects it with "Invalid Card Data"
        // before asking for a token.
        fillCard("4242");
        assertEquals("Invalid Card Data", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.bn_add_card).performClick();
        fillCard("4242424242424242");
        // A full number without an issued token is reported as not accepted, and create_add_card
        // is never called.
        await(() -> "Card payments are not available: the card was not accepted".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(server.calls.contains("create_add_card"));

        // Once tokens are issued, the card is saved and listed as "Card **** 4242". It is checked
        // as the default, being the only card.
        TestTokens.issue(true);
        activity.findViewById(R.id.bn_add_card).performClick();
        fillCard("4242424242424242");
        RecyclerView cards = shownList(activity, R.id.rv_add_card, 1);
        assertEquals(activity.getString(R.string.card_added), ShadowToast.getTextOfLatestToast());
        assertEquals("Card **** 4242", text(cards.getChildAt(0), R.id.tv_card_number));
        assertTrue(((RadioButton) cards.getChildAt(0).findViewById(R.id.rb_card_details)).isChecked());
    }

    private static void longPress(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        long now = SystemClock.uptimeMillis();
        // The down event sits 1 pixel inside the row's top-left corner, so it lands on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getLeft() + 1, row.getTop() + 1, 0));
        // Idling past the long-press timeout plus 200 ms lets the long press fire before the up
        // event is sent with the same down time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, row.getLeft() + 1, row.getTop() + 1, 0));
    }

    @Test
    public void theDefaultAndTheOnlyCardCannotBeDeletedAnotherCan() {
        addCard("7", "1");
        CardsActivity single = Robolectric.buildActivity(CardsActivity.class).setup().get();
        // With a single card, a long press is refused with the only-one-card toast.
        longPress(shownList(single, R.id.rv_add_card, 1), 0);
        assertEquals("You have only one card, can't be deleted", ShadowToast.getTextOfLatestToast());

        addCard("8", "0");
        // A new activity is built so it loads both seeded cards. Row 0 is the default card and is
        // refused, while row 1 can be deleted after confirming.
        CardsActivity activity = Robolectric.buildActivity(CardsActivity.class).setup().get();
        RecyclerView cards = shownList(activity, R.id.rv_add_card, 2);
        longPress(cards, 0);
        assertEquals(activity.getString(R.string.cannot_delete_default_card), ShadowToast.getTextOfLatestToast());
        longPress(cards, 1);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> activity.getString(R.string.card_deleted).equals(ShadowToast.getTextOfLatestToast()));
        // After the deletion, the server and the list each hold the one remaining card.
        assertEquals(1, server.array("cards").size());
        assertEquals(1, cards.getAdapter().getItemCount());
    }
}
