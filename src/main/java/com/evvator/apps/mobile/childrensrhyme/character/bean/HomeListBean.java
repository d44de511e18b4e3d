/*
 * Holds one list entry: a playlist id, its HomeIconBean icon, a display name and a nested
 * HomeItemBean. The accessors store and return values unchanged, with no checks.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class HomeListBean {
	private String playlist_id;
	private HomeIconBean icon;
	private String name;
	private HomeItemBean item_info; //专辑视频对象

	public String getPlaylist_id() {
		return playlist_id;
	}

	public void setPlaylist_id(String playlist_id) {
		this.playlist_id = playlist_id;
	}

	public HomeIconBean getIcon() {
		return icon;
	}

	public void setIcon(HomeIconBean icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public HomeItemBean getItem_info() {
		return item_info;
	}

	public void setItem_info(HomeItemBean item_info) {
		this.item_info = item_info;
	}

	/**
	 * Embeds icon and item_info through their own toString methods.
	 */
	@Override
	public String toString() {
		return "HomeListBean [playlist_id=" + playlist_id + ", icon=" + icon + ", name=" + name + ", item_info=" + item_info + "]";
	}
	
}
