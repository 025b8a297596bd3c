/*
 * Shows the fare breakdown of a finished ride with the driver's photo and a rating prompt, and
 * decides when the rider may leave the screen. bindDetails fills the views from mRide each time
 * the view is created and whenever initViews is called. The Done button runs onDoneClicked, which
 * checks for a tip first and a rating second, and opens a confirmation dialog for whichever is
 * missing. Tips and ratings are sent as queued Volley requests whose results go to separate
 * listener objects. Those objects reach this fragment's private state only through the public
 * static accessors, which take the fragment as an argument.
 */
package com.lantara.android.template;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.AcceptedDriver;
import com.lantara.android.sdk.model.DriveSession;
import com.lantara.android.sdk.model.Transaction;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.TextUtils;
import com.lantara.android.shared.widget.CircleImageView;
import com.lantara.android.template.utils.RatingUtils;

import unnamed.RideCompleteDoneConfirmationListener;
import unnamed.RideCompleteErrorListener;
import unnamed.RideCompleteFinishConfirmationListener;
import unnamed.RideCompleteImageListener;
import unnamed.RideCompleteRatingErrorListener;
import unnamed.RideCompleteRatingListener;
import unnamed.RideCompleteRefreshListener;
import unnamed.RideCompleteTipListener;
import unnamed.RideCompleteTouchListener;

/**
 * Acts as the click handler for the tip card and the Done button, and as the RatingDialog callback
 * that receives the submitted rating.
 */
public class RideCompleteFragment extends BaseRideFragment implements View.OnClickListener,
        RatingDialog.Callback {

    private CircleImageView driverImage;
    private TextView subtotalView;
    private TextView tipView;
    private TextView rateView;
    private TextView taxView;
    private TextView discountView;
    private TextView totalView;
    /**
     * The whole discount row, which is hidden when the discount is zero or less.
     */
    private TableRow discountContainer;
    /**
     * Touching it opens the rating dialog until the ride is rated; after that bindDetails removes
     * the touch listener.
     */
    private RatingBar ratingBar;

    /**
     * Lets onDoneClicked treat the ride as tipped even while the transaction still shows a tip of
     * zero.
     */
    private boolean tipSent = false;
    /** Set once the rider agreed to finish without a tip. */
    private boolean rideFinished = false;
    /**
     * A single instance, built with this fragment, is handed to every tip dialog this fragment
     * opens.
     */
    private TipDialog.TipDialogListener tipListener = new RideCompleteTipListener(this);

    // accessors for the listener classes
    public static void requestRating(RideCompleteFragment fragment) {
        // Does the same as handleTouchRelease.
        fragment.showRatingDialog();
    }

    /**
     * Does the same as applyTip: both send the tip to the server.
     */
    public static void requestTip(RideCompleteFragment fragment, int tip) {
        fragment.sendTip(tip);
    }

    /**
     * Returns the value it was given, so a caller can set the flag and test it in one expression.
     */
    public static boolean setTipSent(RideCompleteFragment fragment, boolean tipSent) {
        fragment.tipSent = tipSent;
        return tipSent;
    }

    public static CircleImageView getDriverImage(RideCompleteFragment fragment) {
        return fragment.driverImage;
    }

    public static void requestFinish(RideCompleteFragment fragment) {
        fragment.onDoneClicked();
    }

    public static void applyTip(RideCompleteFragment fragment, int tip) {
        fragment.sendTip(tip);
    }

    public static CircleImageView getImageView(RideCompleteFragment fragment) {
        return fragment.driverImage;
    }

    // Touching the stars opens the rating dialog.
    public static void handleTouchRelease(RideCompleteFragment fragment) {
        fragment.showRatingDialog();
    }

    /**
     * finishRide reads this flag; while it is false, finishRide does nothing.
     */
    public static void setRideFinished(RideCompleteFragment fragment, boolean rideFinished) {
        fragment.rideFinished = rideFinished;
    }

    /** Done without a tip, once the rider agreed to that: only a missing rating is still asked about. */
    public static void finishRide(RideCompleteFragment fragment) {
        // The not-rated check comes first, so an unrated ride still gets the same confirmation
        // that onDoneClicked shows.
        if (fragment.rideFinished && !fragment.mRide.isRatedByRider()) {
            ConfirmationDialog.newInstance(fragment.getString(R.string.ride_not_rated_title),
                    fragment.getString(R.string.ride_not_rated_message), new RideCompleteDoneConfirmationListener(fragment))
                    .show(fragment.getActivity().getSupportFragmentManager(), "confirmationDialog");
        } else if (fragment.rideFinished) {
            // Rated and agreed to skip the tip, so the ride ends at once through the inherited
            // callback.
            fragment.mCallback.onRideComplete();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are looked up in onViewCreated, not here.
        return inflater.inflate(R.layout.fragment_ride_confirmed_complete, container, false);
    }

    private void showRatingDialog() {
        // create dialog
        RatingDialog dialog = RatingDialog.newInstance(mRide.getId());
        // set target
        dialog.setTargetFragment(this, getId());
        // The fragment is set as the dialog's target and implements RatingDialog.Callback, whose
        // onSubmit sends the rating.
        dialog.show(getActivity().getSupportFragmentManager(), RatingDialog.class.getSimpleName());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // declare views
        driverImage = (CircleImageView) view.findViewById(R.id.iv_ride_confirmed_profile);
        subtotalView = (TextView) view.findViewById(R.id.subtotal);
        tipView = (TextView) view.findViewById(R.id.tv_ride_confirmed_complete_tip);
        rateView = (TextView) view.findViewById(R.id.tv_ride_confirmed_complete_rate);
        taxView = (TextView) view.findViewById(R.id.tax_fees_surcharges);
        discountView = (TextView) view.findViewById(R.id.discount);
        totalView = (TextView) view.findViewById(R.id.total);
        discountContainer = (TableRow) view.findViewById(R.id.discount_container);
        // declare rating bar
        ratingBar = (RatingBar) view.findViewById(R.id.rb_ride_confirmed_complete);
        // Listens to touches rather than rating changes, so touching the bar opens the dialog
        // instead of letting the rider set stars directly.
        ratingBar.setOnTouchListener(new RideCompleteTouchListener(this));
        CardView tipCard = (CardView) view.findViewById(R.id.cv_ride_confirmed_complete_tip);
        tipCard.setOnClickListener(this);
        Button doneButton = (Button) view.findViewById(R.id.b_ride_confirmed_complete);
        doneButton.setOnClickListener(this);
        // Runs last because it writes into every field assigned above; calling it earlier would
        // find them null.
        bindDetails();
    }

    @Override
    public void initViews() {
        // Rebinds from the current mRide, for example after the ride has been refreshed.
        bindDetails();
    }

    @Override
    public void updateViews() {
    }

    /**
     * Each text is set only when it differs from what is shown, so repeated calls after refreshes
     * leave unchanged views alone. Nothing is bound when mRide is null; the fare and driver
     * sections are each skipped when their part of the ride is null.
     */
    void bindDetails() {
        // make sure data exists
        if (mRide != null) {
            if (mRide.getTransaction() != null) {
                // local transaction for less code
                Transaction transaction = mRide.getTransaction();
                // check data before updating UI

                // update subtotal
                String subtotal = TextUtils.formatPriceAsString(transaction.getSubtotal());
                if (!subtotalView.getText().toString().contentEquals(subtotal)) {
                    subtotalView.setText(subtotal);
                }
                // update fees
                String fees = TextUtils.formatPriceAsString(transaction.getTax()
                        + transaction.getFee()
                        + transaction.getSurcharge());
                // Tax, fee and surcharge are summed before formatting, so they show as one line:
                // values 1, 2 and 3 show as the formatted price of 6.
                if (!taxView.getText().toString().contentEquals(fees)) {
                    taxView.setText(fees);
                }
                // check discount
                if (transaction.getDiscount() > 0) {
                    discountContainer.setVisibility(View.VISIBLE);
                    // update discount
                    String discount = TextUtils.formatPriceAsString(transaction.getDiscount());
                    if (!discountView.getText().toString().contentEquals(discount)) {
                        discountView.setText(discount);
                    }
                } else {
                    discountContainer.setVisibility(View.GONE);
                }
                // check tip
                if (transaction.getTip() > 0) {
                    // show amount
                    String tip = TextUtils.formatPriceAsString(transaction.getTip());
                    if (!tipView.getText().toString().contentEquals(tip)) {
                        tipView.setText(tip);
                    }
                } else {
                    // show add tip
                    if (!tipView.getText().toString().contentEquals(getString(R.string.add_tip))) {
                        // With no tip, the label invites the rider to add one; the tip card's
                        // click opens the tip dialog.
                        tipView.setText(getString(R.string.add_tip));
                    }
                }
                // update total
                String total = TextUtils.formatPriceAsString(transaction.getAmount());
                if (!totalView.getText().toString().contentEquals(total)) {
                    totalView.setText(total);
                }
            }
            if (mRide.getAcceptedDriver() != null) {
                AcceptedDriver driver = mRide.getAcceptedDriver();
                if (driver.getDriver() != null) {
                    DriveSession session = driver.getDriver();
                    // check driver image
                    if (!android.text.TextUtils.isEmpty(session.getPhoto())) {
                        VolleyHelper.getInstance(getActivity())
                                .getImageLoader()
                                .get(session.getPhoto(), new RideCompleteImageListener(this));
                    }
                    // update rate text
                    if (session.getFirstName() != null) {
                        rateView.setText(getString(R.string.rate_your_experience_with, session.getFirstName()));
                    } else {
                        rateView.setText(getString(R.string.rate_your_experience));
                    }
                }
            }
            // Checked last, so for a rated ride it replaces the rate text set just above with the
            // rated message.
            if (mRide.isRatedByRider()) {
                // updating rating
                ratingBar.setRating(RatingUtils.getRating(mRide.getId()) / 2.0F);
                // Removing the touch listener stops a rated ride from opening the rating dialog
                // again.
                ratingBar.setOnTouchListener(null);
                rateView.setText(getString(R.string.driver_rated));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tip card and the Done button share this handler and are told apart by view id.
        int id = v.getId();
        if (id == R.id.cv_ride_confirmed_complete_tip) {
            // show tip dialog
            showTipDialog();
        } else if (id == R.id.b_ride_confirmed_complete) {
            // check for tip and rating
            onDoneClicked();
        }
    }

    private void showTipDialog() {
        // Without a transaction there is no subtotal to base a tip on, so no dialog opens.
        if (mRide != null && mRide.getTransaction() != null) {
            Transaction t = mRide.getTransaction();
            // The dialog receives the subtotal and the current tip; the rider's choice comes back
            // through tipListener.
            TipDialog.newInstance(t.getSubtotal(), t.getTip(), tipListener)
                    .show(getActivity().getSupportFragmentManager(), "tipDialog");
        }
    }

    /**
     * A tip is checked before a rating. With a tip of 0 and tipSent false, the not-tipped dialog
     * shows. With a tip above 0 and the ride rated, the ride completes at once. A null transaction
     * counts as no tip unless tipSent is true.
     */
    private void onDoneClicked() {
        // make sure ride was tipped
        if ((mRide.getTransaction() != null && mRide.getTransaction().getTip() > 0) || tipSent) {
            // check rating
            if (mRide.isRatedByRider()) {
                // finish ride
                mCallback.onRideComplete();
            } else {
                // prompt user to confirm ride without a rating
                ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.ride_not_rated_title),
                        getString(R.string.ride_not_rated_message), new RideCompleteDoneConfirmationListener(this));
                // The unrated confirmation is the same one that finishRide shows, under the same
                // dialog tag.
                dialog.show(getActivity().getSupportFragmentManager(), "confirmationDialog");
            }
        } else {
            // prompt user to confirm ride without a tip
            ConfirmationDialog dialog = ConfirmationDialog.newInstance(getString(R.string.ride_not_tipped_title),
                    getString(R.string.ride_not_tipped_message), new RideCompleteFinishConfirmationListener(this));
            // The listener for this dialog differs from the not-rated one, so it can lead on to
            // finishRide.
            dialog.show(getActivity().getSupportFragmentManager(), "confirmationDialog");
        }
    }

    /**
     * Sends the tip as an int for this ride with the session's access token; success and failure
     * go to the refresh and error listener objects.
     */
    private void sendTip(int tip) {
        // send request
        VolleyHelper.getInstance(getActivity())
                .addToRequestQueue(RequestHelper.getInstance(getActivity()).BuildTipRideRequest(SessionUtils.getAccessToken(getActivity()),
                        mRide.getId(), tip, new RideCompleteRefreshListener(this),
                        new RideCompleteErrorListener(this)));
    }

    /**
     * The rating and the comment go out in one request; its result goes to the rating listeners,
     * not the tip listeners.
     */
    private void sendRating(int rating, String comment) {
        // send request
        VolleyHelper.getInstance(getActivity())
                .addToRequestQueue(RequestHelper.getInstance(getActivity()).BuildRateDriverRequest(SessionUtils.getAccessToken(getActivity()),
                        mRide.getId(), rating, comment, new RideCompleteRatingListener(this),
                        new RideCompleteRatingErrorListener(this)));
    }

    @Override
    public void onSubmit(int rating, String comment) {
        // Called with what the rider entered in the rating dialog.
        sendRating(rating, comment);
    }
}
