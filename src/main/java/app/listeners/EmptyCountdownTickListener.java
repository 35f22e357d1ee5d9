/*
 * Countdown interval callback that ignores every tick and its remaining time.
 */
package app.listeners;

import cn.iwgang.countdownview.CountdownView;

public final class EmptyCountdownTickListener implements CountdownView.OnCountdownIntervalListener {
    @Override
    public final void onInterval(CountdownView countdownView, long remainTime) {
    }
}
