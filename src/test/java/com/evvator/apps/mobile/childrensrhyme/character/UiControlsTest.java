/*
 * Drives each widget on a plain Activity and records its callbacks in clicks, either as view ids
 * (Integers) or as fixed strings, so each test can compare the whole sequence. The popup tests
 * show on the decor view, click two controls and dismiss. The other tests check text, toggling and
 * image loading.
 */
package com.evvator.apps.mobile.childrensrhyme.character;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvator.apps.mobile.childrensrhyme.character.ui.AdPopupWindow;
import com.evvator.apps.mobile.childrensrhyme.character.ui.BevaToast;
import com.evvator.apps.mobile.childrensrhyme.character.ui.ExitWindow;
import com.evvator.apps.mobile.childrensrhyme.character.ui.GridViewItem;
import com.evvator.apps.mobile.childrensrhyme.character.ui.UpdateDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The popups, dialog, toast and grid cell on a plain Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class UiControlsTest {

	private Activity activity;
	private final List<Object> clicks = new ArrayList<Object>();
	/**
	 * Stores the id of each clicked view, so a test can tell which control fired.
	 */
	private final View.OnClickListener recorder = new View.OnClickListener() {
		public void onClick(View v) {
			clicks.add(v.getId());
		}
	};

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Clicks each control of the latest popup and checks that the listener got its id. */
	private void clickPopupControls(int... ids) {
		// Takes the popup last shown in the application from the shadow; it must be the one the
		// test just opened.
		View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (int id : ids) {
			content.findViewById(id).performClick();
		}
		// Checks that the ids arrived in the given click order.
		assertEquals(Arrays.asList(ids[0], ids[1]), clicks);
	}

	@Test
	public void adPopupShowsPassesClicksAndDismisses() {
		AdPopupWindow window = new AdPopupWindow(activity);
		window.setOnClickListener(recorder);
		window.show(activity.getWindow().getDecorView());
		assertTrue(window.isShowing());
		// The listener must receive both the content click and the remove click.
		clickPopupControls(R.id.window_content, R.id.window_remove);
		window.dismiss();
		assertFalse(window.isShowing());
	}

	@Test
	public void exitWindowShowsPassesClicksAndDismisses() {
		ExitWindow window = new ExitWindow(activity);
		window.setOnClickListener(recorder);
		window.show(activity.getWindow().getDecorView());
		assertTrue(window.isShowing());
		// The same holds for the exit window's remove and confirm controls.
		clickPopupControls(R.id.exit_remove, R.id.exit_confirm);
		window.dismiss();
		assertFalse(window.isShowing());
	}

	@Test
	public void updateDialogShowsContentAndForwardsBothButtons() {
		UpdateDialog dialog = new UpdateDialog(activity, "有新版本");
		dialog.setOnUpdateListener(new UpdateDialog.onUpdateListener() {
			public void onUpdateLater() {
				clicks.add("later");
			}

			public void onUpdateNow() {
				clicks.add("now");
			}
		});
		dialog.show();
		// The text given to the constructor appears in the content view.
		assertEquals("有新版本", ((TextView) dialog.findViewById(R.id.update_notification_content)).getText().toString());
		dialog.findViewById(R.id.update_next_time).performClick();
		dialog.findViewById(R.id.update_now).performClick();
		// The later button must call onUpdateLater and the now button onUpdateNow, in that order.
		assertEquals(Arrays.<Object>asList("later", "now"), clicks);
	}

	@Test
	public void toastShowsTextByStringAndById() {
		BevaToast toast = new BevaToast(activity);
		// Keeps the toast's text view, so both setText overloads are checked on the same view.
		TextView text = (TextView) toast.getView().findViewById(R.id.beva_toast);
		toast.setText("下载完成");
		assertEquals("下载完成", text.getText().toString());
		toast.setText(R.string.update_now);
		assertEquals(activity.getString(R.string.update_now), text.getText().toString());
		toast.show();
		// Showing the toast registers it as the latest toast with the shadow.
		assertSame(toast, ShadowToast.getLatestToast());
	}

	@Test
	public void gridCellTogglesCheckMarkPassesPlayClickAndShowsPicture() throws Exception {
		GridViewItem item = new GridViewItem(activity);
		View check = item.findViewById(R.id.admin_check);
		// Toggling twice shows the mark goes back to GONE, not merely INVISIBLE.
		item.toggle();
		assertTrue(item.isChecked());
		assertEquals(View.VISIBLE, check.getVisibility());
		item.toggle();
		assertFalse(item.isChecked());
		assertEquals(View.GONE, check.getVisibility());

		item.setOnClickListener(recorder);
		// A click on the play label reaches the item's listener with the label's own id.
		item.findViewById(R.id.admin_play_label).performClick();
		assertEquals(Arrays.<Object>asList(R.id.admin_play_label), clicks);

		File picture = new File(activity.getCacheDir(), "picture.png");
		// The path is relative, so the test must run from the project root. The picture is copied
		// into the cache and then loaded by file URI.
		Files.copy(Paths.get("src/main/res/drawable/item_selected.png"), picture.toPath());
		item.setItemPicContent("file://" + picture.getAbsolutePath());
		ImageView content = (ImageView) item.findViewById(R.id.admin_item_picture);
		// The picture arrives asynchronously, so the main looper is idled every 10 ms until a
		// drawable appears or 10 seconds pass.
		for (long end = System.currentTimeMillis() + 10000; content.getDrawable() == null
				&& System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(content.getDrawable());
	}

}
