/*
 * Builds absolute URL strings for each endpoint of a versioned HTTP API, one getter per endpoint.
 * The constructor picks one of two base hosts and fixes the version segment once, giving an
 * immutable base Uri that all getters share. Each getter starts a new builder from that base,
 * appends path segments in a fixed order, may add query parameters, and returns the result as a
 * string. Getters keep no state between calls and may be called in any order. Identifiers passed
 * in become path segments or query values, and Uri.Builder percent-encodes them, so a slash or
 * space in an id stays inside one segment.
 */
package com.lantara.android.sdk.api;

import android.net.Uri;

import com.lantara.android.sdk.model.temp.TempRide;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UrlHelper {
  public static final String URL_BASE_PROD = "https://api.ridehailing.example";
  public static final String URL_BASE_DEV = "http://api.dev.ridehailing.example";

  /**
   * String.format puts API_VERSION into PATH_BASE_API_VERSION, so "1.1" becomes the single segment
   * "v1.1" right after the host. Changing either constant changes every URL the class builds.
   */
  public static final String API_VERSION = "1.1";
  public static final String PATH_BASE_API_VERSION = "v%s";

  public static final String PATH_RIDE = "ride";
  public static final String PATH_RIDES = "rides";
  public static final String PATH_QUOTE = "quote";
  public static final String PATH_COMPLETE = "complete";
  public static final String PATH_QUEUE = "queue";
  public static final String PATH_TIP = "tip";
  public static final String PATH_ADD = "add";
  public static final String PATH_REPORT = "report";
  public static final String PATH_ALL = "all";
  public static final String PATH_MESSAGES = "messages";
  public static final String PATH_SEND = "send";
  public static final String PATH_DRIVER = "driver";
  public static final String PATH_CREATE = "create";
  public static final String PATH_DECLINE = "decline";
  public static final String PATH_ARRIVED = "arrived";
  public static final String PATH_START = "start";
  public static final String PATH_END = "end";
  public static final String PATH_CHARGE = "charge";
  public static final String PATH_SIGNATURE = "signature";
  public static final String PATH_DETAILS = "details";
  public static final String PATH_USER = "user";
  public static final String PATH_CARS = "cars";
  public static final String PATH_LOCATION = "location";
  public static final String PATH_PROFILE = "profile";
  public static final String PATH_PHOTO = "photo";
  public static final String PATH_BILLING = "billing";
  public static final String PATH_CARDS = "cards";
  public static final String PATH_RECEIPT = "receipt";
  public static final String PATH_GROUPS = "groups";
  public static final String PATH_DRIVERS = "drivers";
  public static final String PATH_NEARBY = "nearby";
  public static final String PATH_CANCEL = "cancel";
  public static final String PATH_RATERIDER = "rateRider";
  public static final String PATH_FEEDBACK = "feedback";
  public static final String PATH_RESET = "reset";
  public static final String PATH_FAILED = "failed";
  public static final String PATH_LOGIN = "login";
  public static final String PATH_SIGNUP = "signup";
  public static final String PATH_RATEDRIVER = "rateDriver";
  public static final String PATH_CURRENT = "current";
  public static final String PATH_DEFAULT = "default";
  public static final String PATH_FULFILL = "fulfill";
  public static final String PATH_STOP = "stop";
  public static final String PATH_UPDATE = "update";
  public static final String PATH_CAR = "car";
  public static final String PATH_LOGOUT = "logout";
  public static final String PATH_PASSWORD = "password";
  public static final String PATH_FORGOT = "forgot";
  public static final String PATH_CHANGE = "change";
  public static final String PATH_CARD = "card";
  public static final String PATH_PRIMARY = "primary";
  public static final String PATH_HISTORY = "history";
  public static final String PATH_RATINGS = "ratings";
  public static final String PATH_RIDER = "rider";
  public static final String PATH_SERVICE_LEVELS = "service_levels";
  public static final String PATH_SERVICES = "services";
  public static final String PATH_FOR_LOCATION = "for_location";
  public static final String PARAM_SKIPNUM = "skipNum";
  public static final String PATH_RECONCILE = "reconcile";
  /**
   * The PARAM_ constants are query keys, not path segments. The "[]" suffix is part of the key,
   * and appendQueryParameter percent-encodes it, so the query reads startLoc%5B%5D=value. The
   * getters append the same key twice to carry two values.
   */
  public static final String PARAM_STARTLOC_ARRAY = "startLoc[]";
  public static final String PARAM_DESTLOC_ARRAY = "destLoc[]";

  /**
   * Set once in the constructor and never reassigned. Each getter's buildUpon() starts a new
   * builder from it, and appending to that builder never changes the base Uri that other calls
   * see.
   */
  private final Uri baseUri;

  public static final String CHAR_SLASH = "/";
  public static final String CHAR_QUESTION = "?";
  public static final String CHAR_AND = "&";

  public UrlHelper(boolean development) {
    baseUri = Uri.parse(development ? URL_BASE_DEV : URL_BASE_PROD)
            .buildUpon()
            .appendPath(String.format(PATH_BASE_API_VERSION, API_VERSION)).build();
  }

  /**
   * Example: rideId "r7" yields <base>/v1.1/driver/rides/r7/arrived. The driver-side ride getters
   * share this driver/rides/{rideId}/{action} shape, and only the last segment changes.
   */
  public final String getSetDriverArrivedURL(String rideId) {
    return baseUri.buildUpon()
            .appendPath(PATH_DRIVER)
            .appendPath(PATH_RIDES)
            .appendPath(rideId)
            .appendPath(PATH_ARRIVED).build().toString();
  }

  /**
   * Rider-side ride actions use ride/{rideId}/{action} with no driver prefix. Here the action is
   * cancel.
   */
  public final String getCancelRideURL(String rideId) {
    return baseUri.buildUpon()
            .appendPath(PATH_RIDE)
            .appendPath(rideId)
            .appendPath(PATH_CANCEL).build().toString();
  }

  /**
   * userId is optional. Null leaves out the segment and gives .../billing/user/cards, while "42"
   * gives .../billing/user/42/cards. The other billing/user getters repeat this optional-segment
   * rule.
   */
  public final String getCardsURL(String userId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_CARDS).build().toString();
  }

  public final String getChangePasswordURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_PASSWORD).appendPath(PATH_CHANGE).build().toString();
  }

  public final String getChangeTemporaryPasswordURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_PASSWORD).appendPath(PATH_RESET).build().toString();
  }

  public String getChargeRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_CHARGE).build().toString();
  }

  public final String getCompaniesURL() {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_GROUPS).build().toString();
  }

  /**
   * Builds exactly the same URL as getCardsURL for the same userId; only the name differs.
   */
  public final String getCreateCardURL(String userId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_CARDS).build().toString();
  }

  public final String getCreateRideURL() {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(PATH_CREATE).build().toString();
  }

  public final String getCreateVehicleURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_CARS).build().toString();
  }

  public final String getDeclineRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_DECLINE).build().toString();
  }

  /**
   * cardId follows the cards segment. For example, a null userId and cardId "c1" give
   * .../billing/user/cards/c1.
   */
  public final String getDeleteCardURL(String userId, String cardId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_CARDS).appendPath(cardId).build().toString();
  }

  /**
   * Uses the singular car segment, unlike the cars collection used by getCreateVehicleURL,
   * getVehiclesURL and getUpdateVehiclePhotoURL.
   */
  public final String getDeleteVehicleURL(String vehicleId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_CAR).appendPath(vehicleId).build().toString();
  }

  /**
   * Reads only the first two elements, in order, and sends each under the startLoc[] key; any
   * further elements are ignored. A list with fewer than two elements throws
   * IndexOutOfBoundsException from List.get. Example: [1.5, 2.5] gives
   * .../drivers/nearby?startLoc%5B%5D=1.5&startLoc%5B%5D=2.5.
   */
  public final String getDriversNearbyURL(List<Float> location) {
    return baseUri.buildUpon().appendPath(PATH_DRIVERS).appendPath(PATH_NEARBY)
            .appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf(location.get(0)))
            .appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf(location.get(1))).build().toString();
  }

  public final String getDriveSessionURL() {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_CURRENT).build().toString();
  }

  public final String getEmailLoginURL() {
    return baseUri.buildUpon().appendPath(PATH_LOGIN).build().toString();
  }

  public final String getEmailSignupURL() {
    return baseUri.buildUpon().appendPath(PATH_SIGNUP).build().toString();
  }

  public final String getEndRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_END).build().toString();
  }

  /**
   * Applies the same optional userId rule as getCardsURL, but ends in rides/failed instead of
   * cards. getReconcileFailedRidesURL adds one more segment to this same path.
   */
  public final String getFailedRidesURL(String userId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_RIDES).appendPath(PATH_FAILED).build().toString();
  }

  public final String getForgotPasswordURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_PASSWORD).appendPath(PATH_FORGOT).build().toString();
  }

  public final String getFulfillRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_FULFILL).build().toString();
  }

  /**
   * Going offline and online use the fixed paths driver/stop and driver/start, with no ride id.
   * Starting a single ride is getStartRideURL instead.
   */
  public final String getGoOfflineURL() {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_STOP).build().toString();
  }

  public final String getGoOnlineURL() {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_START).build().toString();
  }

  public final String getLogoutURL() {
    return baseUri.buildUpon().appendPath(PATH_LOGOUT).build().toString();
  }

  /**
   * Two identifier segments follow ride, rideId first and then riderId. For example, ("r7", "u3")
   * gives .../ride/r7/u3/messages/send. Swapping the arguments still builds a well-formed URL, but
   * a different one.
   */
  public final String getMessageDriverURL(String rideId, String riderId) {
    return baseUri.buildUpon()
            .appendPath(PATH_RIDE)
            .appendPath(rideId)
            .appendPath(riderId)
            .appendPath(PATH_MESSAGES)
            .appendPath(PATH_SEND).build().toString();
  }

  public final String getMessageRiderURL(String rideId) {
    return baseUri.buildUpon()
            .appendPath(PATH_DRIVER)
            .appendPath(PATH_RIDES)
            .appendPath(rideId)
            .appendPath(PATH_MESSAGES)
            .appendPath(PATH_SEND).build().toString();
  }

  public final String getMessagesDriverURL(String rideId) {
    return baseUri.buildUpon()
            .appendPath(PATH_DRIVER)
            .appendPath(PATH_RIDES)
            .appendPath(rideId)
            .appendPath(PATH_MESSAGES).build().toString();
  }

  /**
   * Uses the same rideId-then-userId order as getMessageDriverURL, without the trailing send
   * segment.
   */
  public final String getMessagesRiderURL(String rideId, String userId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).appendPath(userId).appendPath(PATH_MESSAGES).build().toString();
  }

  /**
   * Every ride detail goes into the query string, in the order written here. from and passengers
   * are always appended, and passengers is converted with String.valueOf. serviceLevel, both
   * location pairs, startTime, couponCode and to are added only when non-null. A non-null start or
   * destination list must hold at least two elements, because get(0) and get(1) are read. Example:
   * from "A" with two passengers and nothing else gives .../ride/quote?from=A&passengers=2.
   */
  public final String getQuoteURL(TempRide ride) {
    Uri.Builder path = baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(PATH_QUOTE);
    if (ride.getServiceLevelId() != null) path.appendQueryParameter("serviceLevel", ride.getServiceLevelId());
    if(ride.getStartLoc() != null) {
      path.appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf(ride.getStartLoc().get(0)))
          .appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf(ride.getStartLoc().get(1)));
    }
    if (ride.getDestLoc() != null) {
      path.appendQueryParameter(PARAM_DESTLOC_ARRAY, String.valueOf(ride.getDestLoc().get(0)))
          .appendQueryParameter(PARAM_DESTLOC_ARRAY, String.valueOf(ride.getDestLoc().get(1)));
    }
    if (ride.getStartTime() != null) {
      // The start time is formatted in UTC with Latin digits, whatever the device's time zone and
      // locale, and with minute precision, so seconds are dropped. A new formatter is built on
      // each call because SimpleDateFormat is not thread-safe.
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      path.appendQueryParameter("startTime", format.format(ride.getStartTime()));
    }
    if (ride.getCouponCode() != null) path.appendQueryParameter("couponCode", ride.getCouponCode());
    path.appendQueryParameter("from", ride.getFrom());
    if (ride.getTo() != null) path.appendQueryParameter("to", ride.getTo());
    path.appendQueryParameter("passengers", String.valueOf(ride.getPassengers()));
    return path.build().toString();
  }

  public final String getRateDriverURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).appendPath(PATH_RATEDRIVER).build().toString();
  }

  public final String getRateRiderURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_RATERIDER).build().toString();
  }

  /**
   * userId is required here, unlike the billing getters. It sits between user and ratings, and the
   * last segment selects the rider side; getRatingsDriverURL selects the driver side.
   */
  public final String getRatingsRiderURL(String userId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(userId).appendPath(PATH_RATINGS).appendPath(PATH_RIDER).build().toString();
  }

  public final String getRatingsDriverURL(String userId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(userId).appendPath(PATH_RATINGS).appendPath(PATH_DRIVER).build().toString();
  }

  /**
   * Adds one segment to the failed-rides path. For example, a null userId gives
   * .../billing/user/rides/failed/reconcile.
   */
  public final String getReconcileFailedRidesURL(String userId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_RIDES).appendPath(PATH_FAILED).appendPath(PATH_RECONCILE).build().toString();
  }

  public final String getReportDriverURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).appendPath(PATH_REPORT).build().toString();
  }

  /**
   * Builds exactly the same URL as getRideReceiptURL for the same rideId.
   */
  public final String getResendRideReceiptURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_RECEIPT).build().toString();
  }

  /**
   * getRideURL ends at ride/{rideId}, but this driver-side URL adds a details segment after the
   * id.
   */
  public String getDriverRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_DETAILS).build().toString();
  }

  public final String getRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).build().toString();
  }

  /**
   * Driver history takes no paging parameter. Rider history pages with skipNum through
   * getRideHistoryRiderURL.
   */
  public final String getRideHistoryDriverURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_DRIVER).appendPath(PATH_HISTORY).build().toString();
  }

  /**
   * skipNum is written as given, with no bounds check. For example, 20 gives
   * .../billing/user/rides/complete?skipNum=20, and 0 is sent as skipNum=0 rather than left out.
   */
  public final String getRideHistoryRiderURL(int skipNum) {
    return baseUri.buildUpon().appendPath(PATH_BILLING)
            .appendPath(PATH_USER)
            .appendPath(PATH_RIDES)
            .appendPath(PATH_COMPLETE)
            .appendQueryParameter(PARAM_SKIPNUM, String.valueOf(skipNum)).build().toString();
  }

  public final String getRidesURL() {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(PATH_ALL).build().toString();
  }

  public final String getRideQueueURL() {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(PATH_QUEUE).build().toString();
  }

  public final String getRideReceiptURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_RECEIPT).build().toString();
  }

  public final String getSendFeedbackURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_FEEDBACK).build().toString();
  }

  /**
   * forLocation picks the path: true gives .../services/for_location and false gives
   * .../service_levels. Either way, the first two array entries follow as repeated startLoc[]
   * values. An array with fewer than two entries throws ArrayIndexOutOfBoundsException. A double
   * such as 12.0 is written as "12.0".
   */
  public final String getServiceLevelsURL(double[] location, boolean forLocation) {
    Uri.Builder builder = baseUri.buildUpon();
    if (forLocation)
      builder.appendPath(PATH_SERVICES).appendPath(PATH_FOR_LOCATION);
    else
      builder.appendPath(PATH_SERVICE_LEVELS);
    return builder.appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf((location[0])))
            .appendQueryParameter(PARAM_STARTLOC_ARRAY, String.valueOf((location[1]))).build().toString();
  }

  public final String getSetDefaultCompanyURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_GROUPS).appendPath(PATH_DEFAULT).build().toString();
  }

  /**
   * cardId comes before primary. For example, userId "42" and cardId "c1" give
   * .../billing/user/42/cards/c1/primary.
   */
  public final String getSetPrimaryCardURL(String userId, String cardId) {
    Uri.Builder cardsBuilder = baseUri.buildUpon().appendPath(PATH_BILLING).appendPath(PATH_USER);
    if (userId != null)
      cardsBuilder.appendPath(userId);
    return cardsBuilder.appendPath(PATH_CARDS).appendPath(cardId).appendPath(PATH_PRIMARY).build().toString();
  }

  public final String getStartRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_START).build().toString();
  }

  /**
   * Two segments follow the ride id, tip and then add, giving ride/{rideId}/tip/add.
   */
  public final String getTipRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).appendPath(PATH_TIP).appendPath(PATH_ADD).build().toString();
  }

  /**
   * Card updates go under user/card/{cardId}/update and take no userId. This is outside the
   * billing/user tree used by the other card getters.
   */
  public final String getUpdateCardURL(String cardId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_CARD).appendPath(cardId).appendPath(PATH_UPDATE).build().toString();
  }

  public final String getUpdateLocationURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_LOCATION).build().toString();
  }

  public final String getUpdateRideURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_DRIVER).appendPath(PATH_RIDES).appendPath(rideId).appendPath(PATH_UPDATE).build().toString();
  }

  public final String getUpdateUserURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_UPDATE).build().toString();
  }

  public final String getUpdateUserPhotoURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_PHOTO).build().toString();
  }

  /**
   * vehicleId sits between cars and photo. For example, "v9" gives .../user/cars/v9/photo.
   */
  public final String getUpdateVehiclePhotoURL(String vehicleId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_CARS).appendPath(vehicleId).appendPath(PATH_PHOTO).build().toString();
  }

  public final String getUserPrivateProfileURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_PROFILE).build().toString();
  }

  /**
   * The public profile places userId between user and profile. getUserPrivateProfileURL takes no
   * id and resolves to user/profile.
   */
  public final String getUserPublicProfileURL(String userId) {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(userId).appendPath(PATH_PROFILE).build().toString();
  }

  public final String getVehiclesURL() {
    return baseUri.buildUpon().appendPath(PATH_USER).appendPath(PATH_CARS).build().toString();
  }

  /**
   * Uses the rider-side ride/{rideId} prefix followed by a single signature segment.
   */
  public String getUploadTipSignatureURL(String rideId) {
    return baseUri.buildUpon().appendPath(PATH_RIDE).appendPath(rideId).appendPath(PATH_SIGNATURE).build().toString();
  }
}
