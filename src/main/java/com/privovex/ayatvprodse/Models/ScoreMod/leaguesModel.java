/*
 * One league entry with a name, an image and three strings called Results, Fixtures and Standing.
 * All are public, and each has a getter and a setter.
 */
package com.privovex.ayatvprodse.Models.ScoreMod;

public class  leaguesModel {
    public String LeagueName , LeagueImage , Results , Fixtures , Standing;

    /**
     * The parameters take leagueImage first and leagueName second, the reverse of the field
     * declaration order, so callers must follow this parameter list rather than the field list.
     */
    public leaguesModel(String leagueImage, String leagueName, String results, String fixtures, String standing) {
        LeagueImage = leagueImage;
        LeagueName = leagueName;
        Results = results;
        Fixtures = fixtures;
        Standing = standing;
    }

    public String getFixtures() {
        return Fixtures;
    }

    public String getLeagueImage() {
        return LeagueImage;
    }

    public String getLeagueName() {
        return LeagueName;
    }

    public String getResults() {
        return Results;
    }

    public String getStanding() {
        return Standing;
    }

    public void setFixtures(String fixtures) {
        Fixtures = fixtures;
    }

    public void setLeagueImage(String leagueImage) {
        LeagueImage = leagueImage;
    }

    public void setLeagueName(String leagueName) {
        LeagueName = leagueName;
    }

    public void setResults(String results) {
        Results = results;
    }

    public void setStanding(String standing) {
        Standing = standing;
    }
}
