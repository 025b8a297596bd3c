/*
 * Captures the generic type ArrayList<RecentPlace> for Gson, which erasure would lose at runtime.
 */
package unnamed;

import com.lantara.android.template.model.RecentPlace;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class RecentPlaceListTypeToken
		extends TypeToken<ArrayList<RecentPlace>> {
}
