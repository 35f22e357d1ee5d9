/*
 * When the activation countdown ends, deletes the stored start flag and asks the PlayerActivity to
 * check activation again.
 */
package app.listeners;

import cn.iwgang.countdownview.CountdownView;

import com.privovex.ayatvprodse.Design.PlayerActivity;

import io.paperdb.Paper;

public final class PlayerCountdownListener implements CountdownView.OnCountdownEndListener {
    public final PlayerActivity activity;

    public PlayerCountdownListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        // IS_START is deleted when present; otherwise IS_START2 is deleted, even if it is absent
        // too.
        Paper.book().delete(Paper.book().contains("IS_START") ? "IS_START" : "IS_START2");
        activity.checkActivation();
    }
}
