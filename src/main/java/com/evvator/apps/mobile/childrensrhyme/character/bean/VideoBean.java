/*
 * Holds one video entry as the list handlers and the raw song loader fill it, with plain getters
 * and setters over an id, a fee type, a name, one mp4 file and two icons. BannerItemBean and
 * HomeItemBean reuse all of it unchanged. toString calls the nested mp4 and icon beans' own
 * toString, so a printed list shows their contents too.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

/**
 * One video of a list. mp4 and the icons stay null when the answer has none.
 */
public class VideoBean {
	private String id;
	private String fee_type;
	private String name;
	private Mp4_720p mp4;
	private Icon_108x81 icon_108x81;
	private Icon_140x105 icon_140x105;

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFee_type() {
		return fee_type;
	}
	public void setFee_type(String fee_type) {
		this.fee_type = fee_type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public Mp4_720p getMp4() {
		return mp4;
	}
	public void setMp4(Mp4_720p mp4) {
		this.mp4 = mp4;
	}
	public Icon_108x81 getIcon_108x81() {
		return icon_108x81;
	}
	public void setIcon_108x81(Icon_108x81 icon_108x81) {
		this.icon_108x81 = icon_108x81;
	}
	public Icon_140x105 getIcon_140x105() {
		return icon_140x105;
	}
	public void setIcon_140x105(Icon_140x105 icon_140x105) {
		this.icon_140x105 = icon_140x105;
	}

	@Override
	public String toString() {
		return "VideoBean [id=" + id + ", fee_type=" + fee_type + ", name="
				+ name + ", mp4=" + mp4 + ", icon_108x81=" + icon_108x81
				+ ", icon_140x105=" + icon_140x105 + "]";
	}

}
