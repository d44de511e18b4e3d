/*
 * Holds app-wide constants: the package names of the variant apps, a package id, and request URLs
 * built from that id. It also maps the running package to a grid column count and keeps a static
 * slot for the splash recommendation.
 */
package com.evvator.apps.mobile.childrensrhyme.character.constant;

import android.content.Context;
import android.text.TextUtils;

import com.evvator.apps.mobile.childrensrhyme.character.bean.SplashRecommend;

public class Constant {

	// 展示版包名
	public static String[] names = new String[] {
		"com.evvator.apps.mobile.childrensrhyme.animal",
		"com.evvator.apps.mobile.childrensrhyme.poetry",
		"com.evvator.apps.mobile.childrensrhyme.custom",
		"com.evvator.apps.mobile.childrensrhyme.school",
		"com.evvator.apps.mobile.childrensrhyme.character"
	};
	
	//正式版包号
	public static int package_id = 22;
	//启动页推荐
	public static String APP_RECOMMEND = "http://app.rhymes.example/box-recommend/pkg" +
			package_id + 
			"/dcandroidLoad--kwerge--v3.0.json";
	//包配置接口
	public static final String pkg_config_url = "http://app.rhymes.example/mobileErge/packageConfig?package_id=" + package_id + "&version=1.0";
	
	
	//精品推荐
	public static String requestUrl = "http://app.rhymes.example/mobileErge/recommendData?" +
			"package_id=" + package_id + 
			"&item_fields=id,name" +
			"&rs_fields=url,bcsurl,md5" +
			"&playlist_fields=icon,name" +
			"&recommend_fields=recommend_pic,recommend_href,recommend_type,itemId,ignore_channel,channel,begin_time,end_time" +
			"&recommend_limit=4";

	public static String recommendUrl = "http://app.rhymes.example/box-recommend/locimport.erge.android/kwerge--v2.0.json";
	
	
	// 根据包名返回网格列数
	public static int getGridViewCount(Context context) {
		// The fallback for an empty package name or one not in names; each match below keeps 4
		// except poetry (2) and custom (6). For example, names[1] gives 2 columns.
		int num = 4;
		String pkg = context.getPackageName();
		if (!TextUtils.isEmpty(pkg)) {
			if (pkg.equals(names[0])) {
				num = 4;
			} else if (pkg.equals(names[1])) {
				num = 2;
			} else if (pkg.equals(names[2])) {
				num = 6;
			} else if (pkg.equals(names[3])) {
				num = 4;
			} else if (pkg.equals(names[4])) {
				num = 4;
			}
		}
		return num;
	}
	
	/**
	 * Null until code outside this class assigns it, so readers must handle null.
	 */
	public static SplashRecommend LOADRECOMMENDBEAN = null;
	
}
