/*
 * Dagger members injector for ListFragment. It holds one Provider per injected field and, in
 * injectMembers, takes one instance from each and writes it into the fragment. The first sixteen
 * values go through BaseFragment_MembersInjector's static setters for fields the fragment
 * inherits, and the last four through this class's own static setters, which assign ListFragment's
 * package-private fields directly. create is a static factory that passes its arguments unchanged
 * to the constructor.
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
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * Declared final and kept in ListFragment's package, because the four setters below write
 * package-private fields, which Java allows only from the same package.
 */
public final class ListFragment_MembersInjector implements MembersInjector<ListFragment>  {
  /**
   * Each provider is stored unresolved. get() is called only during injectMembers, so whether an
   * instance is new or shared depends on the provider the component supplies.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RestManager> restManagerProvider;
  private final Provider<ConfigurationManager> configurationManagerProvider;
  private final Provider<LocationProviderManager> locationProviderManagerProvider;
  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;
  private final Provider<SmsManager> smsManagerProvider;
  private final Provider<SendingIntentManager> sendingIntentManagerProvider;
  /**
   * The device id is injected as a plain String through its own provider, like any other
   * dependency.
   */
  private final Provider<String> deviceIdProvider;
  private final Provider<DeviceInfo> deviceInfoProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Context> appContextProvider;
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;
  private final Provider<LicenseManager> licenseManagerProvider;
  private final Provider<NotificationManager> notificationManagerProvider;
  private final Provider<GeofenceManager> geofenceManagerProvider;
  private final Provider<EndpointService> endpointServiceProvider;
  private final Provider<DayManager> dayManagerProvider;
  private final Provider<TimeMonitor> timeMonitorProvider;
  private final Provider<AlertsManager> alertsManagerProvider;
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  /**
   * Parameter order must match create and the component that calls it. Swapping two providers of
   * the same type, such as two String providers, would still compile but inject the wrong value.
   */
  public ListFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<LocationProviderManager> locationProviderManagerProvider, Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider, Provider<SmsManager> smsManagerProvider, Provider<SendingIntentManager> sendingIntentManagerProvider, Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LicenseManager> licenseManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<DayManager> dayManagerProvider, Provider<TimeMonitor> timeMonitorProvider, Provider<AlertsManager> alertsManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider) {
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
    this.dayManagerProvider = dayManagerProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
  }

  /**
   * Same parameters in the same order as the constructor. It only wraps the constructor call and
   * returns the result as the MembersInjector interface.
   */
  public static MembersInjector<ListFragment> create(
      Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<LocationProviderManager> locationProviderManagerProvider, Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider, Provider<SmsManager> smsManagerProvider, Provider<SendingIntentManager> sendingIntentManagerProvider, Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LicenseManager> licenseManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<DayManager> dayManagerProvider, Provider<TimeMonitor> timeMonitorProvider, Provider<AlertsManager> alertsManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider) {
    return new ListFragment_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, dayManagerProvider, timeMonitorProvider, alertsManagerProvider, applicationProviderManagerProvider);
  }

  @Override
  public void injectMembers(ListFragment instance) {
    // These sixteen calls go through the base class's injector because those fields are declared
    // in BaseFragment.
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
    // The last four calls use this class's own setters for the fields ListFragment declares
    // itself.
    injectDayManager(instance, dayManagerProvider.get());
    injectTimeMonitor(instance, timeMonitorProvider.get());
    injectAlertsManager(instance, alertsManagerProvider.get());
    injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
  }

  /**
   * Static so other generated code can set one field without building a full injector. It assigns
   * the given value as is, with no null check.
   */
  public static void injectAlertsManager(ListFragment instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  /**
   * Sets the manager that onCreateView later configures with configurationManager and asks for the
   * application list.
   */
  public static void injectApplicationProviderManager(ListFragment instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  /**
   * Sets dayManager. Nothing in ListFragment's own code reads this field.
   */
  public static void injectDayManager(ListFragment instance, DayManager dayManager) {
    instance.dayManager = dayManager;
  }

  /**
   * Sets the TimeMonitor whose getDb() gives the DAO that all three usage queries use.
   */
  public static void injectTimeMonitor(ListFragment instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }
}
