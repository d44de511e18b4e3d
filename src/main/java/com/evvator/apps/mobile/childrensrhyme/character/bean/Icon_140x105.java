/*
 * Marker subtype of VideoVisionBean that adds no members of its own.
 */
package com.evvator.apps.mobile.childrensrhyme.character.bean;

public class Icon_140x105 extends VideoVisionBean {

}
