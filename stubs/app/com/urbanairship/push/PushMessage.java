// Stand-in for Urban Airship's com.urbanairship.push.PushMessage: one push as it reached the
// device, its alert and the extras its sender put in, all in one bundle.
package com.urbanairship.push;

import android.os.Bundle;

public class PushMessage {
    static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";

    private final Bundle pushBundle;

    public PushMessage(Bundle pushBundle) {
        this.pushBundle = pushBundle;
    }

    public Bundle getPushBundle() {
        return pushBundle;
    }

    public String getAlert() {
        return pushBundle.getString(EXTRA_ALERT);
    }
}
