package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.template.ChatActivity;

/**
 * Takes a loaded ride for the chat screen. If the ride has an accepted driver with a driver, a
 * chat and a message list, the conversation is shown; otherwise the screen closes.
 */
public class ChatRideLoadListener implements Response.Listener {
    final ChatActivity activity;

    public ChatRideLoadListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        handleRideLoaded((RiderRide)response);
    }

    public void handleRideLoaded(RiderRide m_currentRide) {
        // The ride is stored before the check, so it stays on the activity even when the screen
        // then closes.
        activity.m_currentRide = m_currentRide;

        if (activity.m_currentRide.getAcceptedDriver() == null || activity.m_currentRide
                .getAcceptedDriver()
                .getDriver() == null || activity.m_currentRide.getAcceptedDriver().getChat()
                == null || activity.m_currentRide
                .getAcceptedDriver()
                .getChat()
                .getMessages() == null) {
            // If the accepted driver, the driver, the chat or its message list is missing, the
            // screen ends. The return keeps the later lines from dereferencing null.
            activity.finish();
            return;
        }

        ChatActivity.setDriver(activity, m_currentRide.getAcceptedDriver()
                .getDriver());
        // addAll appends, so any messages already in the list are kept next to the loaded ones.
        ChatActivity.getMessageList(activity).addAll(m_currentRide.getAcceptedDriver().getChat()
                .getMessages());
        ChatActivity.showMessages(activity);
        // Scrolling comes after showMessages, so the view moves to the last entry of the filled
        // list.
        ChatActivity.scrollToBottom(activity);
    }
}
