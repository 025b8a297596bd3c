package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Ride;

import java.util.List;

/**
 * Response type of the failed rides: rides whose charge failed, each transaction amount still owed.
 */
public class FailedRidesType extends TypeToken<List<Ride>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public FailedRidesType(RequestHelper requestHelper) {
    }
}
