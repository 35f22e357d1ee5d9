/*
 * Holds one match's score line as plain strings: the names, images and scores of two teams, plus
 * status and timer text. The constructor sets every field, and each can later be changed through
 * its public field or its setter. It has no Gson annotations, so it is built by calling the
 * constructor directly.
 */
package com.privovex.ayatvprodse.Models.ScoreMod;

public class AllScoresModel {
    /**
     * All eight fields are public, so callers can bypass the getters and setters; scores are kept
     * as strings with no numeric check.
     */
    public String Team1Name, Team2Name, Team1Image, Team2Image, Team1Score, Team2Score, StatusTime, MatchTimer;

    /**
     * Every argument is a String, so order is the only guard: team1Name, team2Name, team1Image,
     * team2Image, team1Score, team2Score, statusTime, matchTimer. Swapping two of them still
     * compiles but puts the data in the wrong fields.
     */
    public AllScoresModel(String team1Name, String team2Name, String team1Image, String team2Image, String team1Score, String team2Score, String statusTime, String matchTimer) {
        Team1Name = team1Name;
        Team2Name = team2Name;
        Team1Image = team1Image;
        Team2Image = team2Image;
        Team1Score = team1Score;
        Team2Score = team2Score;
        StatusTime = statusTime;
        MatchTimer = matchTimer;
    }

    public String getMatchTimer() {
        return MatchTimer;
    }

    public String getStatusTime() {
        return StatusTime;
    }

    public String getTeam1Image() {
        return Team1Image;
    }

    public String getTeam1Name() {
        return Team1Name;
    }

    public String getTeam1Score() {
        return Team1Score;
    }

    public String getTeam2Image() {
        return Team2Image;
    }

    public String getTeam2Name() {
        return Team2Name;
    }

    public String getTeam2Score() {
        return Team2Score;
    }

    public void setMatchTimer(String matchTimer) {
        MatchTimer = matchTimer;
    }

    public void setStatusTime(String statusTime) {
        StatusTime = statusTime;
    }

    public void setTeam1Image(String team1Image) {
        Team1Image = team1Image;
    }

    public void setTeam1Name(String team1Name) {
        Team1Name = team1Name;
    }

    public void setTeam1Score(String team1Score) {
        Team1Score = team1Score;
    }

    public void setTeam2Image(String team2Image) {
        Team2Image = team2Image;
    }

    public void setTeam2Name(String team2Name) {
        Team2Name = team2Name;
    }

    public void setTeam2Score(String team2Score) {
        Team2Score = team2Score;
    }



}
