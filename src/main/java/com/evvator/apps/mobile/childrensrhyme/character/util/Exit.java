/*
 * Keeps a short-lived exit flag: doExitInHalfSecond sets it and starts a handler thread whose task
 * clears it after 500 ms and then quits that thread's looper so the thread ends.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class Exit {
	private boolean isExit = false;
	private Runnable task = new Runnable() {
		public void run() {
			isExit = false;
			Looper.myLooper().quit();
		}
	};
	public void doExitInHalfSecond() {
		isExit = true;
		HandlerThread thread = new HandlerThread("doTask");
		thread.start();
		Handler h = new Handler(thread.getLooper());
		h.postDelayed(task, 500);
	}

	public boolean isExit() {
		return isExit;
	}

	public void setExit(boolean isExit) {
		this.isExit = isExit;
	}
	public static final String EXIT_APP_MESSAGE_INTENT = "android.intent.action.Exit_App";

}
