/*
 * Sets up process-wide state when the application starts, mostly in public static fields that
 * other code reads directly. It reads the installed version and takes the shared activity manager.
 * It then configures the global image loader with memory and disc caches under the app's own cache
 * directory. Last, it sends an asynchronous package-config request whose response later overwrites
 * download_limit and ad_show_interval, which hold 0 until then.
 */
package com.evvator.apps.mobile.childrensrhyme.character.base;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.evvator.apps.mobile.childrensrhyme.character.bean.PkgConfigBean;
import com.evvator.apps.mobile.childrensrhyme.character.constant.Constant;
import com.evvator.apps.mobile.childrensrhyme.character.json.PkgConfigHandler;
import com.evvator.apps.mobile.childrensrhyme.character.net.AsyncHttpClient;
import com.evvator.apps.mobile.childrensrhyme.character.net.AsyncHttpResponseHandler;
import com.evvator.apps.mobile.childrensrhyme.character.util.DavikActivityManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApplication extends Application {
	private static final String TAG = "BaseApplication";
	/**
	 * Filled by initLocalVersion; stays 0 if the package lookup fails.
	 */
	public static int mVersionCode = 0;
	public static int mNetWorkState = 0;
	/**
	 * Written only from the package-config callback, and only when parsing yields a non-null bean.
	 */
	public static int download_limit = 0;
	public static int ad_show_interval = 0;
	public static String mVersionName;
	public static final String mAppName = "rhymeapp";
	public static String mDownloadPath = "/";
	/**
	 * Static and null until onCreate assigns it.
	 */
	public static DavikActivityManager activityManager = null; // activity 管理类
	@Override
	public void onCreate() {
		
		//初始化版本
		initLocalVersion();
		
		// 获取ActivityManager
		activityManager = DavikActivityManager.getScreenManager();

		// 获取缓存路径
		File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(),mAppName + "/image_cache");
		// Makes sure the directory exists before it is handed to UnlimitedDiscCache below.
		if (!cacheDir.exists())
			cacheDir.mkdirs();

		// 显示图片的参数设置
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.cacheInMemory(true) // 缓存至内存
				.cacheOnDisc(true) // 缓存至sd卡
				.considerExifParams(false)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();

		// 图片加载器配置
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.memoryCacheExtraOptions(480, 800)	// 缓存到内存的最大数据
				.discCacheExtraOptions(480, 800, Bitmap.CompressFormat.PNG, 50, null)	// 缓存到文件的最大数据
				.threadPoolSize(5)	// 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 2)	// 线程的优先级
				.denyCacheImageMultipleSizesInMemory()	// 拒绝缓存多个图片。
				.tasksProcessingOrder(QueueProcessingType.LIFO)	// 设置图片下载和显示的工作队列排序
				.memoryCache(new WeakMemoryCache())	// 为使用的将Bitmap对象缓存为弱引用
				.discCache(new UnlimitedDiscCache(cacheDir))	// 自定义缓存路径
				.defaultDisplayImageOptions(options) // 默认显示图片的参数
				.writeDebugLogs() // 打印debug log
				.build();
		
		//全局图片加载器初始化
		ImageLoader.getInstance().init(config);
		
		//pkg_config_url
		AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient();
		// The request is asynchronous; onCreate returns without waiting, and a failed request
		// leaves both statics unchanged.
		mAsyncHttpClient.get(Constant.pkg_config_url, new AsyncHttpResponseHandler(){

			@Override
			public void onSuccess(String content) {
				super.onSuccess(content);
				try {
					JSONObject json = new JSONObject(content);
					PkgConfigHandler jsonParser = new PkgConfigHandler();
					// A null result leaves both static fields unchanged.
					PkgConfigBean pkgConfigBean = jsonParser.parseJSON(json);
					if(pkgConfigBean != null){
						download_limit = pkgConfigBean.getDownload_limit();
						ad_show_interval = pkgConfigBean.getAd_show_interval();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		
		Log.i(TAG, "onCreate");
	}
	
	/**
	 * 初始化版本
	 */
	public void initLocalVersion(){
		try {
			// If the package lookup fails, mVersionCode and mVersionName keep their previous
			// values (0 and null at first start).
			PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS);
			mVersionCode = pinfo.versionCode;
			mVersionName = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Instance access to the same static set in onCreate.
	 */
	public DavikActivityManager getActivityManager() {
		return activityManager;
	}
}
