/*
 * Fills a BaseIntentService's event bus, configuration manager and geofence manager fields from
 * three providers held since construction. injectMembers pulls one value from each provider and
 * hands it to the matching static setter. The setters assign the fields directly, which works
 * because both classes share this package. create and the constructor are interchangeable ways to
 * build the injector.
 */
package pl.fenvitix.safemob.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.GeofenceManager;

public final class BaseIntentService_MembersInjector implements MembersInjector<BaseIntentService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  public BaseIntentService_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<GeofenceManager> geofenceManagerProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  /**
   * Each call asks every provider for a value once, in the order event bus, configuration,
   * geofence; whether the same instance comes back each time depends on the provider.
   */
  @Override
  public void injectMembers(BaseIntentService instance) {  
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  public static MembersInjector<BaseIntentService> create(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<GeofenceManager> geofenceManagerProvider) {  
      return new BaseIntentService_MembersInjector(eventBusProvider, configurationManagerProvider, geofenceManagerProvider);
  }

  public static void injectConfigurationManager(BaseIntentService instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEventBus(BaseIntentService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Like the other static setters, this can be called alone to set one field without going through
   * a provider.
   */
  public static void injectGeofenceManager(BaseIntentService instance, GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

}
