/*
 * Builds a new Icon_140x105 bean from one JSON object, copying only its "url" field and ignoring
 * every other key.
 */
package com.evvator.apps.mobile.childrensrhyme.character.json;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseJSONHandler;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Icon_140x105;

import org.json.JSONObject;

/**
 * Reads a Icon_140x105 from its object's "url".
 */
public class IconHandler2 extends BaseJSONHandler {

	@Override
	public Icon_140x105 parseJSON(JSONObject json) {
		Icon_140x105 bean = new Icon_140x105();
		// An absent "url" leaves the bean's url null, not an empty string.
		bean.setUrl(json.optString("url", null));
		return bean;
	}

}
