/*
 * Sets the configurationManager and locationProviderManager fields of a SafemobAlarmManager that
 * already exists. injectMembers resolves both providers and assigns the results. The static
 * helpers take values that are already resolved, which lets SafemobAlarmManager_Factory reuse them
 * after construction.
 */
package pl.fenvitix.safemob.managers;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;

public final class SafemobAlarmManager_MembersInjector implements MembersInjector<SafemobAlarmManager> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  public SafemobAlarmManager_MembersInjector(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
  }

  public static MembersInjector<SafemobAlarmManager> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider) {
    return new SafemobAlarmManager_MembersInjector(configurationManagerProvider, locationProviderManagerProvider);
  }

  @Override
  public void injectMembers(SafemobAlarmManager instance) {
    // Each call gets new values from both providers and overwrites whatever the fields held
    // before.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLocationProviderManager(instance, locationProviderManagerProvider.get());
  }

  public static void injectConfigurationManager(SafemobAlarmManager instance,
      ConfigurationManager configurationManager) {
    // Assigns the field directly, so the field must stay visible to this package; making it
    // private would break this line.
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationProviderManager(SafemobAlarmManager instance,
      LocationProviderManager locationProviderManager) {
    instance.locationProviderManager = locationProviderManager;
  }
}
