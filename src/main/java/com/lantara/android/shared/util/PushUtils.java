package com.lantara.android.shared.util;

import android.app.Application;
import android.content.Context;

import com.lantara.android.shared.R;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;
import com.urbanairship.push.notifications.NotificationFactory;

import java.util.Set;

import unnamed.PushSetupReadyCallback;

/**
 * Sets up Urban Airship push and ties the device to the api key tag and the user alias.
 */
public class PushUtils {

    //region Constants
    public static final String PAYLOAD_TYPE = "lantara_type";
    /**
     * Payload keys must match what the server sends.
     */
    public static final String PAYLOAD_OBJECTID = "lantara_objectId";
    public static final String PAYLOAD_MODE = "lantara_mode";

    public static final String EXTRA_PUSHOBJECT_ID = "com.lantara.android.extra.PUSHOBJECT_ID";
    public static final String EXTRA_NOTIFICATION_ID = "com.lantara.android.extra.NOTIFICATION_ID";

    public static final String ACTION_EVENT = "com.lantara.android.action.EVENT";
    public static final String ACTION_CHAT = "com.lantara.android.action.NEWCHAT";

    public static final int MODE_CHAT = 5;
    public static final int MODE_ASSIGNED_RIDE = 7;


    //endregion

    //region Initializers
    /**
     * Used anytime your application is initialized.
     * @param application Application instance
     * @param notificationFactory Custom notification factory
     */
    public static void initialize(Application application, NotificationFactory notificationFactory, boolean debug) {
        AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(application.getApplicationContext());
        // Debug builds register in development mode.
        options.inProduction = !debug;
        options.developmentLogLevel = android.util.Log.VERBOSE;
        options.productionLogLevel = android.util.Log.WARN;

        // The callback runs once takeoff finishes; alias calls before then are skipped by the
        // isFlying checks.
        UAirship.takeOff(application, options, new PushSetupReadyCallback(notificationFactory, application));
    }

    /**
     * Used with login/logout to set up the correct alias and tags
     */
    public static void setupAliasAndTags(Context context, String userId) {
        //if push is flying
        if (UAirship.isFlying()) {
            // If push is not ready yet the alias and tags are not set, and later logins must call
            // this again.
            applyAliasAndTags(context, UAirship.shared().getPushManager(), userId);
        }
    }
    //endregion

    //region Private Methods
    private static void updateAliasAndTags(Context context, PushManager manager, String userId) {
        //update tags and reset with the api key
        Set<String> tags = resetApiKeyTags(context, manager);

        //in case of user id is supplied, use it, or we'll have to use what's stored in local preference
        String alias = (userId == null) ? ((UserUtils.getUser(context) == null) ? null : UserUtils.getUser(context).getId()) : userId;

        manager.setAliasAndTags(alias, tags);
    }

    private static Set<String> resetApiKeyTags(Context context, PushManager pushManager) {
        // Every existing tag is cleared so that only the api key tag is left, and any other tag is
        // lost.
        Set<String> tags = pushManager.getTags();

        //reset all tags
        tags.clear();

        //add the api key as the tag
        tags.add(context.getString(R.string.api_key));

        //return new tags
        return tags;
    }
    //endregion

    public static void applyAliasAndTags(Context context, PushManager pushManager, String userId) {
        //set alias and tags
        updateAliasAndTags(context, pushManager, userId);
    }

    public static String getChannelId() {
        // Returns null until takeoff completes.
        return UAirship.isFlying() ? UAirship.shared().getPushManager().getChannelId() : null;
    }
}
