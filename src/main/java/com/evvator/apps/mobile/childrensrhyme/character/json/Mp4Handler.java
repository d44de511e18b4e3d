/*
 * Builds a new Mp4_720p bean from one JSON object that holds the video file's "url". Other keys
 * are ignored.
 */
package com.evvator.apps.mobile.childrensrhyme.character.json;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseJSONHandler;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Mp4_720p;

import org.json.JSONObject;

/**
 * Reads a Mp4_720p from its object's "url".
 */
public class Mp4Handler extends BaseJSONHandler {

	@Override
	public Mp4_720p parseJSON(JSONObject json) {
		Mp4_720p bean = new Mp4_720p();
		// With no "url" key the url is null.
		bean.setUrl(json.optString("url", null));
		return bean;
	}

}
