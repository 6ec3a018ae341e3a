/*
 * Hosts the theme picker: five category fragments in a main pager switched by tabs, a detail pager
 * laid over them for paging through the themes of one category or of the collection, and a
 * collection grid. onCreate resolves the storage root, builds the tabs and a bitmap cache, and
 * starts a background thread for the bundled theme archive. When launched with IsSelectOther, it
 * restores image URIs and may go straight to the second detail view. Picking a downloaded theme
 * sets selectedThemePath and opens the camera, passing the path and page index both as extras and
 * through MagicState. The themes list, bitmapCache and imageViews are shared by both detail
 * builders, and onDestroy saves the main page position before releasing them.
 */
package com.brarara.magic.theme;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.albumsdk.camera.CameraStorage;
import com.brarara.common.Popup;
import com.brarara.gallery3d.app.GalleryAppImpl;
import com.brarara.gallery3d.util.ZipUtils;
import com.brarara.loverscamera.R;
import com.brarara.magic.MagicState;
import com.brarara.magic.data.model.ThemeItem;
import com.brarara.magic.data.model.ThemeState;
import com.brarara.magic.image.ThumbnailLoader;
import com.brarara.magic.points.GetFaceSingleActivity;
import com.brarara.magic.ui.ProgressCircle;
import com.umeng.a.f;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Receives clicks from the detail and collection controls, scroll events from the collection grid,
 * and theme item clicks reported by the category fragments.
 */
public class ThemeSeleteActivity
  extends FragmentActivity
  implements View.OnClickListener, AbsListView.OnScrollListener, ItemClickCallback
{
  public static String themeListUrl = "http://themes.example:8044/loverscamera/json.txt";
  ViewPager mainPager;
  private ArrayList<Fragment> mainFragments;
  TextView posterTab;
  TextView newYearTab;
  TextView firstLoveTab;
  TextView fashionTab;
  TextView lifeTab;
  private ImageButton backButton;
  private ProgressDialog progressDialog;
  private View themeMainView;
  private View detailView;
  private View detailView2;
  private ViewPager detailPager;
  private ViewPager detailPager2;
  DetailPagerAdapter detailAdapter;
  private DetailPagerAdapter detailAdapter2;
  int pendingIndex = 0;
  /**
   * Maps a detail page's position to its ImageView. Each showDetailView call writes indices from 0
   * upward, so entries from a longer earlier gallery can remain above the new range.
   */
  TreeMap<Integer, ImageView> imageViews = new TreeMap();
  private boolean initialized = false;
  /**
   * Filled from the ImagePath1 and ImagePath2 extras when the activity is started with
   * IsSelectOther; onActivityResult also sets firstImageUri.
   */
  public Uri firstImageUri = null;
  public Uri secondImageUri = null;
  public ArrayList<ThemeItem> themes;
  /**
   * Keyed by image file path. The detail builders put decoded thumbnails here and reuse them when
   * the same page is built again.
   */
  android.support.v4.c.c<String, Bitmap> bitmapCache;
  /**
   * Starts as the external storage root and is replaced in onCreate by
   * CameraStorage.resolveStoragePath. Every theme file path in this class is built from it.
   */
  public static String storageRootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static String themesDirPath = "/data/internal_memory/themes/";
  public static String isFromCollectionExtra = "isFromCollection";
  private String tempImagePath;
  public String curSmallPath;
  private boolean fromCollection;
  /**
   * -1 means no category chosen yet. It is read from the main pager before starting the camera or
   * face activity, and it is parsed from the index extra on IsSelectOther launches.
   */
  public int selectedIndex = -1;
  GridView collectionGrid;
  private View collectionExitView;
  private View collectionView;
  private TextView collectionSizeText;
  int thumbnailSize;
  int thumbnailSpacing;
  Handler handler = new MainHandler(this);
  /**
   * Path of the theme handed to the camera and to GetFaceSingleActivity. It is set by item clicks,
   * the detail buttons and startCameraWithTheme.
   */
  private String selectedThemePath;

  /**
   * Starts a new LoadThumbnailsThread on every call. Callers therefore decide how often thumbnails
   * for the given index-to-view map are loaded.
   */
  final void loadThumbnails(TreeMap<Integer, ImageView> paramTreeMap, int paramInt){
	  LoadThumbnailsThread thread = new LoadThumbnailsThread(this, paramTreeMap, paramInt);
	  thread.start();
  }

  /**
   * Reuses the existing dialog if there is one. The custom layout is applied after show(), and the
   * msgTv lookup must follow setContentView because that view comes from the custom layout.
   */
  final void showLoadingDialog(){
	  if (this.progressDialog == null)
		  this.progressDialog = new ProgressDialog(this);
	  this.progressDialog.setCanceledOnTouchOutside(false);
	  this.progressDialog.show();
	  this.progressDialog.setContentView(R.layout.gymagic_progress_dialog);
	  TextView messageText = (TextView)this.progressDialog.findViewById(R.id.msgTv);
	  messageText.setText(R.string.gymagic_image_loading);
  }

  /**
   * Nulls the field after dismissing, so the next showLoadingDialog builds a fresh dialog.
   */
  final void dismissLoadingDialog(){
	  if (this.progressDialog != null){
		  this.progressDialog.dismiss();
		  this.progressDialog = null;
	  }
  }

  /**
   * Copies the bundled asset to storageRootPath/.themes.zip in 4096-byte chunks, then unzips it
   * under storageRootPath/brarara/. It re-extracts when the "has_unzip" flag is unset or the
   * .themes folder is missing, so deleting the folder forces a fresh copy. The flag is committed
   * only after unzip returns, so an IOException leaves it false and the next run retries.
   */
  final void unzipThemes() throws IOException{                  // 解压主题包
	  SharedPreferences prefs = getSharedPreferences("theme_seleted_preference", MODE_PRIVATE);
	  boolean unzipped = prefs.getBoolean("has_unzip", false);
	  File themesDir = new File(storageRootPath + "/brarara/.themes/");
	  if ( !unzipped || !themesDir.exists())
	  {
		  InputStream is;
		  byte[] buffer = new byte[4096];
		  // FileOutputStream opens without append, so leftover bytes from an earlier interrupted
		  // copy are truncated rather than extended.
		  FileOutputStream fileOut = new FileOutputStream(new StringBuilder(String.valueOf(storageRootPath)).append(File.separator).append(".themes.zip").toString());
	      is = getAssets ().open("theme/themes.zip");
		  BufferedOutputStream bufOut = new BufferedOutputStream(fileOut, 4096);
		  // Copies until read returns -1. For example, a 10000-byte asset whose reads each fill
		  // the buffer is written as 4096, 4096 and 1808 bytes.
		  while (true){
			  int i = is.read(buffer, 0, 4096);
			  if (i == -1){
				  bufOut.flush();
				  bufOut.close();
				  is.close();
				  // The zip is extracted only after the buffered stream is flushed and closed, so
				  // the file on disk is complete when unzip reads it.
				  ZipUtils.unzip(storageRootPath + File.separator + ".themes.zip", storageRootPath + "/brarara/");
				  SharedPreferences.Editor editor = prefs.edit();
				  editor.putBoolean("has_unzip", true);
				  editor.commit();
				  return;
			  }
			  bufOut.write(buffer, 0, i);
		  }
	  }
  }

  /**
   * Resolves a theme name to its local file and acts only if that file exists. It records the
   * theme's title and path as the activity result, stores the path on every matching item, then
   * opens the second detail view for the category at selectedIndex.
   */
  private void applyThemePath(String themeName){                         //选择主题
	  String localPath = ThemeFragment.localPathOf(themeName);
	  try{
		  if (new File(localPath).isFile()){
			  Intent intent = new Intent();
			  Iterator<ThemeItem> iterator = themes.iterator();
			  while (iterator.hasNext()){
				  ThemeItem theme = (ThemeItem)iterator.next();
				  // The loop does not break, so every case-insensitive name match gets the path,
				  // and the last match's title ends up in the themename extra.
				  if (theme.getName().equalsIgnoreCase(themeName)){
					  intent.putExtra("themename", ((ThemeItem)theme).getTitle());
					  theme.setPath(localPath);
				  }
			  }
			  intent.putExtra("themepath", localPath);
			  setResult(RESULT_OK, intent);
			  // A fragment is built for selectedIndex only to read its theme path. That value is
			  // compared against each item's category in showDetailView2.
			  String themePath = ThemeFragmentFactory.createFragment(selectedIndex).getThemePath();
			  showDetailView2(themePath, localPath, false);
		}
	  } catch (Exception e){
		  e.printStackTrace();
	  }
  }

  /**
   * Returns true and stores today's day of month whenever the stored day differs or is unset. Only
   * the day of month is compared. For example, a last use on the 5th followed by a use on the 5th
   * of a later month returns false.
   */
  final boolean isFirstUseToday(){
	  boolean res = false;
	  SharedPreferences prefs = getSharedPreferences("theme_seleted_preference", MODE_PRIVATE);
	  int lastDay = prefs.getInt("last_used_day", 0);
	  int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	  if (lastDay == 0 || today != lastDay){
		  SharedPreferences.Editor editor = prefs.edit();
		  editor.putInt("last_used_day", today);
		  editor.commit();
		  res = true;
	  }
	  return res;
  }

  /**
   * Tab indices match the fragment order in initViewPager: new year 0, poster 1, first love 2,
   * fashion 3, life 4. The poster tab is laid out first but uses index 1.
   */
  private void initTabs(){
	  posterTab = (TextView)findViewById(R.id.theme_poster);
	  newYearTab = (TextView)findViewById(R.id.theme_newyear);
	  firstLoveTab = (TextView)findViewById(R.id.theme_firstlove);
	  fashionTab = (TextView)findViewById(R.id.theme_fashion);
	  lifeTab = (TextView)findViewById(R.id.theme_life);
	  backButton = (ImageButton)findViewById(R.id.theme_back);
	  backButton.setOnClickListener(new BackClickListener(this));
	  newYearTab.setOnClickListener(new TabClickListener(this, 0));
	  posterTab.setOnClickListener(new TabClickListener(this, 1));
	  firstLoveTab.setOnClickListener(new TabClickListener(this, 2));
	  fashionTab.setOnClickListener(new TabClickListener(this, 3));
	  lifeTab.setOnClickListener(new TabClickListener(this, 4));
  }

  /**
   * Starts with an adapter over no views. showDetailView later replaces it with one holding the
   * built pages.
   */
  final void initDetailView(){
	  detailView = findViewById(R.id.detailView);
	  detailPager = (ViewPager)findViewById(R.id.detailPager);
	  detailAdapter = new DetailPagerAdapter(null);
	  detailPager.a(this.detailAdapter);
  }

  private void initDetailView2(){
	  detailView2 = findViewById(R.id.detailView2);
	  detailPager2 = (ViewPager)findViewById(R.id.detailPager2);
	  detailAdapter2 = new DetailPagerAdapter(null);
	  detailPager2.a(this.detailAdapter2);
  }
  /**
   * Fragments are added in tab-index order, so a TabClickListener index and the main pager
   * position refer to the same category.
   */
  final void initViewPager(){
	  mainPager = (ViewPager)findViewById(R.id.vPager);
	  mainFragments = new ArrayList<Fragment>();
	  ThemeFragment poster = ThemeFragmentFactory.createFragment(1);
	  ThemeFragment newyear = ThemeFragmentFactory.createFragment(0);
	  ThemeFragment firstlove = ThemeFragmentFactory.createFragment(2);
	  ThemeFragment fashion = ThemeFragmentFactory.createFragment(3);
	  ThemeFragment life = ThemeFragmentFactory.createFragment(4);
	  mainFragments.add(newyear);
	  mainFragments.add(poster);
	  mainFragments.add(firstlove);
	  mainFragments.add(fashion);
	  mainFragments.add(life);
	  // Returns before any adapter is attached if the activity is already finishing. In that case
	  // the main pager is left empty.
	  if (this.isFinishing())
		  return;
	  MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), mainFragments);
	  mainPager.a(adapter);
	  mainPager.a(new MainPageChangeListener(this));
	  // Restores the page position that onDestroy saved under current_item, defaulting to 0, the
	  // new year category.
	  SharedPreferences pref = getSharedPreferences("theme_seleted_preference", MODE_PRIVATE);
	  int index = pref.getInt("current_item", 0);
	  mainPager.a(index);
  }

  /**
   * The page index is read from the main pager just before launch and sent as a decimal string
   * extra. The MagicState flags are cleared so the camera flow starts without an adjusting,
   * cropping or selecting state.
   */
  private void openCamera(){                                           // 开启相机
	  Intent intent = new Intent();
	  intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
	  intent.setClass(this, CameraActivity.class);
	  intent.putExtra("themepath", selectedThemePath);
      intent.setFlags (536870912);
	  intent.putExtra(isFromCollectionExtra, fromCollection);
	  selectedIndex = mainPager.b();
	  if (selectedIndex >= 0)
		  intent.putExtra("index", new StringBuilder(String.valueOf(selectedIndex)).toString());
	  // MagicState receives the same theme path and index as the intent extras, so later screens
	  // can read them without the intent.
	  MagicState.isAdjusting = false;
	  MagicState.isCropping = false;
	  MagicState.isSelecting = false;
	  MagicState.themePath = selectedThemePath;
	  MagicState.themeIndex = selectedIndex;
	  intent.putExtra("key_is_from_timecamera", true);
	  startActivity(intent);
  }

  /**
   * Makes the collection visible, then either binds a thumbnail grid of collected theme names with
   * the count shown as "(n)", or shows the tips image with an empty count when nothing is
   * collected.
   */
  private void showCollection(){
	  collectionView.setVisibility(View.VISIBLE);
	  String[] names = getCollectedNames();
	  ImageView tipsView = (ImageView)collectionView.findViewById(R.id.collectionTipsView);
	  if (names != null && names.length != 0){
		  tipsView.setVisibility(View.GONE);
		  TextView sizeText = collectionSizeText;
		  String txt = "(" + names.length + ")";
		  sizeText.setText(txt);
		  ThumbnailLoader loader = new ThumbnailLoader(this, thumbnailSize);
		  ThumbnailPathProvider pathProvider = new ThumbnailPathProvider(this, getCollectedNames());
		  loader.setPathProvider(pathProvider);
		  loader.setLoadingImage(R.drawable.gymagic_empty_photo);
		  ThumbnailAdapter thumbAdapter = new ThumbnailAdapter(this, loader);
		  // The adapter is set to null first so the grid drops its old views before the new
		  // adapter is bound.
		  collectionGrid.setAdapter(null);
		  collectionGrid.setAdapter(thumbAdapter);
		  collectionGrid.setOnScrollListener(this);
		  ViewTreeObserver obs = collectionGrid.getViewTreeObserver();
		  // A global layout listener is added on every call, so repeated calls register one more
		  // listener each time.
		  obs.addOnGlobalLayoutListener(new ThumbnailLayoutListener(this, thumbAdapter));
	  }
	  else{
		  tipsView.setVisibility(View.VISIBLE);
		  collectionSizeText.setText("");
	  }
  }

  /**
   * Returns the names of themes in the collected state, in list order. If themes is null it
   * returns an empty array, never null.
   */
  private String[] getCollectedNames(){
	  String[] res = null;
	  if (themes != null){
		  List<String> nameList = new ArrayList<String>();
		  Iterator<ThemeItem> iterator = themes.iterator();
		  while (iterator.hasNext()){
			  ThemeItem theme = (ThemeItem)iterator.next();
			  if (((ThemeItem)theme).getState() == ThemeState.collected)
				  nameList.add(((ThemeItem)theme).getName());
		  }
		  res = (String[])nameList.toArray(new String[nameList.size()]);
	  }
	  else
		  res = new String[0];
	  return res;
  }

  /**
   * Case-insensitive name match. It returns the first matching item, or null when there is no
   * match or themes is not loaded.
   */
  public ThemeItem findThemeByName(String name){                      //根据主题名找到主题项
	  ThemeItem res = null;
	  if (themes != null){
		  for (ThemeItem theme:themes){
			  if (theme.getName().equalsIgnoreCase(name)){
				  res = theme;
				  break;
			  }
		  }
	  }
	  return res;
  }

  /**
   * Must run before showCollection, startCameraWithTheme or the collection_exit click. Those read
   * collectionView and the grid fields set here.
   */
  protected void initCollectionView(){                             // 初始化收藏页面view
	  collectionView = findViewById(R.id.collectionLayout);
	  collectionSizeText = (TextView)findViewById(R.id.collection_size);
	  collectionGrid = (GridView)findViewById(R.id.collectionGridView);
	  collectionExitView = findViewById(R.id.collection_exit);
	  collectionExitView.setOnClickListener(this);
  }

  /**
   * The view's tag must hold the theme name. The name is resolved to a local path, which becomes
   * selectedThemePath before the camera opens. fromCollection keeps whatever value it had before.
   */
  @Override
  public void onThemeItemClick(View view){
	  String themeName = view.getTag().toString();
	  f.a(this, "sucai_mark", themeName);
	  ThemeFragment.localPathOf(themeName);
	  selectedThemePath = ThemeFragment.localPathOf(themeName);
	  openCamera();
  }

  /**
   * Builds one detail page per matching theme and shows the pager at the page matching imgPath.
   * Collection mode takes collected themes with a usable path. Category mode takes themes whose
   * category equals themePath, keyed by name if not yet downloaded and by path otherwise.
   */
  public void showDetailView(String themePath, String imgPath, boolean isFromCollection){
	  try{
		  List<ThemeItem> gallery = new ArrayList<ThemeItem>();
		  int selectedIndex = 0;
		  Iterator<ThemeItem> iterator = themes.iterator();
		  while (iterator.hasNext()){
			  ThemeItem theme = (ThemeItem)iterator.next();
			  // Download callbacks are cleared on every theme first, so only the pages built
			  // below, for themes still downloading, get a callback bound to their new button.
			  theme.setDownloadCallback(null);
			  if (isFromCollection){
				  if (theme.getState() == ThemeState.collected){
					  String path = theme.getPath();
					  // Entries that are empty or contain "zip" are left out, so a theme whose
					  // stored path is still an archive gets no page.
					  if (!TextUtils.isEmpty(path)&&!path.contains("zip")){
						  gallery.add(theme);
						  if (imgPath.equals(path))
							  selectedIndex = gallery.size() - 1;
					  }
				  }
			  }
			  else{
				  if (themePath.equalsIgnoreCase(theme.getCategory())){
					  String key = null;
					  // imgPath is compared against the name for themes not yet downloaded and
					  // against the path for the others. The caller must therefore pass whichever
					  // key matches the tapped theme's state.
					  if (theme.getState() == ThemeState.noDownload || theme.getState() == ThemeState.downloading)
						  key = theme.getName();
					  else
						  key = theme.getPath();
					  if (!TextUtils.isEmpty(key)&&!key.contains("zip")){
						  gallery.add(theme);
						  if (imgPath.equals(key))
							  selectedIndex = gallery.size() - 1;
					  }
				  }
			  }
		  }
		  List<View> views = new ArrayList<View>();
		  int index = 0;
		  Iterator<ThemeItem> itemIt = gallery.iterator();
		  while (itemIt.hasNext()){
			  ThemeItem item = (ThemeItem)itemIt.next();
			  String path = item.getPath();
			  LayoutInflater factory = LayoutInflater.from(this);
			  View detailItem = factory.inflate(R.layout.gymagic_theme_detail_item, null);
			  Button button = (Button)detailItem.findViewById(R.id.theme_detail_btn);
			  button.setOnClickListener(this);
			  Button galBtn = (Button)detailItem.findViewById(R.id.theme_detail_gallery_btn);
			  galBtn.setOnClickListener(this);
			  galBtn.setTag(item);
			  // Themes not yet downloaded get a download button. If a download is in progress, the
			  // progress circle is also shown at item.progress.
			  if (item.getState() == ThemeState.noDownload||item.getState()==ThemeState.downloading){
				  button.setText(getString(R.string.gymagic_click_download));
				  button.setTag(item);
				  if (item.getState() == ThemeState.downloading){
					  ProgressCircle progress = (ProgressCircle)detailItem.findViewById(R.id.xiangq_progress_image);
					  progress.setVisibility(View.VISIBLE);
					  progress.setProgress(item.progress, progress.getWidth(), progress.getHeight());
					  DownloadCallback dc = createDownloadCallback(button);
					  item.setDownloadCallback(dc);
				  }
			  }
			  else{
				  button.setTag(item);
				  button.setText(getString(R.string.gymagic_theme_try_it));
			  }
			  TextView text = (TextView)detailItem.findViewById(R.id.theme_detail_text);
			  text.setText(item.getDescription());
			  ImageView closeBtn = (ImageView)detailItem.findViewById(R.id.theme_detail_close);
			  closeBtn.setOnClickListener(this);
			  ImageView imageView = (ImageView)detailItem.findViewById(R.id.theme_detail_image);
			  // only the page matching imgPath gets its bitmap now, the others show a placeholder
			  if (item.getState() == ThemeState.noDownload||item.getState()==ThemeState.downloading){
				  // Themes without a local copy use a thumbnail under .themes/little/, named by
				  // the URL-encoded theme name.
				  String imagePath = new StringBuilder(String.valueOf(storageRootPath)).append("/brarara/.themes/").append("little/").append(URLEncoder.encode(item.getName())).toString();
				  File imageFile = new File(imagePath);
				  // A theme with no thumbnail file is skipped without taking an index. For
				  // example, with selectedIndex 3 and the item at index 1 missing, selectedIndex
				  // becomes 2, and the next item reuses index 1.
				  if (!imageFile.exists()){
					  if (index < selectedIndex)
						  selectedIndex--;
					  continue;
				  }
				  imageView.setTag(imagePath);
				  if (item.getName().equalsIgnoreCase(imgPath)){
					  Bitmap qBitmap = bitmapCache.a(imagePath);
					  if (qBitmap == null){
						  BitmapFactory.Options options = new BitmapFactory.Options();
						  options.inPreferredConfig = Bitmap.Config.RGB_565;
						  qBitmap = BitmapFactory.decodeFile(imagePath, options);
						  bitmapCache.a(imagePath, qBitmap);
					  }
					  imageView.setImageBitmap(qBitmap);
				  }
			      else
				      imageView.setImageResource(R.drawable.gymagic_theme_detail_waiting);
			  }
			  else{
				  // Every "png" in the path becomes "jpg", so "/t/a.png" is shown from "/t/a.jpg".
				  // Only the selected page is decoded, with RGB_565, and on a cache miss it is
				  // stored under that jpg path.
				  String imagePath = path.replace("png", "jpg");
				  imageView.setTag(imagePath);
				  if (path.equalsIgnoreCase(imgPath)){
					  Bitmap qBitmap = bitmapCache.a(imagePath);
					  if (qBitmap == null){
						  BitmapFactory.Options options = new BitmapFactory.Options();
						  options.inPreferredConfig = Bitmap.Config.RGB_565;
						  qBitmap = BitmapFactory.decodeFile(imagePath, options);
						  bitmapCache.a(imagePath, qBitmap);
					  }
					  imageView.setImageBitmap(qBitmap);
			    }
			    else
				  imageView.setImageResource(R.drawable.gymagic_theme_detail_waiting);
			  }
			  ((TreeMap<Integer, ImageView>)imageViews).put(index, imageView);
			  views.add(detailItem);
			  ++index;
		  }
		  detailAdapter = new DetailPagerAdapter(views);
		  detailPager.a(detailAdapter);
		  detailPager.a(new DetailPageChangeListener(this));
		  detailView.setVisibility(View.VISIBLE);
		  detailView.bringToFront();
		  // Jumps to the selected page after the adapter is attached, so the index refers to the
		  // new page list. Any exception while building is logged and the detail view stays as it
		  // was.
		  detailPager.a(selectedIndex);
	      return;
	  }
	  catch (Exception e){
		  Log.e("ThemeSeleteActivity", "showDetailView ", e);
	  }
  }

  /**
   * With rebuild true, each theme's download callback is detached and the theme is released, as in
   * onDestroy. With rebuild false, the collection views are refreshed instead.
   */
  void refreshThemeStates(boolean rebuild){
	  if (themes != null){
		  Iterator<ThemeItem> iterator = themes.iterator();
		  while (iterator.hasNext()){
			  ThemeItem theme = (ThemeItem)iterator.next();
			  if (!rebuild)
				  refreshCollectionViews();
			  else{
				  theme.setDownloadCallback(null);
				  theme.release();
			  }
		  }
	  }
  }

  /**
   * Unknown names, and any name while themes is null, report noDownload rather than null.
   */
  public ThemeState getThemeState(String name){
	  ThemeState state = ThemeState.noDownload;
	  ThemeItem themeItem = findThemeByName(name);
	  if(themeItem != null)
		  state = themeItem.getState();
	  return state;
  }

  /**
   * Binds download progress for a theme to the given view, which in the detail pages is the
   * download button.
   */
  DownloadCallback createDownloadCallback(View view){
	  return new ThemeDownloadCallback(this, view);
  }

  /**
   * Only the CollectionFragment receives the collected names. Every other fragment receives null.
   * The grid is rebuilt only while it is on screen.
   */
  public void refreshCollectionViews(){
	  Iterator<Fragment> iterator = mainFragments.iterator();
	  while (iterator.hasNext()){
		  ThemeFragment fragment = (ThemeFragment)iterator.next();
		  if (fragment instanceof CollectionFragment){
			  List<String> list = new ArrayList<String>();
			  for (ThemeItem theme:themes){
				  if (theme.getState() == ThemeState.collected)
					  list.add(theme.getName());
			  }
			  String[] names = new String[list.size()];
			  list.toArray(names);
			  fragment.setCollected(names);
		    }
          else
		    fragment.setCollected(null);
	   }
	   if (collectionGrid != null && collectionGrid.isShown()){
		   collectionGrid.setAdapter (null);
		   showCollection();
	   }
   }
  
  /**
   * Builds the same pages as showDetailView, filtered by category name, but into detailView2 and
   * detailPager2. initDetailView2 runs first, so this works even if the second pager was never set
   * up. It writes into the same imageViews map as the first pager.
   */
  public void showDetailView2(String name, String imgPath, boolean isFromCollection){
	  initDetailView2();
	  try{
		  List<ThemeItem> gallery = new ArrayList<ThemeItem>();
		  int selectedIndex = 0;
		  Iterator<ThemeItem> iterator = themes.iterator();
		  while (iterator.hasNext()){
			  ThemeItem theme = (ThemeItem)iterator.next();
			  theme.setDownloadCallback(null);
			  if (isFromCollection){
				  if (theme.getState() == ThemeState.collected){
					  String path = theme.getPath();
					  if (!TextUtils.isEmpty(path)&&!path.contains("zip")){
						  gallery.add(theme);
						  if (imgPath.equals(path))
							  selectedIndex = gallery.size() - 1;
					  }
				  }
			  }
			  else{
				  if (name.equalsIgnoreCase(theme.getCategory())){
					  String key = null;
					  if (theme.getState() == ThemeState.noDownload || theme.getState() == ThemeState.downloading)
						  key = theme.getName();
					  else
						  key = theme.getPath();
					  if (!TextUtils.isEmpty(key)&&!key.contains("zip")){
						  gallery.add(theme);
						  if (imgPath.equals(key))
							  selectedIndex = gallery.size() - 1;
					  }
				  }
			  }
		  }
		  List<View> views = new ArrayList<View>();
		  int index = 0;
		  Iterator<ThemeItem> itemIt = gallery.iterator();
		  while (itemIt.hasNext()){
			  ThemeItem item = (ThemeItem)itemIt.next();
			  String path = item.getPath();
			  LayoutInflater factory = LayoutInflater.from(this);
			  View detailItem = factory.inflate(R.layout.gymagic_theme_detail_item, null);
			  Button button = (Button)detailItem.findViewById(R.id.theme_detail_btn);
			  button.setOnClickListener(this);
			  Button galBtn = (Button)detailItem.findViewById(R.id.theme_detail_gallery_btn);
			  galBtn.setOnClickListener(this);
			  galBtn.setTag(item);
			  if (item.getState() == ThemeState.noDownload||item.getState()==ThemeState.downloading){
				  button.setText(getString(R.string.gymagic_click_download));
				  button.setTag(item);
				  if (item.getState() == ThemeState.downloading){
					  ProgressCircle progress = (ProgressCircle)detailItem.findViewById(R.id.xiangq_progress_image);
					  progress.setVisibility(View.VISIBLE);
					  progress.setProgress(item.progress, progress.getWidth(), progress.getHeight());
					  DownloadCallback dc = createDownloadCallback(button);
					  item.setDownloadCallback(dc);
				  }
			  }
			  else{
				  button.setTag(item);
				  button.setText(getString(R.string.gymagic_theme_try_it));
			  }
			  TextView text = (TextView)detailItem.findViewById(R.id.theme_detail_text);
			  text.setText(item.getDescription());
			  ImageView closeBtn = (ImageView)detailItem.findViewById(R.id.theme_detail_close);
			  closeBtn.setOnClickListener(this);
			  ImageView imageView = (ImageView)detailItem.findViewById(R.id.theme_detail_image);
			  if (item.getState() == ThemeState.noDownload||item.getState()==ThemeState.downloading){
				  String imagePath = new StringBuilder(String.valueOf(storageRootPath)).append("/brarara/.themes/").append("little/").append(URLEncoder.encode(item.getName())).toString();
				  File imageFile = new File(imagePath);
				  if (!imageFile.exists()){
					  if (index < selectedIndex)
						  selectedIndex--;
					  continue;
				  }
				  imageView.setTag(imagePath);
				  if (item.getName().equalsIgnoreCase(imgPath)){
					  Bitmap qBitmap = bitmapCache.a(imagePath);
					  if (qBitmap == null){
						  BitmapFactory.Options options = new BitmapFactory.Options();
						  options.inPreferredConfig = Bitmap.Config.RGB_565;
						  qBitmap = BitmapFactory.decodeFile(imagePath, options);
						  bitmapCache.a(imagePath, qBitmap);
					  }
					  imageView.setImageBitmap(qBitmap);
				  }
			      else
				      imageView.setImageResource(R.drawable.gymagic_theme_detail_waiting);
			  }
			  else{
				  String imagePath = path.replace("png", "jpg");
				  imageView.setTag(imagePath);
				  if (path.equalsIgnoreCase(imgPath)){
					  Bitmap qBitmap = bitmapCache.a(imagePath);
					  if (qBitmap == null){
						  BitmapFactory.Options options = new BitmapFactory.Options();
						  options.inPreferredConfig = Bitmap.Config.RGB_565;
						  qBitmap = BitmapFactory.decodeFile(imagePath, options);
						  bitmapCache.a(imagePath, qBitmap);
					  }
					  imageView.setImageBitmap(qBitmap);
				  }
			      else
				      imageView.setImageResource(R.drawable.gymagic_theme_detail_waiting);
			  }
			  ((TreeMap<Integer, ImageView>)imageViews).put(index, imageView);
			  views.add(detailItem);
			  ++index;
		  }
		  detailAdapter2 = new DetailPagerAdapter(views);
		  // The pager is looked up again here, although initDetailView2 has just assigned the same
		  // id.
		  detailPager2 =(ViewPager)findViewById(R.id.detailPager2);
		  detailPager2.a(detailAdapter2);
		  detailPager2.a(new Detail2PageChangeListener(this));
		  detailView2.setVisibility(View.VISIBLE);
		  detailView2.bringToFront();
		  detailPager2.a(selectedIndex);
		  return;
	  }
	  catch (Exception e){
		  Log.e("ThemeSeleteActivity", "showDetailView ", e);
	  }
  }

  /**
   * fromCollection is taken from whether the collection screen is showing at the moment of the
   * call. It is later passed to the camera and face activities.
   */
  public void startCameraWithTheme(String themePath){               //开启相机参数
	  this.fromCollection = this.collectionView.isShown();
	  selectedThemePath = themePath;
	  openCamera();
  }

  /**
   * Matches on the theme name, case-insensitively, exactly like findThemeByName.
   */
  public ThemeItem findThemeByTitle(String title){                //根据名字获取主题项
	  ThemeItem res = null;
	  if (themes != null){
		  for (ThemeItem theme:themes){
			  if (theme.getName().equalsIgnoreCase(title)){
				  res = theme;
				  break;
			  }
		  }
	  }
	  return res;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event){
	  return super.dispatchTouchEvent(event);
  }

  @Override
  public void finish(){
	  ((GalleryAppImpl)getApplication()).active = false;
	  super.finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data){
	  if (resultCode == -1){
	    Uri imageUri = null;
		if (data != null){
	      imageUri = data.getData();
		}
		else{
		  // tempImagePath must hold a path whenever a result arrives without data, because new
		  // File(null) throws.
		  File tempFile = new File(tempImagePath);
		  if (!tempFile.exists())
			  return;
		  imageUri = Uri.fromFile(tempFile);
		}
		firstImageUri = imageUri;
		Intent intent = new Intent(this, GetFaceSingleActivity.class);
		intent.putExtra("themepath", selectedThemePath);
		intent.putExtra(isFromCollectionExtra, fromCollection);
		if (firstImageUri != null){
			intent.putExtra("ImagePath1", firstImageUri.toString());
		}
		// Like openCamera, this passes the current main page as the index extra only when it is 0
		// or more.
		selectedIndex = mainPager.b();
		if(selectedIndex >= 0)
			intent.putExtra("index",new StringBuilder(String.valueOf(selectedIndex)).toString());
		intent.setData(imageUri);
		startActivity(intent);
	  }
  }

  @Override
  public void onBackPressed(){
	  if (Popup.isShowing()){
		  Popup.dismiss();
	  }
	  else if (detailView != null && detailView.isShown()){
		  detailView.setVisibility(View.GONE);
		  bitmapCache.a();
		  refreshThemeStates(false);
	  }
	  else{
		  if (this.collectionView != null && this.collectionView.isShown()){
			  collectionExitView.performClick();
		  }
		  else{
			  super.onBackPressed();
			  finish();
		  }
	  }
  }

  @Override
  public void onClick(View view){
	  try{
		  switch (view.getId()){
	  	  case R.id.theme_detail_btn:
			  // A tagged detail button only records the theme path and logs an event. Opening the
			  // camera is left to the gallery button.
			  if (view.getTag() == null){
				  detailView.setVisibility(View.GONE);
				  refreshThemeStates(false);
		      }
			  else{
				  ThemeItem theme = (ThemeItem)view.getTag();
				  selectedThemePath = theme.getPath();
				  f.a(this, "theme_selete_item", theme.getTitle());
			 }
			 break;
           case R.id.theme_detail_gallery_btn:
			 if (view.getTag() == null){
				 detailView.setVisibility(View.GONE);
				 refreshThemeStates(false);
			 }
		     else{
				 ThemeItem theme = (ThemeItem)view.getTag();
				 // Themes not yet downloaded or still downloading show a popup message instead of
				 // opening the camera.
				 if (theme.getState() == ThemeState.noDownload || theme.getState() == ThemeState.downloading)
				   Popup.getInstance().show("请在下载后使用.", getBaseContext());
				 else{
					 startCameraWithTheme(theme.getPath());
				 }
		     }
			 break;
		  case R.id.theme_detail_close:
			 bitmapCache.a();
			 detailView.setVisibility(View.GONE);
			 refreshThemeStates(false);
			 break;
		  case R.id.collection_exit:
		     collectionView.setVisibility(View.GONE);
	         themeMainView.setVisibility(View.VISIBLE);
			 break;
	  	  }
	  }
	  catch (Throwable throwable){
		  Log.e("ThemeSeleteActivity", "onClick error ", throwable);
	  }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState){
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.gymagic_theme_main);
	  String storageDir = CameraStorage.getStorageDir(this, 31457280L);
	  storageRootPath = CameraStorage.resolveStoragePath(this, storageRootPath);
	  if (TextUtils.isEmpty(storageDir))
		  handler.sendEmptyMessage(2);
	  else{
		  themeMainView = findViewById(R.id.themeMainView);
		  initTabs();
		  thumbnailSize = getResources().getDimensionPixelSize(R.dimen.gymagic_image_thumbnail_size);
		  thumbnailSpacing = getResources().getDimensionPixelSize(R.dimen.gymagic_image_thumbnail_spacing);
	      // 50 * 1024 * 1024 = 52428800, the size passed to the theme bitmap cache.
	      int cacheSize = 50 * 1024 * 1024;
		  bitmapCache = new ThemeBitmapCache(this, cacheSize);
		  Thread unzipThread = new Thread(new UnzipRunnable(this));
		  unzipThread.start();
		  Intent secondInt = getIntent();
		  // Callers that set IsSelectOther must also send index as a decimal string.
		  // Integer.parseInt throws on a missing or non-numeric value.
		  if (secondInt.getBooleanExtra("IsSelectOther", false)){
	        String Img1 = secondInt.getStringExtra("ImagePath1");
			if (Img1 != null&&Img1.length() > 0){
				firstImageUri = Uri.parse(Img1);
		    }
		    String Img2 = secondInt.getStringExtra("ImagePath2");
		    if (Img2 != null&&Img2.length() > 0)
		        secondImageUri = Uri.parse(Img2);
			String Title = secondInt.getStringExtra("CurSmallPath");
			if (Title != null&&Title.length() > 0)
				  curSmallPath = Title;
			selectedIndex = Integer.parseInt(secondInt.getStringExtra("index"));
			applyThemePath(curSmallPath);
		  }
	  }
  }

  @Override
  protected void onDestroy(){
	  if (mainPager != null){
	    int index = mainPager.b();
	    SharedPreferences.Editor editor = getSharedPreferences("theme_seleted_preference", MODE_PRIVATE).edit();
	    editor.putInt("current_item", index);
	    editor.commit();
	  }
	  // rebuild is true, so each theme's callback is detached and the theme is released.
	  refreshThemeStates(true);
	  detailAdapter = null;
	  if (detailPager != null){
		  // The adapter is cleared before the pager reference is dropped, so the pager keeps no
		  // pages after destruction.
		  detailPager.a((android.support.v4.view.ae) null);
		  detailPager = null;
	  }
	  imageViews.clear();
	  if (bitmapCache != null)
		  bitmapCache.a();
	  bitmapCache = null;
	  if (mainFragments != null)
		  mainFragments.clear();
	  if (Popup.isShowing())
		  Popup.dismiss();
	  CameraActivity.isRunning = false;
	  super.onDestroy();
  }

  @Override
  protected void onPause(){
	  f.a(this);
	  super.onPause();
  }

  @Override
  protected void onResume(){
	  f.b(this);
	  super.onResume();
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount){
  }

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState){
  }
}
