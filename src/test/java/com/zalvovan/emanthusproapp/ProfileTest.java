/*
 * Exercises the provider profile screens against the replacement server that the base class
 * starts. It covers loading and saving the profile, the drawer showing a saved edit, two multipart
 * uploads in flight at once, the short-link video id parser, and deleting a gallery picture
 * through the full-screen viewer. Each screen test stores a session with signIn, drives the
 * activity, and uses await to pump the main looper until server replies have been applied. It then
 * checks both the views and the server's recorded calls and stored JSON state.
 */
package com.zalvovan.emanthusproapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvovan.emanthusproapp.activity.FullScreenImageActivity;
import com.zalvovan.emanthusproapp.activity.MainActivity;
import com.zalvovan.emanthusproapp.activity.ProfileActivity;
import com.zalvovan.emanthusproapp.custom_interface.AsyncTaskCompleteListener;
import com.zalvovan.emanthusproapp.networking.MultiPartRequester;
import com.zalvovan.emanthusproapp.utils.AndyUtils;
import com.zalvovan.emanthusproapp.utils.Const;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

public class ProfileTest extends ServerTestCase {

    /**
     * Reads the current text of whichever TextView has the id, so one helper serves every profile
     * field.
     */
    private static String text(ProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheStoredFieldsAndSavesAnEdit() {
        signIn();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // Waits for two separate replies: the profile fields filling in and the gallery request
        // having been made. Both the field checks and the gallery count below need them.
        await(() -> !text(profile, R.id.et_profile_name).isEmpty() && server.calls.contains("get_gallery"));
        assertEquals("sam@example.com", text(profile, R.id.et_profile_email));
        assertEquals("5551234567", text(profile, R.id.et_profile_phone));
        assertEquals("1990-04-12", text(profile, R.id.et_profile_dob));
        // While the stored promo link is present, the no-video placeholder stays hidden. Once the
        // promo is cleared and saved, the last assertion expects it visible.
        assertEquals(View.GONE, profile.findViewById(R.id.noVideoAdded).getVisibility());
        assertEquals("3", text(profile, R.id.galleryImageCount));

        ((TextView) profile.findViewById(R.id.et_profile_name)).setText("Sam Fixer");
        ((TextView) profile.findViewById(R.id.et_promo)).setText("");
        // Submits the edited name and an empty promo. The toast wait is what guarantees the server
        // has stored the change before its state is read.
        profile.findViewById(R.id.btn_edit_profile).performClick();
        await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the first provider row from the server's own state, so the checks are on what was
        // persisted rather than on what the screen shows.
        JsonObject stored = server.state.getAsJsonArray("providers").get(0).getAsJsonObject();
        assertEquals("Sam Fixer", stored.get("provider_name").getAsString());
        assertEquals("", stored.get("promo_url").getAsString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.noVideoAdded).getVisibility());
    }

    @Test
    public void twoUploadsStartedTogetherEachAnswerWithTheirOwnCode() {
        signIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A concurrent map, because callbacks may arrive off the test thread. The key is the code
        // each requester was built with; the value is the code its callback reports.
        Map<Integer, Integer> answered = new ConcurrentHashMap<>();
        for (int code : new int[]{1, 2}) {
            HashMap<String, String> map = new HashMap<>();
            map.put("url", Const.ServiceType.UPDATE_PROFILE);
            map.put("id", "1");
            map.put("token", "seeded-session-token");
            // Both requesters are created in the loop before anything is awaited, so the two
            // requests overlap. If the callbacks crossed codes, the map would read {1=2, 2=1} and
            // the final check would fail.
            new MultiPartRequester(activity, map, code, new AsyncTaskCompleteListener() {
                @Override
                public void onTaskCompleted(String result, int serviceCode) {
                    answered.put(code, serviceCode);
                }

                @Override
                public void onError(String error, int serviceCode) {
                }
            });
        }
        await(() -> answered.size() == 2);
        assertEquals(Map.of(1, 1, 2, 2), answered);
    }

    @Test
    public void aShortPromoLinkKeepsItsWholeVideoId() {
        // The id holds an underscore and a hyphen, and the extracted id must keep both along with
        // every following character.
        assertEquals("ab_cd-12345", AndyUtils.extractVideoIdFromUrl("https://youtu.be/ab_cd-12345"));
    }

    @Test
    public void aSavedEditShowsInTheDrawerAndAnEmailThatIsNotOneIsRefused() {
        signIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TextView name = main.get().findViewById(R.id.tv_user_name);
        await(() -> name.getText().toString().equals("Sam Provider"));
        // Main is stopped while the profile is edited and restarted afterwards, so the drawer has
        // to pick up the saved name and e-mail when it comes back.
        main.pause().stop();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        await(() -> !text(profile, R.id.et_profile_name).isEmpty());

        ((TextView) profile.findViewById(R.id.et_profile_email)).setText("priya-at-fixit");
        profile.findViewById(R.id.btn_edit_profile).performClick();
        // The toast is read straight after the click with no await, so the e-mail check runs
        // synchronously before any request. The next line confirms no update reached the server.
        assertEquals("Please enter a valid e-mail", ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls.contains("update_profile"));

        ((TextView) profile.findViewById(R.id.et_profile_name)).setText("Sam Fixer");
        ((TextView) profile.findViewById(R.id.et_profile_email)).setText("fixer@example.com");
        // This time both fields are valid, so the save goes through and the toast confirms it
        // before main is restarted.
        profile.findViewById(R.id.btn_edit_profile).performClick();
        await(() -> "Profile updated".equals(ShadowToast.getTextOfLatestToast()));
        main.restart().resume();
        await(() -> name.getText().toString().equals("Sam Fixer"));
        assertEquals("fixer@example.com", ((TextView) main.get().findViewById(R.id.tv_user_emailId)).getText().toString());
    }

    @Test
    public void deletingThePictureShownRemovesItFromTheGalleryAndNoSendsNothing() {
        signIn();
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class).setup();
        ProfileActivity profile = controller.get();
        // Three matches the seeded gallery, and waiting for it ensures the strip's rows exist
        // before one is tapped.
        await(() -> "3".equals(text(profile, R.id.galleryImageCount)));
        RecyclerView strip = profile.findViewById(R.id.galleryPics);
        // Taps the second picture in the strip. The viewer intent below must carry index 1, the
        // picture's adapter position.
        strip.getLayoutManager().findViewByPosition(1).performClick();
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, viewer.getIntExtra(FullScreenImageActivity.IMAGE_ID, -1));
        FullScreenImageActivity screen = Robolectric.buildActivity(FullScreenImageActivity.class, viewer).setup().get();
        // Idling lets the viewer finish its posted setup, so its menu exists before items are
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // The first delete is cancelled with the negative button and the second is confirmed. A
        // single delete_gallery_pic call counted below therefore shows that cancelling sent
        // nothing.
        shadowOf(screen).clickMenuItem(R.id.deletePicture);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(screen).clickMenuItem(R.id.deletePicture);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(screen::isFinishing);
        assertEquals("Successfully deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.calls.stream().filter("delete_gallery_pic"::equals).count());
        // No log line may contain the session token that signIn stored.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(entry -> entry.msg.contains("seeded-session-token")));
        // The picture at strip position 1 corresponds to gallery id "2" in the server state.
        assertNull(ReplacementServer.find(server.state.getAsJsonArray("gallery"), "provider_gallery_id", "2"));

        // Pausing and resuming makes the profile reload its gallery. After that, both the count
        // and the static galleryImages list must lack id "2".
        controller.pause().resume();
        await(() -> "2".equals(text(profile, R.id.galleryImageCount)));
        assertFalse(ProfileActivity.galleryImages.stream().anyMatch(image -> image.getImgId().equals("2")));
    }
}
