// Stands in for the billing part of the ride-hailing API server that cannot be reached here: each
// user's cards (made from Stripe tokens), charges to the primary card, and the rides whose charge
// failed, kept in memory.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;
import static stubserver.StubServer.as;
import static stubserver.StubServer.copy;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.util.ErrorUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CardApi implements Router.Part {

    /** User id to cards, oldest first. */
    private final Map<String, List<Card>> cards = new HashMap<>();
    /** User id to the rides whose charge failed and that are still owed. */
    private final Map<String, List<Ride>> failed = new HashMap<>();

    @Override
    public void register(Router r) {
        r.on("GET", API + "/billing/user/cards", this::list);
        r.on("POST", API + "/billing/user/cards", this::create);
        r.on("PUT", API + "/billing/user/cards/{id}/primary", this::setPrimary);
        r.on("DELETE", API + "/billing/user/cards/{id}", this::delete);
        r.on("GET", API + "/billing/user/rides/failed", this::failedRides);
        r.on("POST", API + "/billing/user/rides/failed/reconcile", this::reconcile);
    }

    /** Why the user cannot ride on account: an ErrorUtils code (no card, expired, balance owed) or 0. */
    public synchronized int paymentProblem(String userId) {
        Card primary = primary(userId);
        if (primary == null) {
            return ErrorUtils.CODE_NO_CARD;
        }
        return expired(primary) ? ErrorUtils.CODE_CARD_EXPIRED : failed(userId).isEmpty() ? 0 : ErrorUtils.CODE_OUTSTANDING_BALANCE;
    }

    /** Charges the user's primary card; false when there is none usable or it declines. */
    public synchronized boolean charge(String userId, int amount) {
        Card primary = primary(userId);
        return primary != null && !expired(primary) && StubServer.part(StripeApi.class).charge(primary.getId(), amount);
    }

    /** Keeps a ride whose charge failed; its transaction amount is what is owed. */
    public synchronized void fail(String userId, Ride ride) {
        failed(userId).add(ride);
    }

    public synchronized boolean owes(String userId, Ride ride) {
        return failed(userId).contains(ride);
    }

    private synchronized Object list(Call call) {
        return copy(cards(user(call)));
    }

    private synchronized Object failedRides(Call call) {
        return copy(failed(user(call)));
    }

    private synchronized Object create(Call call) throws IOException {
        String user = user(call);
        StripeApi.StripeCard token = StubServer.part(StripeApi.class).useToken(call.str(KEY_TOKEN));
        Card card = new Card();
        StubServer.set(card, "Id", token.id);
        StubServer.set(card, "brand", token.brand);
        StubServer.set(card, "last4", token.last4);
        card.setExpirationMonth(token.expMonth);
        card.setExpirationYear(token.expYear);
        // The first card is primary; so is a card added while rides are owed, which the reconcile
        // that follows then charges.
        boolean primary = cards(user).isEmpty() || !failed(user).isEmpty();
        for (Card c : cards(user)) {
            StubServer.set(c, "primary", !primary && c.isPrimary());
        }
        StubServer.set(card, "primary", primary);
        cards(user).add(card);
        return as(Card.class, card);
    }

    private synchronized Object setPrimary(Call call) {
        String user = user(call);
        Card card = card(user, call.param("id"));
        for (Card c : cards(user)) {
            StubServer.set(c, "primary", c == card);
        }
        return copy(cards(user));
    }

    /** The first remaining card takes over from a deleted primary one. */
    private synchronized Object delete(Call call) {
        String user = user(call);
        Card card = card(user, call.param("id"));
        cards(user).remove(card);
        if (card.isPrimary() && !cards(user).isEmpty()) {
            StubServer.set(cards(user).get(0), "primary", true);
        }
        return as(Card.class, card);
    }

    /** Charges what the failed rides owe to the primary card at once; answers the rides settled. */
    private synchronized Object reconcile(Call call) {
        List<Ride> owed = failed(user(call));
        int sum = 0;
        for (Ride ride : owed) {
            sum += ride.getTransaction().getAmount();
        }
        if (sum > 0 && !charge(user(call), sum)) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_FAILED, "Your card was declined");
        }
        List<Ride> settled = copy(owed);
        owed.clear();
        return settled;
    }

    /** The signed-in user's id. */
    private static String user(Call call) {
        return StubServer.users().user(call).getId();
    }

    private List<Card> cards(String userId) {
        return cards.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    private Card primary(String userId) {
        for (Card card : cards(userId)) {
            if (card.isPrimary()) {
                return card;
            }
        }
        return null;
    }

    private Card card(String userId, String id) {
        for (Card card : cards(userId)) {
            if (card.getId().equals(id)) {
                return card;
            }
        }
        return null;
    }

    private List<Ride> failed(String userId) {
        return failed.computeIfAbsent(userId, id -> new ArrayList<>());
    }

    /** A card is good through the last day of its expiry month. */
    private static boolean expired(Card card) {
        Calendar now = Calendar.getInstance();
        return card.getExpirationYear() * 12 + card.getExpirationMonth() < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }
}
