package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.DriverEndedRide;

import java.util.List;

/**
 * Response type of a driver's ride history: ended rides with their riders.
 */
public class RideHistoryDriverType extends TypeToken<List<DriverEndedRide>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public RideHistoryDriverType(RequestHelper requestHelper) {
    }
}
