package databinding;

import android.widget.Button;
import android.widget.FrameLayout;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * The player screen (activity_player).
 */
public final class ActivityPlayerBinding {
    public FrameLayout rootLayout;
    public CountdownView countdownView;
    public Button fitButton;
    public Button zoomButton;
    public StyledPlayerView playerView;
}
