package com.lantara.android.template;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;

import unnamed.ChangePasswordErrorListener;
import unnamed.PasswordChangedListener;

/**
 * Changes the signed-in user's password. The new password must be typed twice alike; the server
 * checks the current one. No loading dialog: neither listener would dismiss it.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener {

    private EditText currentView;
    private EditText newView;
    private EditText confirmView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        currentView = (EditText) findViewById(R.id.et_change_password_current);
        newView = (EditText) findViewById(R.id.et_change_password_new);
        confirmView = (EditText) findViewById(R.id.et_change_password_confirm);
        findViewById(R.id.b_change_password_save).setOnClickListener(this);

        setToolbarBack();
    }

    @Override
    public void onClick(View view) {
        String newPassword = newView.getText().toString();
        if (!newPassword.equals(confirmView.getText().toString())) {
            DialogUtils.ShowSimpleDialog(getString(R.string.invalid_password), getString(R.string.invalid_password_text),
                    getSupportFragmentManager());
            return;
        }
        VolleyHelper.getInstance(this).addToRequestQueue(RequestHelper.getInstance(this)
                .BuildChangePasswordRequest(SessionUtils.getAccessToken(this), currentView.getText().toString(),
                        newPassword, new PasswordChangedListener(this), new ChangePasswordErrorListener(this)));
    }
}
