/*
 * Runs the sign-in, password-reset, sign-up and sign-out screens under Robolectric against the
 * stub server's user store. Most tests first trigger an input check that fails at once, then a
 * valid attempt whose answer arrives later and is awaited. Server effects are checked through
 * StubServer.users(), such as sessions and reset requests, and local effects through SessionUtils
 * and UserUtils. A loading dialog is found by counting the shown dialogs before the request, so
 * the next entry in the list is the one the request opened.
 */
package com.lantara.android.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.lantara.android.sdk.model.Session;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.StubServer;

/** Sign in, reset password, sign up and sign out, each through its screen. */
public class SignInTest extends AppTest {

    /**
     * Fills both fields and submits; callers wait for the answer themselves when it comes from the
     * server.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.et_login_email, email);
        type(login, R.id.et_login_password, password);
        click(login, R.id.b_login_submit);
    }

    @Test
    public void knownUserSignsInAnInvalidEmailOrWrongPasswordIsRefused() {
        Session session = StubServer.users().signup("ann@example.com", PASSWORD, "Ann", "Rider");
        LoginActivity login = launch(LoginActivity.class);
        // A malformed email is refused at once, with no wait, so the dialog is dismissed before
        // the next try.
        logIn(login, "not-an-email", PASSWORD);
        assertEquals(login.getString(R.string.invalid_email_text), simpleDialogMessage(login));
        dialog(login, "simpleDialog").dismiss();

        logIn(login, "ann@example.com", "wrong");
        // A wrong password needs the server, so its message arrives later; the text is the
        // server's, and no account is stored.
        waitUntil(() -> simpleDialogMessage(login) != null);
        assertEquals("Wrong password", simpleDialogMessage(login));
        assertFalse(SessionUtils.hasActiveAccount(login));

        // Finishing already when the answer comes, the screen still closes its loading dialog.
        login.finish();
        // Dialogs shown so far; the loading dialog the submit opens is the next one in
        // Robolectric's list.
        int dialogs = ShadowDialog.getShownDialogs().size();
        logIn(login, "ann@example.com", PASSWORD);
        Dialog loading = ShadowDialog.getShownDialogs().get(dialogs);
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
        assertFalse(loading.isShowing());
        assertTrue(StubServer.users().hasSession(SessionUtils.getAccessToken(login)));
        assertEquals(session.getUser().getId(), UserUtils.getUser(login).getId());
        // Push registration uses the user id as alias and the app's API key string as its only
        // tag.
        assertEquals(session.getUser().getId(), UAirship.shared().getPushManager().getAlias());
        assertEquals(Collections.singleton(login.getString(R.string.api_key)), UAirship.shared().getPushManager().getTags());
    }

    @Test
    public void resetPasswordSendsTheRequestAndConfirmsAndAnInvalidEmailIsRefused() {
        StubServer.users().signup("ann@example.com", PASSWORD, "Ann", "Rider");
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_email, "nobody");
        click(login, R.id.tv_login_forgot_password);
        // Confirming the reset dialog with an invalid email is refused at once.
        ok(login, "resetPassword");
        assertEquals(login.getString(R.string.invalid_email_text), simpleDialogMessage(login));

        // The dialog starts from the email typed on the screen.
        type(login, R.id.et_login_email, "ann@example.com");
        click(login, R.id.tv_login_forgot_password);
        ok(login, "resetPassword");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(login.getString(R.string.password_reset_email_message), ShadowToast.getTextOfLatestToast());
        // The server recorded exactly one reset, for the valid email, so the invalid try sent
        // none.
        assertEquals(Collections.singletonList("ann@example.com"), StubServer.users().passwordResets());
    }

    private static void signUp(SignupActivity signup, String email, String confirm) {
        type(signup, R.id.et_signup_email, email);
        type(signup, R.id.et_signup_password, PASSWORD);
        type(signup, R.id.et_signup_password_confirm, confirm);
        type(signup, R.id.et_signup_first_name, "Bob");
        type(signup, R.id.et_signup_last_name, "Rider");
        click(signup, R.id.b_signup_submit);
    }

    @Test
    public void newUserSignsUpAndDifferentPasswordsOrAUsedEmailAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_login_signup);
        // The sign-up link only starts the sign-up screen; the test launches it itself.
        assertEquals(SignupActivity.class.getName(), started(login));
        SignupActivity signup = launch(SignupActivity.class);
        signUp(signup, "bob@example.com", "other");
        // A confirmation that differs from the password is refused at once.
        assertEquals(signup.getString(R.string.invalid_password_text), simpleDialogMessage(signup));

        signUp(signup, "bob@example.com", PASSWORD);
        assertEquals(MainActivity.class.getName(), awaitStarted(signup));
        assertEquals("Bob", UserUtils.getUser(signup).getFirstName());
        assertTrue(StubServer.users().hasSession(SessionUtils.getAccessToken(signup)));

        // The new session is dropped so the final check shows that the refused sign-up stores no
        // account.
        SessionUtils.invalidateAuthToken(signup);
        SignupActivity again = launch(SignupActivity.class);
        int dialogs = ShadowDialog.getShownDialogs().size();
        signUp(again, "bob@example.com", PASSWORD);
        Dialog loading = ShadowDialog.getShownDialogs().get(dialogs);
        // The refusal ends the loading dialog the request showed and says why.
        waitUntil(() -> simpleDialogMessage(again) != null);
        assertFalse(loading.isShowing());
        assertEquals("A user with this email already exists", simpleDialogMessage(again));
        assertNull(started(again));
        assertFalse(SessionUtils.hasActiveAccount(again));
    }

    @Test
    public void signOutEndsTheSessionAndReturnsToLogin() {
        Session session = signedIn("ann@example.com");
        // Asked before the screen was recreated, the question answers no destroyed screen.
        ActivityController<MainActivity> rotated = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(rotated.get()).clickMenuItem(R.id.action_log_out);
        rotated.recreate();
        idle();
        int dialogs = ShadowDialog.getShownDialogs().size();
        ok(rotated.get(), "confirmationDialog");
        // Confirming on the recreated activity opens no further dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // This controller is torn down before a fresh main screen runs the real sign-out.
        rotated.pause().stop().destroy();

        MainActivity main = launch(MainActivity.class);
        shadowOf(main).clickMenuItem(R.id.action_log_out);
        ok(main, "confirmationDialog");
        assertEquals(LoginActivity.class.getName(), awaitStarted(main));
        assertFalse(SessionUtils.hasActiveAccount(main));
        assertNull(UserUtils.getUser(main));
        // Sign-out clears the stored session and user and ends the session on the server.
        assertFalse(StubServer.users().hasSession(session.getToken()));
    }
}
