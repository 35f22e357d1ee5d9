/*
 * A league inside a country, with its name, image, type string and channel list. Only the type can
 * be changed after Gson parses it.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyLeaguesListItem{

	@SerializedName("MyChannelsList")
	private List<MyChannelsListItem> myChannelsList;

	@SerializedName("LeagueImage")
	private String leagueImage;

	@SerializedName("LeagueName")
	private String leagueName;

	/**
	 * The field is capitalized LeagueType, so setLeagueType can assign it without this; the
	 * parameter leagueType differs in case and does not shadow it.
	 */
	@SerializedName("LeagueType")
	private String LeagueType;

	public String getLeagueImage(){
		return leagueImage;
	}

	public String getLeagueName(){
		return leagueName;
	}

	public String getLeagueType(){
		return LeagueType;
	}

	public List<MyChannelsListItem> getMyChannelsList(){
		return myChannelsList;
	}

	public void setLeagueType(String leagueType) {
		LeagueType = leagueType;
	}
}
