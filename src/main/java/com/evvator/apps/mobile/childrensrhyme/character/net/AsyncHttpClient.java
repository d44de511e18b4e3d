/*
 * Fetches a URL's whole body in the background and passes it to
 * AsyncHttpResponseHandler.sendSuccess, which moves it onto the handler's looper.
 */
package com.evvator.apps.mobile.childrensrhyme.character.net;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs each GET on a thread of its own and hands a 2xx body, read as UTF-8, to the handler. A
 * failure is only logged.
 */
public class AsyncHttpClient {

	private static final String TAG = "AsyncHttpClient";

	/**
	 * Each call starts a thread of its own with no pool, so two calls may finish in either order.
	 */
	public void get(final String url, final AsyncHttpResponseHandler handler) {
		new Thread(new Runnable() {
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					try {
						int code = conn.getResponseCode();
						// Integer division keeps only the first digit. 204 gives 2 and passes; 404
						// gives 4 and becomes an IOException, so the handler is never called.
						if (code / 100 != 2) {
							throw new IOException("HTTP " + code);
						}
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream body = new ByteArrayOutputStream();
						byte[] buffer = new byte[8192];
						for (int n; (n = in.read(buffer)) != -1;) {
							body.write(buffer, 0, n);
						}
						handler.sendSuccess(body.toString("UTF-8"));
					} finally {
						// This runs even when the status check throws, so the connection is
						// released on every path.
						conn.disconnect();
					}
				} catch (IOException e) {
					Log.w(TAG, "GET " + url + " failed", e);
				}
			}
		}).start();
	}

}
