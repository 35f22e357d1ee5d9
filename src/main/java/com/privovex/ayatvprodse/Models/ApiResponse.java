package com.privovex.ayatvprodse.Models;

import g8.b_2;

import java.util.List;

/**
 * Any field here may be null if never assigned. The list getters return the stored list itself, so
 * changes through them alter this object.
 */
public class ApiResponse{

	@b_2("Ads")
	private Ads ads;

	@b_2("MyCountriesList")
	private List<MyCountriesListItem> myCountriesList;

	@b_2("LiveEvents")
	private List<LiveEventsItem> liveEvents;

	@b_2("OneDayCodes")
	private List<String> oneDayCodes;

	@b_2("OneMonthCodes")
	private List<String> oneMonthCodes;

	@b_2("OneTimeCodes")
	private List<String> oneTimeCodes;

	public Ads getAds(){
		return ads;
	}

	public List<LiveEventsItem> getLiveEvents(){
		return liveEvents;
	}

	public List<MyCountriesListItem> getMyCountriesList(){
		return myCountriesList;
	}

	public List<String> getOneDayCodes(){
		return oneDayCodes;
	}

	public List<String> getOneMonthCodes(){
		return oneMonthCodes;
	}

	public List<String> getOneTimeCodes(){
		return oneTimeCodes;
	}
}
