/*
 * Drives the provider's service setup screens against the replacement server. It covers the
 * category grid, the per-category service list with its price sheet, the subscription path for a
 * category not paid for, the questionnaire, and the two tabs that pick new services or delete
 * existing ones. Every test signs in first. Helpers open a screen, await its list, and then let a
 * frame pass so rows exist before children are read by index. Assertions check toasts, started
 * intents, and the server's provider_services and provider_answers arrays.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.activity.AddUpdateServiceActivity;
import com.zalvovan.emanthusproapp.activity.QuestionAnswerActivity;
import com.zalvovan.emanthusproapp.activity.SubscriptionActivity;
import com.zalvovan.emanthusproapp.activity.UpdateServicesActivity;
import com.zalvovan.emanthusproapp.fragment.ServiceSelectFragment;
import com.zalvovan.emanthusproapp.fragment.UpdateServiceFragment;
import com.zalvovan.emanthusproapp.utils.AndyUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

// A phone tall enough for the services screen's grid and its tabs' lists, which share its height.
@Config(qualifiers = "w360dp-h800dp")
public class ServicesTest extends ServerTestCase {

    @Before
    public void session() {
        signIn();
    }

    /**
     * Each call takes the next recorded activity start off the queue, so a test reading several
     * intents gets them in the order they were started.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Opens the list for the category through the activity's own intent builder. It waits for a
     * non-empty adapter and then a layout pass, so row 0 can be read at once. Calling it a second
     * time reloads from the server.
     */
    private static UpdateServicesActivity openServices(String categoryId) {
        UpdateServicesActivity activity = Robolectric.buildActivity(UpdateServicesActivity.class,
                UpdateServicesActivity.getCallingIntent(RuntimeEnvironment.getApplication(), categoryId)).setup().get();
        RecyclerView list = activity.findViewById(R.id.updateServicesRecycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        drawn();
        return activity;
    }

    /** Lets the lists lay out their rows, a frame later. */
    private static void drawn() {
        // A hundred milliseconds of looper time is enough for a pending layout pass to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The services screen's tab at the given position, with its list loaded. */
    private static View openTab(AddUpdateServiceActivity activity, int tab, Class<? extends Fragment> type) {
        ((TabLayout) activity.findViewById(R.id.service_tab_layout)).getTabAt(tab).select();
        // Selecting a tab creates its fragment, and a frame lets it attach before the fragments
        // are searched.
        drawn();
        // Searches every fragment the manager holds for the requested type, waits for its
        // expandable list's adapter, and returns its root view. It throws if no such fragment
        // exists.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                ExpandableListView list = fragment.requireView().findViewById(R.id.expandableListView);
                await(() -> list.getExpandableListAdapter() != null);
                drawn();
                return fragment.requireView();
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** Taps the row at the list's flat position: a group opens, a service is ticked. */
    private static View tap(ExpandableListView list, int position) {
        // Scrolls the flat position into view, so the child index, the position minus the first
        // visible one, points at a real row.
        list.setSelection(position);
        drawn();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // A group row is clicked as a list item, which opens or closes it. A service row has its
        // checkbox clicked instead, which ticks it.
        if (ExpandableListView.getPackedPositionType(list.getExpandableListPosition(position)) == ExpandableListView.PACKED_POSITION_TYPE_GROUP) {
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            row.findViewById(R.id.check_service).performClick();
        }
        drawn();
        return row;
    }

    /**
     * Linear search of the live server array that returns the stored object, or null when no row
     * has the sub-category. Its fields therefore show exactly what was saved.
     */
    private JsonObject providerService(String subCategoryId) {
        for (var service : server.array("provider_services")) {
            if (service.getAsJsonObject().get("sub_category_id").getAsString().equals(subCategoryId)) {
                return service.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void categoriesGridShowsTheSeededCategoriesAndOpensOne() {
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.categoryrecyclerview);
        // Four seeded categories. After the frame, children 0 to 3 are the grid's rows in order.
        await(() -> grid.getAdapter().getItemCount() == 4);
        drawn();

        // The third category shows its service count and a subscription badge; the first and
        // fourth show no badge.
        View cleaning = grid.getChildAt(2);
        assertEquals("Home Cleaning", ((TextView) cleaning.findViewById(R.id.serviceName)).getText().toString());
        assertEquals("1 Services", ((TextView) cleaning.findViewById(R.id.serviceDesc)).getText().toString());
        assertEquals(View.VISIBLE, cleaning.findViewById(R.id.subscRequired).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(3).findViewById(R.id.subscRequired).getVisibility());
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.subscRequired).getVisibility());

        grid.getChildAt(0).performClick();
        Intent services = nextStarted();
        assertEquals(UpdateServicesActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("1", services.getStringExtra("categoryId"));
        // Opening a category also finishes the grid screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pricingAServiceSavesItAndOpensItsQuestionnaire() {
        UpdateServicesActivity activity = openServices("1");
        RecyclerView list = activity.findViewById(R.id.updateServicesRecycler);
        // Category 1 needs no subscription, so the disabling overlay stays hidden. Category 3 in
        // the next test shows it.
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDisable).getVisibility());
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a service opens a dialog fragment tagged "SUB". The root view of its dialog
        // holds the name, price field, error text and confirm button.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SUB");
        View priceSheet = sheet.getDialog().findViewById(R.id.confirm).getRootView();
        assertEquals("Leak repair", ((TextView) priceSheet.findViewById(R.id.category)).getText().toString());

        // Confirming with an empty price shows the bid-amount error and sends no save request.
        priceSheet.findViewById(R.id.confirm).performClick();
        TextView priceError = priceSheet.findViewById(R.id.priceError);
        assertEquals(View.VISIBLE, priceError.getVisibility());
        assertEquals(activity.getString(R.string.enter_bid_amount), priceError.getText().toString());
        assertFalse(server.calls.contains("save_services"));

        // Lets the error's posted work settle before the price is entered and confirmed again.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) priceSheet.findViewById(R.id.et_price)).setText("25");
        priceSheet.findViewById(R.id.confirm).performClick();
        await(() -> "Service saved".equals(ShadowToast.getTextOfLatestToast()));
        Intent questionnaire = nextStarted();
        assertEquals(QuestionAnswerActivity.class.getName(), questionnaire.getComponent().getClassName());
        // Saving the price of sub-category 11 opens the questionnaire for that sub-category within
        // category 1.
        assertEquals("11", questionnaire.getStringExtra("sub_category_id"));
        assertEquals("1", questionnaire.getStringExtra("category_id"));
        assertEquals("25", providerService("11").get("price_per_hour").getAsString());

        // Reopening the list reads from the server again, so the stored price of 25 must appear on
        // the first row.
        RecyclerView reloaded = openServices("1").findViewById(R.id.updateServicesRecycler);
        assertEquals("25", ((TextView) reloaded.getChildAt(0).findViewById(R.id.amount)).getText().toString());
    }

    @Test
    public void unpaidSubscriptionCategoryOffersTheSubscriptionInsteadOfPricing() {
        UpdateServicesActivity activity = openServices("3");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toSubscribeLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDisable).getVisibility());
        RecyclerView list = activity.findViewById(R.id.updateServicesRecycler);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // For the unpaid category, tapping a service opens no price sheet; the subscribe button
        // leads to the plans instead.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SUB"));

        activity.findViewById(R.id.btn_subscribe_service).performClick();
        Intent plans = nextStarted();
        assertEquals(SubscriptionActivity.class.getName(), plans.getComponent().getClassName());
        assertTrue(plans.getBooleanExtra("isSubscription", false));
        assertEquals("3", plans.getStringExtra("categoryId"));
    }

    @Test
    public void questionnaireWalksEveryQuestionTypeAndSavesTheAnswers() {
        // Adds an unanswered service row for sub-category 11 straight into server state. After
        // saving, the test checks that this same object's answered flag has become "1".
        JsonObject service = new JsonObject();
        service.addProperty("provider_service_id", "600");
        service.addProperty("provider_id", "1");
        service.addProperty("sub_category_id", "11");
        service.addProperty("price_per_hour", "25");
        service.addProperty("answered", "0");
        server.array("provider_services").add(service);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class)
                .putExtra("sub_category_id", "11").putExtra("category_id", "1");
        QuestionAnswerActivity activity = Robolectric.buildActivity(QuestionAnswerActivity.class, intent).setup().get();
        TextView question = activity.findViewById(R.id.tv_question);
        LinearLayout answer = activity.findViewById(R.id.ll_answer);
        View next = activity.findViewById(R.id.bn_next);
        await(() -> question.getText().toString().equals("Which tools do you bring?"));

        // Pressing next with the text answer empty gives a toast and stays on the question.
        next.performClick();
        assertEquals("Please answer this question", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.getChildAt(0)).setText(" Wrench and torch ");
        next.performClick();
        assertEquals("Describe your experience with leak repairs", question.getText().toString());
        ((EditText) answer.getChildAt(0)).setText("Ten years of repairs");
        next.performClick();

        assertEquals("Which pipe materials do you work with?", question.getText().toString());
        next.performClick();
        assertEquals("Please check any answer", ShadowToast.getTextOfLatestToast());
        ((CheckBox) answer.getChildAt(0)).performClick();
        ((CheckBox) answer.getChildAt(2)).performClick();
        next.performClick();

        assertEquals("Years of experience", question.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The years question is passed without touching it. Its saved answer of 1041 shows that a
        // first option counts as chosen by default.
        next.performClick();

        assertEquals("Do you offer emergency call-outs?", question.getText().toString());
        next.performClick();
        assertEquals("Please select any answer", ShadowToast.getTextOfLatestToast());
        ((RadioButton) ((LinearLayout) answer.getChildAt(0)).getChildAt(1)).performClick();
        next.performClick();

        AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure that you have answered all the questions correct?",
                ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
        // Confirming saves the answers, finishes the screen, and returns to the services screen.
        confirmation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.service_saved_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals(AddUpdateServiceActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1", service.get("answered").getAsString());
        // The TreeMap sorts by question id, so the expected string lists answers 101 to 105 in
        // order.
        assertEquals("{101=Wrench and torch, 102=Ten years of repairs, 103=1031,1033, 104=1041, 105=1052}", answers("11"));
    }

    @Test
    public void aQuestionnaireRecreatedMidwayStartsAgainAtItsFirstQuestion() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionAnswerActivity.class)
                .putExtra("sub_category_id", "11").putExtra("category_id", "1");
        ActivityController<QuestionAnswerActivity> controller = Robolectric.buildActivity(QuestionAnswerActivity.class, intent).setup();
        // Each visit answers the first question and moves to the second, then recreates the
        // activity. The second visit must find the first question shown again.
        for (int visit = 0; visit < 2; visit++) {
            QuestionAnswerActivity activity = controller.get();
            TextView question = activity.findViewById(R.id.tv_question);
            await(() -> question.getText().toString().equals("Which tools do you bring?"));
            ((EditText) ((LinearLayout) activity.findViewById(R.id.ll_answer)).getChildAt(0)).setText("Wrench");
            activity.findViewById(R.id.bn_next).performClick();
            assertEquals("Describe your experience with leak repairs", question.getText().toString());
            controller.recreate();
        }
    }

    @Test
    public void aCategoryTheServerRefusesShowsItsMessageAndFreesTheScreen() {
        // The server does not know category 99; its error message shows as a toast, and the
        // progress dialog must be hidden afterwards.
        Robolectric.buildActivity(UpdateServicesActivity.class,
                UpdateServicesActivity.getCallingIntent(RuntimeEnvironment.getApplication(), "99")).setup();
        await(() -> "No such category".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AndyUtils.mProgressDialog.isShowing());
    }

    @Test
    public void aServicePickedAndPricedInTheFirstTabIsSavedAndOpensItsQuestionnaire() {
        // visible() attaches the window, so the expandable lists lay out rows that the helpers can
        // read.
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().visible().get();
        View tab = openTab(activity, 0, ServiceSelectFragment.class);
        ExpandableListView list = tab.findViewById(R.id.expandableListView);
        // Opens the first group, so flat position 1 is its first service. The price is entered
        // before that row is ticked.
        tap(list, 0);
        View leakRepair = list.getChildAt(1);
        assertEquals("Leak repair", ((TextView) leakRepair.findViewById(R.id.text_mobile_model)).getText().toString());
        ((EditText) leakRepair.findViewById(R.id.text_mobile_price)).setText("35");
        tap(list, 1);
        tab.findViewById(R.id.btn_save_service).performClick();

        await(() -> providerService("11") != null);
        assertEquals("35", providerService("11").get("price_per_hour").getAsString());
        // The questionnaire starts only after the save reply, so the test waits for a recorded
        // activity start before reading it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent questionnaire = nextStarted();
        assertEquals(QuestionAnswerActivity.class.getName(), questionnaire.getComponent().getClassName());
        assertEquals("11", questionnaire.getStringExtra("sub_category_id"));
        assertEquals("1", questionnaire.getStringExtra("category_id"));
    }

    @Test
    public void aGroupListsItsServicesOnceAndClosesOnASecondTapWhileAnUnpaidSubscriptionGroupStaysClosed() {
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().visible().get();
        ExpandableListView list = openTab(activity, 0, ServiceSelectFragment.class).findViewById(R.id.expandableListView);
        int groups = list.getExpandableListAdapter().getGroupCount();
        tap(list, 0);
        // The first group has two services, so opening it adds two rows, and a second tap closes
        // it again.
        assertEquals(groups + 2, list.getCount());
        tap(list, 0);
        assertEquals(groups, list.getCount());

        // With the first group closed, flat position 2 is the third group, a subscription category
        // not paid for. Tapping it opens the plans and leaves it closed.
        tap(list, 2);
        assertEquals(SubscriptionActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(list.isGroupExpanded(2));
        assertEquals(groups, list.getCount());
    }

    @Test
    public void aServiceTickedInTheSecondTabIsDeletedAndLeavesTheList() {
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().visible().get();
        View tab = openTab(activity, 1, UpdateServiceFragment.class);
        ExpandableListView list = tab.findViewById(R.id.expandableListView);
        // The provider's stored services fall under two categories.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        tap(list, 0);
        // After the first group opens, flat position 1 is its only service. Ticking it and
        // pressing the button in this tab deletes sub-category 21 while 41 remains.
        View socket = tap(list, 1);
        assertEquals("Socket installation", ((TextView) socket.findViewById(R.id.text_mobile_model)).getText().toString());
        tab.findViewById(R.id.btn_save_service).performClick();

        await(() -> "Service deleted Successfully!".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(providerService("21"));
        assertNotNull(providerService("41"));
        // Once the deleted service's group empties, only the gardening group is left.
        await(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("Gardening", ((TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list).findViewById(R.id.category_title)).getText().toString());
    }

    @Test
    public void aTickedRowsLockedPriceStaysWithItWhenItsViewShowsAnotherService() {
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().visible().get();
        ExpandableListView list = openTab(activity, 1, UpdateServiceFragment.class).findViewById(R.id.expandableListView);
        tap(list, 0);
        View socket = tap(list, 1);
        // A ticked service in this tab has its price field disabled.
        assertFalse(socket.findViewById(R.id.text_mobile_price).isEnabled());
        tap(list, 0);
        tap(list, 1);
        // Closing the first group and opening the second puts that group's service at flat
        // position 2. The list reuses the socket row's view for it, and since that service is not
        // ticked, its price field must be enabled again.
        View garden = list.getChildAt(2 - list.getFirstVisiblePosition());
        assertSame(socket, garden);
        assertTrue(garden.findViewById(R.id.text_mobile_price).isEnabled());
    }

    @Test
    public void nothingTickedOrTwoTickedGiveEachTabsMessageAndSendNothing() {
        AddUpdateServiceActivity activity = Robolectric.buildActivity(AddUpdateServiceActivity.class).setup().visible().get();
        View pickTab = openTab(activity, 0, ServiceSelectFragment.class);
        ExpandableListView pick = pickTab.findViewById(R.id.expandableListView);
        View save = pickTab.findViewById(R.id.btn_save_service);
        // With nothing ticked, the save button shows this tab's own message.
        save.performClick();
        assertEquals("Please select services to save", ShadowToast.getTextOfLatestToast());
        tap(pick, 0);
        tap(pick, 1);
        // Positions 1 and 2 are both services of the opened first group, so two are ticked.
        tap(pick, 2);
        save.performClick();
        assertEquals("You have selected more than one services", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("save_services"));

        View mineTab = openTab(activity, 1, UpdateServiceFragment.class);
        ExpandableListView mine = mineTab.findViewById(R.id.expandableListView);
        View delete = mineTab.findViewById(R.id.btn_save_service);
        delete.performClick();
        assertEquals("Please select services to delete", ShadowToast.getTextOfLatestToast());
        tap(mine, 0);
        tap(mine, 1);
        tap(mine, 2);
        // In this tab, the first group has one service. So the taps are: open group 0, tick its
        // service at 1, open the second group at 2, and tick its service at 3, giving two ticked.
        tap(mine, 3);
        delete.performClick();
        assertEquals("You have selected more than one services", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("delete_services"));
    }

    /**
     * Gathers the stored answers for the sub-category into a TreeMap keyed by question id. Its
     * toString then has a fixed order no matter how the server stored them.
     */
    private String answers(String subCategoryId) {
        java.util.Map<String, String> saved = new java.util.TreeMap<>();
        for (var answer : server.array("provider_answers")) {
            JsonObject object = answer.getAsJsonObject();
            if (object.get("sub_category_id").getAsString().equals(subCategoryId)) {
                saved.put(object.get("question_id").getAsString(), object.get("answer").getAsString());
            }
        }
        return saved.toString();
    }
}
