package com.lantara.android.sdk.model;

import com.google.gson.annotations.Expose;
import com.lantara.android.sdk.model.temp.AcceptedDriverNoDriveSession;

/**
 * The driver who accepted a rider's ride: the chat of the base class plus the driver's drive
 * session, which carries the name, photo, phone, location and car the rider sees.
 */
public class AcceptedDriver extends AcceptedDriverNoDriveSession {

    /**
     * Called driver but holds the whole drive session; null until the server includes it.
     */
    @Expose
    private DriveSession driver;

    public DriveSession getDriver() {
        return driver;
    }
}
