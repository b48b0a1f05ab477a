/*
 * A Dagger-style provider that builds LocationsDBManager instances. get asks each javax.inject
 * provider for a fresh SharedPreferences and LocationQueueDataSource and passes them to the
 * constructor. The factory caches nothing, so every get call returns a new manager. create wraps
 * the providers, and newInstance builds a manager straight from plain values.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import pl.fenvitix.safemob.managers.LocationQueueDataSource;

public final class LocationsDBManager_Factory implements Provider<LocationsDBManager> {
    @Override
    public LocationsDBManager get() {
        // Both providers are queried on every call, in constructor-argument order.
        return newInstance(sharedPreferencesProvider.get(), locationQueueDataSourceProvider.get());
    }

    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider;

    public LocationsDBManager_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
                                      javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.locationQueueDataSourceProvider = locationQueueDataSourceProvider;
    }


    public static LocationsDBManager_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
                                                    javax.inject.Provider<LocationQueueDataSource> locationQueueDataSourceProvider) {
        return new LocationsDBManager_Factory(sharedPreferencesProvider, locationQueueDataSourceProvider);
    }

    public static LocationsDBManager newInstance(SharedPreferences sharedPreferences, LocationQueueDataSource locationQueueDataSource) {
        return new LocationsDBManager(sharedPreferences, locationQueueDataSource);
    }
}
