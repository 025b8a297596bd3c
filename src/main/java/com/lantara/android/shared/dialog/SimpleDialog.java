/*
 * Shows a one-button acknowledgement alert that cannot be dismissed by back press or outside
 * touch, so OK is the only way out. The title and message go through the arguments and are read
 * back in onCreate, before onCreateDialog builds the alert. The OK listener receives this dialog.
 */
package com.lantara.android.shared.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.lantara.android.shared.R;

import unnamed.SimpleDialogAcknowledgeListener;

public class SimpleDialog extends DialogFragment
{
    public interface Callback {
        void OnAcknowledged();
    }

    /**
     * Static, so each newInstance call replaces the callback for every simple dialog, and
     * getCallback returns whatever was set last.
     */
    private static Callback callback;

    private String  title;

    private String  message;

    public static Callback getCallback ()
    {
        return callback;
    }

    public static SimpleDialog newInstance (String           title,
                                            String           message,
                                            Callback         callback)
    {
        SimpleDialog dialog = new SimpleDialog();

        Bundle args = new Bundle();

        args.putString("com.lantara.android.extra.TITLE", title);
        args.putString("com.lantara.android.extra.MESSAGE", message);

        dialog.setArguments(args);
        dialog.setCallback(callback);

        return dialog;
    }

    private void setCallback (Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Requires arguments from newInstance. A missing title or message is read as null.
        title = getArguments().getString("com.lantara.android.extra.TITLE");
        message = getArguments().getString("com.lantara.android.extra.MESSAGE");
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new SimpleDialogAcknowledgeListener(this))
                .create();
    }
}
