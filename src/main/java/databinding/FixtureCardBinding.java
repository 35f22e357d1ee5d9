/*
 * Holds the timer and the two team-name text views of a fixture row; the caller finds the views
 * and passes them in.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A fixture row (fixturescard).
 */
public final class FixtureCardBinding {
    public final TextView fixtureTimer;
    public final TextView team1Name;
    public final TextView team2Name;

    public FixtureCardBinding(ConstraintLayout root, TextView fixtureTimer, TextView team1Name, TextView team2Name, TextView med) {
        this.fixtureTimer = fixtureTimer;
        this.team1Name = team1Name;
        this.team2Name = team2Name;
    }
}
