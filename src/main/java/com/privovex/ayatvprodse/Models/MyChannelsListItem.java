package com.privovex.ayatvprodse.Models;

import g8.b_2;

/**
 * Nothing here writes these fields, so each stays null unless filled elsewhere.
 */
public class MyChannelsListItem{

	@b_2("ChannelImage")
	private String channelImage;

	@b_2("ChannelLink")
	private String channelLink;

	@b_2("ChannelName")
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
