package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RiderRide;

import java.util.List;

/**
 * Response type of the rider's current rides, each with its accepted driver.
 */
public class RidesType extends TypeToken<List<RiderRide>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public RidesType(RequestHelper requestHelper) {
    }
}
