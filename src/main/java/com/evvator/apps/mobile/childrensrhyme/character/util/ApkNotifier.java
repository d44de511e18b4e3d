/*
 * Downloads an APK in the background while an ongoing notification shows progress, then opens the
 * package installer on success. Callers set the URL, icon and name through the chained setters and
 * then execute the task. onPreExecute creates the target file in the external cache and builds the
 * notification. doInBackground runs DownloadUtils.download and forwards progress through
 * publishProgress to onProgressUpdate. onPostExecute then either completes the notification and
 * starts installation, or removes it. The file, the notification and its id are fields set in
 * onPreExecute and shared by every later callback.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.evvator.apps.mobile.childrensrhyme.character.R;
import com.evvator.apps.mobile.childrensrhyme.character.constant.Constant;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

public class ApkNotifier  extends AsyncTask<Void, Integer, Boolean> {
	private final String TAG = ApkNotifier.class.getName();
	private String apkUrl;
	private String apkIcon;
	private String apkName;
	private Context context;
	/**
	 * Only the listener's downloaded callback sets this to true, so a download that returns
	 * without calling it, or that throws, yields false.
	 */
	private boolean isFinished = false;
	private NotificationManager nManager;
	private Notification notification;
	private File apkFile;
	/**
	 * Assigned from the file name hash in onPreExecute; it stays 0 if createNewFile throws before
	 * that assignment.
	 */
	private int NOTIFICATION_APK_DOWNLOAD_ONGOING;
	public ApkNotifier(Context c){
		this.context = c;
	}
	/**
	 * The setters return this for chaining and must run before execute, because onPreExecute reads
	 * the name and icon.
	 */
	public ApkNotifier setApkUrl(String apkUrl){
		this.apkUrl = apkUrl;
		return this;
	}
	public ApkNotifier setApkIcon(String apkIcon){
		this.apkIcon = apkIcon;
		return this;
	}
	public ApkNotifier setApkName(String apkName){
		this.apkName = apkName;
		return this;
	}
	
	@Override
	protected void onCancelled() {
		super.onCancelled();
		Log.i(TAG, "onCancelled");
		// On cancel, the partly written file is deleted and the notification is removed; the null
		// checks cover a cancel before onPreExecute has run.
		if(apkFile != null){
			apkFile.delete();
		}
		if(notification != null && nManager != null){
			nManager.cancel(NOTIFICATION_APK_DOWNLOAD_ONGOING);
		}
	}
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		Log.i(TAG, "onPostExecute---"+result);
		if(result){
			Log.i(TAG, "onPostExecute---1");
			// Forces the final state to 100% regardless of the last published progress value.
			notification.contentView.setTextViewText(R.id.notification_update_state, this.context.getResources().getString(R.string.apk_downloaded, this.apkName));
			notification.contentView.setTextViewText(R.id.notification_update_progress_percent, this.context.getResources().getString(R.string.notification_update_state_progress, 100));
			notification.contentView.setProgressBar(R.id.notification_update_progress, 100, 100, false);
			Log.i(TAG, "onPostExecute---2");
			nManager.notify(NOTIFICATION_APK_DOWNLOAD_ONGOING, notification);
			// A main-looper handler removes the finished notification after 3000 ms, so the
			// completed state stays visible briefly.
			Handler h = new Handler(context.getMainLooper());
			h.postDelayed(new Runnable() {
				public void run() {
					nManager.cancel(NOTIFICATION_APK_DOWNLOAD_ONGOING);
					Log.i(TAG, "onPostExecute---3");
				}
			}, 3000);
			MobclickAgent.onEvent(context, "loadrecommend_succ");
			Log.i(TAG, "onPostExecute---4");
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			context.startActivity(intent);
			Log.i(TAG, "onPostExecute---5");
		} else {
			// On failure the notification is removed, but the file created in onPreExecute is left
			// in place.
			nManager.cancel(NOTIFICATION_APK_DOWNLOAD_ONGOING);
		}
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		Log.i(TAG, "onPreExecute");
		// The file name is the last path segment of apkName plus ".apk", for example "a/b" gives
		// "b.apk"; String.valueOf turns a null name into "null".
		apkFile = new File(context.getExternalCacheDir(), new File(String.valueOf(apkName)).getName()+".apk");
		try {
			// An existing file is deleted first so each download starts from an empty file.
			if(apkFile.exists()){
				apkFile.delete();
			}
			apkFile.createNewFile();
			// Using the name hash as both the notification id and the PendingIntent request code
			// keeps downloads of different file names in separate notifications.
			NOTIFICATION_APK_DOWNLOAD_ONGOING = apkFile.getName().hashCode();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "onPreExecute---1");
		nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		int id = getlauncherId();
		long when = System.currentTimeMillis();
		notification = new Notification(id, apkName, when);
		notification.flags = Notification.FLAG_ONGOING_EVENT;
        Log.i(TAG, "onPreExecute---2");
		notification.contentView = new RemoteViews(context.getPackageName(), R.layout.apk_download_notification_layout);
		Log.i(TAG, "onPreExecute---3");
		// The icon URI is shown at first; the ImageLoader callback below swaps in the loaded
		// bitmap and posts the notification again.
		notification.contentView.setImageViewUri(R.id.notification_update_launcher, Uri.parse(apkIcon));
		Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
		notificationIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		// FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
		// intent's data.
		PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_APK_DOWNLOAD_ONGOING, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = contentIntent;
		ImageLoader.getInstance().loadImage(apkIcon, new SimpleImageLoadingListener(){
			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				notification.contentView.setImageViewBitmap(R.id.notification_update_launcher, loadedImage);
				nManager.notify(NOTIFICATION_APK_DOWNLOAD_ONGOING, notification);
			}
		});
		notification.contentView.setTextViewText(R.id.notification_update_state, context.getResources().getString(R.string.apk_downloading, apkName));
		notification.contentView.setTextViewText(R.id.notification_update_progress_percent, context.getResources().getString(R.string.notification_update_state_progress, 0));
		notification.contentView.setProgressBar(R.id.notification_update_progress, 100, 0, false);
		Log.i(TAG, "onPreExecute---4");
		nManager.notify(NOTIFICATION_APK_DOWNLOAD_ONGOING, notification);
		Log.i(TAG, "onPreExecute---5");
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		Log.i(TAG, "onProgressUpdate---"+values[0]);
		// The value is shown as a percentage against a progress bar maximum of 100.
		int process = values[0];
		notification.contentView.setTextViewText(R.id.notification_update_progress_percent, context.getResources().getString(R.string.notification_update_state_progress, process));
		notification.contentView.setProgressBar(R.id.notification_update_progress, 100, process, false);
		nManager.notify(NOTIFICATION_APK_DOWNLOAD_ONGOING, notification);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		Log.i(TAG, "doInBackground");
		try {
			// The listener runs on the background thread; publishProgress hands each value to
			// onProgressUpdate on the UI thread.
			DownloadUtils.DownloadListener listener = new DownloadUtils.DownloadListener(){
				@Override
				public void downloading(int process) {
					publishProgress(process);
					Log.i(TAG, "downloading---"+process);
				}
				@Override
				public void downloaded() {
					isFinished = true;
					Log.i(TAG, "downloaded");
				}
			};
			Log.i(TAG, "download---start");
			DownloadUtils.download(apkUrl, apkFile, false, listener);
			Log.i(TAG, "download---end");
		} catch (Exception e) {
			e.printStackTrace();
			isFinished = false;
		}
		return isFinished;
	}
	
	/**
	 * Picks the small notification icon by matching the package name against Constant.names
	 * entries 0 to 4, and falls back to the animal icon for an empty name or no match.
	 */
	public int getlauncherId() {
		int id = R.drawable.ic_launcher_animal_72;
		String packageName = context.getPackageName();
		if(!TextUtils.isEmpty(packageName)) {
			if(packageName.equals(Constant.names[0])) {
				id = R.drawable.ic_launcher_animal_72;
			} else if(packageName.equals(Constant.names[1])) {
				id = R.drawable.ic_launcher_poetry_72;
			} else if(packageName.equals(Constant.names[2])) {
				id = R.drawable.ic_launcher_custom_72;
			} else if(packageName.equals(Constant.names[3])) {
				id = R.drawable.ic_launcher_school_72;
			} else if(packageName.equals(Constant.names[4])) {
				id = R.drawable.ic_launcher_character_72;
			}
		}
		return id;
	}
}
