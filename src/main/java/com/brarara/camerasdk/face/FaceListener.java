/*
 * Callback for a changed index and for a changed region given as four edges.
 */
package com.brarara.camerasdk.face;

public interface FaceListener {
    public void onIndexChanged(int index);

    public void onRegionChanged(int left, int top, int right, int bottom);
}
