/*
 * Supplies app-wide services: each getter except getDatabase builds its object once on first call
 * and returns the same one after, and getDatabase asks DatabaseManager every time.
 */
package com.brarara.loverscamera;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.brarara.library.config.AppMetaData;
import com.brarara.loverscamera.business.ConfigBusiness;
import com.brarara.loverscamera.imageloader.ImageLoader;
import com.brarara.loverscamera.orm.DatabaseManager;

/**
 * The app's Application: hands the screens and the business layer the shared database, the
 * key/value store, the image loader and the manifest meta-data. Each is made on first use.
 */
public class LoversCameraApplication extends Application implements DataProvider {

	private ConfigBusiness dataAccess;
	private ImageLoader helper;
	private AppMetaData metaData;

	@Override
	public SQLiteDatabase getDatabase() {
		// Not cached here; DatabaseManager decides what each call returns.
		return DatabaseManager.getDatabase(this);
	}

	@Override
	public synchronized ConfigBusiness getDataAccess() {
		// Synchronized on the application, so threads racing on the first call get one instance;
		// the same lock guards all three getters.
		if (dataAccess == null) {
			dataAccess = new ConfigBusiness(this);
		}
		return dataAccess;
	}

	@Override
	public synchronized ImageLoader getHelper() {
		if (helper == null) {
			helper = new ImageLoader(this);
		}
		return helper;
	}

	@Override
	public synchronized AppMetaData getMetaData() {
		if (metaData == null) {
			metaData = new AppMetaData(this);
		}
		return metaData;
	}
}
