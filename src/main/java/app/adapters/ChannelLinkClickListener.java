/*
 * Opens the clicked row's channel link with a plain view intent, started directly from the owning
 * MoreAppsAdapter's activity rather than through SplashActivity.openActivity.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class ChannelLinkClickListener implements View.OnClickListener {
    public final MoreAppsAdapter owner;
    public final int position;

    public ChannelLinkClickListener(MoreAppsAdapter moreAppsAdapter, int i) {
        this.owner = moreAppsAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        MoreAppsAdapter moreAppsAdapter = this.owner;
        int i = this.position;
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        moreAppsAdapter.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsAdapter.channels.get(i).getChannelLink())));
    }
}
