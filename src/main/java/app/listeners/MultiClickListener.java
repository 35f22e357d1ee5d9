/*
 * Dispatches a click by type. Type 0 opens ScoresMain from a MainActivity through
 * SplashActivity.openActivity. Any other type resets audio track selection on the Player read from
 * the target's this$0$ object, then updates o0 and dismisses q0.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.ui.R;
import com.privovex.ayatvprodse.Design.MainActivity;
import com.privovex.ayatvprodse.Design.ScoresMain;
import com.privovex.ayatvprodse.Design.SplashActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) target;
                SplashActivity.openActivity(activity, new Intent(activity, ScoresMain.class));
                break;

            default:
                Player player = ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.O;
                // A null player makes the click do nothing, leaving o0 and q0 untouched.
                if (player != null) {
                    // Building from the current parameters keeps every other setting. Only audio
                    // overrides are cleared and audio is re-enabled, so audio tracks are chosen
                    // automatically again, matching the exo_track_selection_auto label set next.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters()
                            .buildUpon()
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, false)
                            .build());

                    ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.o0.b[1] = ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.getResources().getString(R.string.exo_track_selection_auto);

                    ((com.google.android.exoplayer2.ui.f_2.a_2) target)
                            .this$0$.q0.dismiss();
                }
                break;
        }
    }
}
