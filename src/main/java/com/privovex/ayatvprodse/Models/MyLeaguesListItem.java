package com.privovex.ayatvprodse.Models;

import g8.b_2;

import java.util.List;

/**
 * Only LeagueType has a setter, so callers may overwrite the loaded value. The other fields,
 * including the nested list, are read-only here.
 */
public class MyLeaguesListItem{

	@b_2("MyChannelsList")
	private List<MyChannelsListItem> myChannelsList;

	@b_2("LeagueImage")
	private String leagueImage;

	@b_2("LeagueName")
	private String leagueName;

	@b_2("LeagueType")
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
