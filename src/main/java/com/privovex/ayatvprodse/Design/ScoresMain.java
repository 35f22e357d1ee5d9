/*
 * Builds the scores league list from a JSON file bundled as a raw resource, prefixing each
 * league's image, results, fixtures and standing paths with backend_url before handing the list to
 * LeaguesAdapter.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LeaguesAdapter;

import com.google.gson.reflect.TypeToken;
import com.privovex.ayatvprodse.Models.ScoreMod.leaguesModel;
import com.privovex.ayatvprodse.R;

import json.JsonConverter;

import java.util.List;
import java.util.Scanner;

/**
 * The leagues of the shipped leagues file, their addresses taken below the backend's.
 */
public class ScoresMain extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        String base = getString(R.string.backend_url);
        List<leaguesModel> leagues;
        // The \\A delimiter makes next() return the whole stream, and an empty file makes it
        // throw; the try closes the scanner and its stream.
        try (Scanner in = new Scanner(getResources().openRawResource(R.raw.leagues), "UTF-8").useDelimiter("\\A")) {
            leagues = new JsonConverter().fromJson(in.next(), new TypeToken<List<leaguesModel>>() {}.getType());
        }
        for (leaguesModel league : leagues) {
            // Plain concatenation adds no separator, as when SplashActivity appends config.json to
            // the same base.
            league.setLeagueImage(base + league.getLeagueImage());
            league.setResults(base + league.getResults());
            league.setFixtures(base + league.getFixtures());
            league.setStanding(base + league.getStanding());
        }
        ((RecyclerView) findViewById(R.id.list)).setAdapter(new LeaguesAdapter(this, leagues));
    }
}
