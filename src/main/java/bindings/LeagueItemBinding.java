/*
 * Keeps only the league image; the card root and the int argument are accepted but not stored.
 */
package bindings;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * A league row of a country (myleaguescard).
 */
public final class LeagueItemBinding {
    public final ImageView leagueImage;

    public LeagueItemBinding(CardView root, ImageView leagueImage, int unused) {
        this.leagueImage = leagueImage;
    }
}
