package pl.fenvitix.safemob.utils;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Each get() builds a new DeviceInfo from the context provider.
 */
public final class DeviceInfo_Factory implements Provider<DeviceInfo> {
    @Override
    public DeviceInfo get() {
        return newInstance(contextProvider.get());
    }

    private final javax.inject.Provider<Context> contextProvider;

    public DeviceInfo_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static DeviceInfo_Factory create(javax.inject.Provider<Context> contextProvider) {
        return new DeviceInfo_Factory(contextProvider);
    }

    public static DeviceInfo newInstance(Context context) {
        return new DeviceInfo(context);
    }
}
