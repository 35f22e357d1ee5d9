/*
 * A country with its name, its image and the leagues under it. ApiResponse holds a list of these,
 * giving the nesting country, then league, then channel. myLeaguesList is null if its key is
 * missing.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCountriesListItem{

	@SerializedName("MyLeaguesList")
	private List<MyLeaguesListItem> myLeaguesList;

	@SerializedName("CountryImage")
	private String countryImage;

	@SerializedName("CountryName")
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
