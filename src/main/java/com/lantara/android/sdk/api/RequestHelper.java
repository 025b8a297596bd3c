/*
 * Builds the Volley requests for the SDK's backend calls, covering login, cards, rides, ratings,
 * chat and driver sessions, and returns them without sending them. A single instance is created by
 * initialize, which gathers device and app details. It hands the sandbox flag to UrlHelper and the
 * API key plus device details to HeaderHelper; getInstance then returns that instance. Each Build
 * method follows the same path: UrlHelper supplies the endpoint, HeaderHelper the headers for the
 * given session token, and BodyHelper any body. The request is then constructed with the caller's
 * listeners. The caller queues the request, and the reply is parsed into the model class or type
 * named in the constructor.
 */
package com.lantara.android.sdk.api;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lantara.android.sdk.model.Card;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.Company;
import com.lantara.android.sdk.model.DeviceInfo;
import com.lantara.android.sdk.model.Quote;
import com.lantara.android.sdk.model.Rating;
import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.RideQueue;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.User;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.DriveSessionNoCarCompany;
import com.lantara.android.sdk.model.temp.DriverEndedRide;
import com.lantara.android.sdk.model.temp.DriverRide;
import com.lantara.android.sdk.model.temp.RideNoAcceptedDriver;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.model.temp.VehicleWrapper;
import com.lantara.android.sdk.util.SystemUtils;
import com.lantara.android.sdk.volley.CustomMultipartRequest;
import com.lantara.android.sdk.volley.CustomResponseRequest;
import com.lantara.android.sdk.volley.CustomStringRequest;
import com.lantara.android.sdk.volley.GsonRequest;

import java.io.File;
import java.util.List;

import org.json.JSONArray;

import unnamed.CardListType;
import unnamed.ServiceLevelsType;
import unnamed.ReconcileFailedRidesType;
import unnamed.SetPrimaryCardType;
import unnamed.CompaniesType;
import unnamed.DriversNearbyType;
import unnamed.FailedRidesType;
import unnamed.RatingsDriverType;
import unnamed.RatingsRiderType;
import unnamed.RideHistoryDriverType;
import unnamed.RideHistoryRiderType;
import unnamed.RidesType;

/**
 * Instances come only from initialize, since the constructor is private. The Build methods are
 * final, so subclasses cannot change how a request is assembled.
 */
public class RequestHelper {

    /**
     * Made once with the API key and device details, so the headers of each request carry them.
     * getStandardHeader is called with a session token, or with null for calls made before the
     * user has a session.
     */
    private HeaderHelper headerHelper;
    private BodyHelper bodyHelper;
    /**
     * Built with the sandbox flag, so the URLs it returns follow the flag given to the most recent
     * initialize call.
     */
    private UrlHelper urlHelper;

    /**
     * Null until initialize runs, and read by getInstance. Each initialize call replaces it, so
     * requests built earlier keep the helpers of the older instance while later ones use the new
     * helpers.
     */
    private static RequestHelper instance;

    private boolean sandbox = false;
    private String apiKey;

    /**
     * Static and assigned in the constructor, so it holds the Application passed to the most
     * recent initialize call. An Application context lives as long as the process, unlike an
     * Activity.
     */
    private static Context appContext;

    /**
     * Stores the context and settings, then builds the three helpers. No helper depends on
     * another, because each takes only its own constructor arguments.
     */
    private RequestHelper(Application appContext, boolean useSandbox, String apiKey, DeviceInfo deviceInfo) {
        RequestHelper.appContext = appContext;
        this.sandbox = useSandbox;
        this.apiKey = apiKey;

        this.urlHelper = new UrlHelper(useSandbox);
        this.headerHelper = new HeaderHelper(apiKey, deviceInfo);
        this.bodyHelper = new BodyHelper();
    }

    /**
     * Throws a RuntimeException while no instance exists, so initialize must run before any Build
     * method can be reached. Once it has run, every caller gets the same object.
     */
    public static synchronized RequestHelper getInstance(Context context) {
        if (instance == null) {
            throw new RuntimeException("ApiHelper not initialized.");
        }

        return instance;
    }

    /**
     * Creates a new instance on every call and replaces any earlier one. Unlike getInstance, it is
     * not synchronized.
     */
    public static void initialize(Application application, String apiKey, boolean sandbox) {
        // Example: MANUFACTURER "Foo" and MODEL "F1" give "Foo - F1".
        String device = android.os.Build.MANUFACTURER + " - " + android.os.Build.MODEL;
        // Joins the os.version system property with the API level, giving a result such as "4.14.1
        // (SDK: 30)".
        String os = System.getProperty("os.version") + " (SDK: " + android.os.Build.VERSION.SDK_INT + ")";
        // Takes the label users see and removes every character outside letters, digits and
        // underscore, so "My Ride App!" becomes "MyRideApp".
        String appName = application.getApplicationInfo().loadLabel(application.getPackageManager())
                .toString().replaceAll("\\W", "");
        String appVersion = SystemUtils.GetPackageVersion(application.getPackageManager(), application.getPackageName());
        DeviceInfo deviceInfo = new DeviceInfo(device, os, appName, appVersion, "");
        // Assigned last, after DeviceInfo is complete, and replaces any instance from an earlier
        // call.
        instance = new RequestHelper(application, sandbox, apiKey, deviceInfo);
    }

    /**
     * The ride ID in the URL is the only input, so no body is sent. Passing null picks the
     * GsonRequest constructor that takes a body, which the PUT and POST requests here use. The
     * reply is parsed as DriverRide.
     */
    public final GsonRequest BuildSetDriverArrivedRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getSetDriverArrivedURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriverRide.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildCancelRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCancelRideURL(rideID);
        // Same shape as the arrival call, but the reply is parsed as the general Ride model rather
        // than DriverRide.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, Ride.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    /**
     * Both passwords go into the body built by BodyHelper, and the session token authorizes the
     * call. The reply is parsed as User.
     */
    public final GsonRequest BuildChangePasswordRequest(String hashedToken, String oldPassword, String newPassword, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getChangePasswordURL();
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, User.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getChangePasswordBody(oldPassword, newPassword), responseListener, errorListener);
        return request;
    }

    /**
     * Passes null to getStandardHeader because there is no session yet. The user ID and validation
     * token in the body stand in for one.
     */
    public final GsonRequest BuildChangeTemporaryPasswordRequest(String userID, String validationToken, String newPassword, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getChangeTemporaryPasswordURL();
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, User.class, headerHelper.getStandardHeader(null), bodyHelper.getChangeTemporaryPasswordBody(userID, validationToken, newPassword), responseListener, errorListener);
        return request;
    }

    /**
     * The int tip and the service animal flag go into the body. The reply type, DriverEndedRide,
     * is the same one the end-ride call uses.
     */
    public final GsonRequest BuildChargeRideRequest(String hashedToken, String rideID, int tip, boolean isServiceAnimal, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getChargeRideURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriverEndedRide.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getChargeRideBody(tip, isServiceAnimal), responseListener, errorListener);
        return request;
    }

    /**
     * Shorthand that passes a null stripeUserID and leaves UrlHelper to choose the URL for that
     * case. The shorthands for deleting a card, listing cards, failed rides, reconciling and
     * setting the primary card delegate the same way.
     */
    public final GsonRequest BuildCreateCardRequest(String hashedToken, String stripeToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildCreateCardRequest(hashedToken, null, stripeToken, responseListener, errorListener);
    }

    /**
     * The stripeUserID shapes the URL and the stripeToken goes into the body, so targeting another
     * account changes only the URL.
     */
    public final GsonRequest BuildCreateCardRequest(String hashedToken, String stripeUserID, String stripeToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCreateCardURL(stripeUserID);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Card.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getCreateCardBody(stripeToken), responseListener, errorListener);
        return request;
    }

    /**
     * The TempRide becomes the body here, while the quote call hands the same type to UrlHelper
     * instead. The reply is parsed as RiderRide.
     */
    public final GsonRequest BuildCreateRideRequest(String hashedToken, TempRide ride, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCreateRideURL();
        GsonRequest request = new GsonRequest(Request.Method.POST, url, RiderRide.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getCreateRideBody(ride), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildCreateVehicleRequest(String hashedToken, Vehicle vehicle, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCreateVehicleURL();
        // The reply is parsed as Vehicle, the same type that was sent.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Vehicle.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getAddVehicleBody(vehicle), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildDeclineRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDeclineRideURL(rideID);
        // No body is sent; like cancel, the reply is parsed as Ride.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, Ride.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildDeleteCardRequest(String hashedToken, String stripeCardID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildDeleteCardRequest(hashedToken, null, stripeCardID, responseListener, errorListener);
    }

    /**
     * DELETE uses the GsonRequest form without a body argument, as the GET requests here do. Both
     * the user ID and the card ID are handed to UrlHelper.
     */
    public final GsonRequest BuildDeleteCardRequest(String hashedToken, String stripeUserID, String stripeCardID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDeleteCardURL(stripeUserID, stripeCardID);
        GsonRequest request = new GsonRequest(Request.Method.DELETE, url, Card.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildDeleteVehicleRequest(String hashedToken, String vehicleID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDeleteVehicleURL(vehicleID);
        GsonRequest request = new GsonRequest(Request.Method.DELETE, url, Vehicle.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * Login has no session yet, so the header helper gets null. The registrationID travels in the
     * body with the credentials, and the reply is parsed as a Session.
     */
    public final GsonRequest BuildEmailLoginRequest(String email, String password, String registrationID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getEmailLoginURL();
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, Session.class, headerHelper.getStandardHeader(null), bodyHelper.getEmailLoginBody(email, password, registrationID), responseListener, errorListener);
        return request;
    }

    /**
     * Also sent without a token, and the reply is parsed as a Session, as for login.
     */
    public final GsonRequest BuildEmailSignupRequest(String email, String password, String passwordConfirm, String stripeToken, String firstName, String lastName, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getEmailSignupURL();
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Session.class, headerHelper.getStandardHeader(null), bodyHelper.getEmailSignupBody(email, password, firstName, lastName, null, null), responseListener, errorListener);
        return request;
    }

    /**
     * endLoc is passed through to the body builder. Its layout, such as lat/lng pairs, is
     * whatever bodyHelper expects.
     */
    public final GsonRequest BuildEndRideRequest(String hashedToken, String rideID, double distance, int elapsedTime, double[] endLoc, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getEndRideURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriverEndedRide.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getEndRideBody(distance, elapsedTime, endLoc), responseListener, errorListener);
        return request;
    }

    /**
     * Uses CustomResponseRequest, so no model class is named for the reply. The email and
     * redirectUrl form the body, and no token is sent.
     */
    public final CustomResponseRequest BuildForgotPasswordRequest(String email, String redirectUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getForgotPasswordURL();
        CustomResponseRequest request = new CustomResponseRequest(Request.Method.PUT, url, headerHelper.getStandardHeader(null), bodyHelper.getForgotPasswordBody(email, redirectUrl), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildFulfillRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getFulfillRideURL(rideID);
        // PUT with no body; the reply is parsed as RideNoAcceptedDriver.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, RideNoAcceptedDriver.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetCardsRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildGetCardsRequest(hashedToken, null, responseListener, errorListener);
    }

    /**
     * The response type is not a class literal. It is the getType() result of a CardListType built
     * with this instance, which lets GsonRequest take a full type rather than a raw class.
     */
    public final GsonRequest BuildGetCardsRequest(String hashedToken, String stripeUserID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCardsURL(stripeUserID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new CardListType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetCompaniesRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getCompaniesURL();
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new CompaniesType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * The Float list is given to UrlHelper, so the location ends up in the URL of this GET rather
     * than in a body.
     */
    public final GsonRequest BuildGetDriversNearbyRequest(String hashedToken, List<Float> location, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDriversNearbyURL(location);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new DriversNearbyType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetDriveSessionRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDriveSessionURL();
        // The reply is parsed as DriveSessionNoCarCompany, the same type the go-online and
        // go-offline calls return.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DriveSessionNoCarCompany.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetFailedRidesRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildGetFailedRidesRequest(hashedToken, null, responseListener, errorListener);
    }

    public final GsonRequest BuildGetFailedRidesRequest(String hashedToken, String stripeUserID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getFailedRidesURL(stripeUserID);
        // The reply type comes from FailedRidesType, and the URL depends on whether stripeUserID
        // is null.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new FailedRidesType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetMessagesDriverRequest(String hashedToken, String otherID, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getMessagesDriverURL(otherID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, Chat.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetMessagesRiderRequest(String hashedToken, String rideID, String userID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // Both rideID and userID go to UrlHelper, and the reply is parsed as Chat.
        String url = urlHelper.getMessagesRiderURL(rideID, userID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, Chat.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * The TempRide goes to UrlHelper rather than BodyHelper, so its fields shape a GET URL. The
     * reply is parsed as Quote.
     */
    public final GsonRequest BuildGetQuoteRequest(String hashedToken, TempRide ride, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getQuoteURL(ride);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, Quote.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRatingsDriverRequest(String hashedToken, String driverID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRatingsDriverURL(driverID);
        // The driver ID shapes the URL, and the reply type comes from RatingsDriverType; the rider
        // variant below mirrors this with RatingsRiderType.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new RatingsDriverType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRatingsRiderRequest(String hashedToken, String riderID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRatingsRiderURL(riderID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new RatingsRiderType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRideHistoryDriverRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRideHistoryDriverURL();
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new RideHistoryDriverType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * The page number is handed to UrlHelper, so each call fetches one page. The driver history
     * call above takes no page.
     */
    public final GsonRequest BuildGetRideHistoryRiderRequest(String hashedToken, int page, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRideHistoryRiderURL(page);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new RideHistoryRiderType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetDriverRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getDriverRideURL(rideID);
        // The driver and rider views of a ride use different URL builders and reply types:
        // DriverRide here and RiderRide in the next method.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DriverRide.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRiderRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRideURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, RiderRide.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRidesRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRidesURL();
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new RidesType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetRideQueueRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRideQueueURL();
        // The reply is parsed as a single RideQueue object rather than a list type.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, RideQueue.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * CustomStringRequest gets only a URL, headers and listeners, so no HTTP method or body is
     * chosen here. The receipt reaches the listener without being parsed into a model.
     */
    public final CustomStringRequest BuildGetRideReceiptRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRideReceiptURL(rideID);
        CustomStringRequest request = new CustomStringRequest(url, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetServiceLevelsRequest(String hashedToken, double[] location, boolean forLocation, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // Both the location array and the forLocation flag go to UrlHelper to shape the URL. The
        // reply type comes from ServiceLevelsType.
        String url = urlHelper.getServiceLevelsURL(location, forLocation);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, new ServiceLevelsType(this).getType(), headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    /**
     * The private profile needs only the token, while the public profile below also names the user
     * ID in the URL.
     */
    public final GsonRequest BuildGetUserPrivateProfileRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUserPrivateProfileURL();
        GsonRequest request = new GsonRequest(Request.Method.GET, url, User.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetUserPublicProfileRequest(String hashedToken, String userID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUserPublicProfileURL(userID);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, User.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGetVehiclesRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getVehiclesURL();
        // Vehicles arrive inside a VehicleWrapper rather than as a list type.
        GsonRequest request = new GsonRequest(Request.Method.GET, url, VehicleWrapper.class, headerHelper.getStandardHeader(hashedToken), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGoOnlineRequest(String hashedToken, String vehicleID, String driverName, String companyPhone, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getGoOnlineURL();
        // POST whose body carries the vehicle ID, driver name and company phone. The reply is the
        // drive session type also used by the get and go-offline calls.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, DriveSessionNoCarCompany.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getGoOnlineBody(vehicleID, driverName, companyPhone), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildGoOfflineRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getGoOfflineURL();
        // PUT with no body, so the token in the header is the only input.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriveSessionNoCarCompany.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    /**
     * Like forgot-password, this uses a CustomResponseRequest with no model class; it sends the
     * token and no body.
     */
    public final CustomResponseRequest BuildLogoutRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getLogoutURL();
        CustomResponseRequest request = new CustomResponseRequest(Request.Method.PUT, url, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildMessageDriverRequest(String hashedToken, String rideID, String riderID, String message, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // The ride ID and rider ID both go into the URL. The text goes through getMessageBody, the
        // same builder used for feedback.
        String url = urlHelper.getMessageDriverURL(rideID, riderID);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Chat.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getMessageBody(message), responseListener, errorListener);
        return request;
    }

    /**
     * Rider messages are addressed by rideID only, while messaging a driver also takes riderID.
     */
    public final GsonRequest BuildMessageRiderRequest(String hashedToken, String rideID, String message, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getMessageRiderURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Chat.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getMessageBody(message), responseListener, errorListener);
        return request;
    }

    /**
     * The driver and rider ratings share getRatingBody and differ only in URL. The rating is
     * passed through unchecked here, so any range limit lies in BodyHelper or the server.
     */
    public final GsonRequest BuildRateDriverRequest(String hashedToken, String rideID, int rating, String ratingDescription, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRateDriverURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Rating.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getRatingBody(rating, ratingDescription), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildRateRiderRequest(String hashedToken, String rideID, int rating, String ratingDescription, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getRateRiderURL(rideID);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Rating.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getRatingBody(rating, ratingDescription), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildReconcileFailedRidesRequest(String hashedToken, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildReconcileFailedRidesRequest(hashedToken, null, responseListener, errorListener);
    }

    public final GsonRequest BuildReconcileFailedRidesRequest(String hashedToken, String stripeUserID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getReconcileFailedRidesURL(stripeUserID);
        // POST with a null body and a reply type from ReconcileFailedRidesType; the stripeUserID
        // only affects the URL.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, new ReconcileFailedRidesType(this).getType(), headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildReportDriverRequest(String hashedToken, String rideID, String report, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getReportDriverURL(rideID);
        // The report text is built by getReportBody, and the reply is parsed as Ride.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, Ride.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getReportBody(report), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildResendRideReceiptRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getResendRideReceiptURL(rideID);
        // POST with no body; the reply is parsed as User.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, User.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildSendFeedbackRequest(String hashedToken, String feedback, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getSendFeedbackURL();
        // Feedback reuses getMessageBody, so it is sent in the same body shape as a chat message.
        GsonRequest request = new GsonRequest(Request.Method.POST, url, User.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getMessageBody(feedback), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildSetDefaultCompanyRequest(String hashedToken, String companyID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // The URL is fixed and the company ID goes into the body. Setting the primary card works
        // the other way round: the card ID is in the URL and no body is sent.
        String url = urlHelper.getSetDefaultCompanyURL();
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, Company.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getSetDefaultCompanyBody(companyID), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildSetPrimaryCardRequest(String hashedToken, String stripeCardID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        return BuildSetPrimaryCardRequest(hashedToken, null, stripeCardID, responseListener, errorListener);
    }

    public final GsonRequest BuildSetPrimaryCardRequest(String hashedToken, String stripeUserID, String stripeCardID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getSetPrimaryCardURL(stripeUserID, stripeCardID);
        // PUT with a null body, with both IDs handed to UrlHelper. The reply type comes from
        // SetPrimaryCardType.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, new SetPrimaryCardType(this).getType(), headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildStartRideRequest(String hashedToken, String rideID, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getStartRideURL(rideID);
        // Same shape as the driver-arrived call: a PUT with no body and a DriverRide reply.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriverRide.class, headerHelper.getStandardHeader(hashedToken), null, responseListener, errorListener);
        return request;
    }

    /**
     * The URL is keyed by the ride ID. The tip goes in the body.
     */
    public final CustomResponseRequest BuildTipRideRequest(String hashedToken, String rideID, int tip, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getTipRideURL(rideID);
        CustomResponseRequest request = new CustomResponseRequest(Request.Method.PUT, url, headerHelper.getStandardHeader(hashedToken), bodyHelper.getTipRideBody(tip), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildUpdateCardRequest(String hashedToken, Card card, Response.Listener responseListener, Response.ErrorListener errorListener) {
        // card.getId() is called before anything else, so a null card throws a
        // NullPointerException here. The whole card also feeds the body.
        String url = urlHelper.getUpdateCardURL(card.getId());
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, Card.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getUpdateCardBody(card), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildUpdateLocationRequest(String hashedToken, JSONArray location, double speed, double heading, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUpdateLocationURL();
        // Location is a JSONArray here, unlike the Float list and double array used by the other
        // location calls. Speed and heading travel with it in the body.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, User.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getUpdateLocationBody(location, speed, heading), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildUpdateRideRequest(String hashedToken, String rideID, Ride.RideUpdateParams params, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUpdateRideURL(rideID);
        // The update parameters are turned into the body by getUpdateRideBody, and the reply is
        // parsed as DriverRide.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, DriverRide.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getUpdateRideBody(params), responseListener, errorListener);
        return request;
    }

    public final GsonRequest BuildUpdateUserRequest(String hashedToken, User update, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUpdateUserURL();
        // The User passed in becomes the body via getUpdateUserBody, and the reply is parsed as
        // User too.
        GsonRequest request = new GsonRequest(Request.Method.PUT, url, User.class, headerHelper.getStandardHeader(hashedToken), bodyHelper.getUpdateUserBody(update), responseListener, errorListener);
        return request;
    }

    /**
     * Multipart requests send the extra identifier through the multipart header rather than a body
     * field. Here that identifier is the file name, for vehicles it is the licence plate, and for
     * signatures it is the tip.
     */
    public final CustomMultipartRequest BuildUpdateUserPhotoRequest(String hashedToken, String filename, File file, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUpdateUserPhotoURL();
        // Uses getMultipartHeader rather than getStandardHeader, and the File is handed to
        // CustomMultipartRequest in place of a body.
        CustomMultipartRequest request = new CustomMultipartRequest(Request.Method.PUT, url, headerHelper.getMultipartHeader(hashedToken, filename), file, responseListener, errorListener);
        return request;
    }

    public final CustomMultipartRequest BuildUpdateVehiclePhotoRequest(String hashedToken, String vehicleID, String licensePlate, File file, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUpdateVehiclePhotoURL(vehicleID);
        // The vehicle ID goes into the URL, so each upload targets one vehicle.
        CustomMultipartRequest request = new CustomMultipartRequest(Request.Method.PUT, url, headerHelper.getMultipartHeader(hashedToken, licensePlate), file, responseListener, errorListener);
        return request;
    }

    public final CustomMultipartRequest BuildUploadTipSignatureRequest(String hashedToken, String rideID, String tip, File file, Response.Listener responseListener, Response.ErrorListener errorListener) {
        String url = urlHelper.getUploadTipSignatureURL(rideID);
        // The tip is a String here, while the charge and tip calls take an int. This upload is a
        // POST, unlike the two photo uploads, which use PUT.
        CustomMultipartRequest request = new CustomMultipartRequest(Request.Method.POST, url, headerHelper.getMultipartHeader(hashedToken, tip), file, responseListener, errorListener);
        return request;
    }
}
