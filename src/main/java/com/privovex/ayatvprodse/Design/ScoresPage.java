/*
 * One ViewPager2 page of ScoresHolder. onCreateView inflates a bare RecyclerView, picks results
 * when the "page" argument is 0 and fixtures otherwise, reads the matching address from the host
 * activity's intent, and downloads and decodes it on a background thread. The adapter, or a toast
 * on failure, is posted back with runOnUiThread.
 */
package com.privovex.ayatvprodse.Design;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FixturesAdapter;
import app.adapters.ResultsAdapter;

import com.google.gson.reflect.TypeToken;
import com.privovex.ayatvprodse.Models.ScoreMod.FixtureModel;
import com.privovex.ayatvprodse.Models.ScoreMod.ResultsModel;
import com.privovex.ayatvprodse.R;

import json.JsonConverter;

import java.io.IOException;
import java.util.List;

/**
 * A page of ScoresHolder: page 0 the league's results, page 1 its fixtures, read from the backend.
 */
public class ScoresPage extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.activity_list, container, false);
        Activity activity = requireActivity();
        // requireArguments throws if the fragment was created without arguments; any page other
        // than 0 shows fixtures.
        boolean results = requireArguments().getInt("page") == 0;
        // The host's intent must carry a "Result" and a "Fixture" address.
        String address = activity.getIntent().getStringExtra(results ? "Result" : "Fixture");
        // The list is returned empty at once and gets its adapter when the download ends.
        new Thread(() -> {
            try {
                if (results) {
                    List<ResultsModel> rows = new JsonConverter().fromUrl(address, new TypeToken<List<ResultsModel>>() {}.getType());
                    activity.runOnUiThread(() -> list.setAdapter(new ResultsAdapter(rows, activity)));
                } else {
                    List<FixtureModel> rows = new JsonConverter().fromUrl(address, new TypeToken<List<FixtureModel>>() {}.getType());
                    activity.runOnUiThread(() -> list.setAdapter(new FixturesAdapter(rows, activity)));
                }
            } catch (IOException | RuntimeException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Could not load " + address, Toast.LENGTH_LONG).show());
            }
        }).start();
        return list;
    }
}
