/*
 * Bare data holder; position is one mutable Point that is never replaced.
 */
package com.brarara.camerabox.speceffect;

import android.graphics.Point;

/**
 * One falling flake of SnowView: where it is drawn and its sway timer.
 */
class Flake {
	final Point position = new Point();
	int timer;
}
