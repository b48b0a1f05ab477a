/*
 * Dagger provider for TimeMonitor. get first builds an instance through the three-argument
 * constructor, then sets configurationManager through TimeMonitor_MembersInjector, so that field
 * stays null between construction and the injection call. Every get asks each provider once and
 * returns a new TimeMonitor with no caching here, so any single-instance scoping must come from
 * the component that uses this factory. The static create and newInstance let callers build the
 * factory, or a bare instance without the configuration field, without going through get.
 */
package pl.fenvitix.data.utils;

import android.content.SharedPreferences;

import dagger.internal.Provider;

import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.DomainsDataSource;

public final class TimeMonitor_Factory implements Provider<TimeMonitor> {
  /**
   * Providers are held instead of values so that each dependency is resolved only when get runs.
   */
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider;

  private final javax.inject.Provider<DomainsDataSource> domainsDataSourceProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  public TimeMonitor_Factory(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider,
      javax.inject.Provider<DomainsDataSource> domainsDataSourceProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.durationDataSourceProvider = durationDataSourceProvider;
    this.domainsDataSourceProvider = domainsDataSourceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public TimeMonitor get() {
    TimeMonitor instance =
        newInstance(
            sharedPreferencesProvider.get(),
            durationDataSourceProvider.get(),
            domainsDataSourceProvider.get());
    // Field injection has to follow construction because it needs an existing instance.
    TimeMonitor_MembersInjector.injectConfigurationManager(
        instance, configurationManagerProvider.get());
    return instance;
  }

  public static TimeMonitor_Factory create(
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<AppDurationDataSource> durationDataSourceProvider,
      javax.inject.Provider<DomainsDataSource> domainsDataSourceProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    return new TimeMonitor_Factory(
        sharedPreferencesProvider,
        durationDataSourceProvider,
        domainsDataSourceProvider,
        configurationManagerProvider);
  }

  /**
   * Sets no configurationManager. Callers that use this directly must inject it themselves.
   */
  public static TimeMonitor newInstance(
      SharedPreferences sharedPreferences,
      AppDurationDataSource durationDataSource,
      DomainsDataSource domainsDataSource) {
    return new TimeMonitor(sharedPreferences, durationDataSource, domainsDataSource);
  }
}
