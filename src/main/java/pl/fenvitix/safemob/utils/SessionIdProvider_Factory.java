/*
 * Builds SessionIdProvider instances in two steps. First the constructor runs, which already
 * injects through the app component. Then the sharedPreferences field is set from this factory's
 * provider. Because that field injection comes second, the provider's SharedPreferences replaces
 * whatever the constructor injected.
 */
package pl.fenvitix.safemob.utils;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

public final class SessionIdProvider_Factory implements Provider<SessionIdProvider> {
    @Override
    public SessionIdProvider get() {
        SessionIdProvider instance = newInstance(contextProvider.get());
        // Must follow construction; this value overwrites the one set during the constructor's
        // inject call.
        SessionIdProvider_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        return instance;
    }

    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

    public SessionIdProvider_Factory(javax.inject.Provider<Context> contextProvider,
                                     javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        this.contextProvider = contextProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static SessionIdProvider_Factory create(javax.inject.Provider<Context> contextProvider,
                                                   javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SessionIdProvider_Factory(contextProvider, sharedPreferencesProvider);
    }

    public static SessionIdProvider newInstance(Context context) {
        return new SessionIdProvider(context);
    }
}
