package pl.fenvitix.safemob.models;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills RetrofitLog's injected SharedPreferences field. RetrofitLog's constructor starts this
 * through the app component, and each injectMembers call takes a fresh value from the provider and
 * assigns it straight to the package-visible field. That field must be set before RetrofitLog.log
 * runs, because log reads a flag from it.
 */
public final class RetrofitLog_MembersInjector implements MembersInjector<RetrofitLog> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public void injectMembers(RetrofitLog instance) {
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    public RetrofitLog_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<RetrofitLog> create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new RetrofitLog_MembersInjector(sharedPreferencesProvider);
    }

    /**
     * Assigns the field directly without a null check, so injecting null leaves RetrofitLog unable
     * to read its flag.
     */
    public static void injectSharedPreferences(RetrofitLog instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

}
