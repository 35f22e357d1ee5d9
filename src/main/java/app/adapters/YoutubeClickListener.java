/*
 * Opens the YtListActivity screen for one league when its row is clicked. The listener keeps the
 * league's adapter position. On click it reads that league from the adapter's leagues list,
 * serializes the league's channel list to JSON under the "league" extra, and starts the screen
 * through SplashActivity.openActivity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.SplashActivity;
import com.privovex.ayatvprodse.Design.YtListActivity;

import json.JsonConverter;

public final class YoutubeClickListener implements View.OnClickListener {
    public final CountryLeaguesAdapter adapter;
    public final int position;

    public YoutubeClickListener(CountryLeaguesAdapter countryLeaguesAdapter, int i) {
        this.adapter = countryLeaguesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        CountryLeaguesAdapter countryLeaguesAdapter = this.adapter;
        int i = this.position;
        Intent intent = new Intent(countryLeaguesAdapter.activity, YtListActivity.class);
        JsonConverter gson = new JsonConverter();
        intent.putExtra("league", gson.toJson(countryLeaguesAdapter.leagues.get(i).getMyChannelsList()));
        SplashActivity.openActivity(countryLeaguesAdapter.activity, intent);
    }
}
