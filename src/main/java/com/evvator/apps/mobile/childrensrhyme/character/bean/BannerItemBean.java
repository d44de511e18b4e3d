package com.evvator.apps.mobile.childrensrhyme.character.bean;

/**
 * Adds no members. Every field comes from VideoBean.
 */
public class BannerItemBean extends VideoBean {

}
