/*
 * Tests the account editor. Each test signs a user in, opens MyAccountActivity with that user,
 * edits fields through the row clicks, dialogs and wheel pickers it shows, and presses
 * button_change to save. The click helper idles the main looper so posted dialogs and view updates
 * are visible, and turn fakes a finger on a wheel. A successful save finishes the screen, which
 * the tests await before reading the stored user or a new PersonalCenterActivity. A refused save
 * leaves the screen open with an error or a toast.
 */
package com.brarara.loverscamera.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.StoragePaths;
import com.brarara.loverscamera.app.activity.PublishPhotosActivityTest;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.cropimage.EditPhotoActivity;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class MyAccountActivityTest {

	private MyAccountActivity open(String userkey) throws Exception {
		// The user is signed in as Sam and passed as key_user, so the screen starts with a profile
		// the server knows.
		Intent intent = new Intent().putExtra("key_user", PersonalCenterTest.signIn(userkey, "Sam"));
		return Robolectric.buildActivity(MyAccountActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Idling after the click runs work the click posted, such as showing a dialog or a picker.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void typeInDialog(String text) {
		// Always acts on the most recently shown dialog, so it must follow the click that opened
		// it.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) dialog.findViewById(R.id.edittext_input)).setText(text);
		dialog.findViewById(R.id.button_confirm).performClick();
	}

	private static void chooseInDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().findViewById(button).performClick();
	}

	/** Drags the wheel up by the given number of rows, as a finger does. */
	private static void turn(Activity activity, int wheelId, int rows) {
		View wheel = activity.findViewById(wheelId);
		float y = wheel.getHeight() / 2f;
		// The drag length assumes a row is a fifth of the wheel's height. With a 500 px wheel,
		// rows 3 drags from y 250 to -50; a negative count drags down instead.
		float to = y - rows * wheel.getHeight() / 5f;
		long t = SystemClock.uptimeMillis();
		// All three events share one timestamp, so the wheel sees a drag that ends at once.
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, to, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, to, 0));
		// 300 ms of main-looper time lets the wheel settle on its new row before the picker is
		// confirmed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	@Test
	public void aTooShortNicknameIsRefusedWithTheCodesMessage() throws Exception {
		MyAccountActivity account = open("acc-short");
		click(account, R.id.row_nickname);
		EditText input = (EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.edittext_input);
		// "Sixteen letters" is 15 characters. Appending "!" at the cursor leaves it unchanged,
		// showing the field caps input at 15.
		input.setText("Sixteen letters");
		input.setSelection(15);
		input.getText().append("!");
		assertEquals("Sixteen letters", input.getText().toString());
		// A one-letter nickname is too short, so the save sets error_nickname on the nickname view
		// and keeps the screen open.
		typeInDialog("S");
		click(account, R.id.button_change);

		TextView nickname = (TextView) account.findViewById(R.id.text_nickname);
		assertEquals(account.getString(R.string.error_nickname), nickname.getError().toString());
		assertFalse(account.isFinishing());
	}

	@Test
	public void choicesAndPickersAreSavedOnTheServerAndThePageShowsThem() throws Exception {
		final MyAccountActivity account = open("acc-save");
		// a new user is single (love status 1)
		assertEquals(account.getString(R.string.network_value_single_dog), text(account, R.id.text_lover_status));
		click(account, R.id.row_nickname);
		typeInDialog("Samuel");
		click(account, R.id.row_gender);
		// In both the gender dialog and the love-status dialog, button_2 gives Male and Single
		// respectively, as the checks show.
		chooseInDialog(R.id.button_2);
		assertEquals("Male", text(account, R.id.text_gender));
		click(account, R.id.row_lover_status);
		chooseInDialog(R.id.button_2);
		assertEquals("Single", text(account, R.id.text_lover_status));

		click(account, R.id.row_age);
		assertEquals(View.VISIBLE, account.findViewById(R.id.picker_container).getVisibility());
		// Turning the month wheel three rows and confirming makes the screen show age 3, which the
		// profile page later shows as "3 years".
		turn(account, R.id.wheel_month, 3);
		click(account, R.id.picker_confirm);
		assertEquals("3", text(account, R.id.text_age));

		click(account, R.id.row_city);
		// One row up on the city picker's year wheel selects the city asserted next.
		turn(account, R.id.wheel_year, 1);
		click(account, R.id.picker_confirm);
		assertEquals("上海市", text(account, R.id.text_city));

		click(account, R.id.row_lover_start_time);
		turn(account, R.id.wheel_year, -2);
		click(account, R.id.picker_confirm);
		// Two rows the other way puts the start year two years before the current one. Only the
		// year prefix is checked, since month and day follow today's date.
		int year = Calendar.getInstance().get(Calendar.YEAR) - 2;
		assertTrue(text(account, R.id.text_lover_start_time).startsWith(year + "-"));

		click(account, R.id.button_change);
		Server.await(account::isFinishing);

		// Built with no intent, the profile page shows the stored login user as the server now
		// returns it, so it must reflect every saved change.
		final PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
		Server.await(() -> "Samuel".equals(text(page, R.id.tv_name)));
		assertEquals("上海市", text(page, R.id.tv_city));
		assertEquals("3 years", text(page, R.id.tv_age));
		assertEquals(page.getString(R.string.single_lover), text(page, R.id.tv_lover_status));
	}

	@Test
	public void theAvatarIsPickedInTheAlbumCroppedStoredAndSaved() throws Exception {
		final MyAccountActivity account = open("acc-avatar");
		((DataProvider) account.getApplication()).getDataAccess().saveValue("key_cfg_loverscamera", PublishPhotosActivityTest.OSS);
		UploadConfigVo oss = UploadConfigVo.parse(PublishPhotosActivityTest.OSS);
		UploadUtil.init(account, oss);
		// the app's folder on the device's storage, where the crop is written
		new File(StoragePaths.tmpDirectory).mkdirs();
		click(account, R.id.row_head);
		ShadowActivity.IntentForResult album = shadowOf(account).getNextStartedActivityForResult();
		assertEquals("com.brarara.albumsdk.app.Gallery", album.intent.getComponent().getClassName());

		// A 40 by 30 PNG written to a temp file plays the picture chosen in the album; its file
		// Uri is returned as the album's result.
		File photo = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		shadowOf(account).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		// Receiving a picture makes the screen start EditPhotoActivity for cropping.
		ShadowActivity.IntentForResult crop = shadowOf(account).getNextStartedActivityForResult();
		assertEquals(EditPhotoActivity.class.getName(), crop.intent.getComponent().getClassName());

		EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, crop.intent).setup().get();
		// Confirming the crop must return RESULT_OK with a Uri to a non-empty file, and that
		// result is then handed back to the account screen.
		editor.findViewById(R.id.btn_confirm).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
		assertTrue(new File(shadowOf(editor).getResultIntent().getData().getPath()).length() > 0);
		shadowOf(account).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

		ImageView avatar = (ImageView) account.findViewById(R.id.image_head);
		assertTrue(avatar.getDrawable() instanceof BitmapDrawable);

		// the cropped picture goes to the object store, and the save sends its address
		final String before = account.originalUser.headUrl;
		// The upload has finished once editedUser.headUrl stops matching the original address. The
		// new address must lie under the service URL and answer HTTP 200.
		Server.await(() -> !before.equals(account.editedUser.headUrl));
		String head = account.editedUser.headUrl;
		assertTrue(head, head.startsWith(oss.getServiceUrl()));
		assertEquals(200, ((HttpURLConnection) new URL(head).openConnection()).getResponseCode());
		click(account, R.id.button_change);
		Server.await(account::isFinishing);
		// After saving, the stored login user carries the uploaded address.
		assertEquals(head, new UserBusiness(account).getLoginUser().headUrl);
	}

	@Test
	public void afterLoginFromTheScreenTheCityPickerOpens() throws Exception {
		UserEntry user = PersonalCenterTest.signIn("acc-login", "Sam");
		MyAccountActivity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
		// Opened without key_user, the screen first asks for a login. Returning a user under
		// "data" as that result lets the screen load it, after which the city picker opens.
		ShadowActivity.IntentForResult login = shadowOf(account).getNextStartedActivityForResult();
		shadowOf(account).receiveResult(login.intent, Activity.RESULT_OK, new Intent().putExtra("data", user));
		click(account, R.id.row_city);
		assertEquals(View.VISIBLE, account.findViewById(R.id.picker_container).getVisibility());
	}

	@Test
	public void savingWithoutAChangeSaysSo() throws Exception {
		MyAccountActivity account = open("acc-same");
		// With nothing edited, the save is refused with the account_notchange_error toast and the
		// screen stays.
		click(account, R.id.button_change);
		assertEquals(account.getString(R.string.account_notchange_error), ShadowToast.getTextOfLatestToast());
		assertFalse(account.isFinishing());
	}

	@Test
	public void backWithChangesAsksAndLogoutClearsTheUser() throws Exception {
		MyAccountActivity account = open("acc-back");
		click(account, R.id.row_signature);
		typeInDialog("hello there");
		// An unsaved signature makes back show a confirmation dialog instead of leaving.
		account.onBackPressed();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(account.isFinishing());

		// Logout clears the stored user and empties the nickname field.
		click(account, R.id.button_logout);
		assertNull(new UserBusiness(account).getLoginUser());
		assertEquals("", text(account, R.id.text_nickname));
	}
}
