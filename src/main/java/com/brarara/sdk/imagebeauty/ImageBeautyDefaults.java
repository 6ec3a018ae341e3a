/*
 * An empty final class with no members.
 */
package com.brarara.sdk.imagebeauty;

public final class ImageBeautyDefaults {
}
