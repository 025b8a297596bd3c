/*
 * A Volley success handler for the quote request. It hands the received Quote unchanged to the
 * RideSetupFragment's updateQuote.
 */
package unnamed;

import com.android.volley.Response;
import com.lantara.android.sdk.model.Quote;
import com.lantara.android.template.RideSetupFragment;

public class QuoteResponseListener implements Response.Listener<Quote>
{
    final RideSetupFragment fragment;

    public QuoteResponseListener(RideSetupFragment _fragment)
    {
        fragment = _fragment;
    }

    @Override
    public void onResponse(Quote response)
    {
        // update UI with quote
        applyQuote(response);
    }

    /**
     * Public, so a Quote can also be applied directly, the same way as a network response.
     */
    public void applyQuote(Quote response)
    {
        // update the ui
        fragment.updateQuote(response);
    }

}
