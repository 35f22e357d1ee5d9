package app.adapters;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Design.YtListActivity;

import json.JsonConverter;

/**
 * Opens YtListActivity and passes the clicked league's channel list as JSON in the "league" extra.
 */
public final class YoutubeClickListener implements View.OnClickListener {
    public final LeaguesAdapter2 adapter;
    public final int position;

    public YoutubeClickListener(LeaguesAdapter2 leaguesAdapter2, int i) {
        this.adapter = leaguesAdapter2;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        LeaguesAdapter2 leaguesAdapter2 = this.adapter;
        // This is an index into leagues, read at click time, so the list must not shrink in
        // between.
        int i = this.position;
        Intent intent = new Intent(leaguesAdapter2.activity, YtListActivity.class);
        JsonConverter gson = new JsonConverter();
        intent.putExtra("league", gson.toJson(leaguesAdapter2.leagues.get(i).getMyChannelsList()));
        SplashActivity.openActivity(leaguesAdapter2.activity, intent);
    }
}
