/*
 * Shows a titled list of strings and hands the picked position to a Callback kept in a static
 * field. newInstance stores the title and items in the arguments and sets the callback.
 * onCreateDialog reads the arguments back and gives the builder an item listener that receives
 * this dialog. getCallback exposes the stored callback outside the instance.
 */
package com.lantara.android.shared.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import unnamed.ListDialogItemListener;

public class ListDialog extends DialogFragment
{
    public interface Callback {
        void OnSelected(int which);
    }

    /**
     * Static, so each newInstance or setCallback call replaces the callback for every list dialog.
     * A dialog restored in a new process finds it null.
     */
    private static Callback callback;

    public static Callback getCallback ()
    {
        return callback;
    }

    public static ListDialog newInstance (String               title,
                                          String[]             items,
                                          Callback             callback)
    {
        // Create the dialog instance
        ListDialog dialog = new ListDialog();

        // Initialize the dialog instance arguments

        Bundle args = new Bundle();

        args.putString("com.lantara.android.extra.TITLE", title);
        args.putStringArray("EXTRA_ITEMS", items);

        dialog.setArguments(args);
        dialog.setCallback(callback);

        return dialog;
    }

    public void setCallback (Callback callback)
    {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        String title = getArguments().getString("com.lantara.android.extra.TITLE");
        String[] items = getArguments().getStringArray("EXTRA_ITEMS");

        // Create a new Builder object for the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Set dialog properties
        builder.setTitle(title)
                .setItems(items,
                          new ListDialogItemListener(this));

        // Create the dialog and return
        return builder.create();
    }
}
