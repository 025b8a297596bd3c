package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lantara.android.shared.util.ErrorHelper;
import com.lantara.android.template.ChatActivity;

/**
 * Reports a failed ride load on the chat screen through ErrorHelper. The activity is neither
 * closed nor changed.
 */
public class ChatRideErrorListener implements Response.ErrorListener {
    final ChatActivity activity;

    public ChatRideErrorListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ErrorHelper.handleError(activity, error, activity
                .getSupportFragmentManager(), null);
    }
}
