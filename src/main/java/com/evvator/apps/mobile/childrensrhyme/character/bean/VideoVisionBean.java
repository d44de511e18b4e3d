/*
 * Carries a single url string set by its parser, and toString prints it in brackets.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

/**
 * One picture or video file of a video: only its url.
 */
public class VideoVisionBean {
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "VideoVisionBean [url=" + url + "]";
	}

}
