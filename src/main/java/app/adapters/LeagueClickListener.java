/*
 * Opens LeaguesActivity for the clicked country through SplashActivity.openActivity. That
 * country's league list is serialized to JSON by JsonConverter and passed as the "country" extra.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import com.privovex.ayatvprodse.Design.LeaguesActivity;
import com.privovex.ayatvprodse.Design.SplashActivity;

import json.JsonConverter;

import java.util.Objects;

public final class LeagueClickListener implements View.OnClickListener {
    public final CountriesAdapter adapter;
    public final int position;

    public LeagueClickListener(CountriesAdapter countriesAdapter, int i) {
        adapter = countriesAdapter;
        position = i;
    }

    @Override
    public final void onClick(View view) {
        CountriesAdapter countriesAdapter = adapter;
        int i = position;
        Objects.requireNonNull(countriesAdapter);
        Intent intent = new Intent(countriesAdapter.context, LeaguesActivity.class);
        // position is already a countries index computed by CountriesAdapter, so ad rows need no
        // correction here.
        intent.putExtra("country", new JsonConverter().toJson(countriesAdapter.countries.get(i).getMyLeaguesList()));
        SplashActivity.openActivity(countriesAdapter.context, intent);
    }
}
