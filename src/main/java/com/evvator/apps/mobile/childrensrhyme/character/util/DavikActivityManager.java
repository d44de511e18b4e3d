/*
 * Eager singleton: the instance exists once the class loads, and getScreenManager always returns
 * that same object.
 */
package com.evvator.apps.mobile.childrensrhyme.character.util;

/**
 * The one activity manager of the process.
 */
public class DavikActivityManager {

	private static final DavikActivityManager instance = new DavikActivityManager();

	private DavikActivityManager() {
	}

	public static DavikActivityManager getScreenManager() {
		return instance;
	}

}
