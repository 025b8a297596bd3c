/*
 * Touch handler for the country button: every touch focuses the button and shows its country
 * dialog if one exists and is not already showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lantara.android.shared.widget.LantaraCountryButton;

public class CountryButtonTouchListener implements View.OnTouchListener {

    final LantaraCountryButton countryButton;

    public CountryButtonTouchListener(LantaraCountryButton button){
        countryButton = button;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        countryButton.requestFocus();

        if(LantaraCountryButton.getDialog(countryButton) != null && !LantaraCountryButton.getDialog(countryButton).isShowing())
            LantaraCountryButton.getDialog(countryButton).show();

        // Returning true consumes the event, so the view's own touch handling does not run as
        // well.
        return true;

    }

}
