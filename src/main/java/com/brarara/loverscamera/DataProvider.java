/*
 * Declares four accessors an implementer supplies: an SQLite database, a ConfigBusiness, an
 * ImageLoader and an AppMetaData. It holds no state and needs no call order.
 */
package com.brarara.loverscamera;

import android.database.sqlite.SQLiteDatabase;

import com.brarara.loverscamera.business.ConfigBusiness;
import com.brarara.loverscamera.imageloader.ImageLoader;
import com.brarara.library.config.AppMetaData;

public abstract interface DataProvider
{
  public abstract SQLiteDatabase getDatabase();

  public abstract ConfigBusiness getDataAccess();

  public abstract ImageLoader getHelper();

  public abstract AppMetaData getMetaData();
}
