/*
 * Checks the form on submit, in order: the email's format, then that both passwords match. The
 * first check that fails shows a dialog and stops. When both pass, a loading dialog opens and the
 * sign-up request is queued with listeners that hold this activity.
 */
package com.lantara.android.template;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.AccountUtils;
import com.lantara.android.shared.util.DialogUtils;

import unnamed.SignupErrorListener;
import unnamed.SignupSuccessListener;

/**
 * Email sign-up. The passwords must match here; the server refuses an email that is taken.
 */
public class SignupActivity extends BaseActivity implements View.OnClickListener {

    private EditText emailField;
    private EditText passwordField;
    private EditText passwordConfirmField;
    private EditText firstNameField;
    private EditText lastNameField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        emailField = (EditText) findViewById(R.id.et_signup_email);
        passwordField = (EditText) findViewById(R.id.et_signup_password);
        passwordConfirmField = (EditText) findViewById(R.id.et_signup_password_confirm);
        firstNameField = (EditText) findViewById(R.id.et_signup_first_name);
        lastNameField = (EditText) findViewById(R.id.et_signup_last_name);
        // The activity listens only to this button, so onClick does not check which view was
        // clicked.
        findViewById(R.id.b_signup_submit).setOnClickListener(this);

        setToolbarBack();
    }

    @Override
    public void onClick(View view) {
        // Read as typed, without trimming, so surrounding spaces reach isEmailValid.
        String email = emailField.getText().toString();
        if (!AccountUtils.isEmailValid(email)) {
            DialogUtils.ShowSimpleDialog(getString(R.string.invalid_email), getString(R.string.invalid_email_text),
                    getSupportFragmentManager());
            return;
        }
        String password = passwordField.getText().toString();
        // Compared exactly: two empty fields pass, while abc and abc with a trailing space fail.
        if (!password.equals(passwordConfirmField.getText().toString())) {
            DialogUtils.ShowSimpleDialog(getString(R.string.invalid_password), getString(R.string.invalid_password_text),
                    getSupportFragmentManager());
            return;
        }
        // Shown before the request goes out and not closed here. The request takes the password
        // twice, since both fields already match; the names go unchecked, empty strings included.
        DialogUtils.ShowLoadingDialog(this, getString(R.string.loading));
        // No card is asked for at sign-up, so no Stripe token goes with it.
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildEmailSignupRequest(email, password, password, null,
                        firstNameField.getText().toString(), lastNameField.getText().toString(),
                        new SignupSuccessListener(this), new SignupErrorListener(this)));
    }
}
