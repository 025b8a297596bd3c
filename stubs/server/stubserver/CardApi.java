// Stands in for the billing part of the ride-hailing API server that cannot be reached here: each
// user's cards (made from Stripe tokens), charges to the primary card, and the rides whose charge
// failed, kept in memory.
package stubserver;

import static com.lantara.android.sdk.api.BodyHelper.*;
import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.User;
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
        r.on("PUT", API + "/user/card/{id}/update", this::update);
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
        User user = user(call);
        StripeApi.StripeCard token = StubServer.part(StripeApi.class).useToken(call.str(KEY_TOKEN));
        if (token == null) {
            throw ApiError.bad(ErrorUtils.CODE_UNKNOWN, "Invalid card token");
        }
        Card card = new Card();
        StubServer.set(card, "Id", token.id);
        StubServer.set(card, "brand", token.brand);
        StubServer.set(card, "last4", token.last4);
        card.setExpirationMonth(token.expMonth);
        card.setExpirationYear(token.expYear);
        StubServer.set(card, "primary", cards(user).isEmpty());
        cards(user).add(card);
        return copy(card);
    }

    private synchronized Object setPrimary(Call call) {
        User user = user(call);
        Card card = card(user, call.param("id"));
        for (Card c : cards(user)) {
            StubServer.set(c, "primary", c == card);
        }
        return copy(cards(user));
    }

    /** The first remaining card takes over from a deleted primary one. */
    private synchronized Object delete(Call call) {
        User user = user(call);
        Card card = card(user, call.param("id"));
        cards(user).remove(card);
        if (card.isPrimary() && !cards(user).isEmpty()) {
            StubServer.set(cards(user).get(0), "primary", true);
        }
        return copy(card);
    }

    /** A new expiry (and security code) for a stored card; a number given must be that card's. */
    private synchronized Object update(Call call) throws IOException {
        Card card = card(user(call), call.param("id"));
        String number = call.str(KEY_CARD_NUMBER);
        String cvc = call.str(KEY_SECURITY_CODE);
        int month = call.json().has(KEY_EXPIRATION_MONTH) ? call.json().get(KEY_EXPIRATION_MONTH).getAsInt() : card.getExpirationMonth();
        int year = call.json().has(KEY_EXPIRATION_YEAR) ? call.json().get(KEY_EXPIRATION_YEAR).getAsInt() : card.getExpirationYear();
        year = year < 100 ? year + 2000 : year;
        if (number != null && !number.replaceAll("\\D", "").endsWith(card.getLast4())) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_FAILED, "The number is not this card's");
        }
        if (cvc != null && !cvc.matches("\\d{3,4}")) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_FAILED, "Your card's security code is invalid");
        }
        Card updated = copy(card);
        updated.setExpirationMonth(month);
        updated.setExpirationYear(year);
        if (month < 1 || month > 12 || expired(updated)) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_EXPIRED, "Your card's expiration date is invalid");
        }
        card.setExpirationMonth(month);
        card.setExpirationYear(year);
        return updated;
    }

    /** Charges what the failed rides owe to the primary card at once; answers the rides settled. */
    private synchronized Object reconcile(Call call) {
        User user = user(call);
        List<Ride> owed = failed(user.getId());
        int sum = 0;
        for (Ride ride : owed) {
            sum += ride.getTransaction() == null ? 0 : ride.getTransaction().getAmount();
        }
        int problem = paymentProblem(user.getId());
        if (!owed.isEmpty() && (problem == ErrorUtils.CODE_NO_CARD || problem == ErrorUtils.CODE_CARD_EXPIRED)) {
            throw ApiError.bad(problem, problem == ErrorUtils.CODE_NO_CARD ? "No card on file" : "Your card has expired");
        }
        if (sum > 0 && !charge(user.getId(), sum)) {
            throw ApiError.bad(ErrorUtils.CODE_CARD_FAILED, "Your card was declined");
        }
        List<Ride> settled = copy(owed);
        owed.clear();
        return settled;
    }

    private User user(Call call) {
        return StubServer.users().user(call);
    }

    private List<Card> cards(User user) {
        if (!cards.containsKey(user.getId())) {
            cards.put(user.getId(), new ArrayList<Card>());
        }
        return cards.get(user.getId());
    }

    private Card primary(String userId) {
        List<Card> list = cards.get(userId);
        for (Card card : list == null ? new ArrayList<Card>() : list) {
            if (card.isPrimary()) {
                return card;
            }
        }
        return null;
    }

    private Card card(User user, String id) {
        for (Card card : cards(user)) {
            if (card.getId().equals(id)) {
                return card;
            }
        }
        throw new ApiError(404, ErrorUtils.CODE_UNKNOWN, "No such card");
    }

    private List<Ride> failed(User user) {
        return failed(user.getId());
    }

    private List<Ride> failed(String userId) {
        if (!failed.containsKey(userId)) {
            failed.put(userId, new ArrayList<Ride>());
        }
        return failed.get(userId);
    }

    /** A card is good through the last day of its expiry month. */
    private static boolean expired(Card card) {
        Calendar now = Calendar.getInstance();
        return card.getExpirationYear() * 12 + card.getExpirationMonth() < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
    }

    /** Answers are copies: they are written out after the handler has let go of the lock. */
    @SuppressWarnings("unchecked")
    private static <T> T copy(T model) {
        return (T) GSON.fromJson(GSON.toJsonTree(model), model.getClass());
    }

    private static <T> List<T> copy(List<T> models) {
        List<T> copies = new ArrayList<>();
        for (T model : models) {
            copies.add(copy(model));
        }
        return copies;
    }
}
