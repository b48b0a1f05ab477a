package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * injectMembers pulls a fresh value from the provider on every call.
 */
public final class GoogleSessionIdProvider_MembersInjector implements MembersInjector<GoogleSessionIdProvider> {
    @Override
    public void injectMembers(GoogleSessionIdProvider instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public GoogleSessionIdProvider_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<GoogleSessionIdProvider> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GoogleSessionIdProvider_MembersInjector(sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(GoogleSessionIdProvider instance,
                                               SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
