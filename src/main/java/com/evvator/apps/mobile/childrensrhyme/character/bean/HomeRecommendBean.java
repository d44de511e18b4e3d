/*
 * Holds one recommendation in public fields that are read and written directly, without accessors
 * or checks.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class HomeRecommendBean {
	public String recommend_title;
	public String recommend_href;
	public String recommend_pic;
	public String recommend_digest;
	/**
	 * An int here, while BannerBean keeps its recommend_type as a String.
	 */
	public int recommend_type;
	public String channel;
	public String ignore_channel;
	public boolean first;
	public long begin_time;
	public long end_time;
	public boolean closable;
	/**
	 * Output starts with "RecommendBean", not this class's name, so search logs for that text.
	 */
	@Override
	public String toString() {
		return "RecommendBean [recommend_title=" + recommend_title
				+ ", recommend_href=" + recommend_href + ", recommend_pic="
				+ recommend_pic + ", recommend_digest=" + recommend_digest
				+ ", recommend_type=" + recommend_type + ", channel=" + channel
				+ ", ignore_channel=" + ignore_channel + ", first=" + first
				+ ", begin_time=" + begin_time + ", end_time=" + end_time
				+ ", closable=" + closable + "]";
	}
	
}
