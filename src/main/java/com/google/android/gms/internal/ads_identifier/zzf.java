/*
 * Declares the two service calls, a string query and a boolean exchange, that zzd carries over
 * binder.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzf extends IInterface {
    String a() throws RemoteException;

    boolean w(boolean value) throws RemoteException;
}
