/*
 * Inflates the player layout and looks up its countdown view, fit and zoom buttons and player view
 * once by id, so callers reach them through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.privovex.ayatvprodse.R;

/**
 * The player screen (activity_player).
 */
public final class ActivityPlayerBinding {
    public final FrameLayout rootLayout;
    public final CountdownView countdownView;
    public final Button fitButton;
    public final Button zoomButton;
    public final StyledPlayerView playerView;

    private ActivityPlayerBinding(View root) {
        // The layout's root must be a FrameLayout or this cast throws; an id missing from the
        // layout leaves its field null.
        rootLayout = (FrameLayout) root;
        countdownView = root.findViewById(R.id.countdownView);
        fitButton = root.findViewById(R.id.fitButton);
        zoomButton = root.findViewById(R.id.zoomButton);
        playerView = root.findViewById(R.id.playerView);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return new ActivityPlayerBinding(inflater.inflate(R.layout.activity_player, null, false));
    }
}
