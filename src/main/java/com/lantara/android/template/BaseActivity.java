package com.lantara.android.template;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.SessionUtils;

import unnamed.BaseActivityCloseListener;
import unnamed.BaseActivityConfirmationListener;
import unnamed.LogoutErrorListener;
import unnamed.LogoutSuccessListener;
import unnamed.ToolbarTitleRunnable;

/**
 * Toolbar, sign-in check and sign-out shared by the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Null until getActionBarToolbar first finds the toolbar, so reading the field directly may
     * give null.
     */
    public Toolbar mActionBarToolbar;

    /**
     * Finds the layout's toolbar, if it has one, and makes it the action bar.
     */
    public Toolbar getActionBarToolbar() {
        // The lookup runs only while no toolbar has been found. A layout without tb_lantara
        // repeats the search on every call and returns null.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = (Toolbar) findViewById(R.id.tb_lantara);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    /**
     * Gives the toolbar a back arrow that closes this screen.
     */
    protected void setToolbarBack() {
        Toolbar toolbar = getActionBarToolbar();
        if (toolbar != null) {
            // getSupportActionBar is not null here, because setSupportActionBar ran when the
            // toolbar was found.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(new BaseActivityCloseListener(this));
        }
    }

    /**
     * Posted, so a title set during onCreate is not overwritten when the action bar is set up.
     */
    protected void setToolbarTitle(String title) {
        if (getActionBarToolbar() != null) {
            mActionBarToolbar.post(new ToolbarTitleRunnable(this, title));
        }
    }

    /**
     * Without a stored session the login screen replaces this one.
     *
     * @return whether a user is signed in
     */
    public boolean validateUser() {
        if (SessionUtils.hasActiveAccount(this)) {
            return true;
        }
        startActivity(new Intent(this, LoginActivity.class));
        // The login screen replaces this one, so back does not return to a screen meant for a
        // signed-in user.
        finish();
        return false;
    }

    /**
     * Asks first; a yes signs out through logout.
     */
    public void showLogoutDialog() {
        DialogUtils.ShowConfirmationDialog(getString(R.string.log_out_title), getString(R.string.log_out_message),
                new BaseActivityConfirmationListener(this), getSupportFragmentManager());
    }

    /**
     * Ends the session on the server; the local session is cleared when the server answers.
     */
    public static void logout(BaseActivity activity) {
        DialogUtils.ShowLoadingDialog(activity);
        VolleyHelper.getInstance(activity).addToRequestQueue(RequestHelper.getInstance(activity)
                .BuildLogoutRequest(SessionUtils.getAccessToken(activity),
                        new LogoutSuccessListener(activity), new LogoutErrorListener(activity)));
    }
}
