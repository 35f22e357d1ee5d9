/*
 * Home screen reached from SplashActivity: fills the list with the config's live events through
 * LiveEventsAdapter and wires two buttons, countries to OpenCountriesListener and scores to a
 * MultiClickListener.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LiveEventsAdapter;
import app.listeners.MultiClickListener;
import app.listeners.OpenCountriesListener;

import com.privovex.ayatvprodse.R;

import config.AppConfig;

/**
 * The live events, with the ways to the countries and to the scores.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView list = findViewById(R.id.list);
        // Reads AppConfig.activationConfig, so SplashActivity must have stored the config before
        // starting this screen.
        list.setAdapter(new LiveEventsAdapter(this, AppConfig.activationConfig.getLiveEvents()));
        findViewById(R.id.countries).setOnClickListener(new OpenCountriesListener(this));
        findViewById(R.id.scores).setOnClickListener(new MultiClickListener(this, 0));
    }
}
