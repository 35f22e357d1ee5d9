/*
 * Lists one country's leagues: onCreate decodes the "country" extra from JSON into
 * MyLeaguesListItem objects and hands them to CountryLeaguesAdapter, whose rows pick their click
 * listener by league type.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CountryLeaguesAdapter;

import com.google.gson.reflect.TypeToken;
import com.privovex.ayatvprodse.Models.MyLeaguesListItem;
import com.privovex.ayatvprodse.R;

import json.JsonConverter;

import java.util.List;

/**
 * A country's leagues (the "country" extra); a league opens the screen of its type.
 */
public class LeaguesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The extra must hold a JSON array of leagues; the TypeToken keeps the element type so
        // each entry becomes a MyLeaguesListItem.
        List<MyLeaguesListItem> leagues = new JsonConverter().fromJson(getIntent().getStringExtra("country"), new TypeToken<List<MyLeaguesListItem>>() {}.getType());
        RecyclerView list = findViewById(R.id.list);
        list.setAdapter(new CountryLeaguesAdapter(this, leagues));
    }
}
