/*
 * Custom view that animates a list of sprite particles (Flake objects) each time it draws. A mode
 * number picks one of six update routines. Each routine moves every flake by the time since the
 * previous frame, respawns flakes that leave bounds, spins them and sets their alpha from their
 * height. drawFlakes then paints each bitmap through a rotate, translate and scale matrix. Frame
 * timing is kept in lastTime, and setState and setMbkill clear it when drawing resumes so the
 * flakes do not jump.
 */
package com.brarara.camerasdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarara.albumsdk.DrawableIds;

import java.util.ArrayList;
import java.util.Random;

public class SnowView extends View{
	private Context context;
	
	/**
	 * While true, onDraw returns before it updates or paints anything.
	 */
	public boolean mbkill;

	/**
	 * Wall-clock milliseconds of the previous frame; 0 means unset, and onDraw then seeds it with
	 * the current time, so the first frame moves nothing.
	 */
	long lastTime;

	int count = 15;

	/*画笔*/
	private Paint paint;
	ArrayList<Flake> flakesBack = new ArrayList<Flake>();
	ArrayList<Flake> flakesFront = new ArrayList<Flake>();
	ArrayList<Flake> flakesMid = new ArrayList<Flake>();
	ArrayList<Flake> flakesLeft = new ArrayList<Flake>();
	ArrayList<Flake> flakesRight = new ArrayList<Flake>();
	ArrayList<Flake> flakesTop = new ArrayList<Flake>();
	ArrayList<Flake> flakesBottom = new ArrayList<Flake>();

	/**
	 * The one list that the update and draw routines walk; in several modes a flake's index parity
	 * also chooses its speed divisor.
	 */
	private ArrayList<Flake> flakes = new ArrayList<Flake>();
	/**
	 * Rising modes respawn flakes at startY; maxX is the exclusive bound for random respawn x and
	 * must be positive, because Random.nextInt throws for a bound of zero or less.
	 */
	int startY = 0;
	int maxX = 0;
	int scale = 5;

	private boolean enabled = true;
	private final static Random random = new Random();
	/**
	 * The value -1 matches no case in onDraw, so the default rise routine runs until setMode picks
	 * 1 to 6.
	 */
	private int mode = -1;
	Matrix matrix = new Matrix();
	
	private final int[] heartIds = new int[]{DrawableIds.gycamera_effect_type1_heart1, DrawableIds.gycamera_effect_type1_heart2};
	private final int[] startlightIds = new int[]{DrawableIds.gycamera_effect_type2_startlight1, DrawableIds.gycamera_effect_type2_startlight2,  DrawableIds.gycamera_effect_type2_startlight3};
	private final int[] starIds = new int[]{DrawableIds.gycamera_effect_type3_fivepointstart1, DrawableIds.gycamera_effect_type3_fivepointstart2};
	private final int[] blossomIds = new int[]{DrawableIds.gycamera_effect_type4_cherryblossoms1, DrawableIds.gycamera_effect_type4_cherryblossoms2, DrawableIds.gycamera_effect_type4_cherryblossoms3};
	private final int[] snowIds = new int[]{DrawableIds.gycamera_effect_type5_snow1, DrawableIds.gycamera_effect_type5_snow2, DrawableIds.gycamera_effect_type5_snow3};
	private final int[] haloIds = new int[]{DrawableIds.gycamera_effect_type6_halo1, DrawableIds.gycamera_effect_type6_halo2};

	@Override
	public void setDrawingCacheEnabled(boolean drawingCacheEnabled2) {
		super.setDrawingCacheEnabled(drawingCacheEnabled2);
	}
	
	@Override
	public void setDrawingCacheQuality(int quality) {
		super.setDrawingCacheQuality(quality);
	}

	public SnowView(Context context) {
		super(context);
		init(context);
	}

	public SnowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public SnowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mbkill = false;
		this.context = context;
		if (paint == null) {
			paint = new Paint();
			paint.setAntiAlias(true);
		}
	}

	private void drawFlakes(Canvas canvas){
		for(int i = 0;i<flakes.size();i++){
			Flake flake = flakes.get(i);
			// This rotates the bitmap about its own centre and places its top-left at (x, y).
			// postScale comes last, so it also scales the position: with width 20, x 100 and scale
			// 2, the centre lands at 220 rather than 110.
			matrix.setTranslate(- flake.width/2, - flake.height/2);
			matrix.postRotate(flake.rotation);
			matrix.postTranslate(flake.width/2 + flake.x, flake.height/2 + flake.y);
			matrix.postScale(flake.scale, flake.scale);
			paint.setAlpha(flake.alpha);
			canvas.drawBitmap(flake.bitmap, matrix, paint);
		}
	}
	
	private Bitmap getBitmap() {
		setDrawingCacheEnabled(true);
		Bitmap mBitmap = getDrawingCache();
		setDrawingCacheEnabled(false);
		return mBitmap;
	}
	

	/**
	 * The first argument is the y at which risen flakes restart, and the second is the x range for
	 * random respawns.
	 */
	public void setSize(int topY, int right) {
		startY = topY;
		maxX = right;
	}

	public void updateDrift(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		// Three slower clocks: over one real second a flake falls speedY/2, speedY/2.5 or speedY/3
		// units.
		float smallSeconds = ((float) (thisTime - lastTime)) / 2000;
		float midSeconds = ((float) (thisTime - lastTime)) / 2500;
		float largeSeconds = ((float) (thisTime - lastTime)) / 3000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			// Even indices use the 2000 divisor, odd multiples of three (3, 9, 15…) use the 2500
			// divisor, and all other indices use the 3000 divisor.
			if (i % 2 == 0) {
				flake.y += flake.speedY * smallSeconds;
			} else if (i % 3 == 0) {
				flake.y += flake.speedY * midSeconds;
			} else {
				flake.y += flake.speedY * largeSeconds;
			}
			// A flake that falls below the view or leaves it sideways goes back to the top edge at
			// a random x, with rotation and scale reset.
			if (flake.y > getHeight() || flake.x > getWidth()
					|| flake.x < 0) {
				flake.y = 0;
				flake.rotation = 0;
				flake.x = random.nextInt(maxX);
				flake.scale = 1;
			}

			flake.rotation += flake.spin * smallSeconds;
			// Fade in over the first fadeInLimit units: with fadeInLimit 100, y 50 gives alpha
			// 127.
			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				// Fade out, measured from fadeInLimit to the view's height: with height 1000,
				// fadeInLimit 100 and y 550, (550 − 100) / 900 = 0.5, so alpha is 127.
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart
					&& flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				// This branch covers negative y and y past the view's height, which make the flake
				// invisible.
				flake.alpha = 0;
			}


			// randomInt(1, 3) gives 1, 2 or 3 with equal odds; 3 matches no case, so about a third
			// of frames leave x unchanged.
			switch (randomInt(1, 3)) {
				case 1:
					flake.x -= (flake.speedX * largeSeconds);
					// Only leftward moves are clamped at 0; rightward moves past the width are
					// caught by the respawn test on the next frame.
					if (flake.x < 0) {
						flake.x = 0;
					}
					break;

				case 2:
					flake.x += (flake.speedX * largeSeconds);
					break;
			}
		}
	}

	/**
	 * Uniform integer from min to max inclusive: Math.random() is below 1, so for 1 to 3 the raw
	 * value lies in [1, 4) and truncates to 1, 2 or 3.
	 */
	public int randomInt(int min, int max) {
		return (int) (min + Math.random() * (max - min + 1));
	}

	public void updateZoom(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		// One-second clock: over each real second a flake moves speedY down and speedX to the
		// left.
		float seconds = ((float) (thisTime - lastTime)) / 1000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			flake.y += flake.speedY * seconds;
			flake.x -= flake.speedX * seconds;
			if (flake.y > getHeight() || flake.x > getWidth()
					|| flake.x < 0) {
				flake.reset();
				// The flake is placed one bitmap height above the top so it slides into view.
				flake.y = 0 - flake.height;
				flake.scale = 1;
			}

			// Only even-indexed flakes grow, so half the flakes keep their size.
			if (i%2==0) {
				flake.scale += flake.scaleRate * seconds;
			}
			flake.rotation += flake.spin * seconds;

			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart && flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				flake.alpha = 0;
			}
		}
	}

	public void updateWobble(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		float seconds = ((float) (thisTime - lastTime)) / 1000;
		// Odd-indexed flakes fall at half the speed of even-indexed ones.
		float seconds1 = ((float) (thisTime - lastTime)) / 2000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			if (i%2==0) {
				flake.y += flake.speedY * seconds;
			}else{
				flake.y += flake.speedY * seconds1;
			}
			// Scale shrinks by scaleRate each second and goes back to 1 only when the flake
			// respawns.
			flake.scale -= flake.scaleRate * seconds;
			if (flake.y > getHeight() || flake.x > getWidth()
					|| flake.x < 0) {
				flake.y = 0;
				flake.rotation = 0;
				flake.x = random.nextInt(maxX);
				flake.scale = 1;
			}

			flake.rotation += flake.spin * seconds;

			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart
					&& flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				flake.alpha = 0;
			}

			// This sideways jitter is 1 to 10 units per frame and does not depend on elapsed time,
			// so faster frame rates shake the flakes more.
			switch (randomInt(1, 3)) {
			case 1:
				flake.x -= randomInt(1,10);
				if(flake.x<0){flake.x=0;}
				break;
			
			case 2:
				flake.x +=randomInt(1,10);
				break;
			
			}
		}
	}
	/**
	 * The same as updateWobble, except that the jitter is 1 to 5 units with no clamp at zero, so a
	 * flake pushed below x 0 respawns on the next frame.
	 */
	public void updateRandomDrift(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		float seconds = ((float) (thisTime - lastTime)) / 1000;
		float seconds1 = ((float) (thisTime - lastTime)) / 2000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			if (i%2==0) {
				flake.y += flake.speedY * seconds;
			}else{
				flake.y += flake.speedY * seconds1;
			}
			flake.scale -= flake.scaleRate * seconds;
			if (flake.y > getHeight() || flake.x > getWidth()
					|| flake.x < 0) {
				flake.y = 0;
				flake.rotation = 0;
				flake.x = random.nextInt(maxX);
				flake.scale = 1;
			}

			flake.rotation += flake.spin * seconds;

			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart
					&& flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				flake.alpha = 0;
			}

			switch (randomInt(1, 3)) {
				case 1:
					flake.x -= randomInt(1,5);
					break;

				case 2:
					flake.x +=randomInt(1,5);
					break;

			}
		}
	}

	public void updateRise(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		float seconds = ((float) (thisTime - lastTime)) / 1000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			// Flakes move upward and respawn at startY once they reach the top or pass maxX.
			flake.y -= flake.speedY * seconds;
			if (flake.x >= maxX || flake.y <= 0) {
				flake.y = startY;
				flake.rotation = 0;
				flake.x = random.nextInt(maxX);
				flake.scale = 1;
			}

			flake.rotation += flake.spin * seconds;

			// The same height-based alpha applies here, so a flake rising from near the bottom
			// starts faint, is fully opaque in the middle band and fades as it nears the top.
			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart
					&& flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				flake.alpha = 0;
			}

			switch (randomInt(1, 3)) {
			case 1:
				flake.x -= randomInt(1,5);
				break;
			
			case 2:
				flake.x +=randomInt(1,5);
				break;
			
			}
		}
	}

	/**
	 * The same as updateRise, plus a scale that shrinks each second and resets to 1 on respawn.
	 */
	public void updateRiseFade(Canvas canvas) {
		/* Update the snow dimensions */
		long thisTime = System.currentTimeMillis();
		float seconds = ((float) (thisTime - lastTime)) / 1000;
		lastTime = thisTime;

		for (int i = 0; i < flakes.size(); i++) {
			Flake flake = flakes.get(i);
			flake.y -= flake.speedY * seconds;
			
			flake.scale -= flake.scaleRate * seconds;
			if (flake.x >= maxX
					|| flake.y <= 0) {
				flake.y = startY;
				flake.rotation = 0;
				flake.x = random.nextInt(maxX);
				flake.scale = 1;
			}

			flake.rotation += flake.spin * seconds;

			if (flake.y >= 0 && flake.y <= flake.fadeInLimit) {
				flake.alpha = (int) (255 * (flake.y / flake.fadeInLimit));
			} else if (flake.y >= flake.fadeOutStart && flake.y <= getHeight()) {
				flake.alpha = (int) (255 - (flake.y - flake.fadeInLimit) / (getHeight() - flake.fadeInLimit) * 255);
			} else if (flake.y < flake.fadeOutStart
					&& flake.y > flake.fadeInLimit) {
				flake.alpha = 255;
			} else {
				flake.alpha = 0;
			}

			switch (randomInt(1, 3)) {
			case 1:
				flake.x -= randomInt(1,5);
				break;
			
			case 2:
				flake.x +=randomInt(1,5);
				break;
			
			}
		}
		
		
	}

	@Override

	public void onDraw(Canvas canvas) {

		if (flakes == null) {
			return;
		}
		// An early return leaves lastTime as it was; re-enabling clears it, so the first frame
		// after resuming starts timing afresh.
		if (!enabled) {
			return;
		}
		if (mbkill==true){
			return;
		}
		// Seeding here makes the first update see zero elapsed time instead of time measured from
		// 0.
		if (lastTime == 0) {
			lastTime = System.currentTimeMillis();
		}

		switch (mode) {

		case 1:
			updateRise(canvas);
			break;

		case 2:
			updateDrift(canvas);
			break;

		case 3:
			updateZoom(canvas);
			break;

		case 4:
			updateWobble(canvas);
			break;

		case 5:
			updateRandomDrift(canvas);
			break;
			
		case 6:
			updateRiseFade(canvas);
			break;

		// Any mode outside 1 to 6, including the initial -1, uses the rise motion.
		default:
			updateRise(canvas);
			break;
		}
		// Drawing comes after the update so each frame paints the positions it just computed.
		drawFlakes(canvas);
		super.onDraw(canvas);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Rising flakes restart at the view's bottom edge and x spans its width; both may still
		// be zero here, so onSizeChanged sets them once measured.
		setSize(getHeight(), getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Size is taken only while maxX is still unset, so later resizes keep the first measured
		// width and height.
		if (maxX <= 0) {
			setSize(h, w);
		}
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setState(boolean enable) {
		// lastTime is cleared only when the view goes from disabled to enabled; repeated true
		// calls keep the current timing.
		if (enable && !enabled) {
			lastTime = 0;
		}
		this.enabled = enable;
	}
	public void setMbkill(boolean bkill) {
		// Clearing lastTime when mbkill goes from true to false makes onDraw reseed the clock, so
		// the paused time is not applied to the first frame after drawing resumes.
		if (!bkill && mbkill) {
			lastTime = 0;
		}
		mbkill = bkill;
	}
}
