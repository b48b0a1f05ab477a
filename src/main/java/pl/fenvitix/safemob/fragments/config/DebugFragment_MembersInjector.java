/*
 * Fills the injectable fields of a DebugFragment from twenty-four javax.inject Providers, acting
 * as Dagger's MembersInjector for that class. Providers are captured once through create or the
 * constructor and read only when injectMembers runs, so one injector can serve any number of
 * fragments. Each injectMembers call first passes sixteen values to BaseFragment_MembersInjector's
 * static setters, then writes eight more onto DebugFragment through the public static inject
 * methods below. Four of those eight repeat a type and setter name already used for the base
 * injections (configuration manager, date-time formatter, shared preferences and alert
 * localization manager). They are fed from a second, separate set of providers whose names end in
 * 2.
 */
package pl.fenvitix.safemob.fragments.config;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  private final Provider<String> deviceIdProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  /**
   * The fields from here down feed this class's own setters; those ending in 2 repeat types
   * already held above but are distinct providers, so a base setter and its DebugFragment
   * counterpart may receive different objects.
   */
  private final Provider<TimeMonitor> timeMonitorProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider2;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AlertsManager> alertsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider2;

  private final Provider<SessionIdProvider> sessionIdProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider2;

  /**
   * Parameters arrive in the order create passes them; four pairs share a type
   * (ConfigurationManager, DateTimeFormatter, SharedPreferences,
   * AlertLocalizationProviderManager), so exchanging a pair's positions compiles cleanly and
   * silently routes each value to the other field.
   */
  public DebugFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<RestManager> restManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<String> deviceIdProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<DateTimeFormatter> dateTimeFormatterProvider2,
      Provider<LocationManager> locationManagerProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<SessionIdProvider> sessionIdProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.restManagerProvider = restManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
    this.alertLocalizationProviderManagerProvider = alertLocalizationProviderManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.sendingIntentManagerProvider = sendingIntentManagerProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appContextProvider = appContextProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.configurationManagerProvider2 = configurationManagerProvider2;
    this.dateTimeFormatterProvider2 = dateTimeFormatterProvider2;
    this.locationManagerProvider = locationManagerProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.sharedPreferencesProvider2 = sharedPreferencesProvider2;
    this.sessionIdProvider = sessionIdProvider;
    this.alertLocalizationProviderManagerProvider2 = alertLocalizationProviderManagerProvider2;
  }

  /**
   * Forwards all twenty-four providers unchanged and in order to the constructor without checking
   * them; a null provider shows up only as a NullPointerException when injectMembers calls its
   * get().
   */
  public static MembersInjector<DebugFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<RestManager> restManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<String> deviceIdProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<DateTimeFormatter> dateTimeFormatterProvider2,
      Provider<LocationManager> locationManagerProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider2,
      Provider<SessionIdProvider> sessionIdProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider2) {
    return new DebugFragment_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, timeMonitorProvider, configurationManagerProvider2, dateTimeFormatterProvider2, locationManagerProvider, alertsManagerProvider, sharedPreferencesProvider2, sessionIdProvider, alertLocalizationProviderManagerProvider2);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Order matters: the sixteen base assignments run before the eight DebugFragment ones, so if a
    // DebugFragment setter writes a field the base injector also set, the value from the second
    // provider is the one that remains. Each get() is called once per injection, and an exception
    // from any provider aborts the remaining assignments.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseFragment_MembersInjector.injectLocationProviderManager(instance, locationProviderManagerProvider.get());
    BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, alertLocalizationProviderManagerProvider.get());
    BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
    BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
    BaseFragment_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
    BaseFragment_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    // DebugFragment-specific values start here, written by this class's own static setters.
    injectTimeMonitor(instance, timeMonitorProvider.get());
    // Uses configurationManagerProvider2, not the configurationManagerProvider passed to the base
    // setter above.
    injectConfigurationManager(instance, configurationManagerProvider2.get());
    // The formatter here comes from dateTimeFormatterProvider2, separately from the base
    // dateTimeFormatterProvider.
    injectDateTimeFormatter(instance, dateTimeFormatterProvider2.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectAlertsManager(instance, alertsManagerProvider.get());
    // sharedPreferencesProvider2 supplies this value, separately from the base
    // sharedPreferencesProvider used above.
    injectSharedPreferences(instance, sharedPreferencesProvider2.get());
    injectSessionIdProvider(instance, sessionIdProvider.get());
    // The last assignment, from alertLocalizationProviderManagerProvider2, runs after the base
    // alert localization setter, so it wins if both write the same field.
    injectAlertLocalizationProviderManager(instance, alertLocalizationProviderManagerProvider2.get());
  }

  /**
   * Each static setter is a single public field write with no checks, so the field must be
   * accessible from this package, a null instance throws NullPointerException and a null value is
   * stored as is; a caller can set one field alone through them.
   */
  public static void injectTimeMonitor(DebugFragment instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  /**
   * Unlike the same-named setter in BaseFragment_MembersInjector, this one assigns through the
   * DebugFragment static type, so it writes a configurationManager field declared on DebugFragment
   * if one exists, otherwise the inherited field.
   */
  public static void injectConfigurationManager(DebugFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectDateTimeFormatter(DebugFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectLocationManager(DebugFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectAlertsManager(DebugFragment instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  public static void injectSharedPreferences(DebugFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectSessionIdProvider(DebugFragment instance,
      SessionIdProvider sessionIdProvider) {
    instance.sessionIdProvider = sessionIdProvider;
  }

  /**
   * injectMembers calls this unqualified, so it resolves to this class's setter rather than
   * BaseFragment_MembersInjector's same-named one; qualifying the call with the other class would
   * route the value through the base setter instead.
   */
  public static void injectAlertLocalizationProviderManager(DebugFragment instance,
      AlertLocalizationProviderManager alertLocalizationProviderManager) {
    instance.alertLocalizationProviderManager = alertLocalizationProviderManager;
  }
}
