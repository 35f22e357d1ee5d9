/*
 * Lists the countries from the config SplashActivity loaded, through a CountriesAdapter on the
 * activity_list layout.
 */
package com.privovex.ayatvprodse.Design;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CountriesAdapter;

import com.privovex.ayatvprodse.R;

import config.AppConfig;

/**
 * The config's countries; a country opens its leagues.
 */
public class CountriesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        RecyclerView list = findViewById(R.id.list);
        // AppConfig.activationConfig must already be set, which SplashActivity does before it
        // starts MainActivity.
        list.setAdapter(new CountriesAdapter(this, AppConfig.activationConfig.getMyCountriesList()));
    }
}
