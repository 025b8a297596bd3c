package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;

import java.util.List;

/**
 * Response type of the nearby drivers: their drive sessions, each with a location.
 */
public class DriversNearbyType extends TypeToken<List<DriveSessionNoCarCompany>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public DriversNearbyType(RequestHelper requestHelper) {
    }
}
