package com.lantara.android.sdk.util;

import android.content.pm.PackageManager;

public class SystemUtils {

    /**
     * The versionName of the package, or null when the package is not installed or has none.
     */
    public static String GetPackageVersion(PackageManager packageManager, String packageName) {
        // Flags of 0 ask for no extra package details; only versionName is read.
        try {
            return packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
