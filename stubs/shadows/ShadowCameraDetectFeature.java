package shadows;

import android.graphics.Bitmap;

import com.brarara.camera.LibDetectFeature;

import java.io.FileOutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "DetectFeature" behind com.brarara.camera.LibDetectFeature (not
 * rebuilt), for Robolectric runs: SaveBitmap2Png writes the PNG in plain Java. Face detection keeps
 * Robolectric's default answer 0, "no face found".
 */
@Implements(LibDetectFeature.class)
public class ShadowCameraDetectFeature {

	@Implementation
	protected static int SaveBitmap2Png(Bitmap aSrc, String ContourPath) {
		try (FileOutputStream out = new FileOutputStream(ContourPath)) {
			return aSrc.compress(Bitmap.CompressFormat.PNG, 100, out) ? 1 : 0;
		} catch (Exception e) {
			return 0;
		}
	}
}
