/*
 * Client-side binder proxy in which i() starts a request parcel stamped with a fixed interface
 * token, and j() sends it with a transaction code and returns the reply for the caller to read.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zza implements IInterface {
    public final IBinder a;
    public final String b;

    public zza(IBinder iBinder, String descriptor) {
        this.a = iBinder;
        // the descriptor argument is ignored
        this.b = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }

    public final Parcel i() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.b);
        return obtain;
    }

    /**
     * The request parcel is recycled in every case; on a RuntimeException the reply is recycled
     * too, and on success the caller must recycle it.
     */
    public final Parcel j(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.a.transact(i, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }


}
