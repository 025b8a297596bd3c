package com.lantara.android.template;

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

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.sdk.model.ServiceLevel;
import com.lantara.android.sdk.model.Session;
import com.lantara.android.sdk.model.Vehicle;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.model.temp.TempRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.R;
import com.lantara.android.shared.util.PushUtils;
import com.stripe.model.Token;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import stubserver.StubServer;

/** Chat with the driver of a ride the rider requested and a driver accepted through the SDK. */
public class ChatTest extends AppTest {

    private Session rider;
    private String driverToken;
    private RiderRide ride;

    /** A rider with a card requests a ride; a driver online with a car accepts it. */
    @Before
    public void acceptedRide() throws Exception {
        rider = signedIn("ann@example.com");
        Map<String, Object> card = new HashMap<>();
        card.put("number", "4242424242424242");
        card.put("exp_month", 12);
        card.put("exp_year", 2040);
        card.put("cvc", "123");
        String token = Token.create(Collections.<String, Object>singletonMap("card", card), "pk_test_chat").getId();
        send(f -> api().BuildCreateCardRequest(rider.getToken(), token, f, f));
        driverToken = StubServer.users().signup("dan@example.com", PASSWORD, "Dan", "Driver").getToken();
        Vehicle car = send(f -> api().BuildCreateVehicleRequest(driverToken,
                StubServer.GSON.fromJson("{make:'Toyota',model:'Prius',licensePlate:'LAN 42'}", Vehicle.class), f, f));
        send(f -> api().BuildGoOnlineRequest(driverToken, car.getId(), "Dan", "555-0100", f, f));
        TempRide request = TempRide.CreateNewRide(new Date(), Arrays.asList(40.70f, -74.00f), Arrays.asList(40.75f, -73.98f), "Pier 17", "Penn Station", 1,
                StubServer.GSON.fromJson("{_id:'standard'}", ServiceLevel.class), null);
        ride = send(f -> api().BuildCreateRideRequest(rider.getToken(), request, f, f));
        accept();
    }

    private void accept() {
        send(f -> api().BuildFulfillRideRequest(driverToken, ride.getId(), f, f));
    }

    private void driverSays(String text) {
        send(f -> api().BuildMessageRiderRequest(driverToken, ride.getId(), text, f, f));
    }

    /** The messages the driver's side reads from the server. */
    private List<String> serverMessages() {
        Chat chat = send(f -> api().BuildGetMessagesDriverRequest(driverToken, ride.getId(), null, f, f));
        List<String> texts = new ArrayList<>();
        for (ChatMessage m : chat.getMessages()) {
            texts.add(m.getMessage());
        }
        return texts;
    }

    private static RequestHelper api() {
        return RequestHelper.getInstance(null);
    }

    /** Sends a built request and waits for its answer; Volley delivers on the main looper. */
    private static <T> T send(Function<RequestFuture<T>, Request<?>> build) {
        RequestFuture<T> future = RequestFuture.newFuture();
        VolleyHelper.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(build.apply(future));
        waitUntil(future::isDone);
        try {
            return future.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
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
        send(f -> api().BuildDeclineRideRequest(driverToken, ride.getId(), f, f));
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
        send(f -> api().BuildMessageDriverRequest(rider.getToken(), ride.getId(), rider.getUser().getId(), "Coming down", f, f));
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

        accept();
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
        accept();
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
