package app.adapters;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privovex.ayatvprodse.Design.PlayerActivity;
import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Design.YtActivity;

import java.util.Objects;

/**
 * position indexes the owner's channels list, not an adapter row, so callers must already have
 * subtracted the ad rows.
 */
public final class ChannelClickListener implements View.OnClickListener {
    // 0: open the channel in the player, otherwise open it as a YouTube video
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final int position;

    public ChannelClickListener(RecyclerView.Adapter adapter, int i, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ChannelsAdapter channelsAdapter = (ChannelsAdapter) this.owner;
                int i = this.position;
                // Fails with NullPointerException before the context is touched if owner is null.
                Objects.requireNonNull(channelsAdapter);
                Intent intent = new Intent(channelsAdapter.context, PlayerActivity.class);
                intent.putExtra("ChannelLink", channelsAdapter.channels.get(i).getChannelLink());
                SplashActivity.openActivity(channelsAdapter.context, intent);
                return;
            // Any kind other than 0 casts owner to YtListAdapter, so a mismatched owner throws
            // ClassCastException. The channel link is sent as the VideoId extra.
            default:
                YtListAdapter ytListAdapter = (YtListAdapter) this.owner;
                int index = this.position;
                Objects.requireNonNull(ytListAdapter);
                Intent intent2 = new Intent(ytListAdapter.activity, YtActivity.class);
                intent2.putExtra("VideoId", ytListAdapter.channels.get(index).getChannelLink());
                SplashActivity.openActivity(ytListAdapter.activity, intent2);
                return;
        }
    }
}
