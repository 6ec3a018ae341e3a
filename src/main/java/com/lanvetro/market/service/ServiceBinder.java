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
    protected boolean onTransact(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        return super.onTransact(i, parcel, parcel1, j);
    }
}
