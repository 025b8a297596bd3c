package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Card;

import java.util.List;

/**
 * Response type of setting the primary card: the user's cards afterwards.
 */
public class SetPrimaryCardType extends TypeToken<List<Card>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public SetPrimaryCardType(RequestHelper requestHelper) {
    }
}
