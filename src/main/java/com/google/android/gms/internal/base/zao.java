/*
 * Registers a broadcast receiver, passing a flags argument when zan.zaa() returns true and using
 * the two-argument call otherwise.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public abstract class zao extends ContextCompat {
    public static Intent n(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            int flags;
            if (true == zan.zaa()) {
                flags = 2;
            } else {
                flags = 0;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, flags);
        }
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }

}
