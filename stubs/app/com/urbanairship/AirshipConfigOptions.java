// Stand-in for Urban Airship's com.urbanairship.AirshipConfigOptions: the push options. The real
// loadDefaultOptions reads the app keys from assets; the stand-in has no keys, so the defaults
// (the real ones) are the options.
package com.urbanairship;

import android.content.Context;
import android.util.Log;

public class AirshipConfigOptions {
    public boolean inProduction;
    public int developmentLogLevel = Log.DEBUG;
    public int productionLogLevel = Log.ERROR;

    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        return new AirshipConfigOptions();
    }
}
