// Stands in for the service catalogue of the ride-hailing API server that cannot be reached here:
// the retail service levels with their input fields and pricing, the companies whose members get
// a corporate level, coupons, fare quotes and the fare rules rides are charged by.
package stubserver;

import static stubserver.StubServer.API;
import static stubserver.StubServer.GSON;
import static stubserver.StubServer.copy;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lantara.android.sdk.model.Company;
import com.lantara.android.sdk.model.Pricing;
import com.lantara.android.sdk.model.Quote;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LevelApi implements Router.Part {

    static final int TAX_PERCENT = 8;
    static final int BOOKING_FEE = 150;

    /**
     * The retail levels offered everywhere. Input types: 0 text, 1 stepper, 2 passengers, 3
     * checkbox, 4 picker, 5 airport, 6 coupon. Distance is priced per mile (1609 m), time per
     * minute, amounts in cents; prescheduleInterval is in seconds.
     */
    private static final String RETAIL = "["
            + "{_id:'standard',name:'Standard',description:'Everyday rides for up to 4',levelType:0,destinationRequired:true,"
            + "pricing:{baseFare:250,rateDistance:175,rateDistanceUnit:1609,rateDuration:35,rateDurationPrecision:60,minimumFare:800,currency:'usd'},"
            + "inputFields:[{title:'Passengers',extraKeyName:'passengers',inputType:2,defaultValue:'1',minValue:1,maxValue:4},"
            + "{title:'Notes for the driver',extraKeyName:'notes',inputType:0,defaultValue:'Gate code, landmark'},"
            + "{title:'Coupon code',extraKeyName:'couponCode',inputType:6}]},"
            + "{_id:'xl',name:'XL',description:'Roomy cars for up to 6',levelType:0,destinationRequired:true,"
            + "pricing:{baseFare:400,rateDistance:275,rateDistanceUnit:1609,rateDuration:50,rateDurationPrecision:60,ratePerPassenger:100,minimumFare:1200,currency:'usd'},"
            + "inputFields:[{title:'Passengers',extraKeyName:'passengers',inputType:2,defaultValue:'1',minValue:1,maxValue:6},"
            + "{title:'Child seat',extraKeyName:'childSeat',inputType:3},"
            + "{title:'Luggage',extraKeyName:'luggage',inputType:4,required:true,values:['None','1-2 bags','3 or more bags']}]},"
            + "{_id:'reserve',name:'Reserve',description:'Booked at least an hour ahead',levelType:0,prescheduleInterval:3600,"
            + "pricing:{baseFare:1000,rateDistance:350,rateDistanceUnit:1609,rateDuration:75,rateDurationPrecision:60,minimumFare:2500,currency:'usd'},"
            + "inputFields:[{title:'Passengers',extraKeyName:'passengers',inputType:2,defaultValue:'1',minValue:1,maxValue:4},"
            + "{title:'Airport pickup',extraKeyName:'airport',inputType:5},"
            + "{title:'Stops on the way',extraKeyName:'stops',inputType:1,defaultValue:'0',minValue:0,maxValue:3}]}]";

    private final List<ServiceLevel> retail = new ArrayList<>();
    /** Level id to its pricing. */
    private final Map<String, Pricing> pricing = new HashMap<>();
    /** Corporate level id to its company, and company id to the email domain of its members. */
    private final Map<String, Company> companies = new LinkedHashMap<>();
    private final Map<String, String> domains = new HashMap<>();
    private final Map<String, ServiceLevel> corporate = new LinkedHashMap<>();
    /** Coupon code to percent off the subtotal. */
    private final Map<String, Integer> coupons = new HashMap<>();

    public LevelApi() {
        for (JsonElement level : GSON.fromJson(RETAIL, JsonArray.class)) {
            retail.add(add(level.getAsJsonObject()));
        }
    }

    @Override
    public void register(Router r) {
        r.on("GET", API + "/service_levels", this::retailLevels);
        r.on("GET", API + "/services/for_location", this::levelsForUser);
        r.on("GET", API + "/ride/quote", this::quote);
    }

    /** A company whose members (users with an email at the domain) get its corporate level. */
    public synchronized Company addCompany(String name, String emailDomain) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", StubServer.newId());
        json.addProperty("name", name);
        Company company = GSON.fromJson(json, Company.class);
        domains.put(company.getId(), emailDomain.toLowerCase());
        JsonObject level = GSON.fromJson("{levelType:1,destinationRequired:true,corporateAccount:{image:''},"
                + "pricing:{baseFare:300,rateDistance:200,rateDistanceUnit:1609,rateDuration:40,rateDurationPrecision:60,minimumFare:1000,currency:'usd'},"
                + "inputFields:[{title:'Cost center',extraKeyName:'costCenter',inputType:0,required:true,defaultValue:'e.g. 4100'},"
                + "{title:'Passengers',extraKeyName:'passengers',inputType:2,defaultValue:'1',minValue:1,maxValue:4}]}", JsonObject.class);
        level.addProperty("name", name + " Business");
        level.addProperty("description", "Billed to " + name);
        level.getAsJsonObject("corporateAccount").addProperty("businessName", name);
        level.addProperty("_id", "corporate-" + company.getId());
        level.addProperty("group", company.getId());
        ServiceLevel added = add(level);
        companies.put(added.getId(), company);
        corporate.put(added.getId(), added);
        return company;
    }

    public synchronized void addCoupon(String code, int percentOff) {
        coupons.put(code.toUpperCase(), percentOff);
    }

    /** The corporate levels of the user's companies first (the app's list expects them so), then retail. */
    synchronized List<ServiceLevel> levels(User user) {
        List<ServiceLevel> levels = new ArrayList<>();
        String email = user.getEmail().toLowerCase();
        for (ServiceLevel level : corporate.values()) {
            if (email.endsWith("@" + domains.get(level.getGroup()))) {
                levels.add(level);
            }
        }
        levels.addAll(retail);
        return levels;
    }

    /** A level offered to the user. */
    synchronized ServiceLevel level(User user, String id) {
        for (ServiceLevel level : levels(user)) {
            if (level.getId().equals(id)) {
                return level;
            }
        }
        return null;
    }

    synchronized Pricing pricing(String levelId) {
        return pricing.get(levelId);
    }

    /** The company a corporate level bills; null for retail. */
    synchronized Company company(String levelId) {
        return companies.get(levelId);
    }

    /**
     * The fare lines in cents {subtotal, discount, tax, fee, total}: base fare plus
     * distance, time and extra passengers at the rates, at least the minimum fare; a
     * coupon takes its percent off the subtotal; tax is on the discounted subtotal.
     */
    synchronized int[] fare(Pricing p, double meters, int seconds, int passengers, String coupon) {
        long raw = p.getBaseFare() + Math.round((double) p.getRateDistance() * meters / p.getRateDistanceUnit())
                + Math.round((double) p.getRateDuration() * seconds / p.getRateDurationPrecision())
                + (long) p.getRatePerPassenger() * (passengers - 1);
        int subtotal = (int) Math.max(raw, minimumFare(p));
        Integer percent = coupon == null ? null : coupons.get(coupon.trim().toUpperCase());
        int discount = percent == null ? 0 : subtotal * percent / 100;
        int tax = Math.round((subtotal - discount) * TAX_PERCENT / 100f);
        return new int[]{subtotal, discount, tax, BOOKING_FEE, subtotal - discount + tax + BOOKING_FEE};
    }

    /** The levels do not depend on the place (startLoc[]): they are offered everywhere. */
    private synchronized Object retailLevels(Call call) {
        return copy(retail);
    }

    private synchronized Object levelsForUser(Call call) {
        return copy(levels(StubServer.users().user(call)));
    }

    /** Priced like the ride would be, over the straight line; no estimate without a destination. */
    private synchronized Object quote(Call call) {
        User user = StubServer.users().user(call);
        double[] from = DirectionsApi.point(call.queries("startLoc[]"));
        double[] to = DirectionsApi.point(call.queries("destLoc[]"));
        Quote quote = new Quote();
        if (call.query("serviceLevel") == null || from == null || to == null) {
            return quote;
        }
        ServiceLevel level = level(user, call.query("serviceLevel"));
        double meters = DirectionsApi.meters(from, to);
        int seconds = DirectionsApi.seconds(meters);
        int[] fare = fare(pricing.get(level.getId()), meters, seconds, Integer.parseInt(call.query("passengers")), call.query("couponCode"));
        String[] names = {"subtotal", "discount", "tax", "fee", "total"};
        for (int i = 0; i < names.length; i++) {
            StubServer.set(quote, names[i], fare[i]);
        }
        StubServer.set(quote, "distance", (float) meters);
        StubServer.set(quote, "duration", seconds);
        StubServer.set(quote, "validEstimate", true);
        return quote;
    }

    private ServiceLevel add(JsonObject json) {
        ServiceLevel level = GSON.fromJson(json, ServiceLevel.class);
        pricing.put(level.getId(), GSON.fromJson(json.get("pricing"), Pricing.class));
        return level;
    }

    private static int minimumFare(Pricing p) {
        return GSON.toJsonTree(p).getAsJsonObject().get("minimumFare").getAsInt();
    }
}
