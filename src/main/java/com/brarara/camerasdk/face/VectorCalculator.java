/*
 * Returns new vectors and leaves the inputs unchanged; for example, (3,4) minus (1,1) gives (2,3).
 */
package com.brarara.camerasdk.face;

public class VectorCalculator {
    public Vector2D subtract(Vector2D a, Vector2D b) {
        return new Vector2D(a.x - b.x, a.y - b.y);
    }

    public Vector2D add(Vector2D a, Vector2D b) {
        return new Vector2D(a.x + b.x, a.y + b.y);
    }
}
