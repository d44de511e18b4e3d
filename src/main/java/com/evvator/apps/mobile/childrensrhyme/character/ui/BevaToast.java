/*
 * A Toast with a custom inflated layout, set as its view in the constructor, whose text goes into
 * that layout's TextView.
 */
package com.evvator.apps.mobile.childrensrhyme.character.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evvator.apps.mobile.childrensrhyme.character.R;

public class BevaToast extends Toast {

	private Context context;
	private TextView tv;

	public BevaToast(Context context) {
		super(context);
		this.context = context;
		setContentView();
	}

	private void setContentView() {
		View toastView = LayoutInflater.from(context).inflate(R.layout.beva_toast_layout, null);
		tv = (TextView) toastView.findViewById(R.id.beva_toast);
		super.setView(toastView);
	}

	/**
	 * Overridden because Toast's own setText throws for a toast not built by makeText; both
	 * overloads write to the custom TextView instead.
	 */
	@Override
	public void setText(CharSequence s) {
		tv.setText(s);
	}

	@Override
	public void setText(int resId) {
		tv.setText(resId);
	}

}
