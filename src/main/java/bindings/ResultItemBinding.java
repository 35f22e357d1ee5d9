/*
 * Holds the five text views of a result row, the timer and each team's name and score, all set
 * once in the constructor; it keeps no root view.
 */
package bindings;

import android.widget.TextView;

/**
 * A result row (resultscard).
 */
public final class ResultItemBinding {
    public final TextView resultTimer;
    public final TextView team1Name;
    public final TextView team1Score;
    public final TextView team2Name;
    public final TextView team2Score;

    public ResultItemBinding(TextView resultTimer, TextView team1Name, TextView team1Score, TextView team2Name, TextView team2Score) {
        this.resultTimer = resultTimer;
        this.team1Name = team1Name;
        this.team1Score = team1Score;
        this.team2Name = team2Name;
        this.team2Score = team2Score;
    }
}
