/*
 * Holds ad-unit ids, image and link strings, and a few int and boolean flags. Gson fills it from
 * the "Ads" object of the JSON response, taking each field from the key named in its
 * @SerializedName. A key missing from the JSON leaves its field at the Java default: 0 for the
 * ints, false for the booleans, null for the strings.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

public class Ads{

	/**
	 * A JSON value that Gson cannot read as an int makes the whole parse throw; it does not fall
	 * back to 0.
	 */
	@SerializedName("ClickCount")
	private int clickCount;

	@SerializedName("ShowUpdate")
	private boolean showUpdate;

	@SerializedName("AdmobNative")
	private String admobNative;

	@SerializedName("IronBanner")
	private String ironBanner;

	@SerializedName("PriorityInterstitial")
	private String priorityInterstitial;

	@SerializedName("LiveImage")
	private String liveImage;

	@SerializedName("IronInterstitial")
	private String ironInterstitial;

	@SerializedName("LandingPage")
	private String landingPage;

	@SerializedName("IronAppKey")
	private String ironAppKey;

	@SerializedName("PriorityBanner")
	private String priorityBanner;

	@SerializedName("PriorityNative")
	private String priorityNative;

	@SerializedName("ScoresImage")
	private String scoresImage;

	@SerializedName("UpdateLink")
	private String updateLink;

	@SerializedName("MaxNative")
	private String maxNative;

	@SerializedName("AdmobInterstitial")
	private String admobInterstitial;

	@SerializedName("AdmobBanner")
	private String admobBanner;

	/**
	 * Like showUpdate, this is read through an is-prefixed getter rather than a get-prefixed one.
	 */
	@SerializedName("UseCPA")
	private boolean useCPA;

	@SerializedName("WatchTime")
	private int watchTime;

	public String getAdmobBanner(){
		return admobBanner;
	}

	public String getAdmobInterstitial(){
		return admobInterstitial;
	}

	public String getAdmobNative(){
		return admobNative;
	}

	public int getClickCount(){
		return clickCount;
	}

	public String getIronAppKey(){
		return ironAppKey;
	}

	public String getIronBanner(){
		return ironBanner;
	}

	public String getIronInterstitial(){
		return ironInterstitial;
	}

	public String getLandingPage(){
		return landingPage;
	}

	public String getLiveImage(){
		return liveImage;
	}

	public String getMaxNative(){
		return maxNative;
	}

	public String getPriorityBanner(){
		return priorityBanner;
	}

	public String getPriorityInterstitial(){
		return priorityInterstitial;
	}

	public String getPriorityNative(){
		return priorityNative;
	}

	public String getScoresImage(){
		return scoresImage;
	}

	public String getUpdateLink(){
		return updateLink;
	}

	public int getWatchTime(){
		return watchTime;
	}

	public boolean isShowUpdate(){
		return showUpdate;
	}

	public boolean isUseCPA(){
		return useCPA;
	}

	/**
	 * Only liveImage and scoresImage have setters, so only these two can be replaced after
	 * parsing; every other field keeps what Gson put there.
	 */
	public void setLiveImage(String liveImage) {
		this.liveImage = liveImage;
	}

	public void setScoresImage(String scoresImage) {
		this.scoresImage = scoresImage;
	}
}
