package com.lantara.android.sdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.ServerError;
import com.lantara.android.sdk.model.LantaraError;
import com.lantara.android.sdk.util.ErrorUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The URLs, headers, bodies and error parsing that every API call rests on. */
@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    private static RequestHelper helper() {
        RequestHelper.initialize(RuntimeEnvironment.getApplication(), "key-1", true);
        return RequestHelper.getInstance(null);
    }

    @Test
    public void sandboxAndProductionBases() {
        assertEquals("http://api.dev.ridehailing.example/v1.1/login", new UrlHelper(true).getEmailLoginURL());
        assertEquals("https://api.ridehailing.example/v1.1/ride/r1/cancel", new UrlHelper(false).getCancelRideURL("r1"));
    }

    @Test
    public void signupBodyCarriesEachFieldUnderItsKey() throws Exception {
        Request<?> request = helper().BuildEmailSignupRequest("bob@example.com", "pw", "pw", null, "Bob", "Rider", null, null);
        JSONObject body = new JSONObject(new String(request.getBody(), "UTF-8"));
        assertEquals("bob@example.com", body.getString(BodyHelper.KEY_EMAIL));
        assertEquals("pw", body.getString(BodyHelper.KEY_PASSWORD));
        assertEquals("Bob", body.getString(BodyHelper.KEY_FIRSTNAME));
        assertEquals("Rider", body.getString(BodyHelper.KEY_LASTNAME));
        assertEquals(Request.Method.POST, request.getMethod());
    }

    @Test
    public void sessionHeaderOnlyWithAToken() throws Exception {
        Map<String, String> anonymous = helper().BuildEmailLoginRequest("a@b.co", "pw", null, null, null).getHeaders();
        Map<String, String> signedIn = helper().BuildLogoutRequest("tok", null, null).getHeaders();
        assertEquals("key-1", anonymous.get(HeaderHelper.HEADER_API_KEY));
        assertFalse(anonymous.containsKey(HeaderHelper.HEADER_SESSION_TOKEN));
        assertEquals("tok", signedIn.get(HeaderHelper.HEADER_SESSION_TOKEN));
    }

    @Test
    public void errorBodiesParseOnlyWhenTheyHoldErrorAndStatus() {
        LantaraError error = ErrorUtils.getLantaraError(new ServerError(response(400, "{\"error\":\"Wrong password\",\"status\":3101}")));
        assertEquals(ErrorUtils.CODE_INVALIDPASSWORD, error.getStatus());
        assertEquals("Wrong password", error.getError());
        assertNull(ErrorUtils.getLantaraError(new ServerError(response(500, "<html>oops</html>"))));
        assertNull(ErrorUtils.getLantaraError(new ServerError()));
    }

    static NetworkResponse response(int status, String body) {
        return new NetworkResponse(status, body.getBytes(), false, 0, java.util.Collections.<com.android.volley.Header>emptyList());
    }
}
