/*
 * Start screen and shared helpers. onCreate downloads config.json from backend_url on a background
 * thread, stores it and its ads in AppConfig on the UI thread, then opens MainActivity;
 * openActivity and showAd serve other screens and read the ads config stored here.
 */
package com.privovex.ayatvprodse.Design;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ads.AdStandIn;

import com.privovex.ayatvprodse.Models.Ads;
import com.privovex.ayatvprodse.Models.ApiResponse;
import com.privovex.ayatvprodse.R;

import config.AppConfig;

import json.JsonConverter;

import java.io.IOException;

/**
 * The start: loads the config from the backend, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    // screens opened through openActivity since the app started
    public static int openings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String address = getString(R.string.backend_url) + "config.json";
        new Thread(() -> {
            try {
                // A download or parse failure lands in the catch and leaves the splash open with
                // an error.
                ApiResponse config = new JsonConverter().fromUrl(address, ApiResponse.class);
                runOnUiThread(() -> {
                    // Stored before MainActivity starts, since it and later screens read these
                    // statics.
                    AppConfig.activationConfig = config;
                    AppConfig.landingConfig = config.getAds();
                    startActivity(new Intent(this, MainActivity.class));
                    // finish removes the splash, so back from the main screen does not return
                    // here.
                    finish();
                });
            } catch (IOException | RuntimeException e) {
                runOnUiThread(() -> ((TextView) findViewById(R.id.status)).setText("Could not load " + address));
            }
        }).start();
    }

    /**
     * Opens a screen; every ClickCount-th opening shows an interstitial ad first.
     */
    public static void openActivity(Activity activity, Intent intent) {
        Ads ads = AppConfig.landingConfig;
        // openings only advances when a positive ClickCount is set. Example: ClickCount 3 shows
        // the ad on the 3rd, 6th and 9th opening.
        if (ads != null && ads.getClickCount() > 0 && ++openings % ads.getClickCount() == 0) {
            AdStandIn.showInterstitial(activity, ads.getAdmobInterstitial(), () -> activity.startActivity(intent));
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Fills an ad card with a native ad.
     */
    public static void showAd(Activity activity, CardView card) {
        // Clearing first keeps one ad view in a recycled card; landingConfig must already be set.
        card.removeAllViews();
        card.addView(AdStandIn.adView(activity, AppConfig.landingConfig.getAdmobNative()));
    }
}
