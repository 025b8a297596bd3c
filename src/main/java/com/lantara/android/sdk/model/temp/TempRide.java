/*
 * Builds a ride request from the user's choices, extending Ride with the chosen service level's id
 * and group. CreateNewRide fills the inherited fields and these two in one call.
 */
package com.lantara.android.sdk.model.temp;

import com.lantara.android.sdk.model.Ride;
import com.lantara.android.sdk.model.ServiceLevel;

import java.util.Date;
import java.util.List;

public class TempRide extends Ride{
    private String serviceLevelId;
    private String groupId;

    /**
     * Coordinates, service level and promo are set only when non-null, so a null leaves that field
     * at its default; the date and both addresses are copied as given, null included.
     */
    public static final TempRide CreateNewRide(Date myDate, List<Float> myStartAddressLatLng, List<Float> myDestAddressLatLng, String myStartAddress, String myDestAddress, int myPassengers, ServiceLevel myServiceLevel, String promo) {
        TempRide r = new TempRide();
        r.setStartTime(myDate);
        if (myStartAddressLatLng != null)
            r.setStartLoc(myStartAddressLatLng);
        r.setFrom(myStartAddress);
        r.setTo(myDestAddress);
        r.setPassengers(myPassengers);

        if (myDestAddressLatLng != null)
            r.setDestLoc(myDestAddressLatLng);
        if (myServiceLevel != null) {
            r.setServiceLevelId(myServiceLevel.getId());
            r.setGroupId(myServiceLevel.getGroup());
        }
        if (promo != null)
            r.setCouponCode(promo);
        return r;
    }

    public void setServiceLevelId(String serviceLevelId) {
        this.serviceLevelId = serviceLevelId;
    }

    public String getServiceLevelId() { return serviceLevelId; }

    public void setGroupId(String group) {
        this.groupId = group;
    }
    public String getGroupId() { return groupId; }
}
