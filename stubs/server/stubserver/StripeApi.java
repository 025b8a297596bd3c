// Stands in for Stripe (api.stripe.com), which cannot be reached here: the token endpoint that
// stripe-android 1.1.1 calls through stripe-java 3.2.0, and the charges the ride server makes to
// the cards those tokens became.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public final class StripeApi implements Router.Part {

    /** Stripe's documented test number whose tokens are made but whose charges are declined. */
    private static final String DECLINED = "4000000000000002";

    /** A tokenized card: what the ride server may know of it, and whether charges to it fail. */
    public static final class StripeCard {
        public final String id = "card_" + StubServer.newId();
        public final String brand;
        public final String last4;
        public final int expMonth;
        public final int expYear;
        final boolean declines;

        StripeCard(String number, int expMonth, int expYear) {
            brand = brand(number);
            last4 = number.substring(number.length() - 4);
            this.expMonth = expMonth;
            this.expYear = expYear;
            declines = number.equals(DECLINED);
        }
    }

    /** Unused tokens; a token becomes a card once. */
    private final Map<String, StripeCard> tokens = new HashMap<>();
    private final Map<String, StripeCard> cards = new HashMap<>();
    private final Map<String, Integer> charged = new HashMap<>();

    @Override
    public void register(Router r) {
        r.on("POST", "/v1/tokens", this::createToken);
    }

    /** The card a token stands for, once. */
    public synchronized StripeCard useToken(String token) {
        // An unknown or already used token gives null here, and card.id then throws a
        // NullPointerException. Stripe instead answers a second use of a token with an error.
        StripeCard card = tokens.remove(token);
        cards.put(card.id, card);
        return card;
    }

    /** Charges a card; false when it declines. */
    public synchronized boolean charge(String cardId, int amount) {
        StripeCard card = cards.get(cardId);
        if (card.declines) {
            return false;
        }
        charged.put(cardId, charged(cardId) + amount);
        return true;
    }

    /** The sum charged to a card so far, in cents. */
    public synchronized int charged(String cardId) {
        return charged.getOrDefault(cardId, 0);
    }

    /**
     * stripe-java posts the card as form fields card[number] (digits only), card[exp_month]...; the
     * app checks the number, month and security code itself, while the year's range is Stripe's to
     * refuse.
     */
    private synchronized Object createToken(Call call) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(call.bytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        int month = Integer.parseInt(form.get("card[exp_month]"));
        int year = Integer.parseInt(form.get("card[exp_year]"));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        if (year < thisYear || year > thisYear + 50) {
            // Stripe's error body; stripe-java makes a CardException of a 402 with its message.
            return new Router.Reply(402, "application/json",
                    "{\"error\":{\"message\":\"Your card's expiration year is invalid.\"}}".getBytes(StandardCharsets.UTF_8));
        }
        // Any number gets a token here. Stripe refuses a number that fails its own checks.
        StripeCard card = new StripeCard(form.get("card[number]"), month, year);
        String token = "tok_" + StubServer.newId();
        tokens.put(token, card);
        // What stripe-java needs to make a Token (its card told by "object") and stripe-android reads.
        JsonObject json = new JsonObject();
        json.addProperty("id", token);
        json.addProperty("created", System.currentTimeMillis() / 1000);
        json.addProperty("livemode", false);
        json.addProperty("used", false);
        JsonObject c = new JsonObject();
        c.addProperty("id", card.id);
        c.addProperty("object", "card");
        c.addProperty("brand", card.brand);
        c.addProperty("last4", card.last4);
        c.addProperty("exp_month", month);
        c.addProperty("exp_year", year);
        json.add("card", c);
        return json;
    }

    /** The brands the app tells apart. */
    static String brand(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        } else if (number.matches("3[47].*")) {
            return "American Express";
        } else if (number.matches("(5[1-5]|2[2-7]).*")) {
            return "MasterCard";
        }
        return number.matches("(6011|65|64[4-9]|622).*") ? "Discover" : "Unknown";
    }
}
