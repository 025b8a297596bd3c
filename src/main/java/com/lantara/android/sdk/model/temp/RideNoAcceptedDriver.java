package com.lantara.android.sdk.model.temp;

import com.lantara.android.sdk.model.Ride;

/**
 * A rider's ride as lists (history) and the fulfil call return it, with no accepted driver
 * expanded; RiderRide adds the driver. It has no fields of its own.
 */
public class RideNoAcceptedDriver extends Ride {
}
