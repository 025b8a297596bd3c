/*
 * Checks the SDK's rules for building requests and reading errors directly, then ErrorHelper's
 * routing of each kind of failure on a live LoginActivity. URLs are read from UrlHelper for both
 * environments. Requests come from RequestHelper after initialize sets the app key, and their
 * method, JSON body and headers are inspected without sending. Errors are built from Volley
 * exception types around AppTest's response helper, so each branch is reached without a network.
 * The last test destroys screens before firing their error listeners, showing that late failures
 * change no visible UI.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.lantara.android.sdk.api.BodyHelper;
import com.lantara.android.sdk.api.HeaderHelper;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.api.UrlHelper;
import com.lantara.android.sdk.model.LantaraError;
import com.lantara.android.sdk.util.ErrorUtils;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.shared.util.SessionUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.NearbyDriversErrorListener;
import unnamed.RideHistoryErrorListener;

/** The URLs, headers and bodies every API call rests on; how a failed call is read and reaches the user. */
public class RequestRulesTest extends AppTest {

    @Test
    public void requestsCarryTheirBaseHeadersAndBody() throws Exception {
        // The boolean picks the environment: true gives the dev base URL over http, and false
        // gives the production one over https.
        assertEquals("http://api.dev.ridehailing.example/v1.1/login", new UrlHelper(true).getEmailLoginURL());
        assertEquals("https://api.ridehailing.example/v1.1/ride/r1/cancel", new UrlHelper(false).getCancelRideURL("r1"));

        // Sets the api key that the requests built below carry.
        RequestHelper.initialize(RuntimeEnvironment.getApplication(), "key-1", true);
        // The unused optional fields are passed as null; the request is only built, never queued,
        // so getBody and getHeaders show what would be sent.
        Request<?> signup = RequestHelper.getInstance(null).BuildEmailSignupRequest("bob@example.com", "pw", "pw", null, "Bob", "Rider", null, null);
        assertEquals(Request.Method.POST, signup.getMethod());
        // The body is UTF-8 JSON text, decoded here so its fields can be read by their BodyHelper
        // keys.
        JSONObject body = new JSONObject(new String(signup.getBody(), "UTF-8"));
        assertEquals("application/json; charset=utf-8", signup.getBodyContentType());
        assertEquals("bob@example.com pw Bob Rider", body.getString(BodyHelper.KEY_EMAIL) + " " + body.getString(BodyHelper.KEY_PASSWORD)
                + " " + body.getString(BodyHelper.KEY_FIRSTNAME) + " " + body.getString(BodyHelper.KEY_LASTNAME));
        // The session header only with a token.
        assertEquals("key-1", signup.getHeaders().get(HeaderHelper.HEADER_API_KEY));
        assertFalse(signup.getHeaders().containsKey(HeaderHelper.HEADER_SESSION_TOKEN));
        // The device-info header holds a JSON object; in this test run it has type android and no
        // hardwareName field.
        JSONObject device = new JSONObject(signup.getHeaders().get(HeaderHelper.HEADER_DEVICE_INFO));
        assertEquals("android", device.getString("type"));
        assertFalse(device.has("hardwareName"));
        // A token passed to the logout request shows up as the session header.
        Map<String, String> signedIn = RequestHelper.getInstance(null).BuildLogoutRequest("tok", null, null).getHeaders();
        assertEquals("tok", signedIn.get(HeaderHelper.HEADER_SESSION_TOKEN));
    }

    @Test
    public void errorsAreReadAndEachKindTakesItsPath() {
        // A body is read only when it holds error and status.
        LantaraError error = ErrorUtils.getLantaraError(new ServerError(response(400, "{\"error\":\"Wrong password\",\"status\":3101}")));
        // Status 3101 in the body maps to the invalid-password code, and the error text is kept as
        // given.
        assertEquals(ErrorUtils.CODE_INVALIDPASSWORD, error.getStatus());
        assertEquals("Wrong password", error.getError());
        // HTML bodies give null, even one whose text contains the words error and status, and so
        // does a ServerError with no response.
        assertNull(ErrorUtils.getLantaraError(new ServerError(response(500, "<html>oops</html>"))));
        assertNull(ErrorUtils.getLantaraError(new ServerError(response(502, "<html>error: bad gateway, status 502</html>"))));
        assertNull(ErrorUtils.getLantaraError(new ServerError()));

        signedIn("ann@example.com");
        LoginActivity login = launch(LoginActivity.class);
        List<Integer> appErrors = new ArrayList<>();

        // A timeout is shown as a toast.
        ErrorHelper.handleError(login, new TimeoutError(), login.getSupportFragmentManager(), appErrors::add);
        assertEquals(login.getString(R.string.error_timeout_message), ShadowToast.getTextOfLatestToast());

        // Card and session codes go to the screen, with no dialog.
        ErrorHelper.handleError(login, new ServerError(response(400, "{\"error\":\"No card\",\"status\":2103}")),
                login.getSupportFragmentManager(), appErrors::add);
        // Status 2103 reaches the screen's callback as its number.
        assertEquals(Collections.singletonList(2103), appErrors);
        assertNull(simpleDialogMessage(login));

        // A 500 with no readable body shows the generic dialog, which names the app.
        ErrorHelper.handleError(login, new ServerError(response(500, "oops")), login.getSupportFragmentManager(), null);
        assertEquals(login.getString(R.string.handle_error_text, login.getString(R.string.app_name)), simpleDialogMessage(login));

        // The session is kept in preferences; a refused session drops it.
        assertEquals(SessionUtils.getAccessToken(login), PreferenceManager.getDefaultSharedPreferences(login).getString("auth_token", null));
        // A 401 clears the account and removes auth_token from the default preferences.
        ErrorHelper.handleError(login, new AuthFailureError(response(401, "")), login.getSupportFragmentManager(), null);
        assertFalse(SessionUtils.hasActiveAccount(login));
        assertNull(PreferenceManager.getDefaultSharedPreferences(login).getString("auth_token", null));
    }

    /** A call that fails after its screen was left changes that screen's state and shows nothing. */
    @Test
    public void errorsArrivingAfterTheScreenIsLeftAreDroppedQuietly() {
        signedIn("ann@example.com");
        // setup takes the activity through create, start and resume so its fragment exists; the
        // activity is then torn down before the error arrives.
        ActivityController<RideHistoryActivity> history = Robolectric.buildActivity(RideHistoryActivity.class).setup();
        RideHistoryFragment rides = (RideHistoryFragment) history.get().getSupportFragmentManager().findFragmentById(R.id.root_container);
        history.pause().stop().destroy();
        // Fired after destroy, the error still clears the fragment's loading flag.
        new RideHistoryErrorListener(rides).onErrorResponse(new ServerError());
        assertFalse(RideHistoryFragment.isLoading(rides));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RideSetupFragment setup = (RideSetupFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.root_container);
        main.pause().stop().destroy();
        // A nearby-drivers error on a destroyed main screen opens no dialog.
        new NearbyDriversErrorListener(setup).onErrorResponse(new ServerError());
        assertNull(simpleDialogMessage(main.get()));
    }
}
