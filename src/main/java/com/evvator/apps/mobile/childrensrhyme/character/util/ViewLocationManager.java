/*
 * Static helpers that copy a view's position and size, or a touch's raw screen coordinates, into
 * small int arrays, and combine them to test whether a touch falls on a view.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

import android.view.MotionEvent;
import android.view.View;

public class ViewLocationManager {
	public static int[] getLocationOnScreen(View v){
		int[] loc = new int[2];
		v.getLocationOnScreen(loc);
		return loc;
	}
	public static int[] getLocationInWindow(View v){
		int[] loc = new int[2];
		v.getLocationInWindow(loc);
		return loc;
	}
	/**
	 * Returns left, top, right and bottom, in that order, relative to the parent.
	 */
	public static int[] getLocationInParent(View v){
		int[] loc = new int[4];
		loc[0] = v.getLeft();
		loc[1] = v.getTop();
		loc[2] = v.getRight();
		loc[3] = v.getBottom();
		return loc;
	}
	public static int[] getWidthAndHeight(View v){
		int[] loc = new int[2];
		loc[0] = v.getWidth();
		loc[1] = v.getHeight();
		return loc;
	}
	public static int[] getTouchLocation(MotionEvent event){
		int[] loc = new int[2];
		loc[0] = (int) event.getRawX();
		loc[1] = (int) event.getRawY();
		return loc;
	}
	
	/**
	 * Compares raw screen touch coordinates with the view's on-screen origin plus its width and
	 * height. The bounds are strict, so a touch exactly on an edge is outside. For example, a view
	 * at (10,20) of size 100x50 accepts x from 11 to 109.
	 */
	public static boolean isTouchInView(View v, MotionEvent event) {
		int[] l = getLocationOnScreen(v);
        int[] wh = getWidthAndHeight(v);
        int[] ll = getTouchLocation(event);
        System.out.println("[" + l[0]+","+l[1] + "];[" + wh[0]+","+wh[1]+ "];[" + ll[0]+","+ll[1]+ ";]");
        if(ll[0]>l[0] && ll[0]<(l[0]+wh[0]) && ll[1]>l[1] && ll[1]<(l[1]+wh[1])){
        	return true;
        }else{
        	return false;
        }
        
	}
	
}
