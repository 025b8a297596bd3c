/*
 * Asks for an email address to reset a password, prefilled from the email passed to newInstance,
 * and reports to a host activity that must implement Callback. newInstance puts the email in the
 * arguments, and onAttach and onDetach set and clear the static callback. onCreateDialog inflates
 * the layout, fills and focuses the email field, and wires OK and Cancel listeners that receive
 * this dialog. The static getEmailField, getEmail and setEmail methods expose the private field
 * and text outside the instance.
 */
package com.lantara.android.shared.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.lantara.android.shared.R;

import unnamed.ResetPasswordDismissListener;
import unnamed.ResetPasswordConfirmListener;

public class ResetPasswordDialog extends DialogFragment
{
    public interface Callback {
        void onResetPassword (String email);
    }

    // Set from the host activity in onAttach and cleared in onDetach.
    private static Callback callback;

    private String      email;
    private EditText    emailField;

    public static EditText getEmailField (ResetPasswordDialog instance) { return instance.emailField; }

    public static String setEmail (ResetPasswordDialog instance, String email) {
        instance.email = email;
        return email;
    }

    public static String getEmail (ResetPasswordDialog instance) { return instance.email; }

    public static Callback getCallback ()
    {
        return callback;
    }

    /**
     * onCreateDialog calls length on the stored email, so a non-null value is required. An empty
     * string leaves the field blank.
     */
    public static ResetPasswordDialog newInstance (String email)
    {
        // Create the dialog instance
        ResetPasswordDialog dialog = new ResetPasswordDialog();

        // Initialize the dialog instance arguments

        Bundle args = new Bundle();

        args.putString("extra_email", email);

        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onAttach (Activity activity) {
        super.onAttach(activity);

        try {
            // A host without Callback fails here at attach time with a ClassCastException naming
            // the activity.
            callback = (Callback) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement Callbacks");
        }
    }

    @Override
    public void onDetach () {
        super.onDetach();

        // The host is not kept once the dialog has left it.
        callback = null;
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Done after the dialog exists, so the keyboard opens together with it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        // Get the dialog's layout from the inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_reset_password, null);

        email = getArguments().getString("extra_email");

        // Get view references
        emailField = (EditText) view.findViewById(R.id.et_reset_email_value);

        // Initialize the fields
        if (email.length() > 0) {
            // append places the cursor after the prefilled text, ready for editing.
            emailField.append(email);
        }

        // Focus goes to the email field so that the visible keyboard types into it.
        emailField.requestFocus();

        // Create a new Builder object for the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Set dialog properties
        builder.setTitle(R.string.reset_password)
                .setPositiveButton(R.string.ok,
                        new ResetPasswordConfirmListener(this))
                .setNegativeButton(R.string.cancel,
                        new ResetPasswordDismissListener(this))
                .setView(view);

        // Create the dialog and return
        return builder.create();
    }
}
