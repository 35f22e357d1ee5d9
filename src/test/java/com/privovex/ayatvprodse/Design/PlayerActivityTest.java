/*
 * Runs PlayerActivity under Robolectric to check when the activation dialog blocks playback and
 * what each kind of code does when it is redeemed. Before each test the Paper store is emptied and
 * the static config gets one code of each kind plus a landing page link. Then start() opens the
 * activity with a fixed ChannelLink and runs the main looper. redeem() types a code into the
 * dialog and clicks redeem. The tests then read the dialog, the player's media item, the stored
 * used codes, the IS_START flag and the activities that were started.
 */
package com.privovex.ayatvprodse.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.privovex.ayatvprodse.Models.ApiResponse;
import com.privovex.ayatvprodse.R;

import config.AppConfig;

import io.paperdb.Paper;

import json.JsonConverter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {
    /**
     * Passed as the ChannelLink extra; the tests compare it only with the uri of the player's
     * current media item.
     */
    private static final String LINK = "http://127.0.0.1:1/live.m3u8";

    @Before
    public void setUp() {
        Paper.init(RuntimeEnvironment.getApplication());
        // Wiping the store clears the used codes and IS_START left by an earlier test, so each
        // test starts from the state it builds itself; Paper must be initialised first.
        Paper.book().destroy();
        // One code per kind ("ONE" one-time, "DAY" one-day, "MONTH" one-month) and a landing page;
        // the tests redeem and compare these exact strings.
        ApiResponse config = new JsonConverter().fromJson("{\"Ads\":{\"LandingPage\":\"https://codes.test/get\"},"
                + "\"OneTimeCodes\":[\"ONE\"],\"OneDayCodes\":[\"DAY\"],\"OneMonthCodes\":[\"MONTH\"]}", ApiResponse.class);
        // The activity reads these static fields, so they must be set before start() builds it.
        AppConfig.activationConfig = config;
        AppConfig.landingConfig = config.getAds();
    }

    private PlayerActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("ChannelLink", LINK);
        // setup() runs create, start and resume; idling the main looper then runs the work they
        // posted, so the dialog and the player have settled before anything is asserted.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Player player(PlayerActivity activity) {
        // Reaches the activity's binding field directly, so the test must stay in the activity's
        // package.
        return activity.binding.playerView.getPlayer();
    }

    private void redeem(PlayerActivity activity, String code) {
        ((TextInputLayout) activity.activationDialog.findViewById(R.id.codeInput)).getEditText().setText(code);
        activity.activationDialog.findViewById(R.id.redeemButton).performClick();
        // Idling lets the click's results (snackbar, toast, started activity, countdown) happen
        // before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void withoutACodeInForceTheDialogShowsAndNothingPlays() {
        // A used "DAY" code with no IS_START flag does not count: the dialog must show, must not
        // be cancelable, and the player must get no media item.
        new UsedCodesStorage().saveCodes(new ArrayList<>(List.of("DAY")));
        PlayerActivity activity = start();
        assertTrue(activity.activationDialog.isShowing());
        assertFalse(shadowOf(activity.activationDialog).isCancelable());
        assertEquals(0, player(activity).getMediaItemCount());
    }

    @Test
    public void aUsedOneTimeCodeOrARunningDayCodePlaysTheLink() {
        // A stored one-time code alone is enough to skip the dialog and load LINK.
        new UsedCodesStorage().saveCodes(new ArrayList<>(List.of("ONE")));
        PlayerActivity activity = start();
        assertFalse(activity.activationDialog.isShowing());
        assertEquals(LINK, player(activity).getCurrentMediaItem().localConfiguration.uri.toString());

        // Second case: with no stored codes, the IS_START flag alone also lets the link play.
        Paper.book().destroy();
        Paper.book().write("IS_START", true);
        activity = start();
        assertFalse(activity.activationDialog.isShowing());
        assertEquals(LINK, player(activity).getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void fitAndZoomSwitchTheResizeModeAndTheButtons() {
        PlayerActivity activity = start();
        // Zoom switches the player to zoom mode and swaps which of the two buttons is shown; fit
        // then reverses both.
        activity.binding.zoomButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, activity.binding.playerView.getResizeMode());
        assertEquals(View.VISIBLE, activity.binding.fitButton.getVisibility());
        assertEquals(View.GONE, activity.binding.zoomButton.getVisibility());
        activity.binding.fitButton.performClick();
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, activity.binding.playerView.getResizeMode());
        assertEquals(View.GONE, activity.binding.fitButton.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.zoomButton.getVisibility());
    }

    @Test
    public void anEmptyOrWrongCodeShowsGetCodeWhichOpensTheLandingPage() {
        // Both an empty and an unknown code take the same path; each round uses a fresh activity
        // so the snackbar of the earlier round is not found.
        for (String code : new String[]{"", "WRONG"}) {
            PlayerActivity activity = start();
            redeem(activity, code);
            TextView action = activity.findViewById(com.google.android.material.R.id.snackbar_action);
            assertEquals("Get Code", action.getText().toString());
            // The snackbar action opens the landing page from the config as an ACTION_VIEW intent,
            // and the dialog stays up.
            action.performClick();
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://codes.test/get", opened.getDataString());
            assertTrue(activity.activationDialog.isShowing());
        }
    }

    @Test
    public void aOneTimeCodeIsRedeemedOnceThenRefused() {
        PlayerActivity activity = start();
        // A good one-time code is stored, closes the dialog, finishes the activity and starts
        // SplashActivity.
        redeem(activity, "ONE");
        assertEquals(List.of("ONE"), new UsedCodesStorage().readCodes());
        assertFalse(activity.activationDialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Same activity again: the code is now in storage, so only a toast appears; the null check
        // holds because the SplashActivity intent was already taken off the queue above.
        redeem(activity, "ONE");
        assertEquals("you have already used this key", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aOneDayCodeRunsTheCountdownWhoseEndEndsIt() {
        PlayerActivity activity = start();
        redeem(activity, "DAY");
        assertTrue(Paper.book().read("IS_START", false));
        assertEquals(View.VISIBLE, activity.binding.countdownView.getVisibility());
        // One day is 86,400,000 ms, so more than 86,000,000 left means the countdown has just
        // started at about a full day.
        assertTrue(activity.binding.countdownView.getRemainTime() > 86_000_000);

        // Advances the looper clock one day and two seconds, past the countdown's end. The
        // countdown's finish must remove IS_START, clear oneDayStarted and show the dialog again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(1).plusSeconds(2));
        assertFalse(Paper.book().contains("IS_START"));
        assertFalse(activity.oneDayStarted);
        assertTrue(activity.activationDialog.isShowing());
    }
}
