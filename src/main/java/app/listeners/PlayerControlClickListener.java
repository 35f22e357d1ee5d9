package app.listeners;

import android.view.View;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import j4.u1;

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
                u1 player = ((com.google.android.exoplayer2.ui.f_2.i_2) target).this$0$.O;

                if (player != null) {
                    d6.o trackSelectionParameters = player.Q();
                    player.z(trackSelectionParameters.a()
                            .b(3)
                            .e()
                            .a());

                    ((com.google.android.exoplayer2.ui.f_2.i_2) target).this$0$.q0.dismiss();
                }
                break;
        }
    }
}
