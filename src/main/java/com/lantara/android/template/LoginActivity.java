/*
 * Signs the user in by email and password and also handles a forgotten password. Login checks only
 * the email format before queueing a Volley request that carries the credentials and the push
 * channel id; the listeners it creates, each given this activity, handle the reply. The
 * forgot-password link opens a reset dialog filled in with the typed email. The activity acts as
 * that dialog's Callback: onResetPassword checks the address and queues a forgot-password request
 * with a redirect URL built from string resources. The sign-up link starts SignupActivity.
 */
package com.lantara.android.template;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.ResetPasswordDialog;
import com.lantara.android.shared.util.AccountUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.PushUtils;

import unnamed.LoginErrorListener;
import unnamed.LoginSuccessListener;
import unnamed.PasswordResetErrorListener;
import unnamed.PasswordResetSuccessListener;

public class LoginActivity extends BaseActivity implements View.OnClickListener, ResetPasswordDialog.Callback {

    private EditText emailField;
    private EditText passwordField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        Button loginButton = (Button) findViewById(R.id.b_login_submit);
        loginButton.setOnClickListener(this);

        emailField = (EditText) findViewById(R.id.et_login_email);
        passwordField = (EditText) findViewById(R.id.et_login_password);

        TextView forgotPasswordView = (TextView) findViewById(R.id.tv_login_forgot_password);
        forgotPasswordView.setOnClickListener(this);
        // The sign-up link has no field of its own; only its click listener is needed.
        findViewById(R.id.tv_login_signup).setOnClickListener(this);

        setToolbarBack();
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        if (id == R.id.b_login_submit) {
            attemptLogin();
        }
        else if (id == R.id.tv_login_forgot_password) {
            showResetPasswordDialog();
        }
        else if (id == R.id.tv_login_signup) {
            startActivity(new Intent(this, SignupActivity.class));
        }
    }

    /**
     * Only the email format is checked here; the password is sent as typed, even when it is empty.
     */
    private void attemptLogin() {

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        if (AccountUtils.isEmailValid(email)) {
            performLogin(email, password);
        }
        else {
            // An invalid email shows a simple dialog and no request is queued.
            DialogUtils.ShowSimpleDialog(getString(R.string.invalid_email), getString(R.string.invalid_email_text),
                    getSupportFragmentManager());
        }
    }

    private void performLogin(String email, String password) {
        // The loading dialog is shown before the login request is queued, along with the push
        // channel id from PushUtils.
        DialogUtils.ShowLoadingDialog(this, getString(R.string.loading));

        String channelId = PushUtils.getChannelId();
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildEmailLoginRequest(email, password, channelId,
                        new LoginSuccessListener(this), new LoginErrorListener(this)));
    }

    /**
     * Fills the dialog with whatever is in the email field, valid or not; the address entered
     * there is handled in onResetPassword.
     */
    private void showResetPasswordDialog() {
        String email = emailField.getText().toString();
        ResetPasswordDialog.newInstance(email).show(getSupportFragmentManager(), "resetPassword");
    }

    @Override
    public void onResetPassword(String email) {
        // Uses the same validation and the same error dialog as attemptLogin.
        if (AccountUtils.isEmailValid(email)) {
            sendPasswordReset(email);
        }
        else {
            DialogUtils.ShowSimpleDialog(getString(R.string.invalid_email), getString(R.string.invalid_email_text),
                    getSupportFragmentManager());
        }
    }

    private void sendPasswordReset(String email) {

        // url_redirect is a format string filled with the app name and package resources; the
        // result goes with the reset request.
        String redirectUrl = getString(R.string.url_redirect, getString(R.string.app_name), getString(R.string.app_package));

        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildForgotPasswordRequest(email, redirectUrl,
                        new PasswordResetSuccessListener(this), new PasswordResetErrorListener(this)));
    }
}
