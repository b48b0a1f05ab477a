package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

/**
 * Each get() returns a new ClientCredentialIdProvider.
 */
public final class ClientCredentialIdProvider_Factory implements Provider<ClientCredentialIdProvider> {
    @Override
    public ClientCredentialIdProvider get() {
        ClientCredentialIdProvider instance = newInstance(contextProvider.get());
        ClientCredentialIdProvider_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        return instance;
    }

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public ClientCredentialIdProvider_Factory(javax.inject.Provider<Context> contextProvider,
                                              javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static ClientCredentialIdProvider_Factory create(javax.inject.Provider<Context> contextProvider,
                                                            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ClientCredentialIdProvider_Factory(contextProvider, sharedPreferencesProvider);
    }

    public static ClientCredentialIdProvider newInstance(Context context) {
        return new ClientCredentialIdProvider(context);
    }
}
