// Stands in for Stripe (api.stripe.com), which cannot be reached here: the token endpoint that
// stripe-android 1.1.1 calls through stripe-java 3.2.0, and the charges the ride server makes to
// the cards those tokens became.
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class StripeApi implements Router.Part {

    /** Stripe's documented test numbers whose tokens are made but whose charges are declined. */
    private static final List<String> DECLINED = Arrays.asList("4000000000000002", "4000000000000341", "4000000000009995");

    /** A tokenized card: what the ride server may know of it, and whether charges to it fail. */
    public static final class StripeCard {
        public final String id = "card_" + id();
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
            declines = DECLINED.contains(number);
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

    /** The card a token stands for, once; null for an unknown or used token. */
    public synchronized StripeCard useToken(String token) {
        StripeCard card = tokens.remove(String.valueOf(token));
        if (card != null) {
            cards.put(card.id, card);
        }
        return card;
    }

    /** Charges a card; false when it declines. */
    public synchronized boolean charge(String cardId, int amount) {
        StripeCard card = cards.get(cardId);
        if (card == null || card.declines) {
            return false;
        }
        charged.put(cardId, charged(cardId) + amount);
        return true;
    }

    /** The sum charged to a card so far, in cents. */
    public synchronized int charged(String cardId) {
        Integer sum = charged.get(cardId);
        return sum == null ? 0 : sum;
    }

    /** stripe-java posts the card as form fields card[number], card[cvc], card[exp_month]... */
    private synchronized Object createToken(Call call) throws IOException {
        String auth = call.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer pk_")) {
            return error(401, "invalid_request_error", null, null, "Invalid API Key provided");
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(call.bytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String number = String.valueOf(form.get("card[number]")).replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) {
            return error(402, "card_error", "incorrect_number", "number", "Your card number is incorrect.");
        }
        int month = toInt(form.get("card[exp_month]"));
        int year = toInt(form.get("card[exp_year]"));
        year = year >= 0 && year < 100 ? year + 2000 : year;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        if (month < 1 || month > 12 || year == thisYear && month < now.get(Calendar.MONTH) + 1) {
            return error(402, "card_error", "invalid_expiry_month", "exp_month", "Your card's expiration month is invalid.");
        }
        if (year < thisYear || year > thisYear + 50) {
            return error(402, "card_error", "invalid_expiry_year", "exp_year", "Your card's expiration year is invalid.");
        }
        String cvc = form.get("card[cvc]");
        StripeCard card = new StripeCard(number, month, year);
        if (cvc != null && !cvc.matches(card.brand.equals("American Express") ? "\\d{4}" : "\\d{3}")) {
            return error(402, "card_error", "invalid_cvc", "cvc", "Your card's security code is invalid.");
        }
        String token = "tok_" + id();
        tokens.put(token, card);
        // Read by stripe-java with lower_case_with_underscores names into Token and Card.
        JsonObject json = new JsonObject();
        json.addProperty("id", token);
        json.addProperty("object", "token");
        JsonObject c = new JsonObject();
        c.addProperty("id", card.id);
        c.addProperty("object", "card");
        c.addProperty("brand", card.brand);
        c.addProperty("last4", card.last4);
        c.addProperty("exp_month", month);
        c.addProperty("exp_year", year);
        c.addProperty("funding", "credit");
        c.addProperty("country", "US");
        c.addProperty("cvc_check", cvc == null ? null : "unchecked");
        c.addProperty("name", form.get("card[name]"));
        json.add("card", c);
        json.addProperty("client_ip", call.exchange.getRemoteAddress().getAddress().getHostAddress());
        json.addProperty("created", System.currentTimeMillis() / 1000);
        json.addProperty("livemode", false);
        json.addProperty("type", "card");
        json.addProperty("used", false);
        return json;
    }

    /** Stripe's error body, {"error": {"type", "code", "param", "message"}}. */
    private static Router.Reply error(int status, String type, String code, String param, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("type", type);
        error.addProperty("code", code);
        error.addProperty("param", param);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return new Router.Reply(status, "application/json", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String brand(String number) {
        if (number.startsWith("4")) {
            return "Visa";
        } else if (number.matches("3[47].*")) {
            return "American Express";
        } else if (number.matches("(5[1-5]|2[2-7]).*")) {
            return "MasterCard";
        } else if (number.matches("(6011|65|64[4-9]|622).*")) {
            return "Discover";
        } else if (number.startsWith("35")) {
            return "JCB";
        }
        return number.matches("3[0689].*") ? "Diners Club" : "Unknown";
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            sum += i % 2 == 0 ? digit : digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
        }
        return sum % 10 == 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(String.valueOf(s).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
