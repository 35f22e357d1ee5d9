/*
 * One live event as Gson parses it: a link, plus a name and an image for each of two teams.
 * Nothing changes it after parsing, and a missing key makes its getter return null.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

public class LiveEventsItem{

	@SerializedName("LiveLink")
	private String liveLink;

	@SerializedName("Team1Image")
	private String team1Image;

	@SerializedName("Team1Name")
	private String team1Name;

	@SerializedName("Team2Image")
	private String team2Image;

	@SerializedName("Team2Name")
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
