/*
 * Holds one splash-screen recommendation in public fields, with no accessors;
 * Constant.LOADRECOMMENDBEAN holds one of these.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class SplashRecommend {

	public String recommend_title;
	public String recommend_href;
	public String recommend_pic;
	public String recommend_pic_thumb;
	public String recommend_digest;
	public int recommend_type;
	public long begin_time;
	public long end_time;
	public String channel;
	public String logo;
	public String package_name;
	public String link;
	public boolean download;
	public String ignore_channel;
	public boolean closable;
	public boolean first;

}
