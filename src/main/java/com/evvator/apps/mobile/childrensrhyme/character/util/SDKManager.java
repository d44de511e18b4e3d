/*
 * Static accessors for build information: the device model, the API level as an int and as a
 * legacy string, and the release version string.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.os.Build;

public class SDKManager {

	public static String getCurrentSDKModel() {
		return Build.MODEL;
	}

	public static int getCurrentSDKVersionNumberInt() {
		return android.os.Build.VERSION.SDK_INT;
	}

	public static String getCurrentSDKVersionNumberString() {
		return android.os.Build.VERSION.SDK;
	}

	public static String getCurrentSDKRelease(){
		return Build.VERSION.RELEASE;
	}
}
