package com.zalvovan.emanthusproapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvovan.emanthusproapp.utils.PreferenceHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacementserver.ReplacementServer;

/**
 * Runs each test against a fresh replacement server, on a port chosen once so that the app's
 * Const points at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    private static final int PORT = freePort();
    protected ReplacementServer server;

    static {
        System.setProperty("emanthus.base_url", "http://127.0.0.1:" + PORT + "/");
    }

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startServer() throws Exception {
        // The preference singleton would keep the first test's preferences: start each test on its own.
        Field preferences = PreferenceHelper.class.getDeclaredField("preferenceHelper");
        preferences.setAccessible(true);
        preferences.set(null, null);
        PreferenceHelper.initPreferenceHelper(RuntimeEnvironment.getApplication());
        server = new ReplacementServer(PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the session of the seeded provider, as a log-in does. */
    protected static void signIn() {
        PreferenceHelper preferences = PreferenceHelper.getInstance();
        preferences.putUserId("1");
        preferences.putSessionToken("seeded-session-token");
        preferences.putLoginType("manual");
    }

    /** Runs the main looper until the condition holds, as replies arrive from the server. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root that shows the text. */
    protected static View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Taps the row at the position, for lists whose rows are clicked through a touch listener. */
    protected static void tapRow(RecyclerView list, int position) {
        // Let time pass since any earlier tap, so this one is not taken for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + 1;
        float y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
