/*
 * Writes the sixteen injected fields of a BaseFragment. The constructor and create only keep a
 * provider per field. injectMembers then calls get() on each provider and passes each value to a
 * static setter that assigns one field directly. Sharing the package lets it set the
 * package-private deviceInfo field, and no setter reads another field, so the call order does not
 * change the result.
 */
package pl.fenvitix.safemob.fragments;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * Implements Dagger's MembersInjector for BaseFragment; each instance is reusable across any
 * number of fragments.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * One provider per injected field; each is held for the injector's lifetime and read only inside
   * injectMembers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager>
      alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  /**
   * The only plain String binding here; its value goes to BaseFragment.deviceId.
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
   * Only stores the providers and calls no get(), so no dependency is obtained until injectMembers
   * runs.
   */
  public BaseFragment_MembersInjector(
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
      Provider<EndpointService> endpointServiceProvider) {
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
  }

  /**
   * Static factory with the same parameter order as the constructor; every parameter type is
   * distinct, so a misordered call fails to compile.
   */
  public static MembersInjector<BaseFragment> create(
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
      Provider<EndpointService> endpointServiceProvider) {
    return new BaseFragment_MembersInjector(
        eventBusProvider,
        restManagerProvider,
        configurationManagerProvider,
        locationProviderManagerProvider,
        alertLocalizationProviderManagerProvider,
        smsManagerProvider,
        sendingIntentManagerProvider,
        deviceIdProvider,
        deviceInfoProvider,
        sharedPreferencesProvider,
        appContextProvider,
        dateTimeFormatterProvider,
        licenseManagerProvider,
        notificationManagerProvider,
        geofenceManagerProvider,
        endpointServiceProvider);
  }

  /**
   * Calls get() once per provider on each invocation, so whether fragments share instances depends
   * on each binding's scope. Values are assigned as returned, with no null check.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectRestManager(instance, restManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLocationProviderManager(instance, locationProviderManagerProvider.get());
    injectAlertLocalizationProviderManager(instance, alertLocalizationProviderManagerProvider.get());
    injectSmsManager(instance, smsManagerProvider.get());
    injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
    injectDeviceId(instance, deviceIdProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  /**
   * The event bus that onResume registers with and onPause unregisters from.
   */
  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Assigns restManager; any previous value is overwritten.
   */
  public static void injectRestManager(BaseFragment instance, RestManager restManager) {
    instance.restManager = restManager;
  }

  public static void injectConfigurationManager(BaseFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationProviderManager(BaseFragment instance,
      LocationProviderManager locationProviderManager) {
    instance.locationProviderManager = locationProviderManager;
  }

  public static void injectAlertLocalizationProviderManager(BaseFragment instance,
      AlertLocalizationProviderManager alertLocalizationProviderManager) {
    instance.alertLocalizationProviderManager = alertLocalizationProviderManager;
  }

  public static void injectSmsManager(BaseFragment instance, SmsManager smsManager) {
    instance.smsManager = smsManager;
  }

  public static void injectSendingIntentManager(BaseFragment instance,
      SendingIntentManager sendingIntentManager) {
    instance.sendingIntentManager = sendingIntentManager;
  }

  /**
   * Assigns the String from deviceIdProvider as stored, with no validation.
   */
  public static void injectDeviceId(BaseFragment instance, String deviceId) {
    instance.deviceId = deviceId;
  }

  /**
   * Allowed because the injector shares BaseFragment's package and the field is package-private.
   */
  public static void injectDeviceInfo(BaseFragment instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }

  /**
   * The preferences that isConfigFinished reads and getPinHashedBase writes the "pin" key into.
   */
  public static void injectSharedPreferences(BaseFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  /**
   * Assigns the application Context kept by BaseFragment for use beyond the fragment's attachment.
   */
  public static void injectAppContext(BaseFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectDateTimeFormatter(BaseFragment instance,
      DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  /**
   * Assigns licenseManager; a null value is stored as given.
   */
  public static void injectLicenseManager(BaseFragment instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectNotificationManager(BaseFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Assigns geofenceManager, overwriting any earlier value.
   */
  public static void injectGeofenceManager(BaseFragment instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }

  /**
   * The service whose getPinHash call getPinHashedBase subscribes to.
   */
  public static void injectEndpointService(BaseFragment instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
