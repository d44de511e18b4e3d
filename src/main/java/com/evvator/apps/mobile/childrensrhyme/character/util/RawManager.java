/*
 * Builds a fixed list of three videos with hard-coded names. Each video has its own Mp4_720p entry
 * holding an android.resource URI.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.content.Context;

import com.evvator.apps.mobile.childrensrhyme.character.bean.Mp4_720p;
import com.evvator.apps.mobile.childrensrhyme.character.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class RawManager {
	public static List<VideoBean> getSongsFromRaw(Context context){
		// A new list is built on every call, so changes a caller makes never affect other callers.
		List<VideoBean> list = new ArrayList<VideoBean>();
		VideoBean song1 = new VideoBean();
		song1.setName("数鸭歌");
		Mp4_720p mp4 = new Mp4_720p();
		// All three entries use the same base resource URI with nothing appended after the package
		// part.
		mp4.setUrl("android.resource://com.evvator.apps.mobile.childrensrhyme.charater/");
		song1.setMp4(mp4);
		list.add(song1);
		VideoBean song2 = new VideoBean();
		song2.setName("小龙人");
		Mp4_720p mp42 = new Mp4_720p();
		mp42.setUrl("android.resource://com.evvator.apps.mobile.childrensrhyme.charater/");
		song2.setMp4(mp42);
		list.add(song2);
		VideoBean song3 = new VideoBean();
		song3.setName("一分钱");
		Mp4_720p mp43 = new Mp4_720p();
		mp43.setUrl("android.resource://com.evvator.apps.mobile.childrensrhyme.charater/");
		song3.setMp4(mp43);
		list.add(song3);
		return list;
	}
}
