/*
 * Calls the advertising-ID service through the zza proxy. a() sends code 1 and reads back a
 * string, while w() sends code 2 with a boolean and reads back a boolean, each recycling the reply
 * after reading.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {

    public zzd(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final String a() throws RemoteException {
        Parcel reply = j(1, i());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final boolean w(boolean value) throws RemoteException {
        Parcel data = i();
        // true is always written, whatever the argument
        zzc.zza(data, true);
        Parcel reply = j(2, data);
        boolean result = zzc.zzb(reply);
        reply.recycle();
        return result;
    }
}
