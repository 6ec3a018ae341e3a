/*
 * FaceFilterManager starts in DISTORY and treats UPDATE and DISTORY specially.
 */
package com.brarara.camerasdk.face.filter;

/**
 * Steps of the face filter's life.
 */
public enum FaceAction {
	INIT, ADD_VIEW, UPDATE, DISTORY
}
