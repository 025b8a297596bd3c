package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Card;

import java.util.List;

/**
 * Response type of the card list: the user's cards.
 */
public class CardListType extends TypeToken<List<Card>> {

    /**
     * The builders pass themselves in; the type needs nothing from the helper.
     */
    public CardListType(RequestHelper requestHelper) {
    }
}
