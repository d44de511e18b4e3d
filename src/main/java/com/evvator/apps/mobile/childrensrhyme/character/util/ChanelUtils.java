/*
 * Reads the UMENG_CHANNEL meta-data value from the application's manifest entry as a string, and
 * returns null if the package lookup fails.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChanelUtils {
	public static String getUmengChannel(Context context){
		String msg = null;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// If the key is absent, String.valueOf returns the text "null".
			msg = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return msg;
	}

}
