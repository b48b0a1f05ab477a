/*
 * Sets the seven @Inject fields of a FirebaseMessagingService from Providers passed in at
 * construction. injectMembers asks each Provider for a value on every call and assigns it through
 * a static per-field method. Those methods write the service's package-private fields directly,
 * which is why this class sits in the same package as the service.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * The Providers are stored unresolved; no dependency is created until injectMembers calls get().
 */
public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  public FirebaseMessagingService_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.gsonProvider = gsonProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, with the same parameter order.
   */
  public static MembersInjector<FirebaseMessagingService> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider) {
    return new FirebaseMessagingService_MembersInjector(eventBusProvider,
        sharedPreferencesProvider,
        networkStateManagerProvider,
        gsonProvider,
        configurationManagerProvider,
        timeMonitorProvider,
        locationsDBManagerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // get() is called on each Provider for every injection, so whether the service receives the
    // same instance each time depends on the Provider's binding. The call order has no effect,
    // because each call writes a different field.
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectTimeMonitor(instance, timeMonitorProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly without a Provider. They do no null
   * check, so a null argument leaves the field null.
   */
  public static void injectEventBus(FirebaseMessagingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(FirebaseMessagingService instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectNetworkStateManager(FirebaseMessagingService instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectGson(FirebaseMessagingService instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectConfigurationManager(FirebaseMessagingService instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectTimeMonitor(FirebaseMessagingService instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  public static void injectLocationsDBManager(FirebaseMessagingService instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }
}
