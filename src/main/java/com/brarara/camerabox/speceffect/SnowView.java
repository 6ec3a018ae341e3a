/*
 * Animates flake bitmaps across the view, moving and drawing each one a step per onDraw call.
 * onDraw picks one of four motion routines by effectType. Each routine walks the first count
 * flakes, moves each one, respawns it once it leaves the view, and draws bitmaps.get(i) at its
 * position. Before drawing, flakes must hold count non-null entries and bitmaps must hold at least
 * count bitmaps. Nothing is drawn while paused or not running.
 */
package com.brarara.camerabox.speceffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

public class SnowView extends View {
	private final static Random random = new Random();
	/**
	 * Number of flakes walked per frame; flakes is sized from it at construction, so it must stay
	 * at most flakes.length and bitmaps.size().
	 */
	int count = 20;
	ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();
	private final Paint paint = new Paint();

	private Flake[] flakes = new Flake[count];

	int height = 0;
	int width = 0;
	int step = 5;
	private boolean running = true;
	private int effectType = -1;
	private final int[] emptyM = new int[] {};
	private final int[] emptyN = new int[] {};
	private final int[] emptyO = new int[] {};
	private final int[] emptyP = new int[] {};
	private final int[] emptyQ = new int[] {};
	private final int[] emptyR = new int[] {};
	private final int[] emptyS = new int[] {};
	private final int[] emptyT = new int[] {};
	private final int[] emptyU = new int[] {};
	private final int[] emptyV = new int[] {};
	private final int[] emptyW = new int[] {};
	private final int[] emptyX = new int[] {};
	
	public boolean paused = false; // 暂停
	private Context context;

	public SnowView(Context context) {
		super(context);
		this.context = context;
	}

	public SnowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public SnowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}
	
	/**
	 * Returns a value in min..max inclusive, because Math.random() stays below 1; randomBetween(1,
	 * 3) gives 1, 2 or 3 with about equal odds.
	 */
	public int randomBetween(int min, int max) {
		int n = (int) (min + Math.random() * (max - min + 1));

		return n;
	}

	public Bitmap scaleBitmap(Bitmap bitmap, float scalew, float scaleh) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		// 缩放的比例
		float scaleWidth = scalew;
		float scaleHeight = scaleh;

		Matrix matrix = new Matrix();
		// 缩放比例
		matrix.postScale(scaleWidth, scaleHeight);
		// 生成新的图片
		Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
		return newBitmap;
	}
	
	/**
	 * 斜飘下落
	 */
	public void drawDriftingDown(Canvas canvas) {
		// Splits the width into count columns so flake i respawns in its own column: width 400 and
		// count 20 give step 20, so flake 3 restarts at x 65 to 84. nextInt needs a positive
		// bound, so width must be at least count.
		int step = width / this.count;

		for (int i = 0; i < this.count; i++) {
			if ((this.flakes[i].position.x >= this.width)
					|| (this.flakes[i].position.y >= this.height)) {
				this.flakes[i].position.y = flakes[i].timer = 0;
				this.flakes[i].position.x = i * step
						+ random.nextInt(step) + 5;
			}

			this.flakes[i].position.y += 5;

			// timer steps 0, 60 ... 300 and then back to 0, a six-frame cycle.
			if (flakes[i].timer < 300) {
				flakes[i].timer += 60;
			} else {
				flakes[i].timer = 0;
			}

			int direction = 3 - random.nextInt(5);

			int n = randomBetween(1, 3);
			// n of 1 drifts left 1 to 5 px, clamped at 0; 2 drifts right 1 to 8 px; 3 keeps x.
			// Drifting past width triggers a respawn on the next frame.
			switch (n) {
			case 1:
				this.flakes[i].position.x -= randomBetween(1, 5);
				if (this.flakes[i].position.x < 0) {
					this.flakes[i].position.x = 0;
				}
				break;
			case 2:
				this.flakes[i].position.x += randomBetween(1, 8);
				break;
			}

			canvas.drawBitmap(this.bitmaps.get(i),
					this.flakes[i].position.x, this.flakes[i].position.y,
					this.paint);
		}
	}
	
	/**
	 * 飘动下落
	 */
	public void drawRandomSway(Canvas canvas) {

		for (int i = 0; i < this.count; i++) {
			if ((this.flakes[i].position.x >= this.width)
					|| (this.flakes[i].position.y >= this.height)) {
				this.flakes[i].position.y = flakes[i].timer = 0;
				// Respawns at a random x anywhere in the width, which must be positive.
				this.flakes[i].position.x = this.random.nextInt(this.width);
			}

			this.flakes[i].position.y += 5;

			if (flakes[i].timer < 300) {
				flakes[i].timer += 60;
			} else {
				flakes[i].timer = 0;
			}

			int direction = 3 - random.nextInt(5);

			int n = randomBetween(1, 3);
			switch (n) {
			case 1:
				this.flakes[i].position.x -= randomBetween(1, 10);
				if (this.flakes[i].position.x < 0) {
					this.flakes[i].position.x = 0;
				}
				break;
			case 2:
				this.flakes[i].position.x += randomBetween(1, 10);
				break;
			}


			canvas.drawBitmap(this.bitmaps.get(i), this.flakes[i].position.x,
					this.flakes[i].position.y, this.paint);
		}
	}

	/**
	 * 两种速度直线下落
	 */
	public void drawZigzag(Canvas canvas) {

		for (int i = 0; i < this.count; i++) {
			if ((this.flakes[i].position.x >= this.width)
					|| (this.flakes[i].position.y >= this.height)) {
				this.flakes[i].position.y = flakes[i].timer = 0;
				this.flakes[i].position.x = this.random.nextInt(this.width);
			}

			// Even indices fall 20 px a frame and odd ones 15 px; x stays fixed between respawns.
			if (i % 2 == 0) {
				this.flakes[i].position.y += 5 * 4;
			} else {
				this.flakes[i].position.y += 5 * 3;
			}

			if (flakes[i].timer < 300) {
				flakes[i].timer += 60;
			} else {
				flakes[i].timer = 0;
			}

			int direction = 3 - random.nextInt(5);

			canvas.drawBitmap(this.bitmaps.get(i), this.flakes[i].position.x,
					this.flakes[i].position.y, this.paint);
		}
	}

	
	/**
	 * 缩放
	 */
	public void drawScaled(Canvas canvas) {

		for (int i = 0; i < this.count; i++) {
			// Runs upward: reaching y 0 or passing the right edge restarts a flake at the bottom
			// with a random x.
			if ((this.flakes[i].position.x >= this.width)
					|| (this.flakes[i].position.y <= 0)) {
				this.flakes[i].position.y = this.height;
				this.flakes[i].position.x = flakes[i].timer = 0;

				this.flakes[i].position.x = this.random.nextInt(this.width);
			}

			this.flakes[i].position.y -= 5;

			if (flakes[i].timer < 300) {
				flakes[i].timer += 60;
			} else {
				flakes[i].timer = 0;
			}

			int direction = 3 - random.nextInt(5);

			int n = randomBetween(1, 3);
			switch (n) {
			case 1:
				this.flakes[i].position.x -= randomBetween(1, 5);
				break;
			case 2:
				this.flakes[i].position.x += randomBetween(1, 5);
				break;
			}

			Bitmap scaledBitmap = this.bitmaps.get(i);
			
			// A fresh ARGB_8888 copy each frame keeps the scaling off the stored bitmap.
			scaledBitmap = bitmaps.get(i).copy(Bitmap.Config.ARGB_8888, false);

			// Size bands: indices 1-14 draw at 0.8, 16-19 at 1.0 and 21-24 at 1.2. Indices 0, 15
			// and 20 match no band and draw unscaled, and with count 20 the 1.2 band is not
			// reached.
			if (i > 0 && i < 15) {
				scaledBitmap = this.scaleBitmap(scaledBitmap, 0.8f, 0.8f);
			}
			if (i > 15 && i < 20) {
				scaledBitmap = this.scaleBitmap(scaledBitmap, 1f, 1f);
			}
			if (i > 20 && i < 25) {
				scaledBitmap = this.scaleBitmap(scaledBitmap, 1.2f, 1.2f);
			}
			canvas.drawBitmap(scaledBitmap, this.flakes[i].position.x,
					this.flakes[i].position.y, this.paint);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if ((this.flakes[0] == null) || !running || paused)
			return;

		// Codes 0, 3, 5, 7, 11 and any other value, including the initial -1, rise with scaling.
		// Codes 1, 2, 6, 8 and 10 drift down in columns, 4 sways, and 9 falls at two speeds.
		switch (effectType) {
		case 0:
			drawScaled(canvas);
			break;
		case 1:
			drawDriftingDown(canvas);
			break;
		case 2:
			drawDriftingDown(canvas);
			break;
		case 3:
			drawScaled(canvas);
			break;
		case 4:
			drawRandomSway(canvas);
			break;
		case 5:
			drawScaled(canvas);
			break;
		case 6:
			drawDriftingDown(canvas);
			break;
		case 7:
			drawScaled(canvas);
			break;
		case 8:
			drawDriftingDown(canvas);
			break;
		case 9:
			drawZigzag(canvas);
			break;
		case 10:
			drawDriftingDown(canvas);
			break;
		case 11:
			drawScaled(canvas);
			break;
		default:
			drawScaled(canvas);
			break;
		}
	}
}
