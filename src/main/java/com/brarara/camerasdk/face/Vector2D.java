/*
 * Mutable float pair; the public fields and the getters read the same values.
 */
package com.brarara.camerasdk.face;

public class Vector2D {
    public float x;
    public float y;

    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
