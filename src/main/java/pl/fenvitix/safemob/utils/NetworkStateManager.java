package pl.fenvitix.safemob.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

import pl.fenvitix.safemob.Application;

/**
 * Tells whether the device has a usable network connection right now.
 */
@Application
public class NetworkStateManager {

    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkStateManager(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public boolean isConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
