package pl.fenvitix.safemob.network;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Each get() builds a new TokenAuthenticator, reading every provider again.
 */
public final class TokenAuthenticator_Factory implements Provider<TokenAuthenticator> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<Context> contextProvider;

  public TokenAuthenticator_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenAuthenticator get() {
    return newInstance(sharedPreferencesProvider.get(), configurationManagerProvider.get(), contextProvider.get());
  }

  public static TokenAuthenticator_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new TokenAuthenticator_Factory(sharedPreferencesProvider, configurationManagerProvider, contextProvider);
  }

  public static TokenAuthenticator newInstance(SharedPreferences sharedPreferences, ConfigurationManager configurationManager, Context context) {
    return new TokenAuthenticator(sharedPreferences, configurationManager, context);
  }
}
