/*
 * Marker subtype of VideoVisionBean used as a playlist icon; adds no members.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class HomeIconBean extends VideoVisionBean {

}
