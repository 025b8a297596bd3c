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
     * Static and never assigned in this class, so it stays null unless it is set elsewhere.
     */
    private static Callback callback;

    public static Callback getCallback () {
        return callback;
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        // Uses the framework AlertDialog, not the support version used by the other dialogs.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.message_not_sent)
                .setMessage(R.string.resend_message)
                .setPositiveButton(R.string.ok, new ResendChatConfirmListener(this))
                .setNegativeButton(R.string.cancel, new ResendChatDismissListener(this))
                .create();
    }
}
