/*
 * Creates ConfigurationManager objects by pulling one value from each of eight providers and
 * passing them to its constructor in a fixed order: context, the location, application and groups
 * provider managers, Gson, device id, shared preferences and EventBus. Nothing is field-injected
 * afterwards, unlike the provider managers' factories. Each get() asks every provider anew, so
 * whether the managers are shared between ConfigurationManagers depends on how those providers are
 * scoped.
 */
package pl.fenvitix.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfigurationManager_Factory implements Provider<ConfigurationManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider;

  private final javax.inject.Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final javax.inject.Provider<GroupsProviderManager> groupsProviderManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * A plain String provider; its value is passed through unchanged as the deviceId argument.
   */
  private final javax.inject.Provider<String> deviceIdProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public ConfigurationManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider,
      javax.inject.Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      javax.inject.Provider<GroupsProviderManager> groupsProviderManagerProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    this.contextProvider = contextProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.groupsProviderManagerProvider = groupsProviderManagerProvider;
    this.gsonProvider = gsonProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Every provider is called on each get(), in the listed order, so a provider that builds new
    // objects yields fresh ones for every ConfigurationManager.
    return newInstance(contextProvider.get(), locationProviderManagerProvider.get(), applicationProviderManagerProvider.get(), groupsProviderManagerProvider.get(), gsonProvider.get(), deviceIdProvider.get(), sharedPreferencesProvider.get(), eventBusProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, it calls none of the providers.
   */
  public static ConfigurationManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider,
      javax.inject.Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      javax.inject.Provider<GroupsProviderManager> groupsProviderManagerProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<EventBus> eventBusProvider) {
    return new ConfigurationManager_Factory(contextProvider, locationProviderManagerProvider, applicationProviderManagerProvider, groupsProviderManagerProvider, gsonProvider, deviceIdProvider, sharedPreferencesProvider, eventBusProvider);
  }

  /**
   * Builds directly for callers that already hold all eight values, bypassing the providers.
   */
  public static ConfigurationManager newInstance(Context context,
      LocationProviderManager locationProviderManager,
      ApplicationProviderManager applicationProviderManager,
      GroupsProviderManager groupsProviderManager, Gson gson, String deviceId,
      SharedPreferences sharedPreferences, EventBus eventBus) {
    return new ConfigurationManager(context, locationProviderManager, applicationProviderManager, groupsProviderManager, gson, deviceId, sharedPreferences, eventBus);
  }
}
