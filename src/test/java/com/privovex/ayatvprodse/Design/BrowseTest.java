/*
 * Walks the app's browsing paths end to end: the splash loads its config from a BackendServer
 * serving stubs/backend. Each test then taps rows and buttons and checks the next started intent
 * and its extras. Helpers wait for the splash, lay out list screens so rows exist, read each row's
 * texts, and dismiss an interstitial that holds back a start.
 */
package com.privovex.ayatvprodse.Design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CountryLeaguesAdapter;

import backend.BackendServer;

import com.privovex.ayatvprodse.Models.MyLeaguesListItem;
import com.privovex.ayatvprodse.R;

import config.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The browsing jobs through the real screens, with the backend stand-in serving stubs/backend.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private static final String BASE = "http://127.0.0.1:8765/";
    private static final String AD = "Ad · native-unit-1";

    @Before
    public void setUp() throws Exception {
        // Static config persists between tests; clearing activationConfig makes start() wait for
        // this run's load instead of returning at once.
        AppConfig.activationConfig = null;
        AppConfig.landingConfig = null;
        // Every test counts openings from zero, which the interstitial test depends on.
        SplashActivity.openings = 0;
        BackendServer.start(RuntimeEnvironment.getApplication().getString(R.string.backend_url), new File("stubs/backend"));
    }

    @Test
    public void startShowsTheLiveEventsWhichOpenThePlayer() throws Exception {
        MainActivity main = start();
        // Each row's text joins its two team names.
        assertEquals(List.of("Red Lions Blue Hawks", "North City South United"), rows(main));
        tap(main, 1);
        assertEquals(BASE + "live/event2.m3u8", started(PlayerActivity.class).getStringExtra("ChannelLink"));
        main.findViewById(R.id.scores).performClick();
        started(ScoresMain.class);
    }

    @Test
    public void countryOpensItsLeaguesBetweenAdRows() throws Exception {
        MainActivity main = start();
        main.findViewById(R.id.countries).performClick();
        CountriesActivity countries = open(CountriesActivity.class);
        assertEquals(List.of("", ""), rows(countries));
        tap(countries, 1);
        LeaguesActivity leagues = open(LeaguesActivity.class);
        // Three leagues give four rows, with the ad at row 2.
        assertEquals(List.of("", "", AD, ""), rows(leagues));
        List<String> names = new ArrayList<>();
        for (MyLeaguesListItem league : ((CountryLeaguesAdapter) list(leagues).getAdapter()).leagues) {
            names.add(league.getLeagueName() + " " + league.getLeagueType());
        }
        assertEquals(List.of("Liga Channels channels", "Liga Highlights youtube", "Liga Apps moreapps"), names);
    }

    @Test
    public void channelOpensThePlayerWithItsLink() throws Exception {
        tap(leagues(), 0);
        ChannelsActivity channels = open(ChannelsActivity.class);
        // Four channels give five rows: two items, the ad at row 2, then the last two.
        assertEquals(List.of("Sport One", "Sport Two", AD, "Sport Three", "Sport Four"), rows(channels));
        // Row 4 is the fourth channel, item index 3, past the ad.
        tap(channels, 4);
        assertEquals(BASE + "live/sport4.m3u8", started(PlayerActivity.class).getStringExtra("ChannelLink"));
    }

    @Test
    public void videoOpensYtActivityWithItsId() throws Exception {
        tap(leagues(), 1);
        YtListActivity videos = open(YtListActivity.class);
        // Five videos give 5 + 2 = 7 rows, with ads at rows 2 and 5, so row 6 is the fifth video.
        assertEquals(List.of("Highlight 1", "Highlight 2", AD, "Highlight 3", "Highlight 4", AD, "Highlight 5"), rows(videos));
        tap(videos, 6);
        YtActivity video = open(YtActivity.class);
        assertEquals("demoVideo05", video.getIntent().getStringExtra("VideoId"));
        // The screen loads the embed address built from the VideoId extra.
        assertEquals("https://www.youtube.com/embed/demoVideo05", shadowOf((WebView) video.findViewById(R.id.video)).getLastLoadedUrl());
    }

    @Test
    public void moreAppsRowOpensItsLink() throws Exception {
        // Row 3 is the third league, the one after the ad at row 2.
        tap(leagues(), 3);
        MoreApps apps = open(MoreApps.class);
        // Two apps fill two rows and get no ad, since an ad row needs an item after it.
        assertEquals(List.of("Scores App", "News App"), rows(apps));
        tap(apps, 1);
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/apps/news", view.getDataString());
    }

    @Test
    public void everyClickCountthOpeningShowsTheInterstitialFirst() throws Exception {
        View countries = start().findViewById(R.id.countries);
        for (int opening = 1; opening <= 3; opening++) {
            countries.performClick();
            // Idling runs posted work so that a start, if there is one, is recorded before the
            // check.
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The first two openings start the screen at once; the third shows the interstitial
            // and holds the start back.
            assertEquals(opening < 3, started != null);
        }
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("interstitial-unit-1", shadowOf(ad).getMessage());
        // Pressing the positive button lets the held start go through.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        started(CountriesActivity.class);
    }

    // starts the app and waits for the splash's loading to open the main screen
    private static MainActivity start() throws Exception {
        // The loop sleeps and idles the main looper up to 500 times, about 10 seconds, until the
        // config is set, so the splash's posted steps can run.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 500 && AppConfig.activationConfig == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return open(MainActivity.class);
    }

    // England's leagues
    private static LeaguesActivity leagues() throws Exception {
        start().findViewById(R.id.countries).performClick();
        tap(open(CountriesActivity.class), 0);
        return open(LeaguesActivity.class);
    }

    // the last started intent, after closing an interstitial that held it back
    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // A dialog from an earlier step may still be returned while no longer showing, so only a
        // showing one is dismissed.
        if (ad != null && ad.isShowing()) {
            ad.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent started(Class<? extends Activity> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Class<T> type) {
        // Builds the activity with the started intent, so its extras, such as the league JSON,
        // reach onCreate.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    private static RecyclerView list(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out the decor at 720 by 1920 makes the RecyclerView create its row
        // views; without it findViewHolderForAdapterPosition returns null.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1920);
        return activity.findViewById(R.id.list);
    }

    private static void tap(Activity activity, int row) {
        list(activity).findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    // the texts of each list row, in order
    private static List<String> rows(Activity activity) {
        RecyclerView list = list(activity);
        // Every row must be laid out at once, so that no row escapes the check.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // trim drops the space that texts puts before the first text.
            rows.add(texts(list.getChildAt(i)).trim());
        }
        return rows;
    }

    private static String texts(View view) {
        // Depth-first, each TextView adds a space and then its text, so a row with two team names
        // reads " Red Lions Blue Hawks" before trimming.
        String text = view instanceof TextView ? " " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text += texts(((ViewGroup) view).getChildAt(i));
        }
        return text;
    }
}
