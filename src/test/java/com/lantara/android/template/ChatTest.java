package com.lantara.android.template;

import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.Rides.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Chat with the driver of a ride the rider requested and a driver accepted through the SDK. */
public class ChatTest extends AppTest {

    private Rides rides;
    private RiderRide ride;

    /** A rider's ride that a driver accepted, as the active ride screen holds it. */
    @Before
    public void acceptedRide() {
        rides = new Rides();
        String id = rides.ride("Pier 17", false);
        // Accepted at once so the ride has a driver; awaitRefusal shows that without one, sends
        // are refused.
        accept(id);
        ride = rides.get(id);
    }

    private void accept(String id) {
        // The same f is passed as both the success and the error listener.
        send(f -> api().BuildFulfillRideRequest(rides.driverToken, id, f, f));
    }

    private void driverSays(String text) {
        send(f -> api().BuildMessageRiderRequest(rides.driverToken, ride.getId(), text, f, f));
    }

    /** The messages the driver's side reads from the server. */
    private List<String> serverMessages() {
        // Read through the driver's side, so it shows what the server stored, not what the rider's
        // screen holds.
        Chat chat = send(f -> api().BuildGetMessagesDriverRequest(rides.driverToken, ride.getId(), null, f, f));
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : chat.getMessages()) {
            texts.add(m.getMessage());
        }
        return texts;
    }

    private ChatActivity openChat() {
        return Robolectric.buildActivity(ChatActivity.class, ChatActivity.newIntent(RuntimeEnvironment.getApplication(), ride)).setup().get();
    }

    private static int rows(ChatActivity chat) {
        return ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter().getCount();
    }

    /** Row i as the list draws it. */
    private static View row(ChatActivity chat, int i) {
        ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        // getView with no recycled view inflates a fresh row on each call, bound to the adapter's
        // current state.
        return list.getAdapter().getView(i, null, list);
    }

    private static String line(ChatActivity chat, int i) {
        return text(row(chat, i), R.id.tv_chat_message);
    }

    private static boolean shown(ChatActivity chat, int i, int id) {
        View view = row(chat, i).findViewById(id);
        // A view missing from the row counts as not shown, as the photo is for the send row.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Types and sends; the answer is not awaited, so the message is still pending after this. */
    private static void say(ChatActivity chat, String text) {
        type(chat, R.id.et_chat, text);
        // Unlike click, there is no idle here, so the pending spinner can still be seen.
        chat.findViewById(R.id.fl_chat_send).performClick();
    }

    /** Taps the failed mark of row i and answers the resend question. */
    private static void resend(ChatActivity chat, int i) {
        row(chat, i).findViewById(R.id.iv_chat_send_failed).performClick();
        ok(chat, "confirmationDialog");
    }

    private static void awaitRefusal(ChatActivity chat) {
        waitUntil(() -> simpleDialogMessage(chat) != null);
        assertEquals("No driver has accepted this ride yet", simpleDialogMessage(chat));
        // Dismissed so that the next awaitRefusal waits for a new dialog, not this one.
        dialog(chat, "simpleDialog").dismiss();
    }

    @Test
    public void messagesLoadSendingAddsAFailedOneStaysMarkedAndIsResentAndTheDriversNewOneAppears() {
        driverSays("I'm outside");
        send(f -> api().BuildMessageDriverRequest(rides.rider.getToken(), ride.getId(), rides.rider.getUser().getId(), "Coming down", f, f));
        ChatActivity chat = openChat();
        // Rows are checked only once the ride has loaded into the screen.
        waitUntil(() -> chat.m_currentRide != null);
        assertEquals("Chat with Dan", chat.getSupportActionBar().getTitle().toString());
        assertEquals(2, rows(chat));
        assertEquals("I'm outside", line(chat, 0));
        assertTrue(shown(chat, 0, R.id.iv_chat_receive_photo));
        // The rider's own lines use the send row, which has no photo.
        assertEquals("Coming down", line(chat, 1));
        assertNull(row(chat, 1).findViewById(R.id.iv_chat_receive_photo));

        say(chat, "On my way");
        assertEquals("On my way", line(chat, 2));
        assertTrue(shown(chat, 2, R.id.pb_chat_send));
        assertEquals("", text(chat, R.id.et_chat));
        // An empty pending list means the send finished. The row stays but loses both its spinner
        // and its failed mark.
        waitUntil(() -> ChatActivity.getPendingMessages(chat).isEmpty());
        assertEquals(3, rows(chat));
        assertFalse(shown(chat, 2, R.id.pb_chat_send) || shown(chat, 2, R.id.iv_chat_send_failed));
        assertEquals(Arrays.asList("I'm outside", "Coming down", "On my way"), serverMessages());

        // The driver backs out: a send fails and stays marked, also when resent in vain.
        send(f -> api().BuildDeclineRideRequest(rides.driverToken, ride.getId(), f, f));
        say(chat, "Hello");
        awaitRefusal(chat);
        assertTrue(shown(chat, 3, R.id.iv_chat_send_failed));
        assertFalse(shown(chat, 3, R.id.pb_chat_send));
        resend(chat, 3);
        awaitRefusal(chat);
        assertTrue(shown(chat, 3, R.id.iv_chat_send_failed));

        // Accepted again, the driver writes: the push reloads the server's messages, the pending one after them.
        accept(ride.getId());
        driverSays("Where are you?");
        // Two rows, not five: the list was rebuilt from the server, which no longer holds the
        // earlier lines.
        waitUntil(() -> rows(chat) == 2);
        assertEquals("Where are you?", line(chat, 0));
        assertEquals("Hello", line(chat, 1));
        assertTrue(shown(chat, 1, R.id.iv_chat_send_failed));

        resend(chat, 1);
        waitUntil(() -> ChatActivity.getPendingMessages(chat).isEmpty());
        assertEquals(2, rows(chat));
        assertFalse(shown(chat, 1, R.id.iv_chat_send_failed));
        assertEquals(Arrays.asList("Where are you?", "Hello"), serverMessages());
    }

    @Test
    public void theChatOfARideNoDriverHoldsCloses() {
        send(f -> api().BuildDeclineRideRequest(rides.driverToken, ride.getId(), f, f));
        ChatActivity chat = openChat();
        // Polled, because the screen can only close after the server has answered for the ride.
        waitUntil(chat::isFinishing);
    }
}
