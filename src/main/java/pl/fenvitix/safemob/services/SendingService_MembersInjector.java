/*
 * Fills the injectable fields of a SendingService from a set of javax.inject Providers, one per
 * field. The constructor and create store 22 providers. injectMembers then calls get() on each one
 * and writes the result into the instance. It first passes five values to the
 * BaseService_MembersInjector setters, then assigns the other seventeen straight to SendingService
 * fields. The static inject methods each set one SendingService field, so a caller can inject a
 * single value without a provider. The injector keeps no state besides the providers, so one
 * instance can inject any number of services.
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
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Two providers each exist for EndpointService, AlertsManager and DateTimeFormatter, so the
 * position in the parameter lists, not the type, decides which field gets which value.
 */
public final class SendingService_MembersInjector implements MembersInjector<SendingService> {
  /**
   * The first five providers feed the static setters in BaseService_MembersInjector rather than
   * fields assigned in this class.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<AlertsManager> alertsManagerProvider;

  /**
   * Feeds SendingService's own endpointService field in injectMembers. This is separate from
   * endpointServiceProvider, whose value goes to the base-class setter.
   */
  private final Provider<EndpointService> endpointServiceProvider2;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  private final Provider<SafemobAlarmManager> safemobAlarmManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Feeds the alertsManager field assigned directly in injectMembers, while
   * alertsManagerProvider's value goes to BaseService_MembersInjector.injectAlertsManager.
   */
  private final Provider<AlertsManager> alertsManagerProvider2;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  /**
   * Feeds the parser field. dateTimeFormatterProvider feeds a different field of the same type, so
   * the two fields can hold different formatters.
   */
  private final Provider<DateTimeFormatter> parserProvider;

  /**
   * A plain String provider whose value is stored as-is in deviceId.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs. Several parameters share a type, so swapping endpointServiceProvider with
   * endpointServiceProvider2, alertsManagerProvider with alertsManagerProvider2, or parserProvider
   * with dateTimeFormatterProvider still compiles but puts the wrong value in each field.
   */
  public SendingService_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<AlertsManager> alertsManagerProvider, Provider<EndpointService> endpointServiceProvider2, Provider<RestManager> restManagerProvider, Provider<TimeMonitor> timeMonitorProvider, Provider<SafemobAlarmManager> safemobAlarmManagerProvider, Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<AlertsManager> alertsManagerProvider2, Provider<DeviceInfo> deviceInfoProvider, Provider<LocationsDBManager> locationsDBManagerProvider, Provider<DateTimeFormatter> parserProvider, Provider<String> deviceIdProvider, Provider<LocationManager> locationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LicenseManager> licenseManagerProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.endpointServiceProvider2 = endpointServiceProvider2;
    this.restManagerProvider = restManagerProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.safemobAlarmManagerProvider = safemobAlarmManagerProvider;
    this.alertLocalizationProviderManagerProvider = alertLocalizationProviderManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.alertsManagerProvider2 = alertsManagerProvider2;
    this.deviceInfoProvider = deviceInfoProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
    this.parserProvider = parserProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Calls get() once per provider on every injection, so whether two services share an object
   * depends on each provider's scope. Base-class values are set before SendingService's own
   * fields, and this is also the order in which any providers that build objects run.
   */
  @Override
  public void injectMembers(SendingService instance) {
    // Routes these five values through BaseService_MembersInjector's static setters instead of
    // assigning them here.
    BaseService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseService_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseService_MembersInjector.injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    BaseService_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    BaseService_MembersInjector.injectAlertsManager(instance, alertsManagerProvider.get());
    // From here each value is assigned directly to a SendingService field, so these fields must
    // stay visible to this package for the assignments to compile.
    instance.endpointService = endpointServiceProvider2.get();
    instance.restManager = restManagerProvider.get();
    instance.timeMonitor = timeMonitorProvider.get();
    instance.safemobAlarmManager = safemobAlarmManagerProvider.get();
    instance.alertLocalizationProviderManager = alertLocalizationProviderManagerProvider.get();
    instance.networkStateManager = networkStateManagerProvider.get();
    instance.alertsManager = alertsManagerProvider2.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.locationsDBManager = locationsDBManagerProvider.get();
    instance.parser = parserProvider.get();
    // deviceId gets whatever String the provider returns, with no check for null or empty.
    instance.deviceId = deviceIdProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
    instance.geofenceManager = geofenceManagerProvider.get();
    instance.dateTimeFormatter = dateTimeFormatterProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  /**
   * Static factory that takes the same 22 providers in the same order as the constructor and
   * returns the injector typed as MembersInjector.
   */
  public static MembersInjector<SendingService> create(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<AlertsManager> alertsManagerProvider, Provider<EndpointService> endpointServiceProvider2, Provider<RestManager> restManagerProvider, Provider<TimeMonitor> timeMonitorProvider, Provider<SafemobAlarmManager> safemobAlarmManagerProvider, Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<AlertsManager> alertsManagerProvider2, Provider<DeviceInfo> deviceInfoProvider, Provider<LocationsDBManager> locationsDBManagerProvider, Provider<DateTimeFormatter> parserProvider, Provider<String> deviceIdProvider, Provider<LocationManager> locationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<LicenseManager> licenseManagerProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<NotificationManager> notificationManagerProvider) {  
      return new SendingService_MembersInjector(eventBusProvider, configurationManagerProvider, applicationProviderManagerProvider, endpointServiceProvider, alertsManagerProvider, endpointServiceProvider2, restManagerProvider, timeMonitorProvider, safemobAlarmManagerProvider, alertLocalizationProviderManagerProvider, networkStateManagerProvider, alertsManagerProvider2, deviceInfoProvider, locationsDBManagerProvider, parserProvider, deviceIdProvider, locationManagerProvider, sharedPreferencesProvider, licenseManagerProvider, geofenceManagerProvider, dateTimeFormatterProvider, notificationManagerProvider);
  }

  /**
   * Each static setter assigns one field with no null check and no provider, for code that injects
   * a single value. None of them touches the five values routed through
   * BaseService_MembersInjector.
   */
  public static void injectAlertLocalizationProviderManager(SendingService instance, AlertLocalizationProviderManager alertLocalizationProviderManager) {
    instance.alertLocalizationProviderManager = alertLocalizationProviderManager;
  }

  /**
   * Sets the field that alertsManagerProvider2 fills in injectMembers, not the value passed to
   * BaseService_MembersInjector.injectAlertsManager.
   */
  public static void injectAlertsManager(SendingService instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  /**
   * Sets dateTimeFormatter. The parser field of the same type has its own setter, injectParser.
   */
  public static void injectDateTimeFormatter(SendingService instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectDeviceId(SendingService instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  public static void injectDeviceInfo(SendingService instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * Sets the field that endpointServiceProvider2 fills, not the value passed to
   * BaseService_MembersInjector.injectEndpointService.
   */
  public static void injectEndpointService(SendingService instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectGeofenceManager(SendingService instance, GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  public static void injectLicenseManager(SendingService instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectLocationManager(SendingService instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectLocationsDBManager(SendingService instance, LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectNetworkStateManager(SendingService instance, NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectNotificationManager(SendingService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Sets parser, which is separate from dateTimeFormatter even though both hold a
   * DateTimeFormatter.
   */
  public static void injectParser(SendingService instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }

  public static void injectRestManager(SendingService instance, RestManager restManager) {
    instance.restManager = restManager;
  }

  public static void injectSafemobAlarmManager(SendingService instance, SafemobAlarmManager safemobAlarmManager) {
    instance.safemobAlarmManager = safemobAlarmManager;
  }

  public static void injectSharedPreferences(SendingService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTimeMonitor(SendingService instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }
}
