package com.brarara.camerasdk.watermark;

/**
 * Marker interface.
 */
public interface FortuneTag {
}
