/*
 * A full-screen PopupWindow asking the user to confirm leaving, with a remove label and a confirm
 * label that share one click listener. The caller picks the action from the clicked view's id and
 * closes the window through dismiss.
 */
package com.evvator.apps.mobile.childrensrhyme.character.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.evvator.apps.mobile.childrensrhyme.character.R;

public class ExitWindow {

    private TextView removeTV;
    private TextView confirmTV;
    private PopupWindow window;
	
	public ExitWindow(Context context) {
		View contentView = LayoutInflater.from(context).inflate(R.layout.exit_layout, null);
		removeTV = (TextView) contentView.findViewById(R.id.exit_remove);
		confirmTV = (TextView) contentView.findViewById(R.id.exit_confirm);
		window = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
		// Outside touches are not treated as touches on the popup, and focus keeps key input with
		// it while it shows.
		window.setOutsideTouchable(false);
        window.setFocusable(true);
        window.setIgnoreCheekPress();
        window.setBackgroundDrawable(new BitmapDrawable());
	}
	
	public void setOnClickListener(View.OnClickListener listener) {
		removeTV.setOnClickListener(listener);
		confirmTV.setOnClickListener(listener);
	}
	
	/**
	 * Centered over the window holding parent, with no offset.
	 */
	public void show(View parent) {
		int[] location = new int[2];
		parent.getLocationOnScreen(location);
		window.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}
	
	public void setOnDismissListener(OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}
	
	/**
	 * Guarded by isShowing, so calling dismiss when the window is already closed does nothing.
	 */
	public void dismiss() {
		if (window.isShowing()) {
			window.dismiss();
		}
	}
	
	public boolean isShowing() {
		return window.isShowing();
	}
	
}
