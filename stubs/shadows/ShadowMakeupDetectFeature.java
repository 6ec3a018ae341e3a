package shadows;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brarara.makeup.camera.LibDetectFeature;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "DetectFeature" behind com.brarara.makeup.camera.LibDetectFeature
 * (not rebuilt), for Robolectric runs: the colour filters and the magic-face compose in plain Java.
 * The other native methods answer Robolectric's defaults.
 */
@Implements(LibDetectFeature.class)
public class ShadowMakeupDetectFeature {

	/** Sepia tone, brightened by exposure, mixed in by percentage. */
	@Implementation
	protected static int AndroidSepiaFilter(Bitmap aSrc, String FileRoot, int Param0, int Param1) {
		int[] px = pixels(aSrc);
		float k = Param1 / 100f;
		for (int i = 0; i < px.length; i++) {
			int r = (px[i] >> 16) & 0xff, g = (px[i] >> 8) & 0xff, b = px[i] & 0xff;
			int sr = (int) (0.393f * r + 0.769f * g + 0.189f * b) + Param0;
			int sg = (int) (0.349f * r + 0.686f * g + 0.168f * b) + Param0;
			int sb = (int) (0.272f * r + 0.534f * g + 0.131f * b) + Param0;
			px[i] = (px[i] & 0xff000000) | mix(r, sr, k) << 16 | mix(g, sg, k) << 8 | mix(b, sb, k);
		}
		setPixels(aSrc, px);
		return 1;
	}

	/** The colour picture at image_path, stretched over the bitmap and mixed in by Param1 percent. */
	@Implementation
	protected static int PaintColorFilter(Bitmap aSrc, String image_path, String FileRoot, int posx, int posy,
			int Radius, int Param1) {
		Bitmap mask = image_path == null ? null : BitmapFactory.decodeFile(image_path);
		if (mask == null) return 0;
		int[] over = pixels(Bitmap.createScaledBitmap(mask, aSrc.getWidth(), aSrc.getHeight(), true));
		int[] px = pixels(aSrc);
		float k = Param1 / 100f;
		for (int i = 0; i < px.length; i++) {
			int c = 0;
			for (int shift = 0; shift < 24; shift += 8) {
				c |= mix((px[i] >> shift) & 0xff, (over[i] >> shift) & 0xff, k) << shift;
			}
			px[i] = (px[i] & 0xff000000) | c;
		}
		setPixels(aSrc, px);
		return 1;
	}

	/** Copies the theme picture (FileRoot) through into picbytearray, in the bitmap's byte layout. */
	@Implementation
	protected static int GetMagicFaceWithPara(Bitmap aSrc, String FileRoot, int[] ModelParam, int DeformPos0,
			int DeformPos1, byte[] picbytearray, int picbytearraySize, int Param0, int Param1) {
		Bitmap art = FileRoot == null ? null : BitmapFactory.decodeFile(FileRoot);
		if (art == null || picbytearray == null) return 0;
		art.copy(Bitmap.Config.ARGB_8888, false).copyPixelsToBuffer(ByteBuffer.wrap(picbytearray));
		return 1;
	}

	private static int mix(int from, int to, float k) {
		return Math.max(0, Math.min(255, Math.round(from + (to - from) * k)));
	}

	private static int[] pixels(Bitmap bitmap) {
		int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return px;
	}

	/** Through a mutable copy, so that the given bitmap may be immutable, as the native code allows. */
	private static void setPixels(Bitmap target, int[] px) {
		Bitmap work = target.copy(Bitmap.Config.ARGB_8888, true);
		work.setPixels(px, 0, work.getWidth(), 0, 0, work.getWidth(), work.getHeight());
		ByteBuffer buffer = ByteBuffer.allocate(work.getByteCount());
		work.copyPixelsToBuffer(buffer);
		buffer.rewind();
		target.copyPixelsFromBuffer(buffer);
	}
}
