/*
 * Models one ride as Gson maps it to and from JSON: identity, addresses, timing, status flags,
 * coordinate lists, passenger count, and the linked pricing, transaction, company, extras and
 * offers. Every field is marked @Expose and has a plain getter and setter with no logic between
 * them, so a Ride holds whatever the JSON or a caller put in. The nested RideUpdateParams groups a
 * few of the same values as open public fields with no Gson annotations.
 */
package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ride {

    @Expose
    @SerializedName("_id")
    private String Id;
    @Expose
    private String to;
    @Expose
    private String from;
    /**
     * These are four separate Date fields. Gson turns the JSON text into a Date using its
     * configured date format, so a value that format cannot parse makes the whole deserialisation
     * fail.
     */
    @Expose
    private Date scheduledTime;
    @Expose
    private Date rideStartedTime;
    @Expose
    private Date rideEndTime;
    @Expose
    private Date startTime;
    @Expose
    private String couponCode;
    /**
     * The status values are independent booleans, not one state. Nothing in this class stops
     * several of them being true together, and a key absent from the JSON leaves its flag false.
     */
    @Expose
    private boolean statusRiderCancelled;
    @Expose
    private boolean statusDriverCancelled;
    @Expose
    private boolean statusConfirmed;
    @Expose
    private boolean statusArrived;
    @Expose
    private boolean statusInProgress;
    @Expose
    private boolean statusComplete;
    @Expose
    private boolean statusDriverReported;
    @Expose
    private boolean statusRiderReported;
    @Expose
    private boolean statusRiderNoShow;
    /**
     * A plain int, so a missing count reads as 0. RideUpdateParams uses a nullable Integer for the
     * same value.
     */
    @Expose
    private int passengers;
    /**
     * Stored as a bare int. ServiceLevel.LevelType names the codes -1, 0 and 1, but nothing here
     * converts between the two.
     */
    @Expose
    private int levelType;
    /**
     * Kept as a String, unlike the Date fields, so Gson copies the JSON text without parsing or
     * checking it.
     */
    @Expose
    private String createdAt;
    /**
     * The four coordinate lists start empty, so a JSON without the key leaves an empty list rather
     * than null. An explicit JSON null, or a setter call with null, still stores null.
     */
    @Expose
    private List<Float> startLoc = new ArrayList<>();
    @Expose
    private List<Float> destLoc = new ArrayList<>();
    @Expose
    private List<Float> endLoc = new ArrayList<>();
    @Expose
    private List<Float> currentLoc = new ArrayList<>();
    @Expose
    private Transaction transaction;
    @Expose
    private String driverNotes;
    @Expose
    private boolean ratedByRider;
    @Expose
    private boolean ratedByDriver;
    @Expose
    private Pricing pricing;
    /**
     * Reached only through getGroup and setGroup, not a getCompany pair. Under default naming the
     * JSON key is still "company", because the field name decides it.
     */
    @Expose
    private Company company;
    @Expose
    private int waitingTime;
    @Expose
    private float distance;
    @Expose
    @SerializedName("extras")
    private RideExtras extras;
    /**
     * Has no initializer, unlike the coordinate lists, so getOffers returns null when the JSON
     * carries no offers key.
     */
    @Expose
    private List<Offer> offers;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Transaction getTransaction() {
        return transaction;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public boolean isStatusRiderNoShow() {
        return statusRiderNoShow;
    }

    public void setStatusRiderNoShow(boolean statusRiderNoShow) {
        this.statusRiderNoShow = statusRiderNoShow;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public int getPassengers() {
        return passengers;
    }

    public void setPassengers(int passengers) {
        this.passengers = passengers;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public int getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        this.waitingTime = waitingTime;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isStatusArrived() {
        return statusArrived;
    }

    public void setStatusArrived(boolean statusArrived) {
        this.statusArrived = statusArrived;
    }

    public boolean isStatusRiderReported() {
        return statusRiderReported;
    }

    public void setStatusRiderReported(boolean statusRiderReported) {
        this.statusRiderReported = statusRiderReported;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's edits change this Ride. The same
     * holds for the other list getters.
     */
    public List<Float> getEndLoc() {
        return endLoc;
    }

    public void setEndLoc(List<Float> endLoc) {
        this.endLoc = endLoc;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public boolean isStatusConfirmed() {
        return statusConfirmed;
    }

    public void setStatusConfirmed(boolean statusConfirmed) {
        this.statusConfirmed = statusConfirmed;
    }

    public List<Float> getDestLoc() {
        return destLoc;
    }

    public void setDestLoc(List<Float> destLoc) {
        this.destLoc = destLoc;
    }

    public boolean isRatedByDriver() {
        return ratedByDriver;
    }

    public void setRatedByDriver(boolean ratedByDriver) {
        this.ratedByDriver = ratedByDriver;
    }

    public String getDriverNotes() {
        return driverNotes;
    }

    public void setDriverNotes(String driverNotes) {
        this.driverNotes = driverNotes;
    }

    public boolean isStatusComplete() {
        return statusComplete;
    }

    public void setStatusComplete(boolean statusComplete) {
        this.statusComplete = statusComplete;
    }

    public boolean isStatusInProgress() {
        return statusInProgress;
    }

    public void setStatusInProgress(boolean statusInProgress) {
        this.statusInProgress = statusInProgress;
    }

    public boolean isStatusDriverReported() {
        return statusDriverReported;
    }

    public void setStatusDriverReported(boolean statusDriverReported) {
        this.statusDriverReported = statusDriverReported;
    }

    public List<Float> getCurrentLoc() {
        return currentLoc;
    }

    public void setCurrentLoc(List<Float> currentLoc) {
        this.currentLoc = currentLoc;
    }

    public boolean isRatedByRider() {
        return ratedByRider;
    }

    public void setRatedByRider(boolean ratedByRider) {
        this.ratedByRider = ratedByRider;
    }

    public boolean isStatusRiderCancelled() {
        return statusRiderCancelled;
    }

    public void setStatusRiderCancelled(boolean statusRiderCancelled) {
        this.statusRiderCancelled = statusRiderCancelled;
    }

    public List<Float> getStartLoc() {
        return startLoc;
    }

    public void setStartLoc(List<Float> startLoc) {
        this.startLoc = startLoc;
    }

    public Company getGroup() {
        return company;
    }

    public void setGroup(Company company) {
        this.company = company;
    }

    public boolean isStatusDriverCancelled() {
        return statusDriverCancelled;
    }

    public void setStatusDriverCancelled(boolean statusDriverCancelled) {
        this.statusDriverCancelled = statusDriverCancelled;
    }

    public Pricing getPricing() {
        return pricing;
    }

    public void setPricing(Pricing pricing) {
        this.pricing = pricing;
    }

    public Date getScheduledTime() {
        return scheduledTime;
    }

    public void setScheduledTime(Date scheduledTime) {
        this.scheduledTime = scheduledTime;
    }

    public Date getRideStartedTime() {
        return rideStartedTime;
    }

    public void setRideStartedTime(Date rideStartedTime) {
        this.rideStartedTime = rideStartedTime;
    }

    public Date getRideEndTime() {
        return rideEndTime;
    }

    public void setRideEndTime(Date rideEndTime) {
        this.rideEndTime = rideEndTime;
    }

    public List<Offer> getOffers() {
        return offers;
    }

    public void setOffers(List<Offer> offers) {
        this.offers = offers;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public RideExtras getExtras() {
        return extras;
    }

    public void setExtras(RideExtras extras) {
        this.extras = extras;
    }

    public static class RideUpdateParams {
        /**
         * A boxed Integer starting at null, so an unset passenger count can be told apart from 0,
         * which the int in Ride cannot do.
         */
        public Integer passengers = null;
        public Date scheduledTime;
        public Transaction transaction;
        public Pricing pricing;
    }
}
