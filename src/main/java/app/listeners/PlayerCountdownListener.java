package app.listeners;

import cn.iwgang.countdownview.CountdownView;

import com.privovex.ayatvprodse.Design.PlayerActivity;

public final class PlayerCountdownListener implements CountdownView.b_2 {
    public final PlayerActivity activity;

    public PlayerCountdownListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
