package com.lantara.android.template;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.shared.util.PushUtils;
import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Sets up the API client and push before any screen starts. Debuggable builds use the sandbox
 * API and register push in development mode.
 */
public class LantaraApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        boolean debug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        RequestHelper.initialize(this, getString(R.string.api_key), debug);
        PushUtils.initialize(this, new NotificationFactory(this), debug);
    }
}
