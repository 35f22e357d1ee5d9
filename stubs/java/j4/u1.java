package j4;

import com.google.android.exoplayer2.Player;

import d6.o;

/**
 * Stand-in for the player as the app's settings-menu listeners name it (j4.u1): hands on to a real
 * ExoPlayer Player.
 */
public final class u1 {
    public final Player player;

    public u1(Player player) {
        this.player = player;
    }

    // the track selection parameters
    public o Q() {
        return new o(player.getTrackSelectionParameters());
    }

    public void z(o parameters) {
        player.setTrackSelectionParameters(parameters.parameters);
    }
}
