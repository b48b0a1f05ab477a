/*
 * Fills the injected fields of a PinParentBlockFragmentChat from twenty-six stored providers. The
 * constructor or the static create factory captures the providers once. Each injectMembers call
 * then asks every provider for a value and passes it to a setter. The setters run in three groups:
 * sixteen through BaseFragment_MembersInjector, five through
 * PinParentBlockFragment_MembersInjector, and five through this class's own static methods, which
 * assign fields on the instance directly. ConfigurationManager, ApplicationProviderManager,
 * NetworkStateManager, TimeMonitor and DayManager each show up in two or three groups, so each
 * group gets its own provider field for that type.
 */
package pl.fenvitix.safemob.fragments.config.signin;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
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
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Holds no state beyond the provider references, so one injector can fill any number of fragment
 * instances, one after another.
 */
public final class PinParentBlockFragmentChat_MembersInjector implements MembersInjector<PinParentBlockFragmentChat> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  /**
   * The device identifier is bound as a plain String, so this provider is told apart from other
   * String bindings only by how the graph wires it, not by its type.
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

  /**
   * First ApplicationProviderManager provider; it feeds the PinParentBlockFragment-level setter,
   * not this class's own field.
   */
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  /**
   * Second ConfigurationManager provider. The first feeds the BaseFragment setter, this one the
   * PinParentBlockFragment setter, and configurationManagerProvider3 this class's own field.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<DayManager> dayManagerProvider;

  /**
   * Second provider of each repeated type from here on feeds this class's own injectX methods.
   */
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider2;

  private final Provider<NetworkStateManager> networkStateManagerProvider2;

  private final Provider<TimeMonitor> timeMonitorProvider2;

  private final Provider<ConfigurationManager> configurationManagerProvider3;

  private final Provider<DayManager> dayManagerProvider2;

  /**
   * Stores every provider as given, with no null checks, so a null provider only fails later when
   * injectMembers calls get() on it.
   */
  public PinParentBlockFragmentChat_MembersInjector(Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<LocationProviderManager> locationProviderManagerProvider, Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider, Provider<SmsManager> smsManagerProvider, Provider<SendingIntentManager> sendingIntentManagerProvider, Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LicenseManager> licenseManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<GeofenceManager> geofenceManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider, Provider<NetworkStateManager> networkStateManagerProvider, Provider<TimeMonitor> timeMonitorProvider, Provider<ConfigurationManager> configurationManagerProvider2, Provider<DayManager> dayManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider2, Provider<NetworkStateManager> networkStateManagerProvider2, Provider<TimeMonitor> timeMonitorProvider2, Provider<ConfigurationManager> configurationManagerProvider3, Provider<DayManager> dayManagerProvider2) {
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
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.timeMonitorProvider = timeMonitorProvider;
    this.configurationManagerProvider2 = configurationManagerProvider2;
    this.dayManagerProvider = dayManagerProvider;
    this.applicationProviderManagerProvider2 = applicationProviderManagerProvider2;
    this.networkStateManagerProvider2 = networkStateManagerProvider2;
    this.timeMonitorProvider2 = timeMonitorProvider2;
    this.configurationManagerProvider3 = configurationManagerProvider3;
    this.dayManagerProvider2 = dayManagerProvider2;
  }

  /**
   * Forwards its arguments by position, so the parameter names here need not match the field
   * names. For example, the parameter named applicationProviderManagerProvider2 is the seventeenth
   * argument and lands in the field applicationProviderManagerProvider, which feeds the
   * parent-level setter. Changing the order here or in the constructor rewires which provider
   * fills which field.
   */
  public static MembersInjector<PinParentBlockFragmentChat> create(
      Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider, Provider<String> deviceIdProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<DayManager> dayManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider3,
      Provider<NetworkStateManager> networkStateManagerProvider2,
      Provider<TimeMonitor> timeMonitorProvider2,
      Provider<ConfigurationManager> configurationManagerProvider3,
      Provider<DayManager> dayManagerProvider2) {
    return new PinParentBlockFragmentChat_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, applicationProviderManagerProvider2, networkStateManagerProvider, timeMonitorProvider, configurationManagerProvider2, dayManagerProvider, applicationProviderManagerProvider3, networkStateManagerProvider2, timeMonitorProvider2, configurationManagerProvider3, dayManagerProvider2);
  }

  @Override
  public void injectMembers(PinParentBlockFragmentChat instance) {
    // get() runs on every injection, so whether two fragments share an instance depends on how
    // each binding is scoped, not on this class.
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
    // Parent-level fields are set after all base fields and before this class's own, so any field
    // the same name reaches in more than one group ends with the value assigned last.
    PinParentBlockFragment_MembersInjector.injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    PinParentBlockFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    PinParentBlockFragment_MembersInjector.injectTimeMonitor(instance, timeMonitorProvider.get());
    PinParentBlockFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider2.get());
    PinParentBlockFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
    // These last five assignments go through the static setters below, which write the fields
    // named on the instance itself.
    injectApplicationProviderManager(instance, applicationProviderManagerProvider2.get());
    injectNetworkStateManager(instance, networkStateManagerProvider2.get());
    injectTimeMonitor(instance, timeMonitorProvider2.get());
    injectConfigurationManager(instance, configurationManagerProvider3.get());
    injectDayManager(instance, dayManagerProvider2.get());
  }

  /**
   * Writes the field straight on the instance, so the field must be reachable from this package
   * and must not be private.
   */
  public static void injectApplicationProviderManager(PinParentBlockFragmentChat instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  public static void injectNetworkStateManager(PinParentBlockFragmentChat instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectTimeMonitor(PinParentBlockFragmentChat instance,
      TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  /**
   * Receives the value from configurationManagerProvider3, the third ConfigurationManager
   * provider, as a separate get() call from the two earlier ones.
   */
  public static void injectConfigurationManager(PinParentBlockFragmentChat instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * Last setter run by injectMembers, so the dayManager field holds the value from
   * dayManagerProvider2 once injection ends.
   */
  public static void injectDayManager(PinParentBlockFragmentChat instance, DayManager dayManager) {
    instance.dayManager = dayManager;
  }
}
