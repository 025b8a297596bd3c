/*
 * Shows a fare quote as an AlertDialog built from dialog_quote. newInstance stores the quote as
 * JSON in the fragment arguments, and onCreateDialog parses it back to fill the subtotal, combined
 * charges, discount and total before adding an OK button.
 */
package com.lantara.android.template;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lantara.android.sdk.model.Quote;
import com.lantara.android.shared.util.TextUtils;

import unnamed.QuoteDialogDismissListener;

/**
 * The fare estimate's breakdown: subtotal, taxes with fees and surcharges, any discount, total.
 */
public class QuoteDialog extends DialogFragment {

	/**
	 * Create the dialog only through this method: a plain constructor leaves getArguments null,
	 * and onCreateDialog would fail on it.
	 */
	public static QuoteDialog newInstance(Quote quote) {
		QuoteDialog dialog = new QuoteDialog();
		Bundle args = new Bundle();
		// As JSON, so the quote survives the dialog being recreated.
		args.putString("com.lantara.android.extra.QUOTE", new Gson().toJson(quote));
		dialog.setArguments(args);
		return dialog;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Quote quote = new Gson().fromJson(getArguments().getString("com.lantara.android.extra.QUOTE"), Quote.class);
		// Below, tax, fee and surcharge are added into one value before formatting; for example
		// 1.50, 2.00 and 0.50 show as one formatted 4.00.
		View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_quote, null);
		((TextView) view.findViewById(R.id.subtotal)).setText(TextUtils.formatPriceAsString(quote.getSubtotal()));
		((TextView) view.findViewById(R.id.tax_fees_surcharges)).setText(
				TextUtils.formatPriceAsString(quote.getTax() + quote.getFee() + quote.getSurcharge()));
		((TextView) view.findViewById(R.id.discount)).setText("-" + TextUtils.formatPriceAsString(quote.getDiscount()));
		// The discount text is always set, but its row shows only when the discount is above zero.
		view.findViewById(R.id.discount_container).setVisibility(quote.getDiscount() > 0 ? View.VISIBLE : View.GONE);
		((TextView) view.findViewById(R.id.total)).setText(TextUtils.formatPriceAsString(quote.getTotal()));
		// The OK button uses QuoteDialogDismissListener built with this fragment; the dialog has
		// no other button.
		return new AlertDialog.Builder(getActivity())
				.setTitle(R.string.fare_estimate)
				.setView(view)
				.setPositiveButton(R.string.ok, new QuoteDialogDismissListener(this))
				.create();
	}
}
