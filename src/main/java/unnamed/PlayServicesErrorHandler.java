package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesUtil;

/**
 * Handles messages that check Play services availability on a looper.
 */
public class PlayServicesErrorHandler extends Handler {
    private final Context appContext;

    public PlayServicesErrorHandler(Context context) {
        // A thread without a looper gets the main looper instead, so construction does not fail
        // there.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        // The application context is kept so the handler does not hold on to an activity.
        appContext = context.getApplicationContext();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // Message 1 checks availability again and notifies only for errors the user can fix.
            case 1:
                int connectionStatusCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.appContext);
                if(GooglePlayServicesUtil.isUserRecoverableError(connectionStatusCode)) {
                    GooglePlayServicesUtil.a(connectionStatusCode, this.appContext);
                }
            break;
            default:
                // Other message codes are logged and ignored.
                Log.w("GooglePlayServicesUtil", "Don\'t know how to handle this message: " + message.what);
            break;
        }
    }
}
