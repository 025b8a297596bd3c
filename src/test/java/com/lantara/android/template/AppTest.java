package com.lantara.android.template;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.User;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh stub server. Volley answers on its own threads
 * and delivers on the main looper, so tests idle the looper until the screen shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final String PASSWORD = "secret1";

    @Before
    public void freshServerAndSession() {
        StubServer.start();
        StubServer.reset();
        // The session and user are cached in static fields, which outlive one test.
        SessionUtils.invalidateAuthToken(RuntimeEnvironment.getApplication());
        UserUtils.invalidateUser(RuntimeEnvironment.getApplication());
        // A device whose rider allowed location, so the main screen asks for nothing at start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A user on the server, signed in on the device. */
    protected static Session signedIn(String email) {
        Session session = StubServer.users().signup(email, PASSWORD, "Ann", "Rider");
        SessionUtils.setAccessToken(RuntimeEnvironment.getApplication(), session.getToken());
        // A copy, as the app gets it over the wire: screens change the stored user in place.
        UserUtils.setUser(RuntimeEnvironment.getApplication(),
                StubServer.GSON.fromJson(StubServer.GSON.toJson(session.getUser()), User.class));
        return session;
    }

    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen the app started and the test has not seen yet, or null. */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the app to start a screen, and names it. */
    protected static String awaitStarted(Activity activity) {
        String[] name = new String[1];
        waitUntil(() -> (name[0] = started(activity)) != null);
        return name[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static DialogFragment dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The message of the simple dialog the screen shows, or null. */
    protected static String simpleDialogMessage(FragmentActivity activity) {
        DialogFragment dialog = dialog(activity, "simpleDialog");
        return dialog == null ? null : dialog.getArguments().getString("com.lantara.android.extra.MESSAGE");
    }
}
