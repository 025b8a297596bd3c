package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

/** Sign in, reset password, sign up and sign out, each through its screen. */
public class SignInTest extends AppTest {

    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_email, email);
        type(login, R.id.et_login_password, password);
        click(login, R.id.b_login_submit);
        return login;
    }

    @Test
    public void knownUserLandsOnMainScreenSignedIn() {
        Session session = StubServer.users().signup("ann@example.com", PASSWORD, "Ann", "Rider");
        LoginActivity login = logIn("ann@example.com", PASSWORD);
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
        assertTrue(SessionUtils.hasActiveAccount(login));
        assertEquals(session.getUser().getId(), UserUtils.getUser(login).getId());
        assertEquals(session.getUser().getId(), UAirship.shared().getPushManager().getAlias());
        assertEquals(Collections.singleton(login.getString(R.string.api_key)), UAirship.shared().getPushManager().getTags());
    }

    @Test
    public void invalidEmailShowsItsDialogAndSendsNothing() {
        LoginActivity login = logIn("not-an-email", PASSWORD);
        assertEquals(login.getString(R.string.invalid_email_text), simpleDialogMessage(login));
        assertNull(started(login));
    }

    @Test
    public void wrongPasswordShowsTheServersError() {
        StubServer.users().signup("ann@example.com", PASSWORD, "Ann", "Rider");
        LoginActivity login = logIn("ann@example.com", "wrong");
        waitUntil(() -> simpleDialogMessage(login) != null);
        assertEquals("Wrong password", simpleDialogMessage(login));
        assertFalse(SessionUtils.hasActiveAccount(login));
    }

    @Test
    public void resetPasswordSendsTheRequestAndConfirms() {
        StubServer.users().signup("ann@example.com", PASSWORD, "Ann", "Rider");
        LoginActivity login = launch(LoginActivity.class);
        login.onResetPassword("nobody");
        assertEquals(login.getString(R.string.invalid_email_text), simpleDialogMessage(login));

        type(login, R.id.et_login_email, "ann@example.com");
        click(login, R.id.tv_login_forgot_password);
        EditText email = (EditText) dialog(login, "resetPassword").getDialog().findViewById(com.lantara.android.shared.R.id.et_reset_email_value);
        assertEquals("ann@example.com", email.getText().toString());
        login.onResetPassword(email.getText().toString());
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.password_reset_email_message), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("ann@example.com"), StubServer.users().passwordResets());
    }

    @Test
    public void newUserSignsUpAndAUsedEmailIsRefused() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_signup);
        assertEquals(SignupActivity.class.getName(), started(login));

        SignupActivity signup = signUp("bob@example.com", PASSWORD);
        assertEquals(MainActivity.class.getName(), awaitStarted(signup));
        assertEquals("Bob", UserUtils.getUser(signup).getFirstName());

        SessionUtils.invalidateAuthToken(signup);
        SignupActivity again = signUp("bob@example.com", PASSWORD);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(started(again));
        assertFalse(SessionUtils.hasActiveAccount(again));
    }

    @Test
    public void signUpRefusesPasswordsThatDiffer() {
        SignupActivity signup = launch(SignupActivity.class);
        type(signup, R.id.et_signup_email, "bob@example.com");
        type(signup, R.id.et_signup_password, PASSWORD);
        type(signup, R.id.et_signup_password_confirm, "other");
        click(signup, R.id.b_signup_submit);
        assertEquals(signup.getString(R.string.invalid_password_text), simpleDialogMessage(signup));
    }

    private static SignupActivity signUp(String email, String password) {
        SignupActivity signup = launch(SignupActivity.class);
        type(signup, R.id.et_signup_email, email);
        type(signup, R.id.et_signup_password, password);
        type(signup, R.id.et_signup_password_confirm, password);
        type(signup, R.id.et_signup_first_name, "Bob");
        type(signup, R.id.et_signup_last_name, "Rider");
        click(signup, R.id.b_signup_submit);
        return signup;
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToLogin() {
        Session session = signedIn("ann@example.com");
        MainActivity main = launch(MainActivity.class);
        main.showLogoutDialog();
        ((android.support.v7.app.AlertDialog) dialog(main, "confirmationDialog").getDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted(main));
        assertFalse(SessionUtils.hasActiveAccount(main));
        assertNull(UserUtils.getUser(main));
        assertFalse(StubServer.users().hasSession(session.getToken()));
    }
}
