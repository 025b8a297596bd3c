package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Rating;

import java.util.List;

/**
 * Response type of the ratings a user received as a driver.
 */
public class RatingsDriverType extends TypeToken<List<Rating>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public RatingsDriverType(RequestHelper requestHelper) {
    }
}
