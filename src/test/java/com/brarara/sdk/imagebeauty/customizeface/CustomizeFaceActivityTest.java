/*
 * Drives CustomizeFaceActivity under Robolectric from a photo URI and a theme directory under
 * SeriesPanel.dataDir, which the assets unpacked by ResourceLoadTask provide. The main test checks
 * the markers placed when no face is found, then drives the touch view: a drag on a marker, a pan
 * elsewhere and a two-finger spread. It then breaks the theme's big.txt so preview composes
 * nothing, restores it, previews again and takes the result, checking the returned image file. The
 * theme file and FileBytesUtil's static lastClickTime are changed and put back in that order. The
 * second test opens the activity with no theme path and expects it to close with a toast.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import static com.brarara.sdk.imagebeauty.ImageBeautyActivityTest.idleUntil;
import static com.brarara.sdk.imagebeauty.ImageBeautyActivityTest.photo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brarara.library.util.FileBytesUtil;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.task.ResourceLoadTask;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomizeFaceActivityTest {

	@Test
	public void noFaceFoundMarkersTakeDefaultsThenPreviewAndUseSaveTheFace() throws Exception {
		// The activity reads its theme from SeriesPanel.dataDir, so the assets must be on disk
		// before the activity is built.
		new ResourceLoadTask(RuntimeEnvironment.getApplication()).unpackAssetsIfNeeded();
		Intent intent = new Intent().setData(photo()).putExtra("theme_path", SeriesPanel.dataDir + "/params/smile/grin");
		CustomizeFaceActivity activity = Robolectric.buildActivity(CustomizeFaceActivity.class, intent).setup().get();
		FacePointsView points = ((ImageLayout) ((ViewGroup) activity
				.findViewById(ResIds.customize_manual_adjust_viewArea)).getChildAt(0)).getTouchView();
		// The expected marker positions are fractions of the view's size, so the test waits for
		// layout: before it, a width of 0 would make every expected value 0.
		idleUntil(() -> !activity.progressDialog.isShowing() && points.getWidth() > 0);
		int w = points.getWidth(), h = points.getHeight();
		// Points are flat x,y pairs: two markers at mid height and one lower and centred. For
		// w=300, h=600 the list is 100,300, 200,300, 150,400.
		assertEquals(Arrays.asList(w / 3, h / 2, w * 2 / 3, h / 2, w / 2, h * 2 / 3), points.getPoints());

		// a marker is grabbed where it is drawn: a drag from the left eye moves it
		int[] at = new int[2];
		// The events go to the decor view, so the view's position on screen is added to a marker's
		// position inside the view.
		points.getLocationOnScreen(at);
		float x = at[0] + w / 3, y = at[1] + h / 2;
		View window = activity.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Only the first pair is checked afterwards: grabbing at the left marker's spot moves that
		// marker by the full 30,30 and leaves the rest of the list out of the check.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + 30, y + 30, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + 30, y + 30, 0));
		assertEquals(Arrays.asList(w / 3 + 30, h / 2 + 30), points.getPoints().subList(0, 2));

		// away from the markers a drag moves the picture, and two fingers spreading apart zoom it
		int left = points.getLeft(), top = points.getTop();
		// Half width and one fifth height lies above the markers, which all sit at h/2 or lower,
		// so this drag lands on no marker.
		x = at[0] + w / 2;
		y = at[1] + h / 5;
		window.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_DOWN, x, y, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, x + 20, y + 10, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, x + 40, y + 20, 0));
		// The two moves add up to 40,20, but the expected shift is 20,10, the step between the two
		// MOVE events rather than from the DOWN point.
		assertEquals(Arrays.asList(left + 20, top + 10), Arrays.asList(points.getLeft(), points.getTop()));
		// The second pointer (index 1) goes down 100 px from the first, then moves to 160 px
		// apart: a spread by a factor of 1.6. The events go to the view itself, so their
		// coordinates are view-local.
		points.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100));
		points.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 160));
		assertTrue(points.getWidth() > w);
		window.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x + 40, y + 20, 0));

		// a theme that does not compose closes the progress and shows no result
		File config = new File(SeriesPanel.dataDir + "/params/smile/grin/big.txt"), away = new File(config + ".away");
		config.renameTo(away);
		Files.write(config.toPath(), "{\"ty\":\"unknown\"}".getBytes());
		activity.findViewById(ResIds.customize_preview_btn).performClick();
		idleUntil(() -> !activity.progressDialog.isShowing());
		View result = activity.findViewById(ResIds.customize_result_layout);
		assertEquals(View.GONE, result.getVisibility());
		away.renameTo(config);
		// The static click time is zeroed so the second preview click is not measured against the
		// first click's time.
		ReflectionHelpers.setStaticField(FileBytesUtil.class, "lastClickTime", 0L);

		activity.findViewById(ResIds.customize_preview_btn).performClick();
		idleUntil(() -> result.getVisibility() == View.VISIBLE);
		activity.findViewById(ResIds.customize_use_btn).performClick();
		idleUntil(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String path = shadowOf(activity).getResultIntent().getStringExtra("imagePath");
		assertTrue(path.startsWith(SeriesPanel.resDir + "customized/"));
		Bitmap face = BitmapFactory.decodeFile(path);
		// The saved face image is expected to be 150 px wide, whatever the photo's size.
		assertEquals(150, face.getWidth());
	}

	/** Two fingers on the view, the given distance apart. */
	private static MotionEvent twoFingers(int action, float apart) {
		MotionEvent.PointerProperties[] fingers = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		// The second finger needs its own pointer id, 1, next to the default 0.
		fingers[1].id = 1;
		at[0].x = at[0].y = at[1].y = 50;
		at[1].x = 50 + apart;
		return MotionEvent.obtain(0, 55, action, 2, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void withoutThemePathItClosesWithAMessage() throws Exception {
		Intent intent = new Intent().setData(photo());
		CustomizeFaceActivity activity = Robolectric.buildActivity(CustomizeFaceActivity.class, intent).setup().get();
		// The activity finishes during setup, so the check needs no idling.
		assertTrue(activity.isFinishing());
		assertEquals("资源路径不存在", ShadowToast.getTextOfLatestToast());
	}
}
