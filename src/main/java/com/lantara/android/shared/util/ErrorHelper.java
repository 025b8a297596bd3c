/*
 * Turns a failed Volley request into user feedback. Timeouts and lost connections get a toast.
 * Otherwise the error is parsed into a LantaraError, and its status decides the outcome: an update
 * dialog, a call to the caller's Callback, or an error dialog. An authentication failure clears
 * the stored token through SessionUtils and restarts the current activity, so that screens reload
 * without a session. Dialogs are shown through DialogUtils on the given FragmentManager.
 */
package com.lantara.android.shared.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lantara.android.sdk.model.LantaraError;
import com.lantara.android.sdk.util.ErrorUtils;
import com.lantara.android.shared.R;

import unnamed.MarketLinkCallback;

public class ErrorHelper {

    /**
     * Receives the card and session statuses that this class leaves to the screen. When no
     * callback is supplied, those statuses produce no feedback at all.
     */
    public interface Callback {
        void onAppSpecificError(int status);
    }

    //region Public Methods
    public static void handleError(
            Context context,
            VolleyError error,
            FragmentManager fm) {
        // Passes a null callback, so the card and session statuses are ignored.
        handleError(context, error, fm, null);
    }

    public static void handleError(
            Context context,
            VolleyError error,
            FragmentManager fm,
            Callback callback) {
        //error message
        String errorMessage;

        //no network?
        if (error instanceof TimeoutError || error instanceof NoConnectionError) {

            // Only the two network error types reach this toast, and each gets its own message.
            String msg = (error instanceof TimeoutError)
                    ? context.getString(R.string.error_timeout_message)
                    : context.getString(R.string.no_network_connection);

            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
        //has a status code?
        } else {
            // A null result means the error could not be parsed, and the generic branch below
            // handles it.
            LantaraError lantaraError = ErrorUtils.getLantaraError(error);

            if (lantaraError != null) {
                switch (lantaraError.getStatus()) {

                    //versioning has an update
                    case ErrorUtils.CODE_OUTDATED:
                        DialogUtils.ShowSimpleDialog(
                                context.getString(R.string.version_outdated),
                                context.getString(R.string.version_outdated_text, context.getString(R.string.app_name)),
                                new MarketLinkCallback(context),
                                fm
                        );
                        break;
                    // Codes 2004 and 2003 from CardUtils are not listed here, so they fall to the
                    // default branch.
                    case CardUtils.CODE_NO_CARD:
                    case CardUtils.CODE_CARD_EXPIRED:
                    case CardUtils.CODE_CARD_FAILED:
                    case CardUtils.CODE_OUTSTANDING_BALANCE:
                        //allow the activity to handle the error
                        if (callback != null) {
                            callback.onAppSpecificError(lantaraError.getStatus());
                        }
                        break;
                    case ErrorUtils.CODE_DENIED:
                    case ErrorUtils.CODE_SESSION_NOT_FOUND:
                    case ErrorUtils.CODE_OFFLINE:
                        if (callback != null) {
                            callback.onAppSpecificError(lantaraError.getStatus());
                        }
                        break;
                    default:
                        errorMessage = lantaraError.getError();

                        // An AuthFailureError ends the session unless its status is 2005. With
                        // status 2005 the server message is shown in a dialog instead.
                        if (error instanceof AuthFailureError && (lantaraError.getStatus() != CardUtils.CODE_APIKEYWRONG)) {
                            SessionUtils.invalidateAuthToken(context);

                            // When the context is not an Activity, the token is still cleared, but
                            // nothing is shown or restarted.
                            if (context instanceof Activity) {
                                // refresh activity's current state
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                                    ((Activity) context).recreate();
                                } else {
                                    // Before API 11 there is no recreate(), so the activity
                                    // finishes and is started again with its own intent.
                                    // Animations are suppressed on both steps so the restart is
                                    // not visible.
                                    Intent intent = ((Activity) context).getIntent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    ((Activity) context).finish();
                                    ((Activity) context).overridePendingTransition(0, 0);

                                    context.startActivity(intent);
                                    ((Activity) context).overridePendingTransition(0, 0);
                                }
                            }
                        } else {
                            // An empty server message is replaced by the generic error text, which
                            // includes the app name.
                            String message = android.text.TextUtils.isEmpty(errorMessage) ?
                                    context.getString(R.string.handle_error_text, context.getString(R.string.app_name))
                                    : errorMessage;
                            DialogUtils.ShowSimpleDialog(context.getString(R.string.error), message, fm);
                        }
                        break;
                }

            //default simple dialog
            } else {
                // The message is null here, so the dialog below shows the generic text.
                errorMessage = null;

                // Unlike the parsed branch, every AuthFailureError here clears the token, because
                // there is no status to exempt.
                if (error instanceof AuthFailureError) {
                    SessionUtils.invalidateAuthToken(context);

                    if (context instanceof Activity) {
                        // refresh activity's current state
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                            ((Activity) context).recreate();
                        } else {
                            Intent intent = ((Activity) context).getIntent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            ((Activity) context).finish();
                            ((Activity) context).overridePendingTransition(0, 0);

                            context.startActivity(intent);
                            ((Activity) context).overridePendingTransition(0, 0);
                        }
                    }
                } else {
                    String message = android.text.TextUtils.isEmpty(errorMessage)
                                ? context.getString(R.string.handle_error_text, context.getString(R.string.app_name))
                                : errorMessage;

                    DialogUtils.ShowSimpleDialog(
                            context.getString(R.string.error),
                            message,
                            fm);
                }
            }
        }
    }

    //endregion
}
