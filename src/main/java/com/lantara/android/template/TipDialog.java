package com.lantara.android.template;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.lantara.android.shared.util.TextUtils;

import java.math.BigDecimal;

import unnamed.TipDialogDismissListener;
import unnamed.TipDialogUseListener;

/**
 * Asks for a tip in dollars and cents beside the ride's subtotal and hands the amount in cents to
 * its listener.
 */
public class TipDialog extends DialogFragment {

    public interface TipDialogListener {
        void UseTip(int amount);
    }

    private TipDialogListener listener;
    private EditText tipField;

    public static TipDialogListener getListener(TipDialog dialog) {
        return dialog.listener;
    }

    /** The amount typed, in cents; -1 when it cannot be read as money. */
    public static int getTipValue(TipDialog dialog) {
        // Reads the field built in onCreateDialog, so the dialog must exist first.
        return parseCents(dialog.tipField.getText().toString());
    }

    /**
     * "$4.50" gives 450 and " 3 " gives 300. "1.005" gives -1 because of the fraction of a cent.
     * An empty string gives -1 from NumberFormatException.
     */
    static int parseCents(String text) {
        try {
            // Exact: a fraction of a cent or an amount past int cannot be read.
            return new BigDecimal(text.replace("$", "").trim()).movePointRight(2).intValueExact();
        } catch (NumberFormatException | ArithmeticException e) {
            return -1;
        }
    }

    public static TipDialog newInstance(int subtotal, int tip, TipDialogListener listener) {
        TipDialog dialog = new TipDialog();
        Bundle args = new Bundle();
        // The subtotal and the tip so far are kept in the arguments, which survive recreation.
        args.putInt("extra_subtotal", subtotal);
        args.putInt("extra_tip", tip);
        dialog.setArguments(args);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_tip, null);
        tipField = (EditText) view.findViewById(R.id.et_tip);
        // The tip so far shows as the hint: what is typed is added to it.
        tipField.setHint(TextUtils.formatPriceAsString(getArguments().getInt("extra_tip")));
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.add_tip)
                .setMessage(getString(R.string.subtotal) + ": " + TextUtils.formatPriceAsString(getArguments().getInt("extra_subtotal")))
                .setView(view)
                .setPositiveButton(R.string.ok, new TipDialogUseListener(this))
                .setNegativeButton(R.string.cancel, new TipDialogDismissListener(this))
                .create();
    }
}
