package com.privovex.ayatvprodse.Models;

import g8.b_2;

import java.util.List;

/**
 * getMyLeaguesList returns the stored list, not a copy, and may be null.
 */
public class MyCountriesListItem{

	@b_2("MyLeaguesList")
	private List<MyLeaguesListItem> myLeaguesList;

	@b_2("CountryImage")
	private String countryImage;

	@b_2("CountryName")
	private String countryName;

	public String getCountryImage(){
		return countryImage;
	}

	public String getCountryName(){
		return countryName;
	}

	public List<MyLeaguesListItem> getMyLeaguesList(){
		return myLeaguesList;
	}
}
