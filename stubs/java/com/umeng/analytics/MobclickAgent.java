/*
 * Stand-in for the analytics service's MobclickAgent: it sends nothing anywhere and only logs the
 * event id, so the app's event calls run here.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId) {
		Log.i("MobclickAgent", "onEvent " + eventId);
	}

}
