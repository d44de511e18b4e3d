/*
 * Turns a video-list JSON response into VideoBean objects, in the order given by the first
 * record's order_list. It also records where start_index falls in that order. parseJSON builds a
 * new list on each call and fills each bean's core fields itself. It hands the optional mp4 and
 * icon sub-objects to their own handlers, and getCursor reads the position the last matching parse
 * found.
 */
package com.evvator.apps.mobile.childrensrhyme.character.json;

import android.util.Log;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseJSONHandler;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Icon_108x81;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Icon_140x105;
import com.evvator.apps.mobile.childrensrhyme.character.bean.Mp4_720p;
import com.evvator.apps.mobile.childrensrhyme.character.bean.VideoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoListHandler extends BaseJSONHandler {

	private static final String TAG = "VideoListHandler";
	/**
	 * Position of start_index within order_list, not within the returned list. It stays -1 until
	 * some parse finds a match and is not reset at the start of parseJSON.
	 */
	private int cursor = -1;
	private List<VideoBean> beans;

	@Override
	public List<VideoBean> parseJSON(final JSONObject json) {
		Log.i(TAG, "parseJSON");
		// A JSONException at any later step ends parsing and returns the beans added so far, so
		// callers may get a partial list.
		beans = new ArrayList<VideoBean>();
		try {
			JSONObject object = null;
			Iterator<String> iterator = json.getJSONObject("data").keys();
			// only the first entry under "data" is used
			if (iterator.hasNext()) {
				object = json.getJSONObject("data").getJSONObject(iterator.next());
			} else {
				return beans;
			}
			// order_list arrives as text; brackets are stripped and the rest split on commas, so
			// "[3, 1,2]" gives {3,1,2} and "[]" gives {}.
			int index = object.getInt("start_index");
			String str = object.getString("order_list").replace("[", "").replace("]", "").trim();
			String[] temp = str.length() == 0 ? new String[0] : str.split(",");
			int[] order_list = new int[temp.length];
			for (int i = 0; i < temp.length; i++) {
				order_list[i] = Integer.valueOf(temp[i].trim());
			}
			Log.i(TAG, "object");
			JSONObject jsonObject = object.getJSONObject("contents");
			// Indices missing from contents are skipped, so cursor and list positions can differ.
			// For example, order_list {3,1,2}, start_index 1 and no "3" in contents give cursor 1,
			// while the bean for 1 sits at list position 0.
			for (int i = 0; i < order_list.length; i++) {
				int itemIndex = order_list[i];
				if (itemIndex == index) {
					cursor = i;
					Log.i(TAG, "cursor");
				}
				if (jsonObject.has(String.valueOf(itemIndex))) {
					Log.i(TAG, String.valueOf(itemIndex));
					JSONObject json2 = jsonObject.getJSONObject(String.valueOf(itemIndex));
					VideoBean bean = new VideoBean();
					// id, fee_type and name are required; a missing one throws, which drops this
					// item and every later one.
					bean.setId(json2.getString("id"));
					bean.setFee_type(json2.getString("fee_type"));
					bean.setName(json2.getString("name"));
					if (json2.has("mp4_720p")) {
						Log.i(TAG, "mp4_720p");
						JSONObject json3 = json2.getJSONObject("mp4_720p");
						Mp4_720p mp4 = new Mp4Handler().parseJSON(json3);
						bean.setMp4(mp4);
					}
					if (json2.has("icon_108x81")) {
						Log.i(TAG, "icon_108x81");
						JSONObject json3 = json2.getJSONObject("icon_108x81");
						Icon_108x81 icon = new IconHandler1().parseJSON(json3);
						bean.setIcon_108x81(icon);
					}
					if (json2.has("icon_140x105")) {
						Log.i(TAG, "icon_140x105");
						JSONObject json3 = json2.getJSONObject("icon_140x105");
						Icon_140x105 icon = new IconHandler2().parseJSON(json3);
						bean.setIcon_140x105(icon);
					}
					beans.add(bean);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Log.i(TAG, "exception");
		}
		Log.i(TAG, "finish");
		return beans;
	}

	public int getCursor() {
		Log.i(TAG, "getCursor");
		return cursor;
	}

}
