/*
 * A one-shot countdown that refreshes the active ride when it ends and then starts again, so the
 * refresh recurs once per millisInFuture. Intermediate ticks are ignored.
 */
package unnamed;

import android.os.CountDownTimer;

import com.lantara.android.template.RideActiveFragment;

public class RideActiveRefreshTimer
    extends CountDownTimer {

    public RideActiveRefreshTimer(RideActiveFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {}

    @Override
    public void onFinish() {
        fragment.doRefreshRide(false);
        // Calling start() here begins the next full countdown, so the cycle continues until the
        // timer is cancelled.
        start();
    }

    final RideActiveFragment fragment;
}
