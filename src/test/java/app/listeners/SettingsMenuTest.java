/*
 * Exercises the click handlers of an f_2 view attached to an activity, with a real ExoPlayer
 * assigned to its O field. Each test passes an adapter to menu.f, lays out menu.list so the wanted
 * row exists, and clicks it. It then reads back the player's speed or track selection parameters
 * and whether q0 is still showing.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.f_2;
import com.google.android.exoplayer2.util.MimeTypes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The handlers of the player control view's settings menu, on a real ExoPlayer.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest {
    private ExoPlayer player;
    private f_2 menu;

    @Before
    public void setUp() {
        // setupActivity runs the activity to resumed, so the menu can be set as its content view.
        Activity activity = Robolectric.setupActivity(Activity.class);
        player = new ExoPlayer.Builder(activity).build();
        menu = new f_2(activity);
        menu.O = player;
        activity.setContentView(menu);
    }

    private View row(RecyclerView.Adapter<?> list, int position) {
        menu.f(list);
        // Measuring and laying out at 400 by 800 creates the row views;
        // findViewHolderForAdapterPosition returns null for a row that was not laid out.
        menu.list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        menu.list.layout(0, 0, 400, 800);
        return menu.list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void override(String mimeType, int trackType) {
        // Adds an override for a single-format group and disables the track type, so a test can
        // see both cleared.
        TrackGroup group = new TrackGroup(new Format.Builder().setSampleMimeType(mimeType).build());
        player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon()
                .addOverride(new TrackSelectionOverride(group, 0)).setTrackTypeDisabled(trackType, true).build());
    }

    @Test
    public void aSpeedRowSetsItsSpeedUnlessItIsTheChosenOneAndCloses() {
        player.setPlaybackSpeed(2f);
        // With speed already 2, clicking the row at index p0.c leaves it at 2.
        row(menu.p0, menu.p0.c).performClick();
        assertEquals(2f, player.getPlaybackParameters().speed, 0f);
        assertFalse(menu.q0.isShowing());

        row(menu.p0, 2).performClick();
        // The row at position 2 applies the value stored at p0.b[2].
        assertEquals(menu.p0.b[2], player.getPlaybackParameters().speed, 0f);
        assertFalse(menu.q0.isShowing());
    }

    @Test
    public void autoAudioClearsTheAudioOverridesShowsAutoAndCloses() {
        override(MimeTypes.AUDIO_AAC, C.TRACK_TYPE_AUDIO);
        // Seeds o0.b[1] with another text so that the reset to the auto string is visible.
        menu.o0.b[1] = "English";
        row(menu.u0, 0).performClick();
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        assertTrue(parameters.overrides.isEmpty());
        assertFalse(parameters.disabledTrackTypes.contains(C.TRACK_TYPE_AUDIO));
        assertEquals(menu.getResources().getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto), menu.o0.b[1]);
        assertFalse(menu.q0.isShowing());
    }

    @Test
    public void textOffClearsTheTextOverridesAndCloses() {
        override(MimeTypes.TEXT_VTT, C.TRACK_TYPE_TEXT);
        row(menu.textTrackAdapter, 0).performClick();
        TrackSelectionParameters parameters = player.getTrackSelectionParameters();
        assertTrue(parameters.overrides.isEmpty());
        // The bitmask ignores every text selection flag except SELECTION_FLAG_FORCED.
        assertEquals(~C.SELECTION_FLAG_FORCED, parameters.ignoredTextSelectionFlags);
        assertFalse(menu.q0.isShowing());
    }

    @Test
    public void settingsRowsOpenTheSpeedAndAudioListsAndOthersClose() {
        // Row 0 switches the list to p0 and row 1 switches it to u0, with q0 still showing.
        row(menu.o0, 0).performClick();
        assertSame(menu.p0, menu.list.getAdapter());
        row(menu.o0, 1).performClick();
        assertSame(menu.u0, menu.list.getAdapter());
        assertTrue(menu.q0.isShowing());

        // A row view taken while o0 is shown, clicked after menu.f has switched the list to p0,
        // ends with q0 no longer showing.
        View unbound = row(menu.o0, 0);
        menu.f(menu.p0);
        unbound.performClick();
        assertFalse(menu.q0.isShowing());
    }
}
