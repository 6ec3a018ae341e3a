/*
 * Binder returned by DownloadService.onBind; it holds the service reference, and onTransact hands
 * every call to Binder's default handling.
 */
package com.lanvetro.market.service;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

class ServiceBinder extends Binder
{
    final DownloadService service;

    ServiceBinder(DownloadService downloadservice)
    {
        super();
        service = downloadservice;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException
    {
        return super.onTransact(code, data, reply, flags);
    }
}
