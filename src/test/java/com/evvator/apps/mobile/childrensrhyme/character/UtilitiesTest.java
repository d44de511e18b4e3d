/*
 * Covers the small helpers: the download service's binder, the grid and channel values, the
 * built-in songs, the half-second exit flag, and view geometry with touch hit tests.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.evvator.apps.mobile.childrensrhyme.character.bean.VideoBean;
import com.evvator.apps.mobile.childrensrhyme.character.constant.Constant;
import com.evvator.apps.mobile.childrensrhyme.character.service.VideoDownloadService;
import com.evvator.apps.mobile.childrensrhyme.character.util.ChanelUtils;
import com.evvator.apps.mobile.childrensrhyme.character.util.Exit;
import com.evvator.apps.mobile.childrensrhyme.character.util.RawManager;
import com.evvator.apps.mobile.childrensrhyme.character.util.ViewLocationManager;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void downloadServiceHandsOutItsOneBinder() {
		Intent intent = new Intent(app, VideoDownloadService.class);
		VideoDownloadService service = Robolectric.buildService(VideoDownloadService.class, intent).create().get();
		IBinder binder = service.onBind(intent);
		assertEquals(VideoDownloadService.class.getName() + "$VideoDownloadBinder", binder.getClass().getName());
		// A second bind returns the same object, so the service keeps one binder.
		assertSame(binder, service.onBind(intent));
	}

	@Test
	public void manifestGivesGridColumnsAndChannel() {
		// 4 grid columns and the channel "official" are the values this build is expected to give.
		assertEquals(4, Constant.getGridViewCount(app));
		assertEquals("official", ChanelUtils.getUmengChannel(app));
	}

	@Test
	public void builtInSongsHaveNamesAndMp4() {
		List<VideoBean> songs = RawManager.getSongsFromRaw(app);
		assertEquals(3, songs.size());
		assertEquals("数鸭歌", songs.get(0).getName());
		for (VideoBean song : songs) {
			// Each built-in song's mp4 url uses the android.resource scheme.
			assertTrue(song.getMp4().getUrl().startsWith("android.resource://"));
		}
	}

	@Test
	public void exitFlagFallsBackAfterHalfSecond() throws Exception {
		Exit exit = new Exit();
		exit.doExitInHalfSecond();
		// doExitInHalfSecond sets the flag at once.
		assertTrue(exit.isExit());
		// The shadow clock moves only when advanced. At 499 ms, even after 100 ms of real time for
		// any waiting thread, the flag must still be set.
		ShadowSystemClock.advanceBy(Duration.ofMillis(499));
		Thread.sleep(100);
		assertTrue(exit.isExit());
		// Reaching 500 ms lets the reset happen. The loop polls for up to 5 seconds because the
		// reset may happen on another thread.
		ShadowSystemClock.advanceBy(Duration.ofMillis(1));
		for (long end = System.currentTimeMillis() + 5000; exit.isExit() && System.currentTimeMillis() < end;) {
			Thread.sleep(10);
		}
		assertFalse(exit.isExit());
	}

	@Test
	public void viewLocationAndTouchHitTest() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FrameLayout root = new FrameLayout(activity);
		View view = new View(activity);
		// Places a 100 by 50 view at left 30 and top 40 inside a 320 by 480 root laid out at the
		// origin.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 50);
		params.leftMargin = 30;
		params.topMargin = 40;
		root.addView(view, params);
		activity.setContentView(root);
		root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 320, 480);

		// The order is left, top, right, bottom: right is 30 + 100 = 130 and bottom is 40 + 50 =
		// 90.
		assertArrayEquals(new int[] { 30, 40, 130, 90 }, ViewLocationManager.getLocationInParent(view));
		assertArrayEquals(new int[] { 100, 50 }, ViewLocationManager.getWidthAndHeight(view));
		int[] screen = ViewLocationManager.getLocationOnScreen(view);
		assertEquals(30, screen[0]);
		long now = SystemClock.uptimeMillis();
		// A touch 50, 25 from the view's screen corner is inside; 150 lies past its 100 px width.
		MotionEvent inside = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen[0] + 50, screen[1] + 25, 0);
		MotionEvent outside = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, screen[0] + 150, screen[1] + 25, 0);
		assertTrue(ViewLocationManager.isTouchInView(view, inside));
		assertFalse(ViewLocationManager.isTouchInView(view, outside));
	}

}
