package com.lantara.android.template;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lantara.android.shared.util.BundleUtils;

import unnamed.NoOpRatingCallback;
import unnamed.RatingCancelClickListener;
import unnamed.RatingSubmitClickListener;

/**
 * Asks the rider to rate the driver: stars (half stars count, so 1 to 10 points) and an optional
 * comment, handed to the target fragment's Callback. A rating of no stars is refused.
 */
public class RatingDialog extends DialogFragment {

    public interface Callback {
        void onSubmit(int rating, String comment);
    }

    private RatingBar ratingBar;
    private EditText commentField;

    /**
     * Reads the bar built in onCreateDialog, so this must not run before the dialog exists. Zero
     * stars is refused; half a star passes.
     */
    public static boolean isRatingValid(RatingDialog dialog) {
        return dialog.ratingBar.getRating() > 0;
    }

    public static void submitRating(RatingDialog dialog) {
        // Without a target that takes ratings (e.g. it was lost), the rating goes nowhere.
        Callback callback = dialog.getTargetFragment() instanceof Callback
                ? (Callback) dialog.getTargetFragment() : new NoOpRatingCallback();
        // Stars are doubled and rounded, so 3.5 stars send 7 and 5 stars send 10. The comment is
        // trimmed, so a blank one arrives as an empty string.
        callback.onSubmit(Math.round(dialog.ratingBar.getRating() * 2), dialog.commentField.getText().toString().trim());
    }

    /**
     * The ride id goes in the arguments, which survive the fragment being recreated.
     */
    public static RatingDialog newInstance(String rideId) {
        RatingDialog dialog = new RatingDialog();
        Bundle args = new Bundle();
        args.putString(BundleUtils.EXTRA_RIDE_ID, rideId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_rate_driver, null);
        ratingBar = (RatingBar) view.findViewById(R.id.rb_rate_driver);
        commentField = (EditText) view.findViewById(R.id.et_rate_driver_comment);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_your_driver)
                .setView(view)
                .setPositiveButton(R.string.submit, new RatingSubmitClickListener(this))
                .setNegativeButton(R.string.cancel, new RatingCancelClickListener(this))
                .create();
    }
}
