/*
 * Wraps a full-screen PopupWindow that shows an ad picture with a remove label. One click listener
 * serves both, so callers tell them apart by view id, and show, dismiss and isShowing pass through
 * to the window.
 */
package com.evvator.apps.mobile.childrensrhyme.character.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.evvator.apps.mobile.childrensrhyme.character.R;

public class AdPopupWindow {

	private ImageView adPic;
	private TextView adRemove;
	private PopupWindow window;

	public AdPopupWindow(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.ad_window_layout, null);
		adPic = (ImageView) contentView.findViewById(R.id.window_content);
		adRemove = (TextView) contentView.findViewById(R.id.window_remove);
		// Both dimensions are MATCH_PARENT, so the popup covers the whole parent window.
		window = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		window.setOutsideTouchable(false);
		// Focusable, so the popup takes key input such as Back instead of the activity beneath it.
		window.setFocusable(true);
		window.setIgnoreCheekPress();
		window.setBackgroundDrawable(new BitmapDrawable());
	}

	public void setOnClickListener(View.OnClickListener listener) {
		adPic.setOnClickListener(listener);
		adRemove.setOnClickListener(listener);
	}

	public void show(View parent) {
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		// Centered with no offset; the parent view only supplies the window to attach to.
		window.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	public void setOnDismissListener(OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}

	public void dismiss() {
		window.dismiss();
	}

	public boolean isShowing() {
		return window.isShowing();
	}
}
