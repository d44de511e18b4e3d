/*
 * A bound service whose binder lets clients in the same process get the service object itself and
 * call it directly; the lifecycle callbacks only log.
 */
package com.evvator.apps.mobile.childrensrhyme.character.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class VideoDownloadService extends Service {

	private static final String TAG = "VideoDownloadService";
	/**
	 * One binder per service instance, returned from every onBind.
	 */
	private IBinder binder = new VideoDownloadBinder();

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		Log.i(TAG, "onLowMemory");
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.i(TAG, "onBind");
		return binder;
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
		Log.i(TAG, "onRebind");
	}

	@Override
	public boolean onUnbind(Intent intent) {
		Log.i(TAG, "onUnbind");
		return super.onUnbind(intent);
	}

	public class VideoDownloadBinder extends Binder {

		/**
		 * Returns the enclosing service; casting the binder to this type only works for clients in
		 * the service's own process.
		 */
		public VideoDownloadService getService() {
			Log.i("VideoDownloadBinder", "getService");
			return VideoDownloadService.this;
		}

	}

}
