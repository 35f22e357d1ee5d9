/*
 * Holds one result as seven strings: two names, two images, a date and two scores. The fields are
 * public, and each has a setter as well as a getter. The field names mix prefixes (T1Name,
 * T12Image, Team2Score) and must be used exactly as they stand.
 */
package com.privovex.ayatvprodse.Models.ScoreMod;

public class ResultsModel {
    public String T1Name, T2Name, T1Image, T12Image, MatchDate, T1Score, Team2Score;

    /**
     * T12Image receives the fourth argument, t12Image, which comes between t1Image and matchDate;
     * every argument is a String, so only their order keeps the values apart.
     */
    public ResultsModel(String t1Name, String t2Name, String t1Image, String t12Image, String matchDate, String t1Score, String team2Score) {
        T1Name = t1Name;
        T2Name = t2Name;
        T1Image = t1Image;
        T12Image = t12Image;
        MatchDate = matchDate;
        T1Score = t1Score;
        Team2Score = team2Score;
    }

    public void setMatchDate(String matchDate) {
        MatchDate = matchDate;
    }

    public String getMatchDate() {
        return MatchDate;
    }

    public String getT12Image() {
        return T12Image;
    }

    public String getT1Image() {
        return T1Image;
    }

    public String getT1Name() {
        return T1Name;
    }

    public String getT1Score() {
        return T1Score;
    }

    public String getT2Name() {
        return T2Name;
    }

    public String getTeam2Score() {
        return Team2Score;
    }

    public void setT12Image(String t12Image) {
        T12Image = t12Image;
    }

    public void setT1Image(String t1Image) {
        T1Image = t1Image;
    }

    public void setT1Name(String t1Name) {
        T1Name = t1Name;
    }

    public void setT1Score(String t1Score) {
        T1Score = t1Score;
    }

    public void setT2Name(String t2Name) {
        T2Name = t2Name;
    }

    public void setTeam2Score(String team2Score) {
        Team2Score = team2Score;
    }
}
