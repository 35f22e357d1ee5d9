/*
 * Handles two kinds of player clicks, chosen by type. Type 0 switches a PlayerActivity to fit
 * resize mode, hiding the fit button and showing the zoom button so the visible button always
 * offers the other mode; PlayerViewClickListener type 0 does the reverse. Other types change text
 * track selection on the Player read from the target's this$0$ object and then dismiss its q0.
 */
package app.listeners;

import android.view.View;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public final class PlayerControlClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PlayerControlClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((PlayerActivity) target).binding.fitButton.setVisibility(View.GONE);
                ((PlayerActivity) target).binding.zoomButton.setVisibility(View.VISIBLE);
                ((PlayerActivity) target).binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;

            default:
                Player player = ((com.google.android.exoplayer2.ui.f_2.i_2) target).this$0$.O;

                // With a null player nothing changes and q0 stays shown.
                if (player != null) {
                    // Text overrides are cleared, and every selection flag except FORCED is
                    // ignored. The selector then reacts only to the forced flag, so non-forced
                    // subtitle tracks are no longer picked for their default flag.
                    TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    player.setTrackSelectionParameters(trackSelectionParameters.buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_TEXT)
                            .setIgnoredTextSelectionFlags(~C.SELECTION_FLAG_FORCED)
                            .build());

                    ((com.google.android.exoplayer2.ui.f_2.i_2) target).this$0$.q0.dismiss();
                }
                break;
        }
    }
}
