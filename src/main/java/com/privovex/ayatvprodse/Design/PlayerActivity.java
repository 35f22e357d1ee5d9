/*
 * Gates a stream player behind activation. onCreate initializes Paper, loads the redeemed codes,
 * wires the fit, zoom and countdown listeners, builds an activation dialog whose redeem button
 * gets ActivationCodeClickListener, creates the ExoPlayer and then calls checkActivation.
 * checkActivation reads the day and month flags from Paper and matches the stored codes against
 * the config's one-time codes, so what plays depends on state shared through Paper, usedCodes and
 * AppConfig.
 */
package com.privovex.ayatvprodse.Design;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivationCodeClickListener;
import app.listeners.EmptyCountdownTickListener;
import app.listeners.PlayerControlClickListener;
import app.listeners.PlayerCountdownListener;
import app.listeners.PlayerViewClickListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.material.textfield.TextInputLayout;
import com.privovex.ayatvprodse.R;

import config.AppConfig;

import databinding.ActivityPlayerBinding;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the intent's ChannelLink while an activation code is in force; else asks for a code.
 */
public class PlayerActivity extends AppCompatActivity {
    public ActivityPlayerBinding binding;
    /**
     * Replaced in onCreate by the list from UsedCodesStorage.
     */
    public List<String> usedCodes = new ArrayList<>();
    public UsedCodesStorage usedCodesStorage;
    public Dialog activationDialog;
    public boolean oneDayStarted, oneMonthStarted;
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before readCodes and checkActivation, which both read from Paper.
        Paper.init(this);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        usedCodesStorage = new UsedCodesStorage();
        usedCodes = usedCodesStorage.readCodes();

        binding.fitButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        binding.zoomButton.setOnClickListener(new PlayerViewClickListener(this, 0));
        binding.countdownView.setOnCountdownEndListener(new PlayerCountdownListener(this));
        binding.countdownView.setOnCountdownIntervalListener(1000, new EmptyCountdownTickListener());

        activationDialog = new Dialog(this);
        activationDialog.setContentView(R.layout.activation_dialog);
        // Not cancelable, so the back key and outside taps leave it open.
        activationDialog.setCancelable(false);
        TextInputLayout codeInput = activationDialog.findViewById(R.id.codeInput);
        activationDialog.findViewById(R.id.redeemButton).setOnClickListener(new ActivationCodeClickListener(this, codeInput));

        // Created before checkActivation, which drives it.
        player = new ExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        checkActivation();
    }

    /**
     * Plays while a used one-time code, or a day or month code (IS_START, IS_START2), is in force;
     * else stops and shows the activation dialog.
     */
    public void checkActivation() {
        oneDayStarted = Paper.book().read("IS_START", false);
        oneMonthStarted = Paper.book().read("IS_START2", false);
        boolean inForce = oneDayStarted || oneMonthStarted;
        // A stored code counts only while the config's one-time codes still list it; an empty
        // usedCodes adds nothing.
        for (String code : usedCodes) {
            inForce |= AppConfig.activationConfig.getOneTimeCodes().contains(code);
        }
        if (inForce) {
            player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("ChannelLink")));
            player.prepare();
            player.play();
        } else {
            // Stopping and clearing keeps media from an earlier check from playing behind the
            // dialog.
            player.stop();
            player.clearMediaItems();
            activationDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources; it cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
