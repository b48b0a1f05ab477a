/*
 * Wires twenty-three dependencies into a SafemobService from providers fixed at construction.
 * injectMembers first routes five values (event bus, configuration manager, application provider
 * manager, endpoint service, alerts manager) through BaseService_MembersInjector helpers, then
 * assigns eighteen further fields directly on the instance. AlertsManager and EndpointService each
 * appear twice: the unsuffixed provider feeds the BaseService_MembersInjector path, and the
 * provider suffixed 2 feeds the directly assigned field. The eighteen static inject methods each
 * set one directly assigned field from a ready value and use no provider.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.managers.AccessibilityManager;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Holds only final provider references and no per-service state, so a single instance may inject
 * any number of SafemobService objects.
 */
public final class SafemobService_MembersInjector implements MembersInjector<SafemobService> {
  /**
   * The first five providers feed BaseService_MembersInjector helpers, and every provider after
   * them feeds a direct field assignment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<AlertsManager> alertsManagerProvider;

  private final Provider<DayManager> dayManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SafemobAlarmManager> safemobAlarmManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  /**
   * A second AlertsManager source that feeds instance.alertsManager, while alertsManagerProvider
   * feeds BaseService_MembersInjector.injectAlertsManager. Each target gets its own get call, so
   * whether both hold one object depends on what the providers return.
   */
  private final Provider<AlertsManager> alertsManagerProvider2;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  /**
   * A second EndpointService source for instance.endpointService, separate from
   * endpointServiceProvider, which feeds BaseService_MembersInjector.injectEndpointService.
   */
  private final Provider<EndpointService> endpointServiceProvider2;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * A plain String provider whose value is stored as instance.deviceId unchanged, with no null or
   * emptiness check here.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Arguments are positional. Swapping alertsManagerProvider with alertsManagerProvider2, or
   * endpointServiceProvider with endpointServiceProvider2, still compiles because the types match,
   * but it sends each value to the other field.
   */
  public SafemobService_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<DayManager> dayManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<AlertsManager> alertsManagerProvider2,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<EndpointService> endpointServiceProvider2,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<String> deviceIdProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.dayManagerProvider = dayManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.safemobAlarmManagerProvider = safemobAlarmManagerProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
    this.updateLocalizationProviderManagerProvider = updateLocalizationProviderManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.alertsManagerProvider2 = alertsManagerProvider2;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.sendingIntentManagerProvider = sendingIntentManagerProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.alertLocalizationProviderManagerProvider = alertLocalizationProviderManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.endpointServiceProvider2 = endpointServiceProvider2;
    this.notificationManagerProvider = notificationManagerProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Forwards its arguments one to one to the constructor and returns the result as the
   * MembersInjector interface. Nothing is cached, so each call builds a separate injector.
   */
  public static MembersInjector<SafemobService> create(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<DayManager> dayManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<AlertsManager> alertsManagerProvider2,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<EndpointService> endpointServiceProvider2,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<String> deviceIdProvider) {
    return new SafemobService_MembersInjector(eventBusProvider, configurationManagerProvider, applicationProviderManagerProvider, endpointServiceProvider, alertsManagerProvider, dayManagerProvider, licenseManagerProvider, sharedPreferencesProvider, safemobAlarmManagerProvider, locationProviderManagerProvider, updateLocalizationProviderManagerProvider, locationManagerProvider, dateTimeFormatterProvider, alertsManagerProvider2, geofenceManagerProvider, sendingIntentManagerProvider, timeMonitorProvider, networkStateManagerProvider, alertLocalizationProviderManagerProvider, accessibilityManagerProvider, endpointServiceProvider2, notificationManagerProvider, deviceIdProvider);
  }

  @Override
  public void injectMembers(SafemobService instance) {
    // These five values go through BaseService_MembersInjector rather than direct assignment, and
    // they run before any other field is filled.
    BaseService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseService_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseService_MembersInjector.injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    BaseService_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    // Uses the unsuffixed alerts provider. The suffixed one is used for instance.alertsManager
    // further down.
    BaseService_MembersInjector.injectAlertsManager(instance, alertsManagerProvider.get());
    // From here each value is written straight into a field, one get per field. A throw from any
    // get stops the sequence, leaving earlier fields set and later ones at their previous values,
    // which is null on a fresh object.
    instance.dayManager = dayManagerProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.safemobAlarmManager = safemobAlarmManagerProvider.get();
    instance.locationProviderManager = locationProviderManagerProvider.get();
    instance.updateLocalizationProviderManager = updateLocalizationProviderManagerProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.dateTimeFormatter = dateTimeFormatterProvider.get();
    // Takes alertsManagerProvider2 through a separate get call, so this field and the alerts
    // manager handed to BaseService_MembersInjector are the same object only if the providers make
    // them so.
    instance.alertsManager = alertsManagerProvider2.get();
    instance.geofenceManager = geofenceManagerProvider.get();
    instance.sendingIntentManager = sendingIntentManagerProvider.get();
    instance.timeMonitor = timeMonitorProvider.get();
    instance.networkStateManager = networkStateManagerProvider.get();
    instance.alertLocalizationProviderManager = alertLocalizationProviderManagerProvider.get();
    instance.accessibilityManager = accessibilityManagerProvider.get();
    // Likewise endpointServiceProvider2 supplies this field, apart from the endpoint service given
    // to BaseService_MembersInjector earlier.
    instance.endpointService = endpointServiceProvider2.get();
    instance.notificationManager = notificationManagerProvider.get();
    // Assigned last, so a failure in any earlier get leaves deviceId unset.
    instance.deviceId = deviceIdProvider.get();
  }

  /**
   * Each static setter writes one field with no provider and no null check. Calling one after
   * injectMembers overwrites the injected value and leaves every other field alone.
   */
  public static void injectDayManager(
      SafemobService instance, DayManager dayManager) {
    instance.dayManager = dayManager;
  }

  public static void injectLicenseManager(
      SafemobService instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectSharedPreferences(
      SafemobService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSafemobAlarmManager(
      SafemobService instance, SafemobAlarmManager safemobAlarmManager) {
    instance.safemobAlarmManager = safemobAlarmManager;
  }

  public static void injectLocationProviderManager(
      SafemobService instance,
      LocationProviderManager locationProviderManager) {
    instance.locationProviderManager = locationProviderManager;
  }

  public static void injectUpdateLocalizationProviderManager(
      SafemobService instance,
      UpdateLocalizationProviderManager updateLocalizationProviderManager) {
    instance.updateLocalizationProviderManager = updateLocalizationProviderManager;
  }

  public static void injectLocationManager(
      SafemobService instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectDateTimeFormatter(
      SafemobService instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Sets the field that injectMembers fills from alertsManagerProvider2, not the one set through
   * BaseService_MembersInjector.injectAlertsManager.
   */
  public static void injectAlertsManager(
      SafemobService instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  public static void injectGeofenceManager(
      SafemobService instance, GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectSendingIntentManager(
      SafemobService instance, SendingIntentManager sendingIntentManager) {
    instance.sendingIntentManager = sendingIntentManager;
  }

  public static void injectTimeMonitor(
      SafemobService instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  public static void injectNetworkStateManager(
      SafemobService instance, NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectAlertLocalizationProviderManager(
      SafemobService instance,
      AlertLocalizationProviderManager alertLocalizationProviderManager) {
    instance.alertLocalizationProviderManager = alertLocalizationProviderManager;
  }

  public static void injectAccessibilityManager(
      SafemobService instance, AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }

  /**
   * Sets the field fed by endpointServiceProvider2. The endpoint service passed to
   * BaseService_MembersInjector is untouched.
   */
  public static void injectEndpointService(
      SafemobService instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectNotificationManager(
      SafemobService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Accepts any String, including null or empty, and stores it as is.
   */
  public static void injectDeviceId(
      SafemobService instance, String deviceId) {
    instance.deviceId = deviceId;
  }
}
