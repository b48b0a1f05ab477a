/*
 * Fills every injectable field of a PanicFragment from twenty javax.inject Providers, acting as
 * Dagger's MembersInjector for that class. The providers are captured once, through create or the
 * constructor, and nothing is read from them until injectMembers runs. Each injectMembers call
 * pulls one value from every provider. It hands the first sixteen to
 * BaseFragment_MembersInjector's static setters and writes the last four straight onto
 * PanicFragment through the public static inject methods below. Because the injector keeps
 * providers rather than values, one instance can fill any number of fragments.
 */
package pl.fenvitix.safemob.fragments;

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
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class PanicFragment_MembersInjector implements MembersInjector<PanicFragment> {
  /**
   * Each field holds the Provider itself, not a resolved value, so get() is deferred until
   * injectMembers and is repeated on every call; whether repeated calls yield the same object
   * depends on how the provider was bound.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  /**
   * Supplies a plain String for the device id setter; since its type is just String, only its
   * position in the parameter list tells it apart from any other String provider.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> appContextProvider;

  /**
   * This provider and parserProvider have the same type, Provider<DateTimeFormatter>; the first
   * feeds BaseFragment_MembersInjector.injectDateTimeFormatter, the second PanicFragment.parser,
   * so the two must not be swapped.
   */
  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<DateTimeFormatter> parserProvider;

  /**
   * Parameter order must match create and the field assignments exactly; the two DateTimeFormatter
   * providers have identical types, so exchanging them would still compile and silently give each
   * field the other's formatter.
   */
  public PanicFragment_MembersInjector(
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
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DateTimeFormatter> parserProvider) {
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
    this.locationManagerProvider = locationManagerProvider;
    this.parserProvider = parserProvider;
  }

  /**
   * Forwards its twenty providers unchanged, in the same order, to the constructor and checks none
   * of them; a null provider only surfaces as a NullPointerException when injectMembers calls
   * get() on it.
   */
  public static MembersInjector<PanicFragment> create(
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
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DateTimeFormatter> parserProvider) {
    return new PanicFragment_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, applicationProviderManagerProvider, networkStateManagerProvider, locationManagerProvider, parserProvider);
  }

  @Override
  public void injectMembers(PanicFragment instance) {
    // The sixteen base assignments run first, in constructor order, and the four PanicFragment
    // ones after; get() is called once per provider per injectMembers call, even for a dependency
    // the fragment never uses, so an exception from any provider stops injection and leaves the
    // later fields unset.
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
    // From here the values go directly into PanicFragment's own fields instead of through
    // BaseFragment_MembersInjector.
    injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectParser(instance, parserProvider.get());
  }

  /**
   * Each static setter is a single public field write with no checks, so the target field must be
   * accessible from this package, a null instance throws NullPointerException and a null value is
   * stored as is; being public, they let a caller set one field without building a whole injector.
   */
  public static void injectApplicationProviderManager(PanicFragment instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  public static void injectLocationManager(PanicFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNetworkStateManager(PanicFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Receives the formatter from parserProvider, not the one from dateTimeFormatterProvider that
   * went to the base setter.
   */
  public static void injectParser(PanicFragment instance, DateTimeFormatter parser) {
    instance.parser = parser;
  }
}
