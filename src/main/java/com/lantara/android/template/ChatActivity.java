package com.lantara.android.template;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.lantara.android.sdk.api.RequestHelper;
import com.lantara.android.sdk.model.Chat;
import com.lantara.android.sdk.model.ChatMessage;
import com.lantara.android.sdk.model.DriveSession;
import com.lantara.android.sdk.model.temp.RiderRide;
import com.lantara.android.sdk.volley.VolleyHelper;
import com.lantara.android.shared.R;
import com.lantara.android.shared.model.PendingChatMessage;
import com.lantara.android.shared.util.BundleUtils;
import com.lantara.android.shared.util.DateTimeUtils;
import com.lantara.android.shared.util.DialogUtils;
import com.lantara.android.shared.util.PushUtils;
import com.lantara.android.shared.util.SessionUtils;
import com.lantara.android.shared.util.UserUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ChatImageLoadListener;
import unnamed.ChatLoadErrorListener;
import unnamed.ChatLoadListener;
import unnamed.ChatNewMessageReceiver;
import unnamed.ChatResendDialogCallbacks;
import unnamed.ChatResendErrorListener;
import unnamed.ChatResendSuccessListener;
import unnamed.ChatRideErrorListener;
import unnamed.ChatRideLoadListener;
import unnamed.ChatSendClickListener;
import unnamed.ChatSendErrorListener;
import unnamed.ChatSendSuccessListener;

/**
 * Chat with the driver of a ride: the ride's messages, then the user's unconfirmed ones, which
 * show as sending or failed until the server confirms them. The layouts are the shared library's.
 */
public class ChatActivity extends BaseActivity {

    public RiderRide m_currentRide;

    private String rideId;
    private Chat chat;
    private DriveSession driver;
    private final List<ChatMessage> messageList = new ArrayList<>();
    private final List<PendingChatMessage> pendingMessages = new ArrayList<>();
    private ChatAdapter messageAdapter;
    private ListView listView;
    private EditText inputField;
    private ChatNewMessageReceiver receiver;

    public static Intent newIntent(Context context, RiderRide ride) {
        return new Intent(context, ChatActivity.class).putExtra(BundleUtils.EXTRA_RIDE_ID, ride.getId());
    }

    // accessors for the listener classes
    public static void setChat(ChatActivity activity, Chat chat) {
        activity.chat = chat;
    }

    public static Chat getChat(ChatActivity activity) {
        return activity.chat;
    }

    public static void setDriver(ChatActivity activity, DriveSession driver) {
        activity.driver = driver;
        activity.setToolbarTitle(activity.getString(R.string.chat_with, driver.getFirstName()));
    }

    public static List<ChatMessage> getMessageList(ChatActivity activity) {
        return activity.messageList;
    }

    public static List<PendingChatMessage> getPendingMessages(ChatActivity activity) {
        return activity.pendingMessages;
    }

    public static ChatAdapter getMessageAdapter(ChatActivity activity) {
        return activity.messageAdapter;
    }

    public static EditText getInputField(ChatActivity activity) {
        return activity.inputField;
    }

    public static NotificationManager getNotificationManager(ChatActivity activity) {
        return (NotificationManager) activity.getSystemService(NOTIFICATION_SERVICE);
    }

    /** Replaces the confirmed messages; pending ones stay after them. */
    public static void displayMessages(ChatActivity activity, List<ChatMessage> messages) {
        activity.messageList.clear();
        activity.messageList.addAll(messages);
        showMessages(activity);
        scrollToBottom(activity);
    }

    public static void showMessages(ChatActivity activity) {
        activity.messageAdapter.notifyDataSetChanged();
    }

    public static void scrollToBottom(ChatActivity activity) {
        activity.listView.setSelection(activity.messageAdapter.getCount() - 1);
    }

    public static void onNewChatReceived(ChatActivity activity) {
        activity.send(RequestHelper.getInstance(activity).BuildGetMessagesRiderRequest(
                SessionUtils.getAccessToken(activity), activity.rideId, activity.userId(),
                new ChatLoadListener(activity), new ChatLoadErrorListener(activity)));
    }

    /** Shows the message at once as sending; the server's answer confirms or fails it. */
    public static void sendMessage(ChatActivity activity, String text) {
        PendingChatMessage message = new PendingChatMessage();
        message.setSender(activity.userId());
        message.setMessage(text);
        message.setCreatedAt(new Date());
        activity.pendingMessages.add(message);
        activity.post(message, new ChatSendSuccessListener(activity, message), new ChatSendErrorListener(activity, message));
    }

    public void resendMessage(PendingChatMessage message) {
        post(message, new ChatResendSuccessListener(this, message), new ChatResendErrorListener(this, message));
    }

    private void post(PendingChatMessage message, Response.Listener sent, Response.ErrorListener failed) {
        message.setSending(true);
        message.setFailed(false);
        showMessages(this);
        scrollToBottom(this);
        // The URL takes the ride id first, then the rider's id.
        send(RequestHelper.getInstance(this).BuildMessageDriverRequest(SessionUtils.getAccessToken(this), rideId,
                userId(), message.getMessage(), sent, failed));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        setToolbarBack();

        rideId = getIntent().getStringExtra(BundleUtils.EXTRA_RIDE_ID);
        messageAdapter = new ChatAdapter();
        listView = (ListView) findViewById(R.id.lv_chat);
        listView.setAdapter(messageAdapter);
        inputField = (EditText) findViewById(R.id.et_chat);
        findViewById(R.id.fl_chat_send).setOnClickListener(new ChatSendClickListener(this));
        receiver = new ChatNewMessageReceiver(this);

        send(RequestHelper.getInstance(this).BuildGetRiderRideRequest(SessionUtils.getAccessToken(this), rideId,
                new ChatRideLoadListener(this), new ChatRideErrorListener(this)));
    }

    // New-message pushes only matter while the chat is in front.
    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(PushUtils.ACTION_CHAT));
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onPause();
    }

    private String userId() {
        return UserUtils.getUser(this).getId();
    }

    private void send(Request request) {
        VolleyHelper.getInstance(this).addToRequestQueue(request);
    }

    /** Asks whether to resend a failed message. */
    public static class ChatFailedOnClickListener implements View.OnClickListener {
        public final ChatActivity activity;
        public final PendingChatMessage message;

        public ChatFailedOnClickListener(ChatActivity activity, PendingChatMessage message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void onClick(View view) {
            DialogUtils.ShowConfirmationDialog(activity.getString(R.string.message_not_sent),
                    activity.getString(R.string.resend_message), new ChatResendDialogCallbacks(this),
                    activity.getSupportFragmentManager());
        }
    }

    public static class ViewHolder {
        public TextView message;
        public TextView time;
        public ImageView imageView;
        public ImageView failed;
        public ProgressBar progress;
    }

    /** The user's rows use the send layout, the driver's the receive layout with their photo. */
    public class ChatAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messageList.size() + pendingMessages.size();
        }

        @Override
        public ChatMessage getItem(int position) {
            return position < messageList.size() ? messageList.get(position) : pendingMessages.get(position - messageList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return UserUtils.isCurrentUser(ChatActivity.this, getItem(position).getSender()) ? 0 : 1;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ChatMessage item = getItem(position);
            boolean mine = getItemViewType(position) == 0;
            ViewHolder holder;
            if (view == null) {
                view = getLayoutInflater().inflate(mine ? R.layout.list_item_chat_send : R.layout.list_item_chat_receive, parent, false);
                holder = new ViewHolder();
                holder.message = (TextView) view.findViewById(R.id.tv_chat_message);
                holder.time = (TextView) view.findViewById(R.id.tv_chat_time);
                holder.imageView = (ImageView) view.findViewById(R.id.iv_chat_receive_photo);
                holder.failed = (ImageView) view.findViewById(R.id.iv_chat_send_failed);
                holder.progress = (ProgressBar) view.findViewById(R.id.pb_chat_send);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.message.setText(item.getMessage());
            holder.time.setText(item.getCreatedAt() == null ? null : DateTimeUtils.formatTime(ChatActivity.this, item.getCreatedAt()));
            if (mine) {
                PendingChatMessage pending = item instanceof PendingChatMessage ? (PendingChatMessage) item : null;
                holder.progress.setVisibility(pending != null && pending.isSending() ? View.VISIBLE : View.GONE);
                holder.failed.setVisibility(pending != null && pending.isFailed() ? View.VISIBLE : View.GONE);
                holder.failed.setOnClickListener(pending == null ? null : new ChatFailedOnClickListener(ChatActivity.this, pending));
            } else if (driver != null && driver.getPhoto() != null) {
                VolleyHelper.getInstance(ChatActivity.this).getImageLoader().get(driver.getPhoto(), new ChatImageLoadListener(this, holder));
            }
            return view;
        }
    }
}
