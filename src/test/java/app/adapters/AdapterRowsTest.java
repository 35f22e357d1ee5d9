/*
 * Drives the browsing adapters directly, with no layout pass: each row gets a holder from
 * createViewHolder for its own view type and is bound with bindViewHolder. The static ad config is
 * set first and the item lists are built from JSON. Rows are then checked by their ad text or by
 * the position field of their click listener.
 */
package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.privovex.ayatvprodse.Models.Ads;
import com.privovex.ayatvprodse.Models.MyChannelsListItem;
import com.privovex.ayatvprodse.Models.MyCountriesListItem;
import com.privovex.ayatvprodse.Models.MyLeaguesListItem;

import config.AppConfig;

import json.JsonConverter;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rows of the browsing adapters: every third row an ad, the others each list item once, in order.
 */
@RunWith(RobolectricTestRunner.class)
public class AdapterRowsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Parent passed to createViewHolder; its layout manager is set in setUp.
     */
    private final RecyclerView parent = new RecyclerView(activity);

    @Before
    public void setUp() {
        // Set before any adapter is made; the expected ad text "Ad · unit" carries this
        // AdmobNative value, and the static field stays set across tests.
        AppConfig.landingConfig = new JsonConverter().fromJson("{\"AdmobNative\": \"unit\"}", Ads.class);
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Test
    public void everyThirdRowIsAnAdAndTheOthersTakeTheItemsInOrder() throws Exception {
        for (int n : new int[] {0, 2, 4, 5, 7}) {
            // %d puts the index in each channel name; the other templates have no placeholder, so
            // String.format ignores the index.
            List<MyChannelsListItem> channels = items(n, "{\"ChannelName\": \"%d\"}", new TypeToken<List<MyChannelsListItem>>() {});
            List<MyLeaguesListItem> leagues = items(n, "{\"LeagueType\": \"channels\"}", new TypeToken<List<MyLeaguesListItem>>() {});
            List<MyCountriesListItem> countries = items(n, "{}", new TypeToken<List<MyCountriesListItem>>() {});
            for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(new CountriesAdapter(activity, countries),
                    new ChannelsAdapter(activity, channels), new YtListAdapter(activity, channels),
                    new MoreAppsAdapter(activity, channels), new CountryLeaguesAdapter(activity, leagues))) {
                String name = adapter.getClass().getSimpleName() + " of " + n;
                // Every two items earn one ad row, but only when an item follows it. For n=0 this
                // gives 0+(-1)/2 = 0 rows, because Java division truncates toward zero, and n=2
                // gives 2 rows. For n=5 it gives 5+2 = 7 rows: item, item, ad, item, item, ad,
                // item. For n=7 it gives 10 rows.
                assertEquals(name, n + (n - 1) / 2, adapter.getItemCount());
                int item = 0;
                for (int row = 0; row < adapter.getItemCount(); row++) {
                    View view = bind(adapter, row);
                    // Rows 2, 5, 8 and so on hold ads, and the first child of the ad row's card
                    // shows the unit text.
                    if (row % 3 == 2) {
                        assertEquals(name, "Ad · unit", ((TextView) ((CardView) view).getChildAt(0)).getText().toString());
                    } else {
                        View.OnClickListener listener = shadowOf(view).getOnClickListener();
                        // The click listener's public position field must equal the running item
                        // index, so an ad row never shifts or repeats an item.
                        assertEquals(name + " row " + row, item++, listener.getClass().getField("position").getInt(listener));
                    }
                }
                // All n items appeared, none left out at the end.
                assertEquals(name, n, item);
            }
        }
    }

    @Test
    public void anAdRowShowsTheAdInItsOwnCardWhenAnotherAdRowIsNewer() {
        for (RecyclerView.Adapter<RecyclerView.ViewHolder> adapter : List.of(new CountriesAdapter(activity, List.of()),
                new ChannelsAdapter(activity, List.of()), new LeaguesAdapter(activity, List.of()), new FixturesAdapter(List.of(), activity))) {
            // View type 1 makes ad holders here; two are made so that a bind filling the newest
            // card instead of its own holder's card would be caught.
            RecyclerView.ViewHolder bound = adapter.createViewHolder(parent, 1);
            RecyclerView.ViewHolder newer = adapter.createViewHolder(parent, 1);
            adapter.bindViewHolder(bound, 2);
            assertEquals(adapter.getClass().getSimpleName(), 1, ((CardView) bound.itemView).getChildCount());
            assertEquals(adapter.getClass().getSimpleName(), 0, ((CardView) newer.itemView).getChildCount());
        }
    }

    @Test
    public void onlyTheThreeLeagueTypesOpenAScreen() {
        List<MyLeaguesListItem> leagues = new JsonConverter().fromJson("[{\"LeagueType\": \"channels\"}, {\"LeagueType\": \"scores\"}]",
                new TypeToken<List<MyLeaguesListItem>>() {}.getType());
        CountryLeaguesAdapter adapter = new CountryLeaguesAdapter(activity, leagues);
        // A channels league gets a click listener; a scores league gets none.
        assertTrue(bind(adapter, 0).hasOnClickListeners());
        assertFalse(bind(adapter, 1).hasOnClickListeners());
    }

    private <T> List<T> items(int n, String item, TypeToken<List<T>> type) {
        // Joins n formatted objects into a JSON array; n=0 yields [] and so an empty list.
        String json = IntStream.range(0, n).mapToObj(i -> String.format(item, i)).collect(Collectors.joining(",", "[", "]"));
        return new JsonConverter().fromJson(json, type.getType());
    }

    private View bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int row) {
        // Uses the row's own view type, so ad rows and item rows get matching holders.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(row));
        adapter.bindViewHolder(holder, row);
        return holder.itemView;
    }
}
