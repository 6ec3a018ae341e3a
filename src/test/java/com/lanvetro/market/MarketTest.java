/*
 * Runs the market app's screens under Robolectric against a local HTTP server started once per
 * class by StubServer, with the platform's TLS provider mode turned off for the HTTPS calls.
 * Because the screens load their data on other threads, waitFor pumps the main looper and sleeps
 * until a condition holds. The helpers chain together: openDetail reaches a detail page through
 * the tops list, click sends its button's service intent to a DownloadService controller, and
 * status reads the download table. The tests share the server, the database, files under
 * Constants.BASE_DIR and the static DownloadService.downloadTasks. They cover paging with retry,
 * downloads, comments, launch and tabs, lists, search, account, settings and error pages.
 */
package com.lanvetro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.preference.Preference;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;

import com.lanvetro.market.db.DbHelper;
import com.lanvetro.market.image.CommentItem;
import com.lanvetro.market.image.UserInfo;
import com.lanvetro.market.list.BaseListAdapter;
import com.lanvetro.market.service.DownloadService;
import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.DbManager;
import com.lanvetro.market.util.UserPrefs;

import com.sun.net.httpserver.HttpServer;

import server.MarketService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
// login and register go over HTTPS: the JDK's TLS client talks to the stand-in, where Conscrypt's was reset
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MarketTest {

	/**
	 * Started once before every test in the class. Nothing here stops it, so each test talks to
	 * the same server.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		StubServer.start();
	}

	@Before
	public void mountSdCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Runs the main looper until the condition holds (the market's tasks answer from other threads). */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// At most 1000 rounds: each runs 20 ms of looper time, so posted results and delayed
		// messages run, and then sleeps 20 ms of real time so worker threads can progress. That is
		// about 20 s in all.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			Thread.sleep(20);
		}
		// Checked once more after the loop, so a condition that never held fails the test here
		// instead of letting it go on.
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void topsListShowsTheServersAppsAndLoadsTheNextPage() throws Exception {
		Intent intent = new Intent().putExtra("flag", "home");
		ActivityNewsTopsList activity = Robolectric.buildActivity(ActivityNewsTopsList.class, intent).setup().get();
		ListView list = activity.findViewById(ViewIds.mk_list);
		waitFor(() -> activity.newsSource.getItems().size() >= 10);
		assertEquals(View.VISIBLE, activity.findViewById(ViewIds.appdownload_topbar).getVisibility());
		assertEquals("Notes", activity.newsSource.getItems().get(0).name);
		waitFor(() -> new File(Constants.BASE_DIR + "icon/app1.png").exists());
		// The next page fails while the market's endpoint is away; the footer's retry asks for it again.
		Field running = StubServer.class.getDeclaredField("running"), server = StubServer.class.getDeclaredField("http");
		running.setAccessible(true);
		server.setAccessible(true);
		HttpServer http = (HttpServer) server.get(running.get(null));
		// With the /market context gone, the next page's request fails and the list's end footer
		// shows its retry button.
		http.removeContext("/market");
		// Selecting the last row makes the list ask for its next page.
		list.setSelection(list.getCount() - 1);
		View retry = ((BaseListAdapter<?>) items(activity)).getEndFooter().findViewById(ViewIds.mk_btn_reload);
		// The retry button only gets a listener once the failed load is reported, so this waits
		// for the failure.
		waitFor(retry::hasOnClickListeners);
		// The context is back before the retry, so the repeated request succeeds and the list
		// reaches 12 items.
		http.createContext("/market", MarketService.get());
		retry.performClick();
		waitFor(() -> activity.newsSource.getItems().size() == 12);
	}

	/** Opens the tops list as Settings does and clicks the row of the given app. */
	static ActivitySoftwareInfo openDetail(String name) throws Exception {
		ActivityNewsTopsList tops = Robolectric.buildActivity(ActivityNewsTopsList.class,
				new Intent().putExtra("flag", "home")).setup().get();
		waitFor(() -> tops.newsSource.getItems().size() >= 10);
		int row = 0;
		// Linear scan over the loaded items. A name missing from them runs past the end and throws
		// IndexOutOfBoundsException.
		while (!tops.newsSource.getItems().get(row).name.equals(name)) {
			row++;
		}
		ListView list = tops.findViewById(ViewIds.mk_list);
		// The view is null, and position and id are both the row index. The click only records the
		// started intent, which is then used to build the detail page.
		list.performItemClick(null, row, row);
		Intent detail = shadowOf(tops).getNextStartedActivity();
		ActivitySoftwareInfo info = Robolectric.buildActivity(ActivitySoftwareInfo.class, detail).setup().get();
		// The page loads asynchronously. The test waits for the name and the screenshot gallery's
		// adapter, so callers can read both at once.
		waitFor(() -> name.equals(info.nameText.getText().toString()) && info.screenshotGallery.getAdapter() != null);
		return info;
	}

	@Test
	public void rowOpensTheDetailPageWithItsScreenshots() throws Exception {
		ActivitySoftwareInfo info = openDetail("Photo Frame");
		assertEquals(3, info.softId);
		assertEquals("Version: 3.0", info.versionText.getText().toString());
		assertEquals(2, info.screenshotGallery.getAdapter().getCount());
		assertEquals(View.VISIBLE, info.findViewById(ViewIds.mk_layout_download).getVisibility());
	}

	static int status(int softId) {
		Cursor c = DbManager.getInstance(RuntimeEnvironment.getApplication()).getHelper()
				.query("select status from download where softId=?", new String[] { String.valueOf(softId) });
		// Gives -1 when the app has no download row, which is how the tests check that a cancel
		// removed it. Elsewhere the tests expect 1 while downloading, 3 when paused and 7 when
		// done.
		int status = c.moveToFirst() ? c.getInt(0) : -1;
		c.close();
		return status;
	}

	/** Clicks a button of the detail page and runs the service call it makes. */
	static void click(ActivitySoftwareInfo info, int button, ServiceController<DownloadService> service) throws Exception {
		info.findViewById(button).performClick();
		// The click may start the service later, so the test waits for the recorded intent.
		// Robolectric only records started services, so the intent is handed to the controller
		// with flags 0 and start id 1.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
		service.withIntent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).startCommand(0, 1);
	}

	@Test
	public void downloadRunsInTheServiceAndPausesResumesAndCancels() throws Exception {
		ActivitySoftwareInfo info = openDetail("Notes");
		ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
		click(info, ViewIds.mk_btn_download, service);
		// The download thread writes status 1 itself, and its end (status 7) is posted to the main
		// looper: waiting here without running the looper keeps the end from passing before the pause.
		for (int i = 0; i < 2000 && status(1) != 1; i++) {
			Thread.sleep(10);
		}
		assertEquals(1, status(1));
		click(info, ViewIds.mk_btn_pase, service);
		// The pause command writes status 3 before click returns, so no waiting is needed.
		assertEquals(3, status(1));
		NotificationManager notifications = (NotificationManager) info.getSystemService(Context.NOTIFICATION_SERVICE);
		// One notification, for the paused download.
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
		// The second detail page is only opened. Every later button click still goes to the Notes
		// page in info.
		openDetail("Photo Frame");
		click(info, ViewIds.mk_btn_go, service);
		waitFor(() -> status(1) == 7);
		File apk = new File(Constants.BASE_DIR + "soft/Notes.apk");
		// The notification with id 1 opens the finished apk with the package-archive MIME type,
		// and the app also starts the install screen itself.
		Intent tap = shadowOf(shadowOf(notifications).getNotification(1).contentIntent).getSavedIntent();
		assertEquals(Uri.fromFile(apk), tap.getData());
		assertEquals("application/vnd.android.package-archive", tap.getType());
		assertTrue(apk.length() > 100000);
		Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Uri.fromFile(apk), install.getData());
		// Called directly so the Notes page reads the finished status and shows its install
		// layout.
		info.updateButtonState();
		assertEquals(View.VISIBLE, info.findViewById(ViewIds.mk_layout_install).getVisibility());

		// Cancelling a finished download removes both the database row and the apk file.
		click(info, ViewIds.mk_btn_cancel, service);
		assertEquals(-1, status(1));
		assertTrue(!apk.exists());
	}

	@Test
	public void cancellingAPausedDownloadEndsIt() throws Exception {
		ActivitySoftwareInfo info = openDetail("Notes");
		ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
		click(info, ViewIds.mk_btn_download, service);
		for (int i = 0; i < 2000 && status(1) != 1; i++) {
			Thread.sleep(10);
		}
		click(info, ViewIds.mk_btn_pase, service);
		// The task is taken before the cancel so the test can still watch it afterwards. The cast
		// goes through Object because the stored element's static type is not AsyncTask.
		AsyncTask<?, ?, ?> task = (AsyncTask<?, ?, ?>) (Object) DownloadService.downloadTasks.get(0).get(1);
		click(info, ViewIds.mk_btn_cancel, service);
		// A paused task has to end once cancelled, and its row must be gone.
		waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		assertEquals(-1, status(1));
	}

	static ActivityCommentList openComments(ActivitySoftwareInfo info) throws Exception {
		info.findViewById(ViewIds.mk_btn_comment).performClick();
		ActivityCommentList comments = Robolectric.buildActivity(ActivityCommentList.class,
				shadowOf(info).getNextStartedActivity()).setup().get();
		// Returns only once the comment list has at least one item.
		waitFor(() -> items(comments).getCount() > 0);
		return comments;
	}

	static Adapter items(Activity activity) {
		// The list wraps its data in a HeaderViewListAdapter because of its header and footer
		// views. This returns the adapter inside it.
		return ((HeaderViewListAdapter) ((ListView) activity.findViewById(ViewIds.mk_list)).getAdapter()).getWrappedAdapter();
	}

	@Test
	public void commentsAreListedAndANewOneIsPosted() throws Exception {
		ActivitySoftwareInfo info = openDetail("Notes");
		ActivityCommentList comments = openComments(info);
		assertEquals(2, items(comments).getCount());
		assertEquals("Tom", ((CommentItem) items(comments).getItem(0)).niceName);

		comments.findViewById(ViewIds.mk_btn_comment).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((RatingBar) dialog.findViewById(ViewIds.mk_avg)).setRating(4);
		// A rating alone is refused: the click shows a toast and the dialog stays open. idle()
		// lets the toast show.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please enter a comment", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		((EditText) dialog.findViewById(ViewIds.mk_message)).setText("Works well");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Posting closes the comments screen. Opening it again lists the new comment first, with
		// its text and its rating of 4.
		waitFor(() -> comments.isFinishing());
		assertEquals("Comment posted", ShadowToast.getTextOfLatestToast());
		CommentItem posted = (CommentItem) items(openComments(info)).getItem(0);
		assertEquals("Works well", posted.info);
		assertEquals(4, posted.score);
	}

	@Test
	@Config(shadows = { RealTabActivity.class, RealTabHost.class, RealTabSpec.class, NoSdkSandbox.class })
	public void startInstallsItsShortcutAndOpensTheTabbedHome() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		// Takes the second launcher entry the package manager returns. The test expects its label
		// to be the market's name and builds it by class name, as a launcher would.
		ActivityInfo entry = app.getPackageManager().queryIntentActivities(launcher, 0).get(1).activityInfo;
		assertEquals("App Market", entry.loadLabel(app.getPackageManager()).toString());
		ActivityStart start = (ActivityStart) Robolectric.buildActivity(Class.forName(entry.name).asSubclass(Activity.class),
				launcher.setClassName(entry.packageName, entry.name)).setup().get();
		// The first broadcast installs a launcher shortcut that points back at ActivityStart. The
		// start screen then opens ActivityMain and finishes.
		Intent shortcut = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", shortcut.getAction());
		assertEquals("App Market", shortcut.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(ActivityStart.class.getName(), target.getComponent().getClassName());
		Intent main = shadowOf(start).getNextStartedActivity();
		assertTrue(start.isFinishing());

		assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());
		ActivityMain home = Robolectric.buildActivity(ActivityMain.class, main).setup().get();
		TabWidget tabs = home.getTabWidget();
		// Five tabs, with Featured selected and ActivityNewsList loaded through the
		// LocalActivityManager.
		assertEquals(5, tabs.getTabCount());
		assertEquals("Featured", home.getTabHost().getCurrentTabTag());
		assertTrue(home.getLocalActivityManager().getCurrentActivity() instanceof ActivityNewsList);
		// Selecting tab 2 loads the rating screen, which has three tabs of its own, and switches
		// that tab's icon to its selected drawable.
		home.getTabHost().setCurrentTab(2);
		ImageView icon = tabs.getChildTabViewAt(2).findViewById(android.R.id.icon);
		assertEquals(ResourceIds.mk_ic_tab_rating_select, shadowOf(icon.getDrawable()).getCreatedFromResId());
		ActivityRatingList ratings = (ActivityRatingList) home.getLocalActivityManager().getCurrentActivity();
		assertEquals(3, ratings.getTabWidget().getTabCount());
		RoboMenu menu = new RoboMenu(home);
		home.onCreateOptionsMenu(menu);
		Class<?>[] screens = { ActivityLogin.class, ActivitySetting.class, DialogAbout.class, DialogFeedback.class };
		// The menu items in order open login, settings, about and feedback. Each started screen is
		// also built, so an exception during its setup fails the test.
		for (int i = 0; i < screens.length; i++) {
			home.onOptionsItemSelected(menu.getItem(i));
			Intent screen = shadowOf((Activity) home).getNextStartedActivity();
			assertEquals(screens[i].getName(), screen.getComponent().getClassName());
			Robolectric.buildActivity(screens[i].asSubclass(Activity.class), screen).setup();
		}
	}

	/*
	 * Robolectric's own TabActivity, TabHost and TabSpec shadows build no tab views and start no tab
	 * activities: these empty shadows let the real classes run. LocalActivityManager starts each tab's
	 * activity through ActivityThread, which first asks the system package manager (absent under
	 * Robolectric) whether the intent is an SDK sandbox one: NoSdkSandbox answers no.
	 */
	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(SdkSandboxActivityAuthority.class)
	public static class NoSdkSandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Always false, so each tab's activity is started as an ordinary one.
			return false;
		}
	}

	@Test
	public void aCategoryOpensItsApps() throws Exception {
		ActivityTypeSoftList types = Robolectric.buildActivity(ActivityTypeSoftList.class).setup().get();
		// The first of the two categories is Tools. Its row passes the name in the intent, and the
		// app list shows it as the title along with 4 apps.
		waitFor(() -> items(types).getCount() == 2);
		((ListView) types.findViewById(ViewIds.mk_list)).performItemClick(null, 0, 0);
		Intent open = shadowOf(types).getNextStartedActivity();
		assertEquals("Tools", open.getStringExtra("name"));
		ActivityTypeInfoList apps = Robolectric.buildActivity(ActivityTypeInfoList.class, open).setup().get();
		waitFor(() -> items(apps).getCount() == 4);
		assertEquals("Tools", ((TextView) apps.findViewById(ViewIds.mk_title)).getText().toString());
	}

	@Test
	public void ratingListsSortByDownloadsRatingAndTime() throws Exception {
		ActivityRatingCountList count = Robolectric.buildActivity(ActivityRatingCountList.class).setup().get();
		ActivityRatingAvgList avg = Robolectric.buildActivity(ActivityRatingAvgList.class).setup().get();
		ActivityRatingTimeList time = Robolectric.buildActivity(ActivityRatingTimeList.class).setup().get();
		// The three orders load separately, and the test waits until each list has 10 items.
		waitFor(() -> count.ratingSource.getItems().size() == 10 && avg.ratingSource.getItems().size() == 10
				&& time.ratingSource.getItems().size() == 10);
		assertEquals("Notes", count.ratingSource.getItems().get(0).name);
		assertEquals(5, avg.ratingSource.getItems().get(0).avg);
		assertEquals("Collage", time.ratingSource.getItems().get(0).name);
		((ListView) avg.findViewById(ViewIds.mk_list)).performItemClick(null, 0, 0);
		// A row click starts the detail page with that item's id as the softId extra.
		assertEquals(avg.ratingSource.getItems().get(0).id, shadowOf(avg).getNextStartedActivity().getIntExtra("softId", 0));
	}

	@Test
	public void searchNeedsAKeywordAndListsWhatMatches() throws Exception {
		ActivitySearch search = Robolectric.buildActivity(ActivitySearch.class).setup().get();
		search.findViewById(ViewIds.mk_btn_search).performClick();
		assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
		((EditText) search.findViewById(ViewIds.mk_txtSearch)).setText(" studio ");
		search.findViewById(ViewIds.mk_btn_search).performClick();
		waitFor(() -> items(search).getCount() == 3);
		assertEquals("Keyword: studio,Results: 3 items",
				((TextView) search.findViewById(ViewIds.mk_txtResult)).getText().toString());
	}

	@Test
	public void managerListsInstalledAppsAndUninstalls() throws Exception {
		PackageInfo notes = new PackageInfo();
		notes.packageName = "com.example.notes";
		notes.versionName = "2.1";
		notes.applicationInfo = new ApplicationInfo();
		notes.applicationInfo.packageName = notes.packageName;
		// The manager lists the packages the package manager reports, here this single one.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(notes);
		ActivitySystem manager = Robolectric.buildActivity(ActivitySystem.class).setup().get();
		ListView list = manager.findViewById(ViewIds.mk_list);
		// The adapter is set only after loading finishes, so it may still be null at first.
		waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Version: 2.1", ((TextView) row.findViewById(ViewIds.mk_version)).getText().toString());
		row.findViewById(ViewIds.mk_btn_uninstall).performClick();
		Intent delete = shadowOf(manager).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.example.notes", delete.getDataString());
	}

	@Test
	public void registerThenLogIn() throws Exception {
		ActivityRegister register = Robolectric.buildActivity(ActivityRegister.class).setup().get();
		int[] fields = { ViewIds.mk_txtLoginName, ViewIds.mk_txtNiceName, ViewIds.mk_txtPassword1, ViewIds.mk_txtPassword2,
				ViewIds.mk_txtEmail };
		String[] values = { "lily", "Lily", "secret1", "secret1", "lily@example.com" };
		for (int i = 0; i < fields.length; i++) {
			((EditText) register.findViewById(fields[i])).setText(values[i]);
		}
		register.findViewById(ViewIds.mk_btn_ok).performClick();
		// Registering first needs the agreement. Checking the box opens a dialog, and its positive
		// button accepts. idle() runs that click before the second try.
		assertEquals("Please accept the agreement", ShadowToast.getTextOfLatestToast());
		((CheckBox) register.findViewById(ViewIds.mk_chAgree)).setChecked(true);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		register.findViewById(ViewIds.mk_btn_ok).performClick();
		waitFor(register::isFinishing);
		assertEquals("Registered", ShadowToast.getTextOfLatestToast());

		ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();
		((EditText) login.findViewById(ViewIds.mk_txtLoginName)).setText("lily");
		((EditText) login.findViewById(ViewIds.mk_txtPassword)).setText("wrong");
		login.findViewById(ViewIds.mk_btn_login).performClick();
		// A wrong password only closes the progress dialog and shows a toast. The right one closes
		// the login screen and stores the user as logged in, with the email given at registration.
		waitFor(() -> !login.progressDialog.isShowing());
		assertEquals("Wrong login name or password", ShadowToast.getTextOfLatestToast());
		((EditText) login.findViewById(ViewIds.mk_txtPassword)).setText("secret1");
		login.findViewById(ViewIds.mk_btn_login).performClick();
		waitFor(login::isFinishing);
		UserInfo user = new UserPrefs(login).getUser();
		assertTrue(user.isLogin);
		assertEquals("lily@example.com", user.email);
	}

	@Test
	public void offlineStartOffersTheManagerWhoseBackAsksToLeave() throws Exception {
		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the start screen see no connection, so it offers the manager
		// through a dialog instead of opening the home screen.
		shadowOf(net).setActiveNetworkInfo(null);
		ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent manager = shadowOf(start).getNextStartedActivity();
		assertEquals(ActivitySystem.class.getName(), manager.getComponent().getClassName());
		ActivitySystem system = Robolectric.buildActivity(ActivitySystem.class, manager).setup().get();
		// Back in the manager opens DialogExit, whose OK button returns RESULT_OK.
		system.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Intent exit = shadowOf(system).getNextStartedActivity();
		DialogExit ask = Robolectric.buildActivity(DialogExit.class, exit).setup().get();
		ask.findViewById(ViewIds.mk_okButton).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
	}

	@Test
	public void settingsClearTheDownloadsAndTheirFiles() throws Exception {
		new File(Constants.BASE_DIR + "soft").mkdirs();
		File apk = new File(Constants.BASE_DIR + "soft/Torch.apk");
		apk.createNewFile();
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		// A finished download (status 7) for softId 2 with its apk on disk. Clearing must remove
		// both, after the confirmation dialog.
		db.execSql("insert into download (softId, name, status) values (?, ?, ?)", new Object[] { 2, "Torch", 7 });
		ActivitySetting settings = Robolectric.buildActivity(ActivitySetting.class).setup().get();
		Preference clean = settings.findPreference("cleanData");
		clean.getOnPreferenceClickListener().onPreferenceClick(clean);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "Cleared".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, db.query("select * from download", null).getCount());
		assertTrue(!apk.exists());
	}

	@Test
	public void anErrorIsReportedWithItsOwnText() throws Exception {
		ActivitySoftwareInfo info = openDetail("Torch");
		info.findViewById(ViewIds.mk_btn_error).performClick();
		ActivityError error = Robolectric.buildActivity(ActivityError.class, shadowOf(info).getNextStartedActivity()).setup().get();
		error.findViewById(ViewIds.mk_btn_submit).performClick();
		// Submitting needs an error type: with none chosen only a toast shows. A type and a text
		// then let the report go and close the screen.
		assertEquals("Please choose the error type", ShadowToast.getTextOfLatestToast());
		((RadioGroup) error.findViewById(ViewIds.mk_radioGroup)).check(ViewIds.mk_radio4);
		((EditText) error.findViewById(ViewIds.mk_txtError)).setText("Crashes on start");
		error.findViewById(ViewIds.mk_btn_submit).performClick();
		waitFor(error::isFinishing);
		assertEquals("Error reported", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsTheVersionAndClosesOnOk() throws Exception {
		DialogAbout about = Robolectric.buildActivity(DialogAbout.class).setup().get();
		assertEquals("1.0", ((TextView) about.findViewById(ViewIds.mk_version_code)).getText().toString());
		about.findViewById(ViewIds.mk_dialog_about_okbutton).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void aFailedDetailShowsTheReloadPanelAndRetries() throws Exception {
		ActivitySoftwareInfo info = Robolectric.buildActivity(ActivitySoftwareInfo.class,
				new Intent().putExtra("softId", 99)).setup().get();
		View reload = info.findViewById(ViewIds.mk_reload);
		waitFor(() -> reload.getVisibility() == View.VISIBLE);
		// A retry hides the panel and shows the loading view at once. The load fails again and the
		// panel comes back.
		reload.findViewById(ViewIds.mk_btn_reload).performClick();
		assertEquals(View.VISIBLE, info.findViewById(ViewIds.mk_load).getVisibility());
		assertEquals(View.GONE, reload.getVisibility());
		waitFor(() -> reload.getVisibility() == View.VISIBLE);
	}

	@Test
	public void closingTheRecommendTabLeavesTheAppRunning() throws Exception {
		Robolectric.buildActivity(ActivityNewsRecommendList.class).setup().destroy();
		// Destroying the recommend tab must not kill the process.
		assertTrue(!ShadowProcess.wasKilled(Process.myPid()));
	}
}
