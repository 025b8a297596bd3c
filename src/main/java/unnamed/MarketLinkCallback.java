/*
 * Acknowledge callback that opens the app's own store listing: it formats a link string resource
 * with the package name and starts a view intent, falling back to a second link resource when no
 * activity can handle the first.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lantara.android.shared.R;
import com.lantara.android.shared.dialog.SimpleDialog;

public class MarketLinkCallback implements SimpleDialog.Callback {

    private Context context;

    public MarketLinkCallback(Context appContext){
        context = appContext;
    }

    // Open Play Store
    @Override
    public void OnAcknowledged() {

        // ActivityNotFoundException is thrown when no installed app handles the first URI; the
        // fallback call is not guarded, so a failure there propagates.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_market,
                    context.getPackageName()))));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_play_store,
                    context.getPackageName()))));
        }
    }
}
