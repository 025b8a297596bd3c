package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Ride;

import java.util.List;

/**
 * Response type of reconciling failed rides: the rides that are still unpaid afterwards.
 */
public class ReconcileFailedRidesType extends TypeToken<List<Ride>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public ReconcileFailedRidesType(RequestHelper requestHelper) {
    }
}
