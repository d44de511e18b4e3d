/*
 * Turns one icon JSON object into a new Icon_108x81 bean. IconHandler2 and Mp4Handler do the same
 * for the other file kinds.
 */
package com.evvator.apps.mobile.childrensrhyme.character.json;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseJSONHandler;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Icon_108x81;

import org.json.JSONObject;

/**
 * Reads a Icon_108x81 from its object's "url".
 */
public class IconHandler1 extends BaseJSONHandler {

	@Override
	public Icon_108x81 parseJSON(JSONObject json) {
		Icon_108x81 bean = new Icon_108x81();
		// A missing "url" gives null, not an empty string.
		bean.setUrl(json.optString("url", null));
		return bean;
	}

}
