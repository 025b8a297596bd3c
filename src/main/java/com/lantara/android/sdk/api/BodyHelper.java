/*
 * Builds the JSON request bodies for the SDK's API calls. Each public method copies its arguments
 * or model fields into a fresh org.json JSONObject under the KEY_ constants and returns it as a
 * string. The methods share no state: each call makes its own payload and, where a time is sent,
 * its own UTC formatter. A JSONException inside a builder is printed and swallowed, so the caller
 * gets the fields written before the failure instead of an exception. Only the ride create and
 * update bodies change shape, leaving out absent optional fields and nesting extras, pricing and
 * transaction objects.
 */
package com.lantara.android.sdk.api;

import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.util.BodyUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields besides the key constants, so a single instance can serve any number of calls.
 */
public class BodyHelper {
    /**
     * Wire names of the body fields; several are shared between bodies, e.g. group in the
     * create-ride, go-online and default-company bodies, and message in the message, rating and
     * report bodies.
     */
    public static final String KEY_ACCESS_TOKEN = "access_token";
    public static final String KEY_BASELOC = "baseLoc";
    public static final String KEY_CAR = "car";
    public static final String KEY_CARD_NUMBER = "card_number";
    public static final String KEY_COLOR = "color";
    public static final String KEY_CONFIRM_NEW_PASSWORD = "confirm_new_password";
    public static final String KEY_COUPONCODE = "couponCode";
    public static final String KEY_CURRENTLOC = "currentLoc";
    public static final String KEY_CURRENTLOCBEARING = "currentLocBearing";
    public static final String KEY_CURRENTLOCSPEED = "currentLocSpeed";
    public static final String KEY_CURRENT_PASSWORD = "current_password";
    public static final String KEY_DESTLOC = "destLoc";
    public static final String KEY_DISTANCE = "distance";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_EMAIL_RECEPT = "email_receipt";
    public static final String KEY_ENDLOC = "endLoc";
    public static final String KEY_EXPIRATION_MONTH = "expiration_month";
    public static final String KEY_EXPIRATION_YEAR = "expiration_year";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_FIRSTNAME = "firstName";
    public static final String KEY_FROM = "from";
    public static final String KEY_GROUP = "group";
    public static final String KEY_LASTNAME = "lastName";
    public static final String KEY_LICENSEPLATE = "licensePlate";
    public static final String KEY_MAKE = "make";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_MODEL = "model";
    public static final String KEY_NAMES = "names";
    public static final String KEY_NEW_PASSWORD = "new_password";
    public static final String KEY_PASSENGERS = "passengers";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_PAYMENTMETHOD = "paymentMethod";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_PHOTO = "photo";
    public static final String KEY_PICKUPTIME = "pickupTime";
    public static final String KEY_PRICING = "pricing";
    public static final String KEY_PUSHTOKEN = "pushToken";
    public static final String KEY_RATING = "rating";
    public static final String KEY_REDIRECTURL = "redirectURL";
    public static final String KEY_SCHEDULEDTIME = "scheduledTime";
    public static final String KEY_SECURITY_CODE = "security_code";
    public static final String KEY_SERVICELEVEL = "serviceLevel";
    public static final String KEY_STARTLOC = "startLoc";
    public static final String KEY_STARTTIME = "startTime";
    public static final String KEY_TEMP_PASSWORD = "temp_password";
    public static final String KEY_TIP = "tip";
    public static final String KEY_TO = "to";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_TRANSACTION = "transaction";
    public static final String KEY_TYPE = "type";
    public static final String KEY_VALUES = "values";
    public static final String KEY_WAITINGTIME = "waitingTime";
    public static final String KEY_YEAR = "year";

    /**
     * A null argument leaves its key out, because org.json's put removes the mapping when the
     * value is null.
     */
    public String getChangePasswordBody(String currentPassword, String newPassword) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_CURRENT_PASSWORD, currentPassword);
            payload.put(KEY_NEW_PASSWORD, newPassword);
        } catch (JSONException e) {
            // The failure is only logged; the method still returns the payload as built so far,
            // the same pattern every builder below follows.
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * car must be non-null; a NullPointerException from a getter is not a JSONException and so
     * leaves the method.
     */
    public String getAddVehicleBody(Vehicle car) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_COLOR, car.getColor());
            payload.put(KEY_LICENSEPLATE, car.getLicensePlate());
            payload.put(KEY_MAKE, car.getMake());
            payload.put(KEY_MODEL, car.getModel());
            // Putting null removes the key, so the vehicle body never carries a photo field.
            payload.put(KEY_PHOTO, null);
            payload.put(KEY_YEAR, car.getYear());
            payload.put(KEY_TYPE, car.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }



    /**
     * All three values are sent as given; nothing here checks that newPassword equals
     * confirmPassword.
     */
    public String getChangeTemporaryPasswordBody(String tempPassword, String newPassword, String confirmPassword) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_TEMP_PASSWORD, tempPassword);
            payload.put(KEY_NEW_PASSWORD, newPassword);
            payload.put(KEY_CONFIRM_NEW_PASSWORD, confirmPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * The int and boolean go out as a JSON number and boolean, e.g. (2, true) gives paymentMethod
     * 2 and email_receipt true.
     */
    public String getChargeRideBody(int paymentMethod, boolean emailReceipt) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_PAYMENTMETHOD, paymentMethod);
            payload.put(KEY_EMAIL_RECEPT, emailReceipt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Wraps the single token string as the only field.
     */
    public String getCreateCardBody(String token) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_TOKEN, token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    public String getCreateRideBody(TempRide ride) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_FROM, ride.getFrom());

            // The destination name is optional and its key is left out when absent.
            if (ride.getTo() != null) {
                payload.put(KEY_TO, ride.getTo());
            }

            payload.put(KEY_PASSENGERS, ride.getPassengers());
            payload.put(KEY_SERVICELEVEL, ride.getServiceLevelId());
            // A null group id or coupon code drops that key as well, through org.json's null
            // handling.
            payload.put(KEY_GROUP, ride.getGroupId());
            payload.put(KEY_COUPONCODE, ride.getCouponCode());
            // The start location list must hold at least two entries, passed in order as the first
            // and second arguments; a shorter list throws IndexOutOfBoundsException, which the
            // catch below does not handle.
            payload.put(KEY_STARTLOC, BodyUtils.createLatLngArray(ride.getStartLoc().get(0), ride.getStartLoc().get(1)));

            // The destination is written only for exactly two entries; a null, one-entry or
            // three-entry list sends no destLoc at all.
            if (ride.getDestLoc() != null && ride.getDestLoc().size() == 2) {
                payload.put(KEY_DESTLOC, BodyUtils.createLatLngArray(ride.getDestLoc().get(0), ride.getDestLoc().get(1)));
            }

            // format the start time in UTC with Latin digits, whatever the device's zone and locale
            // example: "2015-01-14 15:22"
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // For example, an instant shown as 16:22 on a device in a UTC+1 zone is sent as 15:22.
            payload.put(KEY_STARTTIME, format.format(ride.getStartTime()));

            // let's add our extras if there are any
            if (ride.getExtras() != null && ride.getExtras().getNames() != null && ride.getExtras().getValues() != null) {
                final JSONArray namesArray = new JSONArray(ride.getExtras().getNames());
                final JSONArray valuesArray = new JSONArray(ride.getExtras().getValues());
                final JSONObject extrasObject = new JSONObject();
                extrasObject.put(KEY_NAMES, namesArray);
                extrasObject.put(KEY_VALUES, valuesArray);

                payload.put(KEY_EXTRAS, extrasObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * A null push token sends a login body with only email and password.
     */
    public String getEmailLoginBody(String email, String password, String pushToken) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_EMAIL, email);
            payload.put(KEY_PASSWORD, password);
            payload.put(KEY_PUSHTOKEN, pushToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * As with login, each null argument leaves out its key instead of sending a JSON null.
     */
    public String getEmailSignupBody(String email, String password, String firstName, String lastName, String phone,
                                     String pushToken) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_EMAIL, email);
            payload.put(KEY_PASSWORD, password);
            payload.put(KEY_FIRSTNAME, firstName);
            payload.put(KEY_LASTNAME, lastName);
            payload.put(KEY_PHONE, phone);
            payload.put(KEY_PUSHTOKEN, pushToken);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * put throws JSONException for a NaN or infinite double, so a NaN distance returns "{}", since
     * distance is written first. endLoc must have at least two elements, or an
     * ArrayIndexOutOfBoundsException leaves the method.
     */
    public String getEndRideBody(double distance, int waitingTime, double[] endLoc) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_DISTANCE, distance);
            payload.put(KEY_WAITINGTIME, waitingTime);
            payload.put(KEY_ENDLOC, BodyUtils.createLatLngArray(endLoc[0], endLoc[1]));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Sends the email with the redirect URL to use; a null redirectUrl leaves that key out.
     */
    public String getForgotPasswordBody(String email, String redirectUrl) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_EMAIL, email);
            payload.put(KEY_REDIRECTURL, redirectUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Unlike the coordinate fields elsewhere, baseLoc is sent as the given string, not built into
     * an array.
     */
    public String getGoOnlineBody(String group, String car, String baseLoc) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_GROUP, group);
            payload.put(KEY_CAR, car);
            payload.put(KEY_BASELOC, baseLoc);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Yields the same {"message": ...} shape as the report body.
     */
    public String getMessageBody(String message) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_MESSAGE, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * rating is written as a JSON number next to the message; no range is checked here.
     */
    public String getRatingBody(int rating, String message) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_RATING, rating);
            payload.put(KEY_MESSAGE, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Same shape as the message body; only the caller's endpoint differs.
     */
    public String getReportBody(String message) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_MESSAGE, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * The company value is sent under the group key.
     */
    public String getSetDefaultCompanyBody(String company) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_GROUP, company);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * The tip goes out as an integer number; no range is checked here.
     */
    public String getTipRideBody(int tip) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_TIP, tip);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * The card fields are copied as the getters return them, with no formatting or checks.
     */
    public String getUpdateCardBody(Card card) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_CARD_NUMBER, card.getNumber());
            payload.put(KEY_EXPIRATION_MONTH, card.getExpirationMonth());
            payload.put(KEY_EXPIRATION_YEAR, card.getExpirationYear());
            payload.put(KEY_SECURITY_CODE, card.getSecurityCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * currentLoc is nested as the given array. A NaN or infinite bearing or speed makes put throw
     * after currentLoc is written, so the body then holds only currentLoc.
     */
    public String getUpdateLocationBody(JSONArray currentLoc, double currentLocBearing, double currentLocSpeed) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_CURRENTLOC, currentLoc);
            payload.put(KEY_CURRENTLOCBEARING, currentLocBearing);
            payload.put(KEY_CURRENTLOCSPEED, currentLocSpeed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * Partial update: only non-null fields are written, so with nothing set the result is "{}".
     * The scheduled time uses the same "yyyy-MM-dd HH:mm" pattern as the create body, for example
     * "2015-01-14 15:22", in UTC.
     */
    public String getUpdateRideBody(Ride.RideUpdateParams params) {
        final JSONObject payload = new JSONObject();

        try {
            // check for updated passengers
            if (params.passengers != null) {
                // An explicit null test is needed here because the body is a partial update:
                // absent fields must stay absent.
                payload.put(KEY_PASSENGERS, params.passengers);
            }

            // update pickup time
            if (params.scheduledTime != null) {
                // The 24-hour HH pattern means 3:22 pm is written as "15:22", in UTC as the start
                // time is. A new formatter is made on each call, so no formatter is shared between
                // threads.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                payload.put(KEY_SCHEDULEDTIME, format.format(params.scheduledTime));
            }

            // update pricing
            if (params.pricing != null) {
                // Gson serialises the pricing object and the text is parsed back into a
                // JSONObject, so it nests as an object and not as an escaped string. If parsing
                // fails, the JSONException skips both pricing and transaction.
                payload.put(KEY_PRICING, new JSONObject(new Gson().toJson(params.pricing)));
            }

            // update transaction data
            if (params.transaction != null) {
                // Serialised the same way as pricing; it is reached only if pricing raised no
                // JSONException.
                payload.put(KEY_TRANSACTION, new JSONObject(new Gson().toJson(params.transaction)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }

    /**
     * All four profile fields are written on every call. A user with a null phone sends no phone
     * key, rather than clearing the stored phone with a JSON null.
     */
    public String getUpdateUserBody(User user) {
        // create payload
        final JSONObject payload = new JSONObject();
        try {
            payload.put(KEY_EMAIL, user.getEmail());
            payload.put(KEY_FIRSTNAME, user.getFirstName());
            payload.put(KEY_LASTNAME, user.getLastName());
            payload.put(KEY_PHONE, user.getPhone());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload.toString();
    }
}
