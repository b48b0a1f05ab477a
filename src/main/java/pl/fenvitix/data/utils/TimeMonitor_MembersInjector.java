/*
 * Field injector for TimeMonitor. It fills configurationManager either through injectMembers on an
 * existing instance, which asks the provider each time, or through the static
 * injectConfigurationManager, which TimeMonitor_Factory also calls after construction.
 */
package pl.fenvitix.data.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class TimeMonitor_MembersInjector implements MembersInjector<TimeMonitor> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public TimeMonitor_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public void injectMembers(TimeMonitor instance) {
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static MembersInjector<TimeMonitor> create(
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new TimeMonitor_MembersInjector(configurationManagerProvider);
  }

  public static void injectConfigurationManager(
      TimeMonitor instance, ConfigurationManager configurationManager) {
    // Writes the field directly, so it cannot be private in TimeMonitor. A null argument is stored
    // as given.
    instance.configurationManager = configurationManager;
  }
}
