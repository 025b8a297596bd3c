/*
 * Counts down once, then refreshes the active ride and restarts itself, so the refresh repeats
 * every millisInFuture. Ticks do nothing.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lantara.android.template.RideActiveFragment;

public class RideActivePollTimer
    extends CountDownTimer {

    public RideActivePollTimer(RideActiveFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        fragment.doRefreshRide(false);
        // Restarting from onFinish is what makes the timer repeat; it keeps cycling until cancel()
        // is called on it.
        start();
    }

    final RideActiveFragment fragment;
}
