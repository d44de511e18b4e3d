/*
 * Marker subtype of VideoVisionBean that adds no members of its own.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class Icon_108x81 extends VideoVisionBean {

}
