/*
 * Handles a row click for one of two owners, chosen by kind. Kind 0 opens PlayerActivity through
 * SplashActivity.openActivity, with the clicked live event's link as the "ChannelLink" extra. Any
 * other kind treats the owner as the d_2 type and works on its fields.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.privovex.ayatvprodse.Design.SplashActivity;

import java.util.Objects;

public final class LiveEventClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public LiveEventClickListener(RecyclerView.Adapter adapter, int i, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                LiveEventsAdapter liveEventsAdapter = (LiveEventsAdapter) this.owner;
                int i = this.position;
                Objects.requireNonNull(liveEventsAdapter);
                Intent intent = new Intent(liveEventsAdapter.context, PlayerActivity.class);
                intent.putExtra("ChannelLink", liveEventsAdapter.events.get(i).getLiveLink());
                SplashActivity.openActivity(liveEventsAdapter.context, intent);
                return;
            default:
                // Any kind other than 0 casts owner to d_2, so a different owner throws
                // ClassCastException. f_2.b runs only when index differs from c, while q0.dismiss
                // runs in every case.
                com.google.android.exoplayer2.ui.f_2.d_2 optionsAdapter = (com.google.android.exoplayer2.ui.f_2.d_2) this.owner;
                int index = this.position;
                if (index != optionsAdapter.c) {
                    com.google.android.exoplayer2.ui.f_2.b(optionsAdapter.this$0, optionsAdapter.b[index]);
                }
                optionsAdapter.this$0.q0.dismiss();
                return;
        }
    }
}
