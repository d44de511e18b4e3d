/*
 * Makes no assertions. It is a runnable entry point whose printed output shows the state the
 * application reached after start. The service is built by hand and its binder registered with the
 * shadow application, so bindService hands that binder to the connection.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import com.evvator.apps.mobile.childrensrhyme.character.base.BaseApplication;
import com.evvator.apps.mobile.childrensrhyme.character.service.VideoDownloadService;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: Robolectric creates BaseApplication from the manifest; this waits for the package
 * config, binds VideoDownloadService and prints what the app holds.
 * Run: mvn -q test -Dtest=AppStart [-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT]
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Polls for up to 5 seconds while download_limit is still 0, idling the main looper every
		// 50 ms so the posted config callback can run. If no answer comes, the loop just ends and
		// the current values are printed.
		for (long end = System.currentTimeMillis() + 5000; BaseApplication.download_limit == 0
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		Intent intent = new Intent(app, VideoDownloadService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(),
				Robolectric.buildService(VideoDownloadService.class, intent).create().get().onBind(intent));
		final IBinder[] bound = new IBinder[1];
		// The connection stores the binder it receives. Its callback is posted, so it runs only at
		// the idle below.
		app.bindService(intent, new ServiceConnection() {
			public void onServiceConnected(ComponentName name, IBinder service) {
				bound[0] = service;
			}

			public void onServiceDisconnected(ComponentName name) {
			}
		}, Context.BIND_AUTO_CREATE);
		shadowOf(Looper.getMainLooper()).idle();

		System.out.println("application: " + app.getClass().getName());
		System.out.println("version: " + BaseApplication.mVersionName + " (" + BaseApplication.mVersionCode + ")");
		System.out.println("download_limit: " + BaseApplication.download_limit);
		System.out.println("ad_show_interval: " + BaseApplication.ad_show_interval);
		System.out.println("ImageLoader initialised: " + ImageLoader.getInstance().isInited());
		System.out.println("binder: " + bound[0].getClass().getName());
	}

}
