package com.privovex.ayatvprodse.Models;

import g8.b_2;

/**
 * Only liveImage and scoresImage have setters, so those two can be replaced after loading; every
 * other field is read-only here.
 */
public class Ads{

	/**
	 * If never assigned, clickCount and watchTime stay 0, showUpdate and useCPA stay false, and
	 * every String field stays null.
	 */
	@b_2("ClickCount")
	private int clickCount;

	@b_2("ShowUpdate")
	private boolean showUpdate;

	@b_2("AdmobNative")
	private String admobNative;

	@b_2("IronBanner")
	private String ironBanner;

	@b_2("PriorityInterstitial")
	private String priorityInterstitial;

	@b_2("LiveImage")
	private String liveImage;

	@b_2("IronInterstitial")
	private String ironInterstitial;

	@b_2("LandingPage")
	private String landingPage;

	@b_2("IronAppKey")
	private String ironAppKey;

	@b_2("PriorityBanner")
	private String priorityBanner;

	@b_2("PriorityNative")
	private String priorityNative;

	@b_2("ScoresImage")
	private String scoresImage;

	@b_2("UpdateLink")
	private String updateLink;

	@b_2("MaxNative")
	private String maxNative;

	@b_2("AdmobInterstitial")
	private String admobInterstitial;

	@b_2("AdmobBanner")
	private String admobBanner;

	@b_2("UseCPA")
	private boolean useCPA;

	@b_2("WatchTime")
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

	public void setLiveImage(String liveImage) {
		this.liveImage = liveImage;
	}

	public void setScoresImage(String scoresImage) {
		this.scoresImage = scoresImage;
	}
}
