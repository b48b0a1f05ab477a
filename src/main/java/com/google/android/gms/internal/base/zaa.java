/*
 * Client-side binder proxy with two send paths: k() fires a one-way transaction that returns at
 * once, and j() makes a blocking call that only checks the reply for a remote error. Both take a
 * parcel from i(), which writes the constructor's interface token, and both recycle it.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zaa implements IInterface {
    public final IBinder a;
    public final String b;

    public zaa(IBinder iBinder, String str) {
        this.a = iBinder;
        this.b = str;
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

    public final void k(int i, Parcel parcel) {
        try {
            try {
                // one-way call with the given transaction code
                this.a.transact(i, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    public final void j(int i, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.a.transact(i, data, reply, 0);
                // readException rethrows an error sent back by the service; no reply data is read,
                // so the reply is freed right after.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
