package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** How a failed call reaches the user, and how the session is kept. */
public class ErrorHandlingTest extends AppTest {

    private static NetworkResponse response(int status, String body) {
        return new NetworkResponse(status, body.getBytes(), false, 0, Collections.<com.android.volley.Header>emptyList());
    }

    @Test
    public void eachKindOfErrorTakesItsPath() {
        LoginActivity login = launch(LoginActivity.class);
        List<Integer> appErrors = new ArrayList<>();

        ErrorHelper.handleError(login, new TimeoutError(), login.getSupportFragmentManager(), appErrors::add);
        assertEquals(login.getString(R.string.error_timeout_message), ShadowToast.getTextOfLatestToast());

        // Card and session codes go to the screen, with no dialog.
        ErrorHelper.handleError(login, new ServerError(response(400, "{\"error\":\"No card\",\"status\":2103}")),
                login.getSupportFragmentManager(), appErrors::add);
        assertEquals(Collections.singletonList(2103), appErrors);
        assertNull(simpleDialogMessage(login));

        ErrorHelper.handleError(login, new ServerError(response(500, "oops")), login.getSupportFragmentManager(), null);
        assertEquals(login.getString(R.string.handle_error_text, login.getString(R.string.app_name)), simpleDialogMessage(login));
    }

    @Test
    public void anAuthFailureDropsTheSessionAndTheSessionIsKeptInPreferences() {
        signedIn("ann@example.com");
        LoginActivity login = launch(LoginActivity.class);
        assertEquals(SessionUtils.getAccessToken(login),
                PreferenceManager.getDefaultSharedPreferences(login).getString("auth_token", null));
        assertEquals("ann@example.com", UserUtils.getUser(login).getEmail());

        ErrorHelper.handleError(login, new AuthFailureError(response(401, "")), login.getSupportFragmentManager(), null);
        assertFalse(SessionUtils.hasActiveAccount(login));
        assertNull(PreferenceManager.getDefaultSharedPreferences(login).getString("auth_token", null));
    }
}
