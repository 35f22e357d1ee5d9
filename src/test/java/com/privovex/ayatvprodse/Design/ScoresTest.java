/*
 * Checks the scores screens against the files served from stubs/backend. ScoresMain's league list
 * hands three feed addresses to ScoresHolder, whose pager pages list results and fixtures with ad
 * rows between them, and TabClickListener picks pager pages. setUp starts the server at the app's
 * backend_url and sets the native ad unit to "unit", so ad rows read "Ad · unit". Feeds arrive in
 * real time, so page() waits with sleeps and looper idles until a page's adapter is set. layout()
 * gives the window a fixed 1080×20000 px size so every row is bound and can be found by adapter
 * position.
 */
package com.privovex.ayatvprodse.Design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.TabClickListener;

import backend.BackendServer;

import com.privovex.ayatvprodse.Models.Ads;
import com.privovex.ayatvprodse.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import config.AppConfig;

import json.JsonConverter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ScoresTest {
    /**
     * Both the address the server listens on and the prefix expected in the extras that
     * ScoresHolder receives.
     */
    private final String base = RuntimeEnvironment.getApplication().getString(R.string.backend_url);

    @Before
    public void setUp() throws Exception {
        // The return value is ignored and the server is never stopped. A later test finds the
        // address taken, gets null, and keeps using the first server.
        BackendServer.start(base, new File("stubs/backend"));
        AppConfig.landingConfig = new JsonConverter().fromJson("{\"AdmobNative\":\"unit\"}", Ads.class);
    }

    @Test
    public void aLeagueOpensScoresHolderWithItsThreeAddresses() {
        ScoresMain main = Robolectric.buildActivity(ScoresMain.class).setup().get();
        // Until the window is measured and laid out the list binds no rows, and
        // findViewHolderForAdapterPosition would return null.
        layout(main.getWindow().getDecorView());
        RecyclerView list = main.findViewById(R.id.list);
        // Position 1 in the served league list is "Coastal Cup", whose feeds end in _2.
        assertEquals("Coastal Cup", text(list.findViewHolderForAdapterPosition(1).itemView));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScoresHolder.class.getName(), next.getComponent().getClassName());
        assertEquals(base + "scores/results_2.json", next.getStringExtra("Result"));
        assertEquals(base + "scores/fixtures_2.json", next.getStringExtra("Fixture"));
        assertEquals(base + "scores/standing_2.json", next.getStringExtra("Standing"));
    }

    @Test
    public void resultsPageShowsTheFeedWithAdRowsInTheirSlots() throws Exception {
        RecyclerView list = page(holder(), 0);
        // 11 results and 2 ads: the last result follows the second ad
        assertEquals(13, list.getAdapter().getItemCount());
        // One ad follows every five results: results 0-4, ad at 5, results 6-10, ad at 11, and the
        // eleventh result at 12.
        assertEquals("Lions 0 - 0 United 2024-05-01", row(list, 0));
        assertEquals("Ad · unit", row(list, 5));
        assertEquals("Rangers 1 - 1 Harbour 2024-05-06", row(list, 6));
        assertEquals("Ad · unit", row(list, 11));
        assertEquals("Forest 2 - 2 Villa 2024-05-11", row(list, 12));
    }

    @Test
    public void fixturesPageShowsNamesAndTimesWithAnAdRow() throws Exception {
        RecyclerView list = page(holder(), 1);
        // Seven fixtures and one ad at position 5, so the last fixture sits at 7.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("Eagles - Athletic 2024-06-01 18:00", row(list, 0));
        assertEquals("Ad · unit", row(list, 5));
        assertEquals("City - Town 2024-06-07 18:00", row(list, 7));
    }

    @Test
    public void aDotClickSelectsItsPageUnlessDotsAreNotClickableOrThePageIsMissing() {
        ScoresHolder activity = holder();
        ViewPager2 pager = activity.findViewById(R.id.pager);
        WormDotsIndicator dots = activity.findViewById(R.id.dots);
        // The holder was given only results and fixtures, so index 2 names no page and the pager
        // stays at 0.
        new TabClickListener(dots, 2, 1).onClick(dots);
        assertEquals(0, pager.getCurrentItem());
        new TabClickListener(dots, 1, 1).onClick(dots);
        assertEquals(1, pager.getCurrentItem());
        // With dots not clickable, a click for page 0 leaves the pager on page 1.
        dots.setDotsClickable(false);
        new TabClickListener(dots, 0, 1).onClick(dots);
        assertEquals(1, pager.getCurrentItem());
    }

    private ScoresHolder holder() {
        // No Standing extra, so the pager holds only the results and fixtures pages.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScoresHolder.class)
                .putExtra("Result", base + "scores/results_1.json")
                .putExtra("Fixture", base + "scores/fixtures_1.json");
        return Robolectric.buildActivity(ScoresHolder.class, intent).setup().get();
    }

    // the page's list once its feed has loaded, laid out tall enough for every row
    private static RecyclerView page(ScoresHolder activity, int index) throws InterruptedException {
        ((ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(index, false);
        // Up to 500 rounds of a 10 ms sleep, about five seconds plus idle time, before the page
        // counts as not loaded.
        for (int i = 0; i < 500; i++) {
            layout(activity.getWindow().getDecorView());
            // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which
            // here is the position.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + index);
            // The fragment's root view is the list itself; a set adapter is the sign that its feed
            // has arrived.
            if (page != null && ((RecyclerView) page.getView()).getAdapter() != null) {
                // A second layout binds the rows of the adapter that was only just set.
                layout(activity.getWindow().getDecorView());
                return (RecyclerView) page.getView();
            }
            // The sleep gives the feed request real time to answer; idling then runs whatever it
            // posted to the main thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("page " + index + " not loaded");
    }

    private static void layout(View view) {
        // 20000 px of exact height is tall enough for all 13 rows, so none is left unbound off
        // screen.
        view.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
    }

    private static String row(RecyclerView list, int position) {
        return text(list.findViewHolderForAdapterPosition(position).itemView);
    }

    // the texts a row shows, in view order
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        // The instanceof test in the loop condition makes a non-text leaf, such as an image, give
        // an empty string; each child adds a leading space, which trim removes at the end.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(' ').append(text(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString().trim();
    }
}
