package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.ChatActivity;

/**
 * Reports a failed chat load through ErrorHelper, using the chat activity and its support fragment
 * manager. The chat screen keeps whatever messages it already had.
 */
public class ChatLoadErrorListener implements Response.ErrorListener {
    final ChatActivity activity;

    public ChatLoadErrorListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity
                .getSupportFragmentManager(), null);

    }
}
