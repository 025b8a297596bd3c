/*
 * Carries a description of the device and app as a read-only value. The constructor stores the
 * caller's five strings once, there are no setters, and every getter just returns a field.
 */
package com.lantara.android.sdk.model;

public class DeviceInfo {
    private final String DEVICE_TYPE_ANDROID = "android";
    /**
     * Set from the constant before any constructor body runs and never reassigned, so getType
     * returns "android" for every instance.
     */
    private String type = DEVICE_TYPE_ANDROID;
    private String hardwareName;
    private String friendlyName;
    private String osVersion;
    private String appName;
    private String appVersion;
    private String lantaraSDKVersion;

    /**
     * Callers supply every field except type and hardwareName: the type is fixed by the class and
     * no hardware name is sent.
     */
    public DeviceInfo(String friendlyName, String osVersion, String appName, String appVersion, String lantaraSDKVersion) {
        this.friendlyName = friendlyName;
        this.osVersion = osVersion;
        this.appName = appName;
        this.appVersion = appVersion;
        this.lantaraSDKVersion = lantaraSDKVersion;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns null for every instance, because no code in this class assigns hardwareName.
     */
    public String getHardwareName() {
        return hardwareName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLantaraSDKVersion() {
        return lantaraSDKVersion;
    }
}
