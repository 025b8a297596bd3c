package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;

import java.util.List;

/**
 * Response type of one page of a rider's completed rides.
 */
public class RideHistoryRiderType extends TypeToken<List<RideNoAcceptedDriver>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public RideHistoryRiderType(RequestHelper requestHelper) {
    }
}
