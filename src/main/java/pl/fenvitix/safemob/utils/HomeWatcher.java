/*
 * Listens for Intent.ACTION_CLOSE_SYSTEM_DIALOGS broadcasts through a receiver registered at
 * runtime, and turns their "reason" extra into home-key or recent-apps callbacks.
 * setOnHomePressedListener creates the receiver, so it must come before startWatch; without it,
 * startWatch does nothing. wasRegistered makes repeated startWatch or stopWatch calls no-ops. That
 * matters because Android throws IllegalArgumentException when a receiver that is not registered
 * is unregistered.
 */
package pl.fenvitix.safemob.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import timber.log.Timber;

public class HomeWatcher {
    static final String TAG = "HomeWatcher";
    private Context mContext;
    private IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private InnerRecevier mRecevier;
    Boolean wasRegistered= false;

    public HomeWatcher(Context context) {
        mContext = context;

        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }


    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
        // Call this only while not watching. It replaces mRecevier, and stopWatch unregisters
        // whatever mRecevier currently holds.
        mRecevier = new InnerRecevier();
    }

    public void startWatch() {
        if (mRecevier != null && !wasRegistered) {
            mContext.registerReceiver(mRecevier, mFilter);
            wasRegistered= true;
        }
    }

    public void stopWatch() {

        if (mRecevier != null && wasRegistered) {
            mContext.unregisterReceiver(mRecevier);
            wasRegistered= false;
        }
    }

    /**
     * An inner, non-static class, so it reads the outer mListener at the moment each broadcast
     * arrives.
     */
    public class InnerRecevier extends BroadcastReceiver {
        final String SYSTEM_DIALOG_REASON_KEY = "reason"; // system call diaalog related
        final String SYSTEM_DIALOG_REASON_GLOBAL_ACTIONS = "globalactions";
        final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason= intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // A broadcast without a reason extra is ignored. Any reason other than "homekey"
                // or "recentapps" is logged but triggers no callback.
                if (reason != null) {
                    Timber.e("RecentApps action:" + action + ",reason:" + reason);
                    if (mListener != null) {
                        // home key
                        if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                            mListener.onHomePressed();
                        }
                        // recent task
                        else if (reason.equals(SYSTEM_DIALOG_REASON_RECENT_APPS)) {
                            mListener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    }
}
