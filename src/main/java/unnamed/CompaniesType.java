package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Company;

import java.util.List;

/**
 * Response type of the company list a driver can work for.
 */
public class CompaniesType extends TypeToken<List<Company>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public CompaniesType(RequestHelper requestHelper) {
    }
}
