/*
 * Base type for parsers that turn a JSONObject into a result object.
 */
package com.evvator.apps.mobile.childrensrhyme.character.base;

import org.json.JSONObject;

public abstract class BaseJSONHandler {

	public abstract Object parseJSON(JSONObject josnobj);
	
}
