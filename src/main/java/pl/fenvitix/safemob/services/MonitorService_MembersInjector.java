/*
 * Fills the two injected fields of a MonitorService, the shared preferences and the configuration
 * manager, from providers captured by create or the constructor. injectMembers pulls a value from
 * each provider on every call, and the two static helpers set one field from a value the caller
 * already holds.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class MonitorService_MembersInjector implements MembersInjector<MonitorService> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationManager> configurationHelperProvider;

  public MonitorService_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  public static MembersInjector<MonitorService> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationHelperProvider) {
    return new MonitorService_MembersInjector(sharedPreferencesProvider, configurationHelperProvider);
  }

  @Override
  public void injectMembers(MonitorService instance) {
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.configurationHelper = configurationHelperProvider.get();
  }

  public static void injectSharedPreferences(
      MonitorService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationHelper(
      MonitorService instance, ConfigurationManager configurationHelper) {
    instance.configurationHelper = configurationHelper;
  }
}
