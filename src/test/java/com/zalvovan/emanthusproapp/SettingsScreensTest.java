/*
 * Drives each screen reached from Settings against the test server, with a signed-in session set
 * up before every test. Each test builds its activity through Robolectric and acts on its views as
 * a user would. It then checks what the views, toasts, dialogs or the server's recorded data show.
 * Where a screen fills itself from a network reply, await is given a condition on the views or
 * toasts before any assertion runs, because those results arrive after setup returns. The password
 * tests treat secret123 as the account's current password, since that is the old password the
 * change accepts, and the payout test edits the server's data before the screen loads it.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.activity.ChangePasswordActivity;
import com.zalvovan.emanthusproapp.activity.HelpWebActivity;
import com.zalvovan.emanthusproapp.activity.HistoryActivity;
import com.zalvovan.emanthusproapp.activity.LoginRegisterActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.RedeemsActivity;
import com.zalvovan.emanthusproapp.utils.Const;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens Settings opens (with no extras): history, password change, help and payouts. */
public class SettingsScreensTest extends ServerTestCase {

    /**
     * Runs before each test, so no test depends on another test's sign-in or on the order the
     * tests run in.
     */
    @Before
    public void session() {
        signIn();
    }

    /**
     * Reads a TextView's text from a whole activity; the View overload below does the same inside
     * one list row or dialog, where the same ids repeat across rows.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Fills the three fields in the order old, new, confirmation and presses the button; it does
     * not wait, so callers await any result that depends on a server reply.
     */
    private static void type(Activity activity, String oldPassword, String newPassword, String confirmation) {
        ((EditText) activity.findViewById(R.id.et_old_pass)).setText(oldPassword);
        ((EditText) activity.findViewById(R.id.et_new_pass)).setText(newPassword);
        ((EditText) activity.findViewById(R.id.et_confirm_pass)).setText(confirmation);
        activity.findViewById(R.id.btn_change_pass).performClick();
    }

    @Test
    public void historyListsTheProvidersJobsAndARowOpensItsInvoice() {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.recycel_history);
        // The adapter is filled from the server's reply after setup, so the two row views are
        // waited for before any row is read.
        await(() -> list.getChildCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 shows the first job in the server's history: client name, service type and a total
        // of M 120.00.
        View row = list.getChildAt(0);
        assertEquals("Nora Client", text(row, R.id.tv_history_driver_name));
        assertEquals("Pipe repair", text(row, R.id.tv_history_service_type));
        assertEquals("M 120.00", text(row, R.id.tv_history_total));
        // With rows present, the empty-list message stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.tv_empty_text).getVisibility());

        row.performClick();
        // The click opens a dialog; its root view is reached through one of its fields so that the
        // same text helper can read every detail field.
        View details = ShadowDialog.getLatestDialog().findViewById(R.id.adminAmount).getRootView();
        // The details belong to the same job: admin amount M 12.00, 3 hours and cash payment.
        assertEquals("M 12.00", text(details, R.id.adminAmount));
        assertEquals("3", text(details, R.id.totalHrs));
        assertEquals("Cash", text(details, R.id.paymentMode));
    }

    @Test
    public void passwordChangeNeedsTheOldPasswordThenTheNextLogInUsesTheNewOne() {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // A wrong old password is only rejected after a reply, so the toast is awaited rather than
        // read at once; the activity stays open and is reused below.
        type(change, "wrong", "fresh456", "fresh456");
        await(() -> "The old password is not right".equals(ShadowToast.getTextOfLatestToast()));

        // With the right old password the screen finishes itself and then shows the success toast.
        type(change, "secret123", "fresh456", "fresh456");
        await(change::isFinishing);
        assertEquals("Your password was changed", ShadowToast.getTextOfLatestToast());

        // A fresh log-in screen, opened with the login_fragment extra, shows that the change
        // reached the server, because it must accept the new password fresh456.
        LoginRegisterActivity login = Robolectric.buildActivity(LoginRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginRegisterActivity.class).putExtra("signin_signup", "login_fragment")).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("sam@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("fresh456");
        login.findViewById(R.id.tv_login).performClick();
        await(login::isFinishing);
        // Success means the log-in screen finishing and MainActivity being the next activity
        // started.
        assertEquals(MainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldOrADifferentConfirmationShowsItsMessageAndSendsNothing() {
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Both checks stop the change before any request is sent: the toasts are read without
        // awaiting, and the server's call list stays empty.
        type(change, "secret123", "fresh456", "");
        assertEquals("Please fill in every field", ShadowToast.getTextOfLatestToast());
        // fresh456 and fresh457 differ by one character, and that is enough to stop the change.
        type(change, "secret123", "fresh456", "fresh457");
        assertEquals("The new password and its confirmation differ", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void helpShowsTheServersHelpPage() throws IOException {
        HelpWebActivity help = Robolectric.buildActivity(HelpWebActivity.class).setup().get();
        WebView webView = help.findViewById(R.id.webView);
        // Checks both that the WebView was given the help page address and that the server serves
        // a page with a Help heading there; the second check is a real HTTP read through URL,
        // hence the IOException.
        assertEquals(Const.ServiceType.HELP_PAGE, shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = new URL(Const.ServiceType.HELP_PAGE).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Help</h1>"));
        }
    }

    @Test
    public void aPayoutRequestIsListedAndCanBeCancelled() {
        // Amounts in cents that add up exactly only in decimal arithmetic.
        server.array("history").get(0).getAsJsonObject().addProperty("admin_amount", "12.30");
        // With these values the summary reads total M 197.70, paid M 50.15 and remaining M 147.55,
        // because 197.70 minus 50.15 is 147.55.
        server.array("redeems").get(0).getAsJsonObject().addProperty("amount", "50.15");
        RedeemsActivity redeems = Robolectric.buildActivity(RedeemsActivity.class).setup().get();
        RecyclerView list = redeems.findViewById(R.id.videoslist);
        await(() -> list.getChildCount() == 1);
        assertEquals("M 197.70", text(redeems, R.id.total));
        assertEquals("M 50.15", text(redeems, R.id.paid));
        assertEquals("M 147.55", text(redeems, R.id.remaining));
        // The payout that is already listed offers no cancel button.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cancel).getVisibility());

        // Redeeming asks for the whole remaining M 147.55, adds a Pending row at index 1 and
        // brings the remaining amount to M 0.00.
        redeems.findViewById(R.id.redeem).performClick();
        await(() -> list.getChildCount() == 2);
        View request = list.getChildAt(1);
        assertEquals("M 147.55", text(request, R.id.requestamount));
        assertEquals("Pending", text(request, R.id.status));
        assertEquals("M 0.00", text(redeems, R.id.remaining));

        // A second redeem with nothing left is refused with a toast instead of adding a row.
        redeems.findViewById(R.id.redeem).performClick();
        await(() -> "There is nothing left to redeem".equals(ShadowToast.getTextOfLatestToast()));

        // Cancelling the pending request marks it Cancelled, returns its M 147.55 to the remaining
        // amount and hides its cancel button.
        request.findViewById(R.id.cancel).performClick();
        await(() -> "Cancelled".equals(text(list.getChildAt(1), R.id.status)));
        assertEquals("M 147.55", text(redeems, R.id.remaining));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.cancel).getVisibility());
    }
}
