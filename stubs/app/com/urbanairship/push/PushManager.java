// Stand-in for Urban Airship's com.urbanairship.push.PushManager: keeps the channel id, the
// alias and tags the device is known by, the enabled switches and the notification factory
// (defaults as in the real SDK: push, sound and vibration on, user notifications off).
package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

import java.util.HashSet;
import java.util.Set;

public class PushManager {
    private final String channelId;
    private String alias;
    private Set<String> tags = new HashSet<>();
    private boolean pushEnabled = true;
    private boolean userNotificationsEnabled;
    private boolean soundEnabled = true;
    private boolean vibrateEnabled = true;
    private NotificationFactory notificationFactory;

    public PushManager(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    /** A blank alias clears it, as in the real SDK. */
    public synchronized void setAliasAndTags(String alias, Set<String> tags) {
        this.alias = alias == null || alias.trim().isEmpty() ? null : alias.trim();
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
        pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setVibrateEnabled(boolean enabled) {
        vibrateEnabled = enabled;
    }

    public boolean isVibrateEnabled() {
        return vibrateEnabled;
    }

    public void setNotificationFactory(NotificationFactory factory) {
        notificationFactory = factory;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }
}
