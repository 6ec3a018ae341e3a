/*
 * Chooses a folder for captured photos, writes JPEG files into it and updates their MediaStore
 * rows. Two static fields, directory and preferSdCard, are shared by every method.
 * getAvailableSpace refreshes both from the stored setting and from the volumes that
 * listStorageVolumes finds, and getImageFilePath builds every file path from directory, so a save
 * writes to whichever folder was last resolved. A typical flow is insertImage to create a row,
 * then one of the save methods. That method writes through a ".tmp" path renamed into place,
 * optionally sets EXIF orientation, then updates the row's title, type, size and location.
 * Failures are logged and reported as false, null or negative results rather than thrown.
 */
package com.brarara.albumsdk.camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.provider.MediaStore.Images;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片存储设置类
 */
public class CameraStorage {
    /**
     * Fragment that ensureFilePermission2 searches for anywhere in a file's absolute path, not
     * only as a prefix.
     */
    private static String internalMemoryPath = "/data/internal_memory";
    /**
     * Set at class load to the fixed folder under external storage only when storage is mounted
     * and isExternalStorageUsable passes, otherwise null; getAvailableSpace reassigns it later.
     */
    public static String directory = Environment.getExternalStorageState().equalsIgnoreCase(
            Environment.MEDIA_MOUNTED) && isExternalStorageUsable() ? Environment.getExternalStorageDirectory()
            .toString() + "/情侣相机" : null;
    /**
     * Overwritten from the saved setting by getAvailableSpace, and forced to false by
     * resolveStorageDirectory when fewer than two volumes exist.
     */
    public static Boolean preferSdCard = true;

    /**
     * 计算剩余空间
     */
    public static long getAvailableSpace(Context context) {
        // Result codes: -2 while storage is being checked, -1 if the folder can't be created or
        // isn't writable, -3 if StatFs fails, otherwise the free bytes.
        long result;
 
        String state = Environment.getExternalStorageState();
        Log.d("CameraStorage", "External storage state=" + state);
        if (Environment.MEDIA_CHECKING.equals(state)) {
            return -2;
        }
        // Every call re-reads the setting and re-resolves directory, so this call also decides
        // where later saves go.
        preferSdCard = isStorageSettingEnabled(context);
        directory = resolveStorageDirectory(context, preferSdCard);
        File dir = new File(directory);
        dir.mkdirs();
 
        if (dir.isDirectory() && dir.canWrite()) {
            try {
                StatFs stat = new StatFs(directory);
                long blockCount = stat.getAvailableBlocks();
                long blockSize = stat.getBlockSize();
                // Computed in long arithmetic, e.g. 4096-byte blocks × 1,000,000 free blocks =
                // 4,096,000,000 bytes, which would not fit in an int.
                long avaliableSpace = blockSize * blockCount;
                result = avaliableSpace;
            } catch (IllegalArgumentException e) {
                result = -3;
            } catch (Exception e) {
                Log.i("CameraStorage", "Fail to access external storage", e);
                result = -3;
            }
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * 插入图片数据
     */
    public static Uri insertImage(ContentResolver resolver, String title, long dateTaken, int width, int height) {
        // The path uses the current directory, so the row points at the file that a later save
        // with the same title writes.
        String path = getImageFilePath(title);
        ContentValues values = new ContentValues(4);
        values.put(Images.ImageColumns.DATE_TAKEN, Long.valueOf(dateTaken));
        values.put(Images.ImageColumns.DATA, path);
        setExtraValues(values, width, height);

        Uri uri = null;
        try {
            // Any Throwable leaves uri null, and the caller then has no row for the save methods
            // to update.
            uri = resolver.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Throwable th) {
             Log.e("CameraStorage", "Failed to new image"+th);
        }
        return uri;
    }

    /**
     * 确保内部存储路径下的文件对所有人可读写可执行
     */
    public static File ensureFilePermission2(File file) {
        Log.d("CameraStorage", "----- ensureFilePermission() -----");
        if (file != null) {
            boolean isInternalPath = file.getAbsolutePath().indexOf(internalMemoryPath) > -1;
            if (isInternalPath && file.exists()) {
                // Inside this branch isInternalPath is always true, so each call is (true, false)
                // and grants the permission to everyone, not just the owner.
                file.setReadable(isInternalPath, !isInternalPath);
                file.setWritable(isInternalPath, !isInternalPath);
                file.setExecutable(isInternalPath, !isInternalPath);
            }
        }
        return file;
    }

    /**
     * 获取存储路径
     */
    public static String resolveStoragePath(Context context, String storageDirectory) {
        // An empty argument starts from the default external folder and switches to the first
        // non-removable volume's folder. A non-empty argument is used as given. The folder is
        // created if missing, and an exception returns whatever path was chosen so far, possibly
        // "".
        String directory = "";
        try {
            if (TextUtils.isEmpty(storageDirectory)) {
                directory = Environment.getExternalStorageDirectory().toString() + "/" + "情侣相机";
                StorageVolume[] list = listStorageVolumes(context);
                if (list != null && list.length >= 1) {
                    for (StorageVolume item : list) {
                        if (!item.isRemovable()) {
                            directory = item.getPath() + "/" + "情侣相机";
                            break;
                        }
                    }
                }
            } else {
                directory = storageDirectory;
            }
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }

        return directory;
    }

    /**
     * 获取文件夹路径
     */
    public static String resolveStorageDirectory(Context context, boolean isSdCardPrior) {
        // Two or more volumes: the first removable or the first non-removable folder, per
        // isSdCardPrior. One volume: its folder. A null or empty list: the default external
        // folder. E.g. three volumes, none removable, with isSdCardPrior true, fall back to the
        // default folder.
        String result = "";
        try {
            StorageVolume[] list = listStorageVolumes(context);
            // preferSdCard keeps the requested value only when there is more than one volume to
            // choose between.
            if (list != null && list.length > 1) {
                preferSdCard = isSdCardPrior;
                if (isSdCardPrior) {
                    result = resolveRemovableStoragePath(context, "");
                } else {
                    result = resolveStoragePath(context, "");
                }
            } else {
            	preferSdCard = false;
                if (list != null && list.length == 1) {
                    result = list[0].getPath() + "/" + "情侣相机";
                } else {
                    result = Environment.getExternalStorageDirectory().toString() + "/" + "情侣相机";
                }
                File file = new File(result);
                if (!file.exists()) {
                    file.mkdirs();
                }
            }
        } catch (Exception e) {

        }
        // An exception before any assignment returns "", and getAvailableSpace passes that
        // straight to new File.
        return result;
    }

    /**
     * 根据图片名称获取文件的路径
     */
    public static String getImageFilePath(String filename) {
        // Reads the static directory at call time; e.g. directory "/x" and title "IMG1" give
        // "/x/IMG1.jpg".
        return directory + '/' + filename + ".jpg";
    }

    /**
     * 删除多媒体文件图片
     */
    public static void deleteImage(ContentResolver resolver, Uri deleteUri) {
        try {
            // Any Throwable is logged and swallowed, so the caller cannot tell whether the row was
            // removed.
            resolver.delete(deleteUri, null, null);
        } catch (Throwable th) {
            Log.e("CameraStorage", "Failed to delete image: " + deleteUri);
        }
    }

    private static void setExtraValues(ContentValues values, int width, int height) {
    }
    
    public static void setExifOrientation(String filepath, int degree){
        int exifOrientation = 1;
        // Maps degrees to standard EXIF orientation values: 90→6, 180→3, 270→8; any other value,
        // including 0 or -90, stays 1 (normal).
        if(degree == 90) exifOrientation = 6;
        else if(degree == 180) exifOrientation = 3;
        else if(degree == 270) exifOrientation = 8;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
            // saveAttributes rewrites the file in place; an IOException is only printed, so the
            // calling save methods still report success.
            exifInterface.saveAttributes();
        } catch (IOException e) {
           e.printStackTrace();
        }
   
    }

    /**
     * 判断外部存储可读写
     */
    public static boolean isExternalStorageUsable() {
        File externalPath = Environment.getExternalStorageDirectory();
        // Needs free space on both the external root and the public DCIM folder, plus write access
        // to the root. getAvailableBytes gives 0 when StatFs fails, so a missing path counts as
        // unusable.
        return getAvailableBytes(externalPath.getAbsolutePath()) > 0 && externalPath.canWrite()
                && getAvailableBytes(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM).getAbsolutePath()) > 0;
    }

    /**
     * 存储图片
     */
    public static boolean saveBitmapImage(ContentResolver resolver, Uri uri, String title, Location loc,
            int orientation, Bitmap b, int width, int height,boolean isExif) {
        try {
            // A null or already recycled bitmap returns false before any file is touched.
            if ((b == null) || b.isRecycled())
                return false;
            String filepath = getImageFilePath(title);
            String tmpPath = filepath + ".tmp";
            long size = 0;
            FileOutputStream fileOutput = null;
            WeakReference<Bitmap> wrf = new WeakReference<Bitmap>(b);
            try {
                fileOutput = new FileOutputStream(tmpPath);
            	// Quality 100 JPEG goes into the temp file; the final name appears only when the
            	// rename runs after the flush.
            	wrf.get().compress(Bitmap.CompressFormat.JPEG, 100, fileOutput);
                try {
                    fileOutput.flush();
                } catch (IOException e) {
                	Log.e("CameraStorage","Failed to write image", e);
                	return false;
                }
                File tf = new File(tmpPath);
                size = tf.length();
                tf.renameTo(new File(filepath));
            } catch (OutOfMemoryError ex) {
                // Out of memory ends the save before the MediaStore update below.
            	ex.printStackTrace();
            	return false;
            } catch (Exception e) {
            	Log.e("CameraStorage","Failed to write image2", e);
                return false;
            }finally{
            	try {
                	fileOutput.close();
                } catch (Exception e) {
                	e.printStackTrace();
                }
            	// Runs on every path, including early returns, so the passed bitmap is recycled
            	// even on failure and the caller must not use it after this call.
            	if(wrf!=null && wrf.get()!=null && !wrf.get().isRecycled()){
            	   wrf.get().recycle();
            	}
            }

            // EXIF is written after the rename so it lands in the final file, not the temp file.
            if (isExif) {
                setExifOrientation(filepath, orientation);
            }
            
            File filep = new File(filepath);
            ensureFilePermission2(filep);

            // Insert into MediaStore.
            ContentValues values = new ContentValues(9);
            values.put(Images.ImageColumns.TITLE, title);
            values.put(Images.ImageColumns.DISPLAY_NAME, title + ".jpg");
            values.put(Images.ImageColumns.MIME_TYPE, "image/jpeg");
            values.put(Images.ImageColumns.ORIENTATION, orientation);
            // Size of the compressed file, read back before the rename.
            values.put(Images.ImageColumns.SIZE, size);
            setExtraValues(values, width, height);
            
            // Location columns are set only when a location is given; without one the row keeps
            // its existing values.
            if (loc != null) {
                values.put(Images.ImageColumns.LATITUDE, loc.getLatitude());
                values.put(Images.ImageColumns.LONGITUDE, loc.getLongitude());
            }
            try {
                // Success depends only on update not throwing; the returned row count is not
                // checked.
                resolver.update(uri, values, null, null);
                return true;
            } catch (Throwable th) {
            	Log.e("CameraStorage", "Failed to update image"+th);
            	return false;
            }
        } catch (Exception e) {
        	Log.e("CameraStorage", "Failed to update image2", e);
        	return false;
        }
    }

    /**
     * 将byte流写入文件,需要开发者提供byte数据
     */
    public static boolean saveJpegData(ContentResolver resolver, Uri uri, String title, Location loc,
            int orientation, byte[] jpegData, int width, int height) {
        // Arrays shorter than 1024 bytes return false before any file is created.
        if (jpegData == null || jpegData.length < 1024) {
            return false;
        }

        // Save JPEG
        String path = getImageFilePath(title);
        String tmpPath = path + ".tmp";
        try {
            FileOutputStream out = new FileOutputStream(tmpPath);
            try {
                out.write(jpegData);
                // The stream is closed here and again in finally; the second close is wrapped so
                // it can't turn a completed write into a failure.
                out.close();

                (new File(tmpPath)).renameTo(new File(path));
            } catch (Exception e) {
                Log.e("CameraStorage", "Failed to write image", e);
                return false;
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            Log.e("CameraStorage", "Failed to write image", e);
            return false;
        }

        // Insert into MediaStore.
        ContentValues values = new ContentValues(9);
        values.put(Images.ImageColumns.TITLE, title);
        values.put(Images.ImageColumns.DISPLAY_NAME, title + ".jpg");
        values.put(Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(Images.ImageColumns.ORIENTATION, orientation);
        // Size comes from the array length. Unlike saveJpegDataWithExif, this path has no EXIF or
        // permission step.
        values.put(Images.ImageColumns.SIZE, jpegData.length);
        setExtraValues(values, width, height);

        if (loc != null) {
            values.put(Images.ImageColumns.LATITUDE, loc.getLatitude());
            values.put(Images.ImageColumns.LONGITUDE, loc.getLongitude());
        }
        try {
            resolver.update(uri, values, null, null);
        } catch (Throwable th) {
             Log.e("CameraStorage", "Failed to update image"+th);
            return false;
        }
        return true;
    }

    /**
     * 将byte流写入文件,并可将旋转角度写入EXIF方向信息
     */
    public static boolean saveJpegDataWithExif(ContentResolver resolver, Uri uri, String title, Location loc,
            int orientation, byte[] jpegData, int width, int height,boolean isExif) {
        // Same 1024-byte minimum and temp-file write as saveJpegData; only the EXIF and permission
        // steps after the rename differ.
        if (jpegData == null || jpegData.length < 1024) {
            return false;
        }

        // Save JPEG
        String path = getImageFilePath(title);
        String tmpPath = path + ".tmp";
        try {
            FileOutputStream out = new FileOutputStream(tmpPath);
            try {
                out.write(jpegData);
                out.close();

                (new File(tmpPath)).renameTo(new File(path));
            } catch (Exception e) {
                Log.e("CameraStorage", "Failed to write image", e);
                return false;
            } finally {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            Log.e("CameraStorage", "Failed to write image", e);
            return false;
        }
        if (isExif) {
            setExifOrientation(path, orientation);
        }
        
        File filep = new File(path);
        // Only affects paths containing the internal-memory fragment; other files are returned
        // untouched.
        ensureFilePermission2(filep);

        // Insert into MediaStore.
        ContentValues values = new ContentValues(9);
        values.put(Images.ImageColumns.TITLE, title);
        values.put(Images.ImageColumns.DISPLAY_NAME, title + ".jpg");
        values.put(Images.ImageColumns.MIME_TYPE, "image/jpeg");
        values.put(Images.ImageColumns.ORIENTATION, orientation);
        values.put(Images.ImageColumns.SIZE, jpegData.length);
        setExtraValues(values, width, height);

        if (loc != null) {
            values.put(Images.ImageColumns.LATITUDE, loc.getLatitude());
            values.put(Images.ImageColumns.LONGITUDE, loc.getLongitude());
        }
        try {
            resolver.update(uri, values, null, null);
        } catch (Throwable th) {
            Log.e("CameraStorage", "Failed to update image"+th);
            return false;
        }
        return true;
    }

    /**
     * 获取可用空间
     */
    public static long getAvailableBytes(String path) {
        // Returns 0 when StatFs rejects the path or anything else fails, which callers treat the
        // same as a full volume.
        long availableBytes = 0;
        try {
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSize();
            // The int block count is promoted to long by blockSize, so large volumes do not
            // overflow.
            availableBytes = stat.getAvailableBlocks() * blockSize;
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            e.printStackTrace();
        }
        return availableBytes;
    }

    public static String resolveRemovableStoragePath(Context context, String info) {
        // Same logic as resolveStoragePath, except it picks the first removable volume and keeps
        // the default folder when none is removable.
        String directory = "";
        try {
            if (TextUtils.isEmpty(info)) {
                directory = Environment.getExternalStorageDirectory().toString() + "/" + "情侣相机";
                StorageVolume[] list = listStorageVolumes(context);
                if (list != null && list.length >= 1) {
                    for (StorageVolume item : list) {
                        if (item.isRemovable()) {
                            directory = item.getPath() + "/" + "情侣相机";
                            break;
                        }
                    }
                }
            } else {
                directory = info;
            }
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdirs();
            }
        } catch (Exception e) {
        }

        return directory;
    }

    public static boolean isMounted() {
        boolean result = false;
        try {
            // Only MEDIA_MOUNTED counts; a read-only mount or any other state returns false.
            result = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? true : false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static boolean isStorageSettingEnabled(Context context) {
        boolean re = true;
        try {
            // Defaults to true when the key is absent or reading fails, so the removable volume is
            // preferred unless the setting turns it off.
            re = context.getSharedPreferences("com.brarara.gycamera", Context.MODE_APPEND).getBoolean(
                    "key_setting_storage", true);
        } catch (Exception e) {
        }
        return re;
    }

    public static boolean ensureDirectory(String path) {
        // Checks that a volume accepts writes by creating a ".empty" subdirectory. Returns true if
        // it already exists, and false if mkdir fails or throws; listStorageVolumes then skips
        // that volume.
        File emptyFile = new File(path + "/.empty");
        try {
            if (!emptyFile.exists()) {
                return emptyFile.mkdir();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static StorageVolume[] listStorageVolumes(Context context) {
        List<StorageVolume> storages = new ArrayList<StorageVolume>();
        // Stays null when reflection fails or the mount command can't be read; otherwise the array
        // may still be empty.
        StorageVolume[] result = null;
        StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        // On Ice Cream Sandwich and later, StorageManager's getVolumeList is called by reflection,
        // and each entry's path, removable flag and maximum file size are read the same way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Method getVolumeList;
            try {
                getVolumeList = StorageManager.class.getMethod("getVolumeList");
                getVolumeList.setAccessible(true);
                Object[] volumeList = (Object[]) getVolumeList.invoke(sm);
                for (int i = 0; i < volumeList.length; i++) {
                    Object item = volumeList[i];
                    Method getPath = item.getClass().getMethod("getPath");
                    Method isRemovable = item.getClass().getMethod("isRemovable");
                    Method getMaxFileSize = item.getClass().getMethod("getMaxFileSize");
                    String path = (String) getPath.invoke(item);
                    boolean removable = (Boolean) isRemovable.invoke(item);
                    long maxFileSize = (Long) getMaxFileSize.invoke(item);
                    // Removable volumes with no free space are dropped; non-removable ones are
                    // kept even at 0 bytes.
                    if (getAvailableBytes(path) == 0 && removable) {
                        continue;
                    }
                    if (ensureDirectory(path)) {
                        // Argument order is path, removable, maxFileSize, availableBytes, matching
                        // the constructor rather than the field order.
                        StorageVolume storage = new StorageVolume(path, removable, maxFileSize, getAvailableBytes(path));
                        storages.add(storage);
                    }
                }
                result = new StorageVolume[storages.size()];
                storages.toArray(result);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else {
            // Older versions parse the output of the shell mount command instead.
            Process process = null;
            InputStream in = null;
            InputStreamReader inReader = null;
            try {
                process = Runtime.getRuntime().exec("mount");
                in = process.getInputStream();
                inReader = new InputStreamReader(in);
                List<StorageVolume> list = new ArrayList<StorageVolume>();
                BufferedReader br = new BufferedReader(inReader);
                String linestr = "";
                while ((linestr = br.readLine()) != null) {
                    // Lines mentioning secure or asec are skipped before the filesystem checks,
                    // even if they also contain fat or fuse.
                    if (linestr.contains("secure"))
                        continue;
                    if (linestr.contains("asec"))
                        continue;
                    if (linestr.contains("fat")) {
                        // Field 1 of a space-split line is the mount point; e.g. "dev /mnt/sdcard
                        // vfat rw" yields "/mnt/sdcard". Mount points containing "data" are
                        // excluded, and every entry is marked removable with zero sizes.
                        String[] strArray = linestr.split(" ");
                        if (strArray != null && strArray.length > 1) {
                            if (!strArray[1].contains("data"))
                                list.add(new StorageVolume(strArray[1], true/* removable */, 0, 0));
                        }
                    } else if (linestr.contains("fuse")) {
                        String[] strArray = linestr.split(" ");
                        if (strArray != null && strArray.length > 1)
                            if (!strArray[1].contains("data"))
                                list.add(new StorageVolume(strArray[1], true/* removable */, 0, 0));
                    }
                }
                result = new StorageVolume[list.size()];
                list.toArray(result);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
