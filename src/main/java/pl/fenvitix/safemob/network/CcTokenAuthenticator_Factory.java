package pl.fenvitix.safemob.network;

import android.content.SharedPreferences;

import dagger.internal.Provider;

/**
 * Each get() builds a new CcTokenAuthenticator, reading every provider again.
 */
public final class CcTokenAuthenticator_Factory implements Provider<CcTokenAuthenticator> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  public CcTokenAuthenticator_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CcTokenAuthenticator get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CcTokenAuthenticator_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CcTokenAuthenticator_Factory(sharedPreferencesProvider);
  }

  public static CcTokenAuthenticator newInstance(SharedPreferences sharedPreferences) {
    return new CcTokenAuthenticator(sharedPreferences);
  }
}
