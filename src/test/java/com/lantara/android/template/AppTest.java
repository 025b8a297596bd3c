package com.lantara.android.template;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.NetworkResponse;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.PushUtils;
import com.lantara.android.shared.util.RideUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against a fresh stub server. Volley answers on its own threads
 * and delivers on the main looper, so tests idle the looper until the screen shows the answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Every user that signedIn creates gets this password.
     */
    protected static final String PASSWORD = "secret1";

    @Before
    public void freshServerAndSession() throws Exception {
        StubServer.start();
        // Reset follows start, so each test begins with an empty server whatever earlier tests
        // stored.
        StubServer.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The session, user, current ride and loading dialog are kept in static fields, and the one
        // Volley queue too, which outlive one test: a test starts from none, with nothing in flight.
        SessionUtils.invalidateAuthToken(app);
        UserUtils.invalidateUser(app);
        RideUtils.setRide(app, null);
        // The field is private, so reflection clears it, and renaming loadingDialog makes every
        // test fail here.
        Field loading = DialogUtils.class.getDeclaredField("loadingDialog");
        loading.setAccessible(true);
        loading.set(null, null);
        // Cancels every queued request, so no answer meant for an earlier test is delivered into
        // this one.
        VolleyHelper.getInstance(app).getRequestQueue().cancelAll(request -> true);
        // A device whose rider allowed location, so the main screen asks for nothing at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A user on the server, signed in on the device, which takes their pushes as the sign-in sets it to. */
    protected static Session signedIn(String email) {
        Session session = StubServer.users().signup(email, PASSWORD, "Ann", "Rider");
        SessionUtils.setAccessToken(RuntimeEnvironment.getApplication(), session.getToken());
        // The push alias is the user's id, as a real sign-in sets it.
        PushUtils.setupAliasAndTags(RuntimeEnvironment.getApplication(), session.getUser().getId());
        // A copy, as the app gets it over the wire: screens change the stored user in place.
        UserUtils.setUser(RuntimeEnvironment.getApplication(),
                StubServer.GSON.fromJson(StubServer.GSON.toJson(session.getUser()), User.class));
        return session;
    }

    protected static void waitUntil(Callable<Boolean> condition) {
        // Ten seconds of wall clock. Each pass idles the looper so Volley's posted deliveries can
        // run.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                idle();
                Thread.sleep(5);
            }
        } catch (Exception e) {
            // A timeout and an exception thrown by the condition both surface as AssertionError.
            throw new AssertionError(e);
        }
        // One more idle after success, so work posted by the last delivery runs too.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper's clock on, so delayed posts (polls, refreshes) come due. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The next screen the app started and the test has not seen yet, or null. */
    protected static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call consumes the next started intent, so a second call gives the one after it.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Waits for the app to start a screen, and names it. */
    protected static String awaitStarted(Activity activity) {
        String[] name = new String[1];
        // The array keeps the name the lambda consumed, since calling started again would skip
        // past it.
        waitUntil(() -> (name[0] = started(activity)) != null);
        return name[0];
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idles after the click so work posted by the handler runs before the test looks.
        idle();
    }

    protected static String text(Activity activity, int id) {
        idle();
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row i of a list as it is drawn on a 480 x 800 screen. */
    protected static View row(Activity activity, int listId, int i) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // Without an explicit measure and layout the list may hold no view holders. A row outside
        // the 800 pixels has no holder and throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Ends a pull-to-refresh gesture: the layout calls the listener the screen gave it. */
    protected static void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // mListener is private in SwipeRefreshLayout. Calling it skips the gesture but runs the
        // screen's refresh.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    protected static DialogFragment dialog(FragmentActivity activity, String tag) {
        idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The message of the app's dialog with the tag, or null when none shows. */
    protected static String message(FragmentActivity activity, String tag) {
        DialogFragment dialog = dialog(activity, tag);
        // The message is read from the dialog's arguments, so no drawn view is needed.
        return dialog == null ? null : dialog.getArguments().getString("com.lantara.android.extra.MESSAGE");
    }

    protected static String simpleDialogMessage(FragmentActivity activity) {
        return message(activity, "simpleDialog");
    }

    /** Presses the positive button of the dialog with the tag. */
    protected static void ok(FragmentActivity activity, String tag) {
        Dialog dialog = dialog(activity, tag).getDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        idle();
    }

    protected static NetworkResponse response(int status, String body) {
        // Only status and body are set: not modified, no network time, no headers.
        return new NetworkResponse(status, body.getBytes(), false, 0, Collections.<com.android.volley.Header>emptyList());
    }
}
