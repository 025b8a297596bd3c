/*
 * A Volley success handler for a returned Rating. It records the rating value under the current
 * ride's id through RatingUtils, then asks the RideCompleteFragment to refresh the ride.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.template.RideCompleteFragment;
import com.lantara.android.template.utils.RatingUtils;

public class RideCompleteRatingListener implements Response.Listener<Rating>
{
    final RideCompleteFragment fragment;
    public RideCompleteRatingListener(RideCompleteFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onResponse(Rating rating)
    {
        saveRating(rating);
    }

    /**
     * The fragment's mRide must be set, since its id is the key for the stored rating.
     */
    public void saveRating(Rating rating)
    {
        // save rating
        RatingUtils.setRating(fragment.mRide.getId(), rating.getRating());

        // get the updated ride info
        fragment.doRefreshRide(false);
    }
}
