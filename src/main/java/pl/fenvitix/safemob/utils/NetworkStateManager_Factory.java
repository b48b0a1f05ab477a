/*
 * Provides NetworkStateManager instances. Each get call pulls a ConnectivityManager from the
 * wrapped provider and constructs a new manager with it, with no caching in the factory.
 */
package pl.fenvitix.safemob.utils;

import android.net.ConnectivityManager;

import dagger.internal.Provider;

public final class NetworkStateManager_Factory implements Provider<NetworkStateManager> {
    @Override
    public NetworkStateManager get() {
        return newInstance(connectivityManagerProvider.get());
    }

    private final javax.inject.Provider<ConnectivityManager> connectivityManagerProvider;

    public NetworkStateManager_Factory(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    public static NetworkStateManager_Factory create(javax.inject.Provider<ConnectivityManager> connectivityManagerProvider) {
        return new NetworkStateManager_Factory(connectivityManagerProvider);
    }

    public static NetworkStateManager newInstance(ConnectivityManager connectivityManager) {
        return new NetworkStateManager(connectivityManager);
    }
}
