/*
 * Static file helpers for the beauty SDK. The helpers read a text file into one string, close
 * streams while ignoring errors, delete trees, and unpack zip archives. copyAssetToStorage copies
 * an asset archive into SeriesPanel.rootDir and then calls unzip to expand it there and delete the
 * archive. Most I/O errors are only printed; readFileToString signals them with a null result, and
 * copyAssetToStorage lets copy errors escape as IOException.
 */
package com.brarara.sdk.imagebeauty;

import android.content.Context;

import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class FileUtils {

	/**
	 * Decodes as GBK and joins the lines with no separators, so "a\nb" becomes "ab". Any failure
	 * returns null rather than throwing.
	 */
	public static String readFileToString(String filePath) {
		StringBuffer sb = new StringBuffer();
		BufferedReader br = null;
		String result = null;
		try {
			br = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), Charset.forName("gbk")));
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			result = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeQuietly(br);
		}
		return result;
	}

	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Children are deleted before their directory, because File.delete removes only empty
	 * directories. A path that does not exist is ignored.
	 */
	public static void deleteRecursively(File file) {
		if (file.exists()) {
			if (file.isDirectory()) {
				for (File one : file.listFiles()) {
					deleteRecursively(one);
				}
			}
			file.delete();
		}
	}


	/**
	 * Creates the destination first, then walks every entry. An existing file at the target path
	 * is deleted first. Entries whose name contains "xml" are then skipped. Names ending in txt,
	 * png or jpg are written out; any other name is made as a directory. The archive is deleted
	 * only when removeZip is true. Zip and I/O errors are printed, not thrown.
	 */
	public static void unzip(String filePath, String location, Boolean removeZip) {

		File f = new File(location);

		if (!f.isDirectory()) {
			f.mkdirs();
		}

		try {
			File zipFile = new File(filePath);
			ZipFile zip = new ZipFile(zipFile);
			for (Enumeration entries = zip.entries(); entries.hasMoreElements();) {
				ZipEntry entry = (ZipEntry) entries.nextElement();

				InputStream in = zip.getInputStream(entry);
				// The entry name is appended as given, so a name like "a/b.png" lands in the
				// subfolder a of location.
				File unzipFile = new File(location + File.separator + entry.getName());

				if (unzipFile.exists()) {
					unzipFile.delete();
				}
				if(entry.getName().contains("xml")){
					continue;
				}

				if(isResourceFile(entry.getName())) {
					unzipFile.createNewFile();

					if (unzipFile.isFile()) {
						byte[] buffer = new byte[4096];

						FileOutputStream fOut = new FileOutputStream(unzipFile);
						BufferedOutputStream bufOut = new BufferedOutputStream(fOut, 4096);

						int len = 0;
						while ((len = in.read(buffer, 0, 4096)) != -1) {
							bufOut.write(buffer, 0, len);
						}
						bufOut.flush();
						bufOut.close();
						in.close();

						// A file that unpacked to zero bytes is removed, so no empty resource is
						// left behind.
						if (unzipFile.length() <= 0) {
							unzipFile.delete();
						}
					}
				}  else {
					unzipFile.mkdirs();
				}


			}

			if (removeZip) {
				zipFile.delete();
			}
		} catch (ZipException e) {

			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the asset in 4096-byte chunks to rootDir/filename, then unpacks it into rootDir and
	 * removes the copy. It returns true once that work finishes. Copy failures throw IOException,
	 * but unzip errors are only printed and still return true.
	 */
	public static boolean copyAssetToStorage(Context context, String filename) throws IOException {
		byte[] buffer = new byte[4096];
		File file = new File(SeriesPanel.rootDir);
		if(!file.exists()){
			file.mkdirs();
		}
		FileOutputStream fOut = new FileOutputStream(new File(SeriesPanel.rootDir + File.separator+filename));
		InputStream in = context.getAssets().open(filename);
		BufferedOutputStream bufOut = new BufferedOutputStream(fOut, 4096);
		int len = 0;
		while ((len = in.read(buffer, 0, 4096)) != -1) {
			bufOut.write(buffer, 0, len);
		}
		bufOut.flush();
		bufOut.close();
		in.close();

		unzip(SeriesPanel.rootDir + File.separator+filename, SeriesPanel.rootDir+File.separator, true);
		return true;

	}
    /**
     * Checks only the name's ending, so "logo.png" and even "xpng" both count as resources.
     */
    private static boolean isResourceFile(String filename) {
        if (filename.endsWith("txt") ||
                filename.endsWith("png") ||
                filename.endsWith("jpg")) {
            return true;
        } else {
            return false;
        }
    }

}
