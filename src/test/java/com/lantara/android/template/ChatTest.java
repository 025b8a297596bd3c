package com.lantara.android.template;

import static com.lantara.android.template.Rides.api;
import static com.lantara.android.template.Rides.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.shared.R;
import com.lantara.android.shared.util.PushUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Chat with the driver of a ride the rider requested and a driver accepted through the SDK. */
public class ChatTest extends AppTest {

    private Rides rides;
    private RiderRide ride;

    /** A rider's ride that a driver accepted, as the active ride screen holds it. */
    @Before
    public void acceptedRide() throws Exception {
        rides = new Rides();
        String id = rides.ride("Pier 17", false);
        accept(id);
        ride = send(f -> api().BuildGetRiderRideRequest(rides.rider.getToken(), id, f, f));
    }

    private void accept(String id) {
        send(f -> api().BuildFulfillRideRequest(rides.driverToken, id, f, f));
    }

    private void driverSays(String text) {
        send(f -> api().BuildMessageRiderRequest(rides.driverToken, ride.getId(), text, f, f));
    }

    /** The messages the driver's side reads from the server. */
    private List<String> serverMessages() {
        Chat chat = send(f -> api().BuildGetMessagesDriverRequest(rides.driverToken, ride.getId(), null, f, f));
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : chat.getMessages()) {
            texts.add(m.getMessage());
        }
        return texts;
    }

    /** Opens the chat as the active ride screen does, and waits for the ride's messages. */
    private ChatActivity openChat(int messages) {
        Intent intent = ChatActivity.newIntent(RuntimeEnvironment.getApplication(), ride);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        waitUntil(() -> chat.m_currentRide != null);
        assertEquals(messages, rows(chat));
        return chat;
    }

    private static int rows(ChatActivity chat) {
        return ((ListView) chat.findViewById(R.id.lv_chat)).getAdapter().getCount();
    }

    /** Row i as the list draws it. */
    private static View row(ChatActivity chat, int i) {
        ListView list = (ListView) chat.findViewById(R.id.lv_chat);
        return list.getAdapter().getView(i, null, list);
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_chat_message)).getText().toString();
    }

    private static boolean shown(View row, int id) {
        View view = row.findViewById(id);
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Types and sends; the answer is not awaited, so the message is still pending after this. */
    private static void say(ChatActivity chat, String text) {
        type(chat, R.id.et_chat, text);
        chat.findViewById(R.id.fl_chat_send).performClick();
    }

    private void decline() {
        send(f -> api().BuildDeclineRideRequest(rides.driverToken, ride.getId(), f, f));
    }

    /** Taps the failed mark of row i and answers the resend question. */
    private static void resend(ChatActivity chat, int i) {
        row(chat, i).findViewById(R.id.iv_chat_send_failed).performClick();
        ((AlertDialog) dialog(chat, "confirmationDialog").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void awaitError(ChatActivity chat, String message) {
        waitUntil(() -> simpleDialogMessage(chat) != null);
        assertEquals(message, simpleDialogMessage(chat));
        dialog(chat, "simpleDialog").dismiss();
    }

    @Test
    public void messagesLoad() {
        driverSays("I'm outside");
        send(f -> api().BuildMessageDriverRequest(rides.rider.getToken(), ride.getId(), rides.rider.getUser().getId(), "Coming down", f, f));
        ChatActivity chat = openChat(2);
        assertEquals("I'm outside", text(row(chat, 0)));
        assertTrue(shown(row(chat, 0), R.id.iv_chat_receive_photo));
        // The rider's own lines use the send row, which has no photo.
        assertEquals("Coming down", text(row(chat, 1)));
        assertNull(row(chat, 1).findViewById(R.id.iv_chat_receive_photo));
        assertEquals("Chat with Dan", chat.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void sendingAddsTheMessage() {
        ChatActivity chat = openChat(0);
        say(chat, "On my way");
        assertEquals("", ((TextView) chat.findViewById(R.id.et_chat)).getText().toString());
        assertEquals("On my way", text(row(chat, 0)));
        assertTrue(shown(row(chat, 0), R.id.pb_chat_send));

        waitUntil(() -> ChatActivity.getPendingMessages(chat).isEmpty());
        assertEquals(1, rows(chat));
        assertFalse(shown(row(chat, 0), R.id.pb_chat_send) || shown(row(chat, 0), R.id.iv_chat_send_failed));
        assertEquals(Collections.singletonList("On my way"), serverMessages());
    }

    @Test
    public void aFailedSendStaysMarkedAndCanBeResent() {
        ChatActivity chat = openChat(0);
        decline();
        say(chat, "Hello");
        awaitError(chat, "No driver has accepted this ride yet");
        assertTrue(shown(row(chat, 0), R.id.iv_chat_send_failed));
        assertFalse(shown(row(chat, 0), R.id.pb_chat_send));

        accept(ride.getId());
        resend(chat, 0);
        waitUntil(() -> ChatActivity.getPendingMessages(chat).isEmpty());
        assertEquals(1, rows(chat));
        assertEquals("Hello", text(row(chat, 0)));
        assertEquals(Collections.singletonList("Hello"), serverMessages());
    }

    @Test
    public void aDriversNewMessageAppearsAfterTheBroadcast() {
        ChatActivity chat = openChat(0);
        NotificationManager notifications = ChatActivity.getNotificationManager(chat);
        notifications.notify(PushUtils.MODE_CHAT, new Notification());
        driverSays("Where are you?");
        assertEquals(0, rows(chat));

        LocalBroadcastManager.getInstance(chat).sendBroadcast(new Intent(PushUtils.ACTION_CHAT)
                .putExtra(PushUtils.EXTRA_NOTIFICATION_ID, PushUtils.MODE_CHAT));
        waitUntil(() -> rows(chat) == 1);
        assertEquals("Where are you?", text(row(chat, 0)));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void pendingMessagesStayFailedAfterTheConfirmedOnesUntilSent() {
        ChatActivity chat = openChat(0);
        decline();
        say(chat, "Hello");
        awaitError(chat, "No driver has accepted this ride yet");
        // A resend that fails again keeps the mark.
        resend(chat, 0);
        awaitError(chat, "No driver has accepted this ride yet");
        assertTrue(shown(row(chat, 0), R.id.iv_chat_send_failed));

        // A reload shows the server's messages first, then the one still pending.
        accept(ride.getId());
        driverSays("Still there?");
        ChatActivity.onNewChatReceived(chat);
        waitUntil(() -> rows(chat) == 2);
        assertTrue(shown(row(chat, 0), R.id.iv_chat_receive_photo));
        assertEquals("Hello", text(row(chat, 1)));
        assertTrue(shown(row(chat, 1), R.id.iv_chat_send_failed));
        assertEquals(Collections.singletonList("Still there?"), serverMessages());
    }

    @Test
    public void theChatOfARideNoDriverHoldsCloses() {
        decline();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                ChatActivity.newIntent(RuntimeEnvironment.getApplication(), ride)).setup().get();
        waitUntil(chat::isFinishing);
    }
}
