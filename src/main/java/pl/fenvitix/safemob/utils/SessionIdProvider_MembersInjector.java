/*
 * Sets SessionIdProvider's sharedPreferences field from a provider. injectMembers asks the
 * provider again on each call. The static injectSharedPreferences also serves
 * SessionIdProvider_Factory, and it can write the package-private field only because it shares
 * that package.
 */
package pl.fenvitix.safemob.utils;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionIdProvider_MembersInjector implements MembersInjector<SessionIdProvider> {
    @Override
    public void injectMembers(SessionIdProvider instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public SessionIdProvider_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<SessionIdProvider> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SessionIdProvider_MembersInjector(sharedPreferencesProvider);
    }

    public static void injectSharedPreferences(SessionIdProvider instance,
                                               SharedPreferences sharedPreferences) {
        // A plain field write with no check, so a null value is stored as given.
        instance.sharedPreferences = sharedPreferences;
    }
}
