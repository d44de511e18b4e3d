/*
 * Maps the package config answer onto a new PkgConfigBean by reading four fields out of its "data"
 * object.
 */
package com.evvator.apps.mobile.childrensrhyme.character.json;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseJSONHandler;
import com.evvator.apps.mobile.childrensrhyme.character.bean.PkgConfigBean;

import org.json.JSONObject;

/**
 * Reads the package config from the answer's "data" object. A field that is absent keeps the
 * bean's default; an answer without "data" gives null.
 */
public class PkgConfigHandler extends BaseJSONHandler {

	@Override
	public PkgConfigBean parseJSON(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data == null) {
			return null;
		}
		PkgConfigBean bean = new PkgConfigBean();
		// Each opt call falls back on the getter of the fresh bean, so an absent key keeps its
		// default. For {"data":{"show_ad":true,"ad_show_interval":9}}, download_limit stays 5 and
		// show_layer stays false.
		bean.setDownload_limit(data.optInt("download_limit", bean.getDownload_limit()));
		bean.setShow_ad(data.optBoolean("show_ad", bean.isShow_ad()));
		bean.setShow_layer(data.optBoolean("show_layer", bean.isShow_layer()));
		bean.setAd_show_interval(data.optInt("ad_show_interval", bean.getAd_show_interval()));
		return bean;
	}

}
