package unnamed;

import com.lantara.android.shared.dialog.ConfirmationDialog;
import com.lantara.android.template.ChatActivity.ChatFailedOnClickListener;

/**
 * Answers the resend confirmation for a failed chat message. Yes resends the listener's message
 * through the listener's activity, and No does nothing.
 */
public class ChatResendDialogCallbacks implements ConfirmationDialog.Callbacks {
    final ChatFailedOnClickListener listener;

    public ChatResendDialogCallbacks(ChatFailedOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void OnYes() {
        listener.activity.resendMessage(listener.message);
    }

    @Override
    public void OnNo() {

    }
}
