/*
 * Converts a DriverEndedRide into a DriverRide, which is the same ride record plus the driver who
 * accepted it. CreateDriverRide copies the parent's values one setter at a time, and the caller
 * then attaches the driver through setAcceptedDriver.
 */
package com.lantara.android.sdk.model.temp;

import com.google.gson.annotations.Expose;

public class DriverRide extends DriverEndedRide {

    @Expose
    private AcceptedDriverNoDriveSession acceptedDriver;

    /**
     * The result's acceptedDriver is left null because the source type has no such value; a null
     * ride argument throws NullPointerException at the first getter.
     */
    public static DriverRide CreateDriverRide(DriverEndedRide ride){
        DriverRide dr = new DriverRide();
        dr.setId(ride.getId());
        dr.setDistance(ride.getDistance());
        dr.setWaitingTime(ride.getWaitingTime());
        dr.setRider(ride.getRider());
        dr.setFrom(ride.getFrom());
        dr.setTo(ride.getTo());
        dr.setRideEndTime(ride.getRideEndTime());
        dr.setStartTime(ride.getStartTime());
        dr.setCouponCode(ride.getCouponCode());
        dr.setDriverNotes(ride.getDriverNotes());
        dr.setTransaction(ride.getTransaction());
        dr.setPassengers(ride.getPassengers());
        dr.setPricing(ride.getPricing());
        dr.setExtras(ride.getExtras());
        dr.setWaitingTime(ride.getWaitingTime());
        dr.setStatusComplete(ride.isStatusComplete());
        dr.setStatusInProgress(ride.isStatusInProgress());
        dr.setStatusArrived(ride.isStatusArrived());
        dr.setStatusConfirmed(ride.isStatusConfirmed());
        dr.setScheduledTime(ride.getScheduledTime());
        dr.setRideStartedTime(ride.getRideStartedTime());
        dr.setStartLoc(ride.getStartLoc());
        dr.setDestLoc(ride.getDestLoc());
        dr.setRatedByDriver(ride.isRatedByDriver());
        return dr;

    }

    public AcceptedDriverNoDriveSession getAcceptedDriver() {
        return acceptedDriver;
    }

    public void setAcceptedDriver(AcceptedDriverNoDriveSession acceptedDriver) {
        this.acceptedDriver = acceptedDriver;
    }
}
