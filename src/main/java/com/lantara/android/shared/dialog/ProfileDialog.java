/*
 * Shows a user's profile in a dialog without a title and, for drivers, fills a star bar from
 * ratings fetched with Volley. newInstance turns the User into JSON in the arguments, and onCreate
 * parses it back. onCreateView inflates the layout and keeps the view references, then
 * onViewCreated calls bindUser to fill them. bindUser shows full details and the edit button only
 * when the id matches the signed-in user, and the same test picks the driver or rider ratings
 * request. Both requests carry TAG, so onStop cancels any still pending.
 */
package com.lantara.android.shared.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.R;
import com.lantara.android.shared.util.LogUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;
import com.lantara.android.shared.widget.CircleImageView;
import com.google.gson.Gson;

import java.util.List;

import unnamed.ProfileDialogLoadErrorListener;
import unnamed.ProfileDialogRatingsListener;
import unnamed.ProfileDialogRiderRatingsErrorListener;
import unnamed.ProfileDialogEditClickListener;

@SuppressLint("ValidFragment")
public class ProfileDialog extends DialogFragment
{
    public interface Callback {
        public void onEditProfile ();
    }

    // Log tag
    public static final String TAG = LogUtils.makeLogTag(ProfileDialog.class);

    private User                user;
    private boolean             isDriver;
    private CircleImageView     photoView;
    private TextView            nameView;
    private TextView            emailView;
    private TextView            phoneView;
    private Button              editButton;
    private RatingBar           ratingBar;

    /**
     * Static, filled in onAttach from the host activity and cleared in onDetach, so the activity
     * must implement Callback.
     */
    private static Callback callback;

    private View.OnClickListener editClickListener = new ProfileDialogEditClickListener(this);

    /**
     * Public static entry that forwards to the private displayRatings, so code outside the class
     * can post a ratings list to a given dialog.
     */
    public static void showRatings(ProfileDialog instance, List<Rating> ratings) { instance.displayRatings(ratings); }

    public static Callback getCallback () {
        return callback;
    }

    public static ProfileDialog newInstance (User user, boolean isDriver) {
        ProfileDialog dialog = new ProfileDialog();

        Bundle args = new Bundle();
        // The User travels as a Gson JSON string, so the model needs no Parcelable support, and
        // onCreate rebuilds it as a new object.
        args.putString("com.lantara.android.extra.USER", new Gson().toJson(user));
        args.putBoolean("EXTRA_ISDRIVER", isDriver);
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public void onAttach (Activity activity)
    {
        super.onAttach(activity);

        try {
            // Every attach overwrites the static callback with the current host. A host that does
            // not implement Callback fails here with a ClassCastException naming the activity.
            callback = (Callback) activity;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement Callbacks");
        }
    }

    @Override
    public void onDetach ()
    {
        super.onDetach();

        // The host is not kept once the dialog has left it.
        callback = null;
    }

    @Override
    public void onCreate (@Nullable Bundle savedInstanceState)
    {
        // Call base implementation
        super.onCreate(savedInstanceState);

        // Extract dialog instance arguments
        user = new Gson().fromJson(getArguments().getString("com.lantara.android.extra.USER"), User.class);
        // Defaults to false when the flag is absent.
        isDriver = getArguments().getBoolean("EXTRA_ISDRIVER");
    }

    @Override
    public View onCreateView (LayoutInflater inflater,
                              ViewGroup viewGroup,
                              Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dialog_profile, viewGroup, false);

        nameView = (TextView) view.findViewById(R.id.tv_profile_name_value);
        emailView = (TextView) view.findViewById(R.id.tv_profile_email);
        phoneView = (TextView) view.findViewById(R.id.tv_profile_phone);
        // The watcher reacts to setText as well as typing, so the number set in bindUser is shown
        // formatted.
        phoneView.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        photoView = (CircleImageView) view.findViewById(R.id.iv_profile_pic);
        editButton = (Button) view.findViewById(R.id.b_profile_edit);
        ratingBar = (RatingBar) view.findViewById(R.id.rb_profile);

        // Called while the view is being made, before the dialog receives its content, which is
        // when the window still accepts feature requests.
        getDialog().getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding waits until here so that every view field assigned in onCreateView is ready.
        bindUser();
    }

    private void loadDriverRatings () {
        // Sends the session access token and the user's id. Success and failure go to listeners
        // that hold this dialog.
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(RequestHelper.getInstance(getActivity())
                .BuildGetRatingsDriverRequest(
                        SessionUtils.getAccessToken(getActivity()),
                        user.getId(),
                        new ProfileDialogRatingsListener(this),
                        new ProfileDialogLoadErrorListener(this)).setTag(TAG));
    }

    private void bindUser ()
    {
        // Put the user's photo in the view
        if (!TextUtils.isEmpty(user.getPhoto())) {
            // Volley's image listener shows ic_profile_big while loading and on failure. With an
            // empty or null photo URL no request is made.
            VolleyHelper.getInstance(getActivity())
                    .getImageLoader()
                    .get(user.getPhoto(),
                            ImageLoader.getImageListener(photoView,
                                    R.drawable.ic_profile_big,
                                    R.drawable.ic_profile_big));
        }

        // If this is the current user's profile, show full details and the edit button
        if (UserUtils.isCurrentUser(getActivity(), user.getId())) {
            nameView.setText(user.getFirstName() + " " + user.getLastName());
            if (editButton.getVisibility() != View.VISIBLE) {
                editButton.setVisibility(View.VISIBLE);
            }
            editButton.setOnClickListener(editClickListener);
            if (user.getEmail() != null) {
                emailView.setText(user.getEmail());
            }
            if (user.getPhone() != null) {
                phoneView.setText(user.getPhone());
            }
        } else {
            nameView.setText(user.getFirstName());
            if (editButton.getVisibility() != View.GONE) {
                editButton.setVisibility(View.GONE);
            }
            editButton.setOnClickListener(null);
            // Other users never see email or phone, because these views are hidden rather than
            // left empty.
            emailView.setVisibility(View.GONE);
            phoneView.setVisibility(View.GONE);
        }

        // If this is profile of the driver then display rating bar
        if (isDriver) {
            ratingBar.setVisibility(View.VISIBLE);
            // The signed-in user gets the driver ratings request. Anyone else gets the rider
            // ratings request, which has its own error listener.
            if (UserUtils.isCurrentUser(getActivity(), user.getId())) {
                loadDriverRatings();
            } else {
                editButton.setVisibility(View.GONE);
                loadRiderRatings();
            }
        }
    }

    private void loadRiderRatings () {
        VolleyHelper.getInstance(getActivity()).addToRequestQueue(RequestHelper.getInstance(getActivity())
                .BuildGetRatingsRiderRequest(
                        SessionUtils.getAccessToken(getActivity()),
                        user.getId(),
                        new ProfileDialogRatingsListener(this),
                        new ProfileDialogRiderRatingsErrorListener(this)).setTag(TAG));
    }

    /** Displays user's rating in the view */
    private void displayRatings(List<Rating> ratings)
    {
        // A null or empty list leaves the bar unchanged.
        if (ratings != null && ratings.size() > 0) {
            int total = 0;

            for (Rating rating: ratings)
                total += rating.getRating();

            // Integer division truncates: ratings 7 and 8 give a total of 15 and an avg of 7, so
            // the bar shows 3.5 stars, not 3.75.
            final int avg = ratings.size() > 0 ? total / ratings.size() : 0;

            // Set the rating on the star rating widget; ratings are out of 10, so 7 is 3.5 stars
            ratingBar.setRating(avg / 2f);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (VolleyHelper.getInstance(getActivity()).getRequestQueue() != null) {
            // Drops every queued request tagged TAG, so ratings responses stop once the dialog
            // stops. The step is skipped when the helper has no queue.
            VolleyHelper.getInstance(getActivity()).getRequestQueue().cancelAll(TAG);
        }
    }
}
