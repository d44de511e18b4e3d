/*
 * Holds the package configuration: a download limit, ad and layer flags, and an ad interval.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class PkgConfigBean {
	
	//下载次数限制
	private int download_limit = 5;
	//是否展示广告
	private boolean show_ad;
	//是否展示图层
	private boolean show_layer;
	//广告展示的间隔
	private int ad_show_interval;
	
	public int getDownload_limit() {
		return download_limit;
	}
	public void setDownload_limit(int download_limit) {
		this.download_limit = download_limit;
	}
	public boolean isShow_ad() {
		return show_ad;
	}
	public void setShow_ad(boolean show_ad) {
		this.show_ad = show_ad;
	}
	public boolean isShow_layer() {
		return show_layer;
	}
	public void setShow_layer(boolean show_layer) {
		this.show_layer = show_layer;
	}
	public int getAd_show_interval() {
		return ad_show_interval;
	}
	public void setAd_show_interval(int ad_show_interval) {
		this.ad_show_interval = ad_show_interval;
	}
	
}
