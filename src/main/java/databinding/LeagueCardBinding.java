/*
 * Holds a league row's image and name views, which the caller finds and passes to the constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A scores league row (leaguecard).
 */
public final class LeagueCardBinding {
    public final ImageView leagueImage;
    public final TextView leagueName;

    public LeagueCardBinding(CardView root, ImageView leagueImage, TextView leagueName) {
        this.leagueImage = leagueImage;
        this.leagueName = leagueName;
    }
}
