package com.lantara.android.shared.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.lantara.android.shared.R;
import com.lantara.android.shared.util.LogUtils;
import com.lantara.android.shared.util.TextUtils;

import java.text.NumberFormat;
import java.util.Locale;

import unnamed.PriceDialogCancelListener;
import unnamed.PriceDialogOkListener;
import unnamed.PriceDialogTextWatcher;

public class PriceDialog extends DialogFragment
{
    public interface Callback {
        void onPriceSet (String name, int price);
    }

    private static final String logTag = LogUtils.makeLogTag(PriceDialog.class);

    /**
     * Held by this dialog only, so a dialog restored after its screen was recreated has none,
     * rather than the destroyed screen's.
     */
    private Callback callback;

    /**
     * Starts as the extra_price argument and may later be changed through setPrice by the text
     * watcher or the OK listener.
     */
    private int                 price;
    private EditText            priceField;
    private NumberFormat        currencyFormat;

    /**
     * Created with the instance, so the watcher refers to this dialog before any view exists.
     */
    private TextWatcher textWatcher = new PriceDialogTextWatcher(this);

    /**
     * Static accessors give the listener classes access to the private state of a given instance.
     */
    public static int getPrice (PriceDialog instance) { return instance.price; }

    /**
     * Returns the value it stores, so a caller can assign it and use it in one expression.
     */
    public static int setPrice (PriceDialog instance, int price) {
        instance.price = price;
        return price;
    }

    public static TextWatcher getTextWatcher (PriceDialog instance) { return instance.textWatcher; }

    public static EditText getPriceField (PriceDialog instance) { return instance.priceField; }

    public static NumberFormat getCurrencyFormat (PriceDialog instance) { return instance.currencyFormat; }

    public static Callback getCallback (PriceDialog instance)
    {
        return instance.callback;
    }

    public static String getLogTag () {
        return logTag;
    }

    public static PriceDialog newInstance (String               title,
                                           String               name,
                                           int                  price,
                                           boolean              isTitleEditable,
                                           Callback             callback)
    {
        // Create the dialog instance
        PriceDialog dialog = new PriceDialog();

        // Initialize the dialog instance arguments

        Bundle args = new Bundle();

        args.putString("com.lantara.android.extra.TITLE", title);
        args.putString("extra_name", name);
        args.putInt("extra_price", price);
        args.putBoolean("extra_isTitleEditable", isTitleEditable);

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

        // Get a currency format for the US locale
        currencyFormat = NumberFormat.getCurrencyInstance(Locale.US);
    }

    @Override
    public void onActivityCreated (Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // Make the keyboard appear when the dialog appears.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public Dialog onCreateDialog (Bundle savedInstanceState)
    {
        // Local variables
        String      title;
        String      name;
        EditText    nameField;
        boolean     isTitleEditable;

        // Get the dialog's layout from the inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_price, null);

        // Get arguments passed in to the dialog
        title = getArguments().getString("com.lantara.android.extra.TITLE");
        name = getArguments().getString("extra_name");
        // Defaults to 0 when the argument is missing; the value is shown only as a hint, so the
        // field itself starts empty.
        price = getArguments().getInt("extra_price", 0);
        isTitleEditable = getArguments().getBoolean("extra_isTitleEditable");

        // Get view references
        nameField = (EditText) view.findViewById(R.id.name);
        priceField = (EditText) view.findViewById(R.id.price);

        // Initialize the fields
        nameField.setText(name);

        // Show the current price as the hint of the price field
        priceField.setHint(TextUtils.formatPriceAsString(price));

        // Position the cursor at the end of the field
        priceField.setSelection(priceField.length());

        // Intercept keypresses to format the keys entered as currency.
        priceField.addTextChangedListener(textWatcher);

        // Set focus to the name field (shows the keyboard), if the title is editable.
        if (isTitleEditable) {
            nameField.setVisibility(View.VISIBLE);
            nameField.requestFocus();
        }

        // Else if not editable make it gone and set focus to the price field.
        else {
            nameField.setVisibility(View.GONE);
            // When the name field is hidden, the price field takes the focus so that typing starts
            // with the amount.
            priceField.requestFocus();
        }

        // Create a new Builder object for the alert dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Set dialog properties
        builder.setTitle(title)
                .setView(view)
                .setPositiveButton(R.string.ok,
                        new PriceDialogOkListener(this, nameField))
                .setNegativeButton(R.string.cancel,
                        new PriceDialogCancelListener(this));

        // Create the dialog and return
        return builder.create();
    }
}
