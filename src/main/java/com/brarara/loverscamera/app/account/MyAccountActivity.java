/*
 * Shows the signed-in user's profile as tappable rows and saves edits through UserBusiness. The
 * user comes from the "key_user" extra or, when that is absent, from the login screen's result.
 * Both paths fill the date wheels, parse the province and city asset, and bind the user into
 * originalUser and editedUser. Edits change only editedUser, and hasChanges compares the two to
 * decide whether saving is sent and whether leaving needs confirmation. Three WheelViews are
 * reused by whichever picker row was opened, tracked in lastRowId. The avatar runs from gallery to
 * photo editor to decode and optional upload.
 */
package com.brarara.loverscamera.app.account;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.library.util.BitmapUtils;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.StoragePaths;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.AddressXmlHandler;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.cropimage.EditPhotoActivity;
import com.brarara.loverscamera.entry.CityModel;
import com.brarara.loverscamera.entry.DistrictModel;
import com.brarara.loverscamera.entry.ProvinceModel;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.label.GenderLabels;
import com.brarara.loverscamera.label.StatusLabels;
import com.brarara.loverscamera.ui.wheel.OnWheelChangedListener;
import com.brarara.loverscamera.ui.wheel.WheelView;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.DialogUtil;
import com.brarara.loverscamera.util.ToastManager;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.util.ViewUtils;
import com.brarara.loverscamera.vo.UploadConfigVo;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Each row, button and picker control is wired to this one onClick, which dispatches on the view
 * id.
 */
public class MyAccountActivity extends BaseActivity implements
		OnClickListener {

	/**
	 * Indexed by zero-based month as Calendar.MONTH gives it; the February entry is replaced in
	 * populateDays by a leap-year check.
	 */
	private static final int[] DAYS_IN_MONTH = new int[] { 31, 28, 31, 30, 31,
			30, 31, 31, 30, 31, 30, 31 };

	/**
	 * Label i is shown for wheel value i, so the zero-based month 0 reads "1".
	 */
	private static final String[] MONTH_LABELS = new String[] { "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10", "11", "12" };

	private static final String TEMP_IMAGE_PATH = StoragePaths.tmpDirectory
			+ "/mTempWords.jpg";

	private View backButton;

	private View actionButton;

	private View logoutButton;

	private View avatarRow;

	private ImageView avatarImage;

	private View nicknameRow;

	TextView nicknameText;

	private View genderRow;

	TextView genderText;

	private View loverStartTimeRow;

	private TextView loverStartTimeText;

	private View signatureRow;

	TextView signatureText;

	private View ageRow;

	private TextView ageText;

	private View cityRow;

	private TextView cityText;

	private View loverStatusRow;

	TextView loverStatusText;

	private View pickerContainer;

	private View pickerBackground;

	private View pickerCancelView;

	private View pickerConfirmView;

	private WheelView monthWheelView;

	/**
	 * Snapshot of the user as last bound; hasChanges compares editedUser against it.
	 */
	UserEntry originalUser;

	/**
	 * Working copy that dialogs and pickers change and that the save button sends to
	 * modifyProfile.
	 */
	UserEntry editedUser;
	
	String selectedValue = null;

	/**
	 * Lists backing the wheels; setupDatePicker and populateDays rebuild the date lists, and
	 * bindUser rebuilds the gender and age lists.
	 */
	ArrayList<WheelItem> monthItems = new ArrayList<WheelItem>();

	ArrayList<WheelItem> yearItems = new ArrayList<WheelItem>();

	ArrayList<WheelItem> dayItems = new ArrayList<WheelItem>();

	ArrayList<WheelItem> genderItems = new ArrayList<WheelItem>();

	ArrayList<WheelItem> ageItems = new ArrayList<WheelItem>();

	Activity activity;

	WheelView dayWheel = null;

	WheelView monthWheel = null;

	WheelView yearWheel = null;

	/**
	 * Day of month, 1-based; selectedMonth below is zero-based and selectedYear is the full year,
	 * matching Calendar fields.
	 */
	int selectedDay = 0;

	int selectedMonth = 0;

	int selectedYear = 0;

	private UserBusiness accountService;

	/**
	 * Starts true, so the rows are enabled as soon as onCreate calls setEditMode.
	 */
	private boolean editing = true;

	private boolean loggedIn = false;

	// for select item
	int lastRowId = -1;

	/**
	 * Set to -1 here; the code shown only declares and initialises it.
	 */
	int lastSelectedIndex = -1;

	/**
	 * Receives MSG_MODIFY_INFO just before a profile save is started.
	 */
	Handler handler = new MyAccountHandler(this);

	private Bitmap headBitmap;

	// request codes
	private static final int USE_GALLERY = 2;

	/**
	 * Request codes that onActivityResult uses to tell the editor and login results apart.
	 */
	private static final int USE_EDITPHOTO = 3;

	private static final int LOGIN = 4;

	public static final int MSG_MODIFY_INFO = 1;

	/**
	 * Attached as the end-of-fling listener of all three wheels in onCreate.
	 */
	private OnWheelChangedListener wheelListener = new WheelSelectionListener(
			this);

	/**
	 * Built by loadRegionData with each item's value equal to its list position, so a value from
	 * findProvinceIndex can be passed to provinces.get.
	 */
	ArrayList<WheelItem> provinces;

	/**
	 * Cities of the province currently shown, looked up from citiesByProvince when the city picker
	 * opens.
	 */
	ArrayList<WheelItem> cities;
	
	/**
	 * Keyed by the province name exactly as read from the asset.
	 */
	Map<String, ArrayList<WheelItem>> citiesByProvince = new HashMap<String, ArrayList<WheelItem>>();

	/**
	 * 邮编
	 */
	protected String zipCode = "";

	/**
	 * 街道
	 */
	protected String district = "";

	/**
	 * Names of the first province and its first city in the asset; loadRegionData marks wheel
	 * items matching them as selected.
	 */
	String defaultProvince;
	String defaultCity;

	// names match when either one is a prefix of the other
	private boolean isNameMatch(String name, String other) {
		// A null on either side never matches.
		return name != null && other != null
				&& (name.startsWith(other) || other.startsWith(name));
	}

	/**
	 * Returns the value, which equals the position, of the first province matching oldText; 0 when
	 * there is no match or provinces is null, so callers fall back to the first province.
	 */
	private int findProvinceIndex(String oldText) {

		if (provinces != null) {
			for (WheelItem model : provinces) {
				if (model != null) {
					String text = model.text;
					if (isNameMatch(text, oldText)) {
						return model.value;
					}
				}
			}
		}
		return 0;
	}

	/**
	 * Searches every province's city list and returns the key of the first entry with a matching
	 * city, or null. HashMap iteration order decides which province wins when several contain a
	 * matching name.
	 */
	private String findProvinceName(String cityName) {

		if (citiesByProvince != null) {
			for (Entry<String, ArrayList<WheelItem>> entry : citiesByProvince
					.entrySet()) {
				for (WheelItem model : entry.getValue()) {
					if (model != null) {
						String text = model.text;
						if (isNameMatch(text, cityName)) {
							return entry.getKey();
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Same scan as findProvinceIndex but over the current cities list; 0 means the first city.
	 */
	private int findCityIndex(String oldText) {

		if (cities != null) {
			for (WheelItem model : cities) {
				if (model != null) {
					String text = model.text;
					if (isNameMatch(text, oldText)) {
						return model.value;
					}
				}
			}
		}
		return 0;
	}

	private boolean isLeapYear(int year) {
		// Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
		return (((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0));
	}

	/**
	 * Month is stored zero-based, hence the +1: year 2015, month 1, day 3 gives "2015-02-03".
	 */
	final String formatSelectedDate() {
		return String.format("%d-%02d-%02d", selectedYear, selectedMonth + 1,
				selectedDay);
	}

	void setSelectedYear(int selectedYear) {
		if (selectedYear != this.selectedYear) {
			this.selectedYear = selectedYear;
		}
	}

	void setSelectedMonth(int selectedMonth) {
		// A month change rebuilds the day list so its length fits; the day marked selected is
		// today's day of month, not the previous choice.
		if (selectedMonth != this.selectedMonth) {
			this.selectedMonth = selectedMonth;
			int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
			populateDays(selectedYear, selectedMonth, day);
		}
	}

	void setSelectedDay(int selectedDay) {
		if (selectedDay != this.selectedDay) {
			this.selectedDay = selectedDay;
		}
	}

	// Calculate days in month
	private void populateDays(int year, int month, int day) {

		dayItems.clear();

		int daysInMonth = DAYS_IN_MONTH[month];
		if (1 == month) {
			// Month index 1 is February: 2016 gives 29 items, 2015 gives 28.
			daysInMonth = isLeapYear(year) ? 29 : 28;
		}

		for (int i = 1; i <= daysInMonth; i++) {
			dayItems.add(new WheelItem(this, i, String.valueOf(i), i == day));
		}

		((WheelAdapter) dayWheel.getAdapter()).setItems(dayItems);
	}

	/**
	 * A null date falls back to today. Years run from 1950 up to the later of this year and the
	 * selected year, so a future date keeps its year on the wheel. Wheel positions are offsets:
	 * 1990-05-17 selects month index 4, year index 40 (1990 - 1950) and day index 16.
	 */
	private void setupDatePicker(Calendar targetDate) {
		Calendar today = Calendar.getInstance();
		Calendar selectedDate = targetDate;
		if (null == selectedDate) {
			selectedDate = Calendar.getInstance();
		}
		int todayYear = today.get(Calendar.YEAR);
		int selectedYear = selectedDate.get(Calendar.YEAR);
		int selectedMonth = selectedDate.get(Calendar.MONTH);
		int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);
		if (todayYear <= selectedYear) {
			todayYear = selectedYear;
		}
		this.selectedDay = selectedDay;
		this.selectedMonth = selectedMonth;
		this.selectedYear = selectedYear;

		// setup months
		monthItems.clear();
		for (int i = 0; i < MONTH_LABELS.length; i++) {
			monthItems.add(new WheelItem(this, i, MONTH_LABELS[i],
					(i == selectedMonth)));
		}

		// setup years
		yearItems.clear();
		for (int i = 1950; i <= todayYear; i++) {
			yearItems.add(new WheelItem(this, i, String.valueOf(i),
					(i == selectedYear)));
		}

		((WheelAdapter) monthWheel.getAdapter()).setItems(monthItems);
		((WheelAdapter) yearWheel.getAdapter()).setItems(yearItems);

		// setup days
		populateDays(selectedYear, selectedMonth, selectedDay);

		monthWheel.setSelection(selectedMonth);
		yearWheel.setSelection(selectedYear - 1950);
		dayWheel.setSelection(selectedDay - 1);
	}

	/**
	 * With no user extra, only the login screen is opened; binding then happens in
	 * onActivityResult. Otherwise the date wheels and region lists are filled before bindUser.
	 */
	private void loadUserFromIntent() {
		originalUser = (UserEntry) getIntent().getParcelableExtra("key_user");

		if (originalUser == null) {
			loggedIn = false;
			openLogin();
		} else {
			// load user information
			loggedIn = true;
			editedUser = (UserEntry) originalUser.clone();
			setupDatePicker(DateUtil.parseCalendar(editedUser.loverStartTime));
			loadRegionData();
			bindUser(editedUser);

		}
	}

	/**
	 * Both copies are cloned from the same user, so hasChanges is false right after binding. A
	 * null user only clears loggedIn and leaves the rows as they were.
	 */
	private void bindUser(UserEntry user) {
		if (user == null) {
			loggedIn = false;
		} else {
			loggedIn = true;
			originalUser = (UserEntry) user.clone();
			editedUser = (UserEntry) user.clone();
			avatarImage.setSelected(user.gender == 1);
			this.getImageLoader().displayWithPlaceholder(user.headUrl, avatarImage, R.drawable.bg_default);
			nicknameText.setText(user.nickname);

			genderText.setText(GenderLabels.getLabel(activity, user.gender));

			loverStartTimeText.setText(user.loverStartTime);

			ageText.setText(user.age + "");

			String signature = !TextUtils.isEmpty(user.signature) ? user.signature
					: getString(R.string.no_info);
			signatureText.setText(signature);

			cityText.setText(user.city);

			loverStatusText.setText(StatusLabels.getLabel(activity,
					user.loverStatus));

			genderItems.clear();

			// Value 0 carries the female label and value 1 the male label, so
			// monthWheel.setSelection(gender) lands on the right item.
			WheelItem male = new WheelItem(this, 0,
					getString(R.string.female), true);
			genderItems.add(male);

			WheelItem female = new WheelItem(this, 1,
					getString(R.string.male), false);
			genderItems.add(female);

			ageItems.clear();

			// Ages 0 to 199, so an item's position equals the age it stands for.
			for (int i = 0; i < 200; i++) {
				WheelItem age = new WheelItem(this, i, i + "", editedUser.age == i);

				ageItems.add(age);

			}
		}
	}

	/**
	 * Relies on UserEntry.equals. A missing copy or any exception during the comparison counts as
	 * unchanged.
	 */
	private boolean hasChanges() {
		boolean changed = false;
		try {
			if (null == originalUser || null == editedUser) {
				changed = false;
			} else {
				changed = !editedUser.equals(originalUser);
			}
		} catch (Exception e) {
			e.printStackTrace();
			changed = false;
		}
		return changed;
	}

	/**
	 * Accepts 2 to 15 characters: "A" and a 16-character name both set the length error. Only an
	 * accepted nickname is copied into editedUser.
	 */
	private boolean validateNickname() {
		boolean valid = false;
		String nickname = nicknameText.getText().toString();
		if (TextUtils.isEmpty(nickname)) {
			nicknameText.setError(getString(R.string.nickname_hit));
		} else if (15 < nickname.length() || nickname.length() < 2) {
			nicknameText.setError(getString(R.string.error_nickname));
		} else {
			editedUser.nickname = nickname;
			valid = true;
		}
		return valid;
	}

	/**
	 * The result comes back to onActivityResult under the LOGIN request code.
	 */
	private void openLogin() {
		Intent intent = new Intent();
		intent.setClass(this, LoginActivity.class);
		this.startActivityForResult(intent, LOGIN);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A cancelled login returns here, so the screen stays unbound with loggedIn false.
		if (resultCode != RESULT_OK) {
			return;
		} else if (requestCode == USE_GALLERY) {

			// Request code 1 is handled the same way as USE_GALLERY: the picked image goes to the
			// photo editor, whose result comes back as USE_EDITPHOTO.
			Uri uri = data.getData();
			openPhotoEditor(uri);

		} else if (requestCode == 1) {

			Uri uri = data.getData();
			openPhotoEditor(uri);

		} else if (requestCode == USE_EDITPHOTO) {
			Uri uri = data.getData();
			setHeadImage(uri);
		} else if (requestCode == LOGIN) {
			// Any failure reading the login result closes the screen. A null user skips the wheel
			// and region setup and leaves loggedIn false.
			try {
				UserEntry user = data.getParcelableExtra("data");
				if (user != null) {
					setupDatePicker(DateUtil.parseCalendar(user.loverStartTime));
					loadRegionData();
				}
				bindUser(user);
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
		}

	}

	/**
	 * Runs on picker confirm and copies the value already in editedUser into the text of the row
	 * opened last; rows without a case here are left untouched.
	 */
	private void refreshRow() {
		if (editedUser != null) {
			if (lastRowId == R.id.row_gender) {
				genderText.setText(GenderLabels.getLabel(
						getBaseContext(), editedUser.gender));
			} else if (lastRowId == R.id.row_age) {
				ageText.setText(editedUser.age + "");
			} else if (lastRowId == R.id.row_city) {
				cityText.setText(editedUser.city);
			} else if (lastRowId == R.id.row_lover_start_time) {
				loverStartTimeText.setText(editedUser.loverStartTime);
			}
		}
	}

	/**
	 * The wheels are shared: gender and age load into monthWheel, the date uses all three, and the
	 * city picker puts provinces on yearWheel and cities on monthWheel.
	 */
	private void loadPickerForRow(int rowId) {
		if (editedUser != null) {

			if (rowId == R.id.row_gender) {
				int gender = editedUser.gender;

				((WheelAdapter) monthWheel.getAdapter()).setItems(genderItems);

				monthWheel.setSelection(gender);
			} else if (rowId == R.id.row_lover_start_time) {

				((WheelAdapter) yearWheel.getAdapter()).setItems(yearItems);
				((WheelAdapter) monthWheel.getAdapter()).setItems(monthItems);
				((WheelAdapter) dayWheel.getAdapter()).setItems(dayItems);
				Calendar today = DateUtil.parseCalendar(editedUser.loverStartTime);
				// When loverStartTime does not parse, the wheels go to today's date and editedUser
				// receives the date held in the selected fields.
				if (null == today) {
					today = Calendar.getInstance();
					editedUser.loverStartTime = formatSelectedDate();
				}
				int year = today.get(Calendar.YEAR);
				int month = today.get(Calendar.MONTH);
				int date = today.get(Calendar.DATE);
				yearWheel.setCurrentItem(year - 1950, true);
				monthWheel.setCurrentItem(month, true);
				dayWheel.setCurrentItem(date - 1, true);
			} else if (rowId == R.id.row_age) {
				int age = editedUser.age;

				((WheelAdapter) monthWheel.getAdapter()).setItems(ageItems);

				monthWheel.setSelection(age);

			} else if (rowId == R.id.row_city) {

				String city = editedUser.city;
				String provinceName = findProvinceName(city);
				// The stored city is in no province, so the province is resolved by prefix match
				// (first province as fallback), and the city becomes that province's first city.
				if (provinceName == null) {
					editedUser.province = provinces.get(findProvinceIndex(editedUser.province)).text;
					cities = citiesByProvince.get(editedUser.province);
					editedUser.city = cities.get(0).text;
					((WheelAdapter) yearWheel.getAdapter())
							.setItems(provinces);
					((WheelAdapter) monthWheel.getAdapter()).setItems(cities);
					yearWheel.setCurrentItem(findProvinceIndex(editedUser.province), true);
					monthWheel.setCurrentItem(0, true);
				}else{
					// The province is derived from the city rather than read from
					// editedUser.province.
					cities = citiesByProvince.get(provinceName);
					((WheelAdapter) yearWheel.getAdapter())
							.setItems(provinces);
					((WheelAdapter) monthWheel.getAdapter()).setItems(cities);
					yearWheel.setCurrentItem(findProvinceIndex(provinceName), true);
					monthWheel.setCurrentItem(findCityIndex(city), true);
				}

			}
		}
	}

	private void setHeadImage(Uri data) {// called by onactivityresult
		try {
			if (data == null) {
				Log.e("MyAccountActivity", "setHeade data is null");
			} else {
				// Decodes the file path of the editor's result Uri and shows it at once.
				headBitmap = BitmapFactory.decodeFile(data.getPath());
				avatarImage.setImageBitmap(this.headBitmap);
				// The picture goes up as the publish screen's photo does; once stored, its served
				// address is the edited head url.
				UploadConfigVo vo = UploadConfigVo.parse(((DataProvider) getApplicationContext()).getDataAccess().getValue("key_cfg_loverscamera"));
				// Upload happens only when the stored config parses and reports OSS. The name is a
				// yyyy/MM/dd folder plus a generated name, and the bytes are compressed at quality
				// 100.
				if (vo != null && vo.isOSS()) {
					String fileName = DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd") + "/" + UploadUtil.generateFileName() + ".jpg";
					UploadUtil.uploadBytes(fileName, BitmapUtils.compressToBytes(headBitmap, 100), "image/jpg", new HeadUploadCallback(this, vo));
				}
			}
		} catch (Exception e) {
			// Any failure is only logged, so the avatar may show locally without being uploaded.
			e.printStackTrace();
		}
	}

	private void setEditMode(boolean value) {
		// Enables or disables all eight editable rows together.
		ViewUtils.setEnabled(value, new View[] { this.avatarRow, this.nicknameRow,
				this.genderRow, this.loverStartTimeRow, this.signatureRow,
				this.ageRow, this.cityRow, this.loverStatusRow });
	}

	private void openGalleryPicker() {
		try {
			Intent intent = new Intent();
			// Started by class name against this package; if no such activity exists, a toast is
			// shown for 2000 ms instead.
			intent.setClassName(this, "com.brarara.albumsdk.app.Gallery");
			startActivityForResult(intent, USE_GALLERY);
		} catch (ActivityNotFoundException e) {
			ToastManager.getInstance().showForDuration(R.string.activity_not_found, 2000, this);
			e.printStackTrace();
		}
	}

	private void openPhotoEditor(Uri uri) {
		Intent intent = new Intent(this, EditPhotoActivity.class);
		intent.setData(uri);
		this.startActivityForResult(intent, USE_EDITPHOTO);
	}

	private void pickAvatar() {
		openGalleryPicker();
	}

	private void confirmExit() {
		// Unsaved changes bring up a confirmation dialog handled by ExitConfirmListener; otherwise
		// the screen closes directly.
		if (hasChanges()) {
			DialogUtil.showConfirmDialog(activity, "",
					new ExitConfirmListener(this));
		} else {
			finish();
		}
	}

	/**
	 * The counter, input and currentText fields are overwritten each time, so they always refer to
	 * the most recently opened text dialog.
	 */
	private void showTextEditDialog(String title, String textString, int rowId,
			TextInputCallback callback) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);

		View dialogView = inflater.inflate(R.layout.view_dialog_confirm_input,
				null);
		TextView titleText = (TextView) dialogView
				.findViewById(R.id.textview_title);
		titleText.setText(title);

		lengthCounterText = (TextView) dialogView.findViewById(R.id.text_count);

		editInput = (EditText) dialogView.findViewById(R.id.edittext_input);
		
		// The signature allows 30 characters; the nickname and any other row allow 15.
		int maxLength = 15;
		if (rowId == R.id.row_signature) {
			maxLength = 30;
		} else {
			maxLength = 15;
		}
		
		TextWatcher mTextWatcher = new MaxLengthTextWatcher(this, maxLength);
		editInput.addTextChangedListener(mTextWatcher);
		
		// The text is trimmed before display, and the counter shows "length/max", e.g. "4/15",
		// with the cursor placed at the end.
		if (textString != null) {
			textString = textString.trim();
			editInput.setText(textString);
			int length = textString.length();
			lengthCounterText.setText(length + "/" + maxLength);
			editInput.setSelection(textString.length());
		} else {
			lengthCounterText.setText("0/" + maxLength);
		}

		currentText = textString;

		View textCancelButton = dialogView
				.findViewById(R.id.button_cancel);
		textCancelButton.setOnClickListener(new CancelDialogClickListener(
				this, dialog));
		View textConfirmButton = dialogView
				.findViewById(R.id.button_confirm);
		textConfirmButton.setOnClickListener(new DialogConfirmListener(
				MyAccountActivity.this, dialog, callback));
		dialog.show();
		// AlertDialog blocks the soft keyboard for custom content by default; clearing these flags
		// after show() lets the input raise it.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		// The minimum width is 4/5 of the screen: 1080 pixels gives 864.
		dialogView.setMinimumWidth(width * 4 / 5);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// 设置对话框的位置
		lp.gravity = Gravity.CENTER;
		// 更新对话框的显示
		dialog.onWindowAttributesChanged(lp);
		window.setContentView(dialogView);

	}

	/**
	 * val1, val2 and currentVal are string resource ids. If currentVal matches neither, neither
	 * button is selected. The two buttons serve any pair of options, not only gender.
	 */
	private void showChoiceDialog(int val1, int val2, int currentVal,
			IndexCallback callback) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View dialogView = inflater.inflate(R.layout.view_dialog_confirm_choice,
				null);
		Button femaleButton = (Button) dialogView.findViewById(R.id.button_1);
		femaleButton.setText(val1);
		Button maleButton = (Button) dialogView.findViewById(R.id.button_2);
		maleButton.setText(val2);

		if (currentVal == val1) {
			femaleButton.setSelected(true);
			maleButton.setSelected(false);
		} else if (currentVal == val2) {
			femaleButton.setSelected(false);
			maleButton.setSelected(true);
		}

		View cancelButton = dialogView
				.findViewById(R.id.button_choice_cancel);
		cancelButton.setOnClickListener(new DismissDialogClickListener(this,
				dialog));

		femaleButton.setOnClickListener(new FirstOptionClickListener(this,
				dialog, callback, femaleButton, maleButton));
		maleButton.setOnClickListener(new SecondOptionClickListener(this,
				dialog, callback, femaleButton, maleButton));

		dialog.show();
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		int width = metrics.widthPixels;
		// The dialog is anchored to the bottom at 14/15 of the screen width: 1080 pixels gives
		// 1008.
		dialogView.setMinimumWidth(width * 14 / 15);

		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_slide_in_and_out_anim); // 添加动画

		WindowManager.LayoutParams lp = window.getAttributes();
		// 设置对话框的位置
		lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// 更新对话框的显示
		dialog.onWindowAttributesChanged(lp);

		window.setContentView(dialogView);

	}

	@Override
	public void onClick(View v) {

		int id = v.getId();

		if (id == R.id.button_back) {
			confirmExit();
		} else if (id == R.id.button_change) {
			if (!loggedIn) {
				ToastManager.getInstance().show(R.string.error_not_logged_in, this);
				return;
			}

			// Saving requires a valid nickname and a working network, and it is sent only when
			// editedUser differs from originalUser.
			if (editing) {
				if (!validateNickname()) {
					return;
				}

				if (!isNetworkOk()) {
					return;
				}

				if (null != editedUser && hasChanges()) {
					// The handler message is sent before modifyProfile, whose result goes to
					// UserInfoReloadListener.
					handler.sendEmptyMessage(MSG_MODIFY_INFO);
					accountService.modifyProfile(editedUser,
							new UserInfoReloadListener(MyAccountActivity.this));
				} else {
					ToastManager.getInstance().show(R.string.account_notchange_error, this);
				}
				pickerContainer.setVisibility(View.GONE);
			} else {
				editing = true;
			}
			nicknameText.setError(null);
			nicknameText.setEnabled(editing);
			nicknameText.setFocusableInTouchMode(editing);
			setEditMode(editing);
		} else if (id == R.id.button_logout) {
			clearUser();
		} else if (id == R.id.row_head) {
			if (editing && loggedIn) {
				pickAvatar();
			}
		} else if (id == R.id.row_nickname) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_id");
				String changeStr = getString(R.string.account_change);
				String nickname = getString(R.string.account_nickname);

				// A null nickname opens the dialog with empty text.
				String text = editedUser != null
						&& editedUser.nickname == null ? "" : editedUser.nickname;
				showTextEditDialog(changeStr + nickname, text,
						R.id.row_nickname, new NicknameChangeListener(
								MyAccountActivity.this));
			}
		} else if (id == R.id.row_gender) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_gender");
				// Gender 0 shows female, as GenderLabels and GenderChangeListener have it. Any other value
				// shows male as selected.
				int selVal = (editedUser != null && editedUser.gender == 0) ? R.string.female
						: R.string.male;
				showChoiceDialog(R.string.female, R.string.male, selVal,
						new GenderChangeListener(MyAccountActivity.this));
			}
		} else if (id == R.id.row_lover_start_time) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_time");
				lastRowId = id;
				loadPickerForRow(id);
				// The date picker shows all three wheels, the age picker only monthWheel, and the
				// city picker yearWheel and monthWheel.
				pickerContainer.setVisibility(View.VISIBLE);
				dayWheel.setVisibility(View.VISIBLE);
				yearWheel.setVisibility(View.VISIBLE);
			}
		} else if (id == R.id.row_age) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_age");
				lastRowId = id;
				loadPickerForRow(id);
				pickerContainer.setVisibility(View.VISIBLE);
				dayWheel.setVisibility(View.GONE);
				yearWheel.setVisibility(View.GONE);
			}
		} else if (id == R.id.row_signature) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_autograph");
				String changeStr = getString(R.string.account_change);
				String signature = getString(R.string.account_signature);

				String text = editedUser != null
						&& editedUser.signature == null ? "" : editedUser.signature;
				showTextEditDialog(changeStr + signature, text,
						R.id.row_signature, new SignatureChangeListener(
								MyAccountActivity.this));
			}
		} else if (id == R.id.row_city) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_site");
				lastRowId = id;
				loadPickerForRow(id);
				pickerContainer.setVisibility(View.VISIBLE);
				dayWheel.setVisibility(View.GONE);
				yearWheel.setVisibility(View.VISIBLE);
			}
		} else if (id == R.id.row_lover_status) {
			if (editing && loggedIn) {
				MobclickAgent.onEvent(MyAccountActivity.this, "personal_edit_state");
				// Status 0 shows in-love, as LoverStatusChangeListener has it. Any other value shows single
				// as selected.
				int selVal = (editedUser != null && editedUser.loverStatus == 0) ? R.string.in_love
						: R.string.single;
				showChoiceDialog(R.string.in_love, R.string.single, selVal,
						new LoverStatusChangeListener(MyAccountActivity.this));
			}
		} else if (id == R.id.picker_cancel) {
			// Cancel hides the picker without calling refreshRow, so the row texts stay unchanged.
			// The monthWheel list is cleared because the next picker reloads it.
			if (loggedIn) {
				pickerContainer.setVisibility(View.GONE);
				dayWheel.setVisibility(View.GONE);
				yearWheel.setVisibility(View.GONE);
				((WheelAdapter) monthWheel.getAdapter()).setItems(null);
			}
		} else if (id == R.id.picker_confirm) {
			if (loggedIn) {
				// Confirm first writes the chosen value into the row text, then hides the picker
				// the same way cancel does.
				refreshRow();
				pickerContainer.setVisibility(View.GONE);
				dayWheel.setVisibility(View.GONE);
				yearWheel.setVisibility(View.GONE);
				((WheelAdapter) monthWheel.getAdapter()).setItems(null);
			}
		}
	}

	/**
	 * Dropping both user copies makes hasChanges false, so leaving afterwards needs no
	 * confirmation.
	 */
	public void clearUser() {
		if (null != accountService) {
			accountService.reset();
		}
		originalUser = null;
		editedUser = null;
		avatarImage.setImageResource(R.drawable.bg_default);
		nicknameText.setText("");
		genderText.setText("");
		loverStartTimeText.setText("");
		ageText.setText("");
		signatureText.setText("");
		cityText.setText("");
		loverStatusText.setText("");
		loggedIn = false;
	}

	/**
	 * Parses the province_data.xml asset with AddressXmlHandler. The first province, city and
	 * district supply the defaults and zipCode. Any Throwable is only logged, which can leave
	 * provinces null or partly built.
	 */
	protected void loadRegionData() {
		InputStream inputStream = null;
		AssetManager mAManager = this.getAssets();
		try {
			// get data
			inputStream = mAManager.open("province_data.xml");

			SAXParserFactory mSAXFactory = SAXParserFactory.newInstance();
			SAXParser mSAXParser = mSAXFactory.newSAXParser();
			AddressXmlHandler mAddressXmlHandler = new AddressXmlHandler();
			mSAXParser.parse(inputStream, mAddressXmlHandler);
			inputStream.close();
			List<ProvinceModel> provinceList = mAddressXmlHandler
					.getProvinceList();

			if (null != provinceList && !provinceList.isEmpty()) {
				defaultProvince = provinceList.get(0).getName();
				List<CityModel> cityList = provinceList.get(0).getCityList();
				if (null != cityList && !cityList.isEmpty()) {
					defaultCity = cityList.get(0).getName();
					List<DistrictModel> districtList = cityList.get(0)
							.getDistrictList();

					// Read only when the first city exists; its district list is indexed without a
					// size check.
					district = districtList.get(0).getName();
					zipCode = districtList.get(0).getZipcode();

				}
			}
			provinces = new ArrayList<WheelItem>();
			
			for (int i = 0; i < provinceList.size(); i++) {
				// 遍历省份
			    String name = provinceList.get(i).getName();
			    WheelItem item = new WheelItem(this, i, name, isNameMatch(name, defaultProvince));
				provinces.add(item);

				// 遍历该省份的所有城市
				List<CityModel> cityList = provinceList.get(i).getCityList();
				ArrayList<WheelItem> cities =  new ArrayList<WheelItem>();
				for (int j = 0; j < cityList.size(); j++) {
				    String name1 = cityList.get(j).getName();
				    WheelItem item1 = new WheelItem(this, j, name1, isNameMatch(name1, defaultCity));

					cities.add(item1);

				}

				// Each province's city items carry values equal to their position within that
				// province.
				citiesByProvince.put(provinceList.get(i).getName(), cities);
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Wheels and adapters must be set before loadUserFromIntent, since setupDatePicker and
	 * populateDays write into the wheel adapters.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account);

		activity = this;
		accountService = new UserBusiness(this);

		backButton = findViewById(R.id.button_back);
		actionButton = findViewById(R.id.button_change);
		logoutButton = findViewById(R.id.button_logout);

		avatarRow = findViewById(R.id.row_head);
		nicknameRow = findViewById(R.id.row_nickname);
		genderRow = findViewById(R.id.row_gender);
		loverStartTimeRow = findViewById(R.id.row_lover_start_time);
		signatureRow = findViewById(R.id.row_signature);
		ageRow = findViewById(R.id.row_age);
		cityRow = findViewById(R.id.row_city);
		loverStatusRow = findViewById(R.id.row_lover_status);

		avatarImage = (ImageView) findViewById(R.id.image_head);
		nicknameText = (TextView) findViewById(R.id.text_nickname);
		loverStartTimeText = (TextView) findViewById(R.id.text_lover_start_time);
		genderText = (TextView) findViewById(R.id.text_gender);
		signatureText = (TextView) findViewById(R.id.text_signature);
		ageText = (TextView) findViewById(R.id.text_age);
		cityText = (TextView) findViewById(R.id.text_city);
		loverStatusText = (TextView) findViewById(R.id.text_lover_status);

		pickerContainer = findViewById(R.id.picker_container);
		pickerBackground = findViewById(R.id.picker_background);
		pickerCancelView = findViewById(R.id.picker_cancel);
		pickerConfirmView = findViewById(R.id.picker_confirm);

		monthWheelView = (WheelView) findViewById(R.id.wheel_month);
		// The picker view also routes its clicks to onClick.
		findViewById(R.id.picker).setOnClickListener(this);

		ViewUtils.setOnClickListener(this,
				new View[] { backButton, actionButton, logoutButton,
						avatarRow, nicknameRow, genderRow, loverStartTimeRow,
						signatureRow, ageRow, cityRow, loverStatusRow,
						pickerBackground, pickerCancelView, pickerConfirmView });

		dayWheel = (WheelView) findViewById(R.id.wheel_day);
		monthWheel = monthWheelView;
		yearWheel = (WheelView) findViewById(R.id.wheel_year);
		dayWheel.setVisibility(View.GONE);
		yearWheel.setVisibility(View.GONE);

		dayWheel.setOnEndFlingListener(wheelListener);
		monthWheel.setOnEndFlingListener(wheelListener);
		yearWheel.setOnEndFlingListener(wheelListener);
		dayWheel.setSoundEffectsEnabled(true);
		monthWheel.setSoundEffectsEnabled(true);
		yearWheel.setSoundEffectsEnabled(true);

		dayWheel.setAdapter(new WheelAdapter(this, this));
		monthWheel.setAdapter(new WheelAdapter(this, this));
		yearWheel.setAdapter(new WheelAdapter(this, this));

		setEditMode(editing);
		
		loadUserFromIntent();
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open picker, then asks about unsaved changes, and only then leaves
		// normally.
		if (null != pickerContainer && pickerContainer.isShown()) {
			pickerContainer.setVisibility(View.GONE);
			nicknameText.setEnabled(editing);
			setEditMode(editing);
		} else if (hasChanges()) {
			confirmExit();
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Set by showTextEditDialog for the dialog currently open.
	 */
	TextView lengthCounterText;

	EditText editInput;

	CharSequence currentText;
}
