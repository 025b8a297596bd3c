// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions: the push options. The real
// loadDefaultOptions reads the app keys from assets; the stand-in has no keys, and with no push
// service here nothing reads the options.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {
    public boolean inProduction;
    public int developmentLogLevel;
    public int productionLogLevel;

    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        return new AirshipConfigOptions();
    }
}
