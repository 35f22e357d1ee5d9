package app.listeners;

import android.content.Intent;
import android.view.View;

import com.applovin.sdk.R;
import com.privovex.ayatvprodse.Design.MainActivity;
import com.privovex.ayatvprodse.Design.ScoresMain;
import com.privovex.ayatvprodse.Design.SplashActivity;

import j4.u1;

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
                u1 player = ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.O;
                if (player != null) {
                    player.z(player.Q()
                            .a()
                            .b(1)
                            .h(1)
                            .a());

                    ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.o0.b[1] = ((com.google.android.exoplayer2.ui.f_2.a_2) target).this$0$.getResources().getString(R.string.exo_track_selection_auto);

                    ((com.google.android.exoplayer2.ui.f_2.a_2) target)
                            .this$0$.q0.dismiss();
                }
                break;
        }
    }
}
