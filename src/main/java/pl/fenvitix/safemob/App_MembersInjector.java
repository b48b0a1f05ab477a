/*
 * Fills nine fields of an App instance with dependencies drawn from javax.inject providers. create
 * and the constructor store one provider per field. injectMembers then calls get() on each
 * provider and hands the value to a static inject method that writes the matching App field
 * directly. The assignments run in a fixed order: event bus, date formatter, network state
 * manager, session id provider, geofence manager, location manager, configuration manager, shared
 * preferences, then time monitor. The static inject methods can also be called one at a time to
 * set a single field with a value already in hand.
 */
package pl.fenvitix.safemob;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * This field has the same name as App's own field, but here it holds the Provider. App's field
   * receives the SessionIdProvider that this provider yields.
   */
  private final Provider<SessionIdProvider> sessionIdProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * Resolved in injectMembers like the others, so App receives whatever SharedPreferences instance
   * this provider yields.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  /**
   * Providers are only stored here; no dependency is resolved until injectMembers runs.
   */
  public App_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<SessionIdProvider> sessionIdProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeMonitor> timeMonitorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeMonitorProvider = timeMonitorProvider;
  }

  /**
   * Returns the injector as the MembersInjector<App> interface. The caller supplies providers in
   * the same nine-argument order as the constructor.
   */
  public static MembersInjector<App> create(Provider<EventBus> eventBusProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<SessionIdProvider> sessionIdProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TimeMonitor> timeMonitorProvider) {
    return new App_MembersInjector(eventBusProvider, dateTimeFormatterProvider, networkStateManagerProvider, sessionIdProvider, geofenceManagerProvider, locationManagerProvider, configurationManagerProvider, sharedPreferencesProvider, timeMonitorProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectSessionIdProvider(instance, sessionIdProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTimeMonitor(instance, timeMonitorProvider.get());
  }

  /**
   * The static injectors write App's fields directly, so those fields must be reachable from this
   * package. Each injector assigns whatever value it is given, including null.
   */
  public static void injectEventBus(App instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDateTimeFormatter(App instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectNetworkStateManager(App instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectSessionIdProvider(App instance, SessionIdProvider sessionIdProvider) {
    instance.sessionIdProvider = sessionIdProvider;
  }

  public static void injectGeofenceManager(App instance, GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectLocationManager(App instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectConfigurationManager(App instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSharedPreferences(App instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTimeMonitor(App instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }
}
