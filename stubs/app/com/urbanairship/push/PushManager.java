// Stand-in for Urban Airship's com.urbanairship.push.PushManager: keeps the channel id and the
// alias and tags the device is known by. No pushes arrive here, so the switches and the
// notification factory that shape them change nothing.
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private final String channelId;
    private String alias;
    private Set<String> tags = new HashSet<>();

    public PushManager(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public synchronized void setAliasAndTags(String alias, Set<String> tags) {
        this.alias = alias;
        this.tags = new HashSet<>(tags);
    }

    public synchronized String getAlias() {
        return alias;
    }

    /** A copy: changing it changes nothing until setAliasAndTags. */
    public synchronized Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setPushEnabled(boolean enabled) {
    }

    public void setUserNotificationsEnabled(boolean enabled) {
    }

    public void setSoundEnabled(boolean enabled) {
    }

    public void setVibrateEnabled(boolean enabled) {
    }

    public void setNotificationFactory(NotificationFactory factory) {
    }
}
