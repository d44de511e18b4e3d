/*
 * AsyncHttpClient calls sendSuccess from its worker thread. The post makes the onSuccess override
 * run later on this object's looper.
 */
package com.evvator.apps.mobile.childrensrhyme.character.net;

import android.os.Handler;
import android.os.Looper;

/**
 * Gets the body of a successful GET on the looper of the thread that made it.
 */
public class AsyncHttpResponseHandler {

	/**
	 * The looper is bound at construction, so build the object on a thread that has a looper.
	 */
	private final Handler handler = new Handler(Looper.myLooper());

	public void onSuccess(String content) {
	}

	void sendSuccess(final String content) {
		handler.post(new Runnable() {
			public void run() {
				onSuccess(content);
			}
		});
	}

}
