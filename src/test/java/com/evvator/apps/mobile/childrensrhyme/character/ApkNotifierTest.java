/*
 * Checks ApkNotifier end to end against a local TestServer. On success the APK lands in the
 * external cache, the notification ends at 100 percent, progress updates run on the main looper
 * and the installer intent starts. On a 404 there is no installer and no notification. A last test
 * drives DownloadUtils directly for rising percents and append mode. Each test gets a fresh server
 * and Activity from setUp, and tearDown stops the server.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evvator.apps.mobile.childrensrhyme.character.util.ApkNotifier;
import com.evvator.apps.mobile.childrensrhyme.character.util.DownloadUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ApkNotifierTest {

	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
	private HttpServer server;
	private String base;
	private Activity activity;
	/**
	 * Holds one entry per onProgressUpdate call, true when that call ran on the main looper.
	 */
	private final List<Boolean> progressOnMainThread = new ArrayList<Boolean>();

	@Before
	public void setUp() throws Exception {
		// Fills 20000 bytes with a repeating, non-constant pattern, so a misplaced or dropped
		// chunk shows up in the byte-for-byte compare.
		byte[] apk = new byte[20000];
		for (int i = 0; i < apk.length; i++) {
			apk[i] = (byte) (i * 31);
		}
		files.put("/game.apk", apk);
		server = TestServer.start(files);
		// TestServer binds port 0 so the system picks a free port, so the URL is built from the
		// bound address.
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private boolean download(String path) throws Exception {
		ApkNotifier task = new ApkNotifier(activity) {
			@Override
			protected void onProgressUpdate(Integer... values) {
				progressOnMainThread.add(Looper.myLooper() == Looper.getMainLooper());
				super.onProgressUpdate(values);
			}
		}.setApkUrl(base + path).setApkIcon(base + "/icon.png").setApkName("game");
		task.execute();
		// Blocks up to 10 seconds for the background result; a timeout throws and fails the test.
		boolean result = task.get(10, TimeUnit.SECONDS);
		// Runs what the task posted to the main looper, such as progress updates and the
		// post-execute step, before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	@Test
	public void downloadFillsApkNotifiesAndStartsInstaller() throws Exception {
		assertTrue(download("/game.apk"));

		File apk = new File(activity.getExternalCacheDir(), "game.apk");
		assertArrayEquals(files.get("/game.apk"), Files.readAllBytes(apk.toPath()));

		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notification id is the hashCode of the APK file name.
		Notification notification = shadowOf(manager).getNotification("game.apk".hashCode());
		// Inflates the RemoteViews so the test can read the texts and progress bar they finally
		// show.
		View view = notification.contentView.apply(activity, null);
		assertEquals(activity.getString(R.string.apk_downloaded, "game"),
				((TextView) view.findViewById(R.id.notification_update_state)).getText().toString());
		assertEquals("100%", ((TextView) view.findViewById(R.id.notification_update_progress_percent)).getText().toString());
		assertEquals(100, ((ProgressBar) view.findViewById(R.id.notification_update_progress)).getProgress());
		// A non-empty list proves progress was reported at all; no false entry proves every update
		// ran on the main looper.
		assertFalse(progressOnMainThread.isEmpty());
		assertFalse(progressOnMainThread.contains(false));

		// The install intent views the downloaded file as an APK package archive.
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("onEvent loadrecommend_succ", ShadowLog.getLogsForTag("MobclickAgent").get(0).msg);
	}

	@Test
	public void missingApkStartsNoInstallerAndDropsItsNotification() throws Exception {
		assertFalse(download("/missing.apk"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// No notification remains under that id after the failure.
		assertNull(shadowOf(manager).getNotification("game.apk".hashCode()));
	}

	@Test
	public void launcherIconFollowsPackage() {
		assertEquals(R.drawable.ic_launcher_character_72, new ApkNotifier(activity).getlauncherId());
	}

	@Test
	public void downloadReportsEachRisingPercentAndAppends() throws Exception {
		File file = new File(activity.getCacheDir(), "part");
		// Two bytes are already in the file; with append true the 20000 body bytes follow them,
		// giving 20002.
		Files.write(file.toPath(), new byte[] { 1, 2 });
		final List<Integer> percents = new ArrayList<Integer>();
		final boolean[] done = new boolean[1];
		DownloadUtils.download(base + "/game.apk", file, true, new DownloadUtils.DownloadListener() {
			public void downloading(int process) {
				// Fails on any repeated or falling percent.
				assertTrue(percents.isEmpty() || process > percents.get(percents.size() - 1));
				percents.add(process);
			}

			public void downloaded() {
				done[0] = true;
			}
		});
		// The last report is 100, because done reaches the content length exactly.
		assertEquals(100, (int) percents.get(percents.size() - 1));
		assertTrue(done[0]);
		assertEquals(20002, file.length());
	}

}
