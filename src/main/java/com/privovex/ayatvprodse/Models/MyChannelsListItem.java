/*
 * One channel entry inside a league's channel list, with image, link and name strings. Only Gson
 * sets them, and each is null when its key is absent.
 */
package com.privovex.ayatvprodse.Models;

import com.google.gson.annotations.SerializedName;

public class MyChannelsListItem{

	@SerializedName("ChannelImage")
	private String channelImage;

	@SerializedName("ChannelLink")
	private String channelLink;

	@SerializedName("ChannelName")
	private String channelName;

	public String getChannelImage(){
		return channelImage;
	}

	public String getChannelLink(){
		return channelLink;
	}

	public String getChannelName(){
		return channelName;
	}
}
