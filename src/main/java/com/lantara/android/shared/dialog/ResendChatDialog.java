/*
 * Asks whether to resend an unsent chat message, using a fixed title and text, and reports through
 * a Callback kept in a static field. newInstance sets that field and returns a fresh dialog with
 * no arguments. The confirm and dismiss listeners both receive the dialog, and getCallback exposes
 * the stored callback.
 */
package com.lantara.android.shared.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.lantara.android.shared.R;

import unnamed.ResendChatDismissListener;
import unnamed.ResendChatConfirmListener;

public class ResendChatDialog extends DialogFragment
{
    public interface Callback {
        void onChatResent ();
    }

    /**
     * Static, set by newInstance, so the latest dialog decides which callback the confirm button
     * tells.
     */
    private static Callback callback;

    public static Callback getCallback () {
        return callback;
    }

    public static ResendChatDialog newInstance (Callback callback) {
        ResendChatDialog.callback = callback;
        return new ResendChatDialog();
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        // Uses the framework AlertDialog builder rather than the support one.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.message_not_sent)
                .setMessage(R.string.resend_message)
                .setPositiveButton(R.string.ok, new ResendChatConfirmListener(this))
                .setNegativeButton(R.string.cancel, new ResendChatDismissListener(this))
                .create();
    }
}
