/*
 * Theme types; parseConfig matches the config's "ty" string to these names exactly.
 */
package com.brarara.sdk.imagebeauty.customizeface;

public enum FaceType {

	face, facebeard;
}
