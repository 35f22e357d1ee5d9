/*
 * Starts the channel list screen for one league row. CountryLeaguesAdapter builds one per bound
 * row with the league's list index; onClick looks that league up in the adapter's list, turns its
 * channels into JSON with JsonConverter and hands the intent to SplashActivity.openActivity.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.ChannelsActivity;
import com.privovex.ayatvprodse.Design.SplashActivity;

import json.JsonConverter;

/**
 * Opens ChannelsActivity and passes the clicked league's channel list as JSON in the "league"
 * extra.
 */
public final class ChannelsClickListener implements View.OnClickListener {
    public final CountryLeaguesAdapter adapter;
    public final int position;

    public ChannelsClickListener(CountryLeaguesAdapter countryLeaguesAdapter, int i) {
        this.adapter = countryLeaguesAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        CountryLeaguesAdapter countryLeaguesAdapter = this.adapter;
        // This is an index into leagues, not an adapter position. The list must still hold it when
        // the row is clicked.
        int i = this.position;
        Intent intent = new Intent(countryLeaguesAdapter.activity, ChannelsActivity.class);
        JsonConverter gson = new JsonConverter();
        intent.putExtra("league", gson.toJson(countryLeaguesAdapter.leagues.get(i).getMyChannelsList()));
        // Going through openActivity counts this opening, so an interstitial may show before the
        // screen.
        SplashActivity.openActivity(countryLeaguesAdapter.activity, intent);
    }
}
