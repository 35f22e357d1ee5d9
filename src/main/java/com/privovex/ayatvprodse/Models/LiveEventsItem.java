package com.privovex.ayatvprodse.Models;

import g8.b_2;

/**
 * No constructor or setter writes these fields, so each stays null unless filled by other means.
 */
public class LiveEventsItem{

	@b_2("LiveLink")
	private String liveLink;

	@b_2("Team1Image")
	private String team1Image;

	@b_2("Team1Name")
	private String team1Name;

	@b_2("Team2Image")
	private String team2Image;

	@b_2("Team2Name")
	private String team2Name;

	public String getLiveLink(){
		return liveLink;
	}

	public String getTeam1Image(){
		return team1Image;
	}

	public String getTeam1Name(){
		return team1Name;
	}

	public String getTeam2Image(){
		return team2Image;
	}

	public String getTeam2Name(){
		return team2Name;
	}
}
