/*
 * Top-level Gson target for the JSON response: the Ads object, the nested country list, the live
 * events and three lists of code strings. The getters return the parsed lists themselves, so
 * changes made through them show up on this object. A list whose key is absent is null, not empty.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiResponse{

	@SerializedName("Ads")
	private Ads ads;

	@SerializedName("MyCountriesList")
	private List<MyCountriesListItem> myCountriesList;

	@SerializedName("LiveEvents")
	private List<LiveEventsItem> liveEvents;

	@SerializedName("OneDayCodes")
	private List<String> oneDayCodes;

	@SerializedName("OneMonthCodes")
	private List<String> oneMonthCodes;

	@SerializedName("OneTimeCodes")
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
