/*
 * Shows a yes/no alert and keeps the caller's Callbacks on the instance. The title and message
 * travel in the fragment arguments. newInstance puts the two texts in a Bundle and stores the
 * callbacks in a field. onCreate copies the texts back into fields. onCreateDialog, which the
 * fragment lifecycle runs after onCreate, builds the AlertDialog from those fields. Its yes and no
 * listeners each receive this dialog and can read its callbacks through getCallbacks.
 */
package com.lantara.android.shared.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lantara.android.shared.R;

import unnamed.ConfirmationDialogNoListener;
import unnamed.ConfirmationDialogYesListener;

public class ConfirmationDialog extends DialogFragment
{
    public interface Callbacks {
        void OnYes ();
        void OnNo ();
    }

    /**
     * Held by this dialog only, so it goes with the dialog: one restored after its screen was
     * recreated has none, rather than the destroyed screen's.
     */
    private Callbacks callbacks;

    private String      title;
    private String      message;

    /**
     * Static accessor through which the yes and no listeners reach the callbacks held by the
     * dialog.
     */
    public static Callbacks getCallbacks (ConfirmationDialog instance)
    {
        return instance.callbacks;
    }

    public static ConfirmationDialog newInstance (String           title,
                                                  String           message,
                                                  Callbacks        callbacks)
    {
        ConfirmationDialog dialog = new ConfirmationDialog();

        Bundle args = new Bundle();

        // The texts go into the arguments Bundle, which the framework keeps when the fragment is
        // recreated, unlike the callbacks field set just below.
        args.putString("com.lantara.android.extra.TITLE", title);
        args.putString("com.lantara.android.extra.MESSAGE", message);

        dialog.setArguments(args);
        dialog.setCallbacks(callbacks);

        return dialog;
    }

    private void setCallbacks (Callbacks callbacks)
    {
        this.callbacks = callbacks;
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Requires a dialog made by newInstance, since one built with the bare constructor has no
        // arguments. An absent key leaves the title or message null.
        title = getArguments().getString("com.lantara.android.extra.TITLE");
        message = getArguments().getString("com.lantara.android.extra.MESSAGE");
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.yes, new ConfirmationDialogYesListener(this))
                .setNegativeButton(R.string.no, new ConfirmationDialogNoListener(this))
                .create();
    }
}
