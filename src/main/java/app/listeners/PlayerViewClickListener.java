/*
 * Counterpart of PlayerControlClickListener. Type 0 switches a PlayerActivity to zoom resize mode
 * and swaps the buttons so fit is offered next. Other types act on the f_2 object reached through
 * the target's this$0.
 */
package app.listeners;

import android.view.View;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public final class PlayerViewClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PlayerViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((PlayerActivity) target).binding.fitButton.setVisibility(View.VISIBLE);
                ((PlayerActivity) target).binding.zoomButton.setVisibility(View.GONE);
                ((PlayerActivity) target).binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;

            default:
                com.google.android.exoplayer2.ui.f_2 playerView = ((com.google.android.exoplayer2.ui.f_2.f_3) target).this$0;
                // The target's adapter position picks the action: 0 passes p0 to f, 1 passes u0 to
                // f, and any other value, negative included, dismisses q0.
                int selectedIndex = ((com.google.android.exoplayer2.ui.f_2.f_3) target).getAdapterPosition();

                if (selectedIndex == 0) {
                    playerView.f(playerView.p0);
                } else if (selectedIndex == 1) {
                    playerView.f(playerView.u0);
                } else {
                    playerView.q0.dismiss();
                }
                break;
        }
    }
}
