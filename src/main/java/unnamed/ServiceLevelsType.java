package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.ServiceLevel;

import java.util.List;

/**
 * Response type of the service levels offered at a location.
 */
public class ServiceLevelsType extends TypeToken<List<ServiceLevel>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public ServiceLevelsType(RequestHelper requestHelper) {
    }
}
