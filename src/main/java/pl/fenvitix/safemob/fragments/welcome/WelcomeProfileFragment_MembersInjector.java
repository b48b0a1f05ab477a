/*
 * Fills a WelcomeProfileFragment's dependencies from eighteen providers. create and the
 * constructor only store the providers. Each injectMembers call invokes get() on every provider at
 * that moment. The first sixteen values go to BaseFragment_MembersInjector's static setters, and
 * then validationHelper and endpointService are assigned through this class's own static setters.
 * The fragment's own endpointService comes from welcomeEndpointServiceProvider, which is a
 * separate provider from the endpointServiceProvider passed to the base setter, so the two fields
 * may hold different instances.
 */
package pl.fenvitix.safemob.fragments.welcome;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.ValidationHelper;

public final class WelcomeProfileFragment_MembersInjector implements MembersInjector<WelcomeProfileFragment> {
  /**
   * Each provider is held until injection and queried only inside injectMembers, never in the
   * constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  /**
   * A plain String provider whose value goes to the base-class deviceId setter.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  /**
   * Feeds the base-class endpointService setter; welcomeEndpointServiceProvider below has the same
   * type but feeds the subclass field.
   */
  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  private final Provider<EndpointService> welcomeEndpointServiceProvider;

  /**
   * The parameters are positional and several share a type, such as the two EndpointService
   * providers, so swapping arguments would still compile but would wire the wrong instances.
   */
  public WelcomeProfileFragment_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<EndpointService> welcomeEndpointServiceProvider) {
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
    this.validationHelperProvider = validationHelperProvider;
    this.welcomeEndpointServiceProvider = welcomeEndpointServiceProvider;
  }

  /**
   * A static factory with the same eighteen parameters in the same order as the constructor, which
   * it passes through unchanged.
   */
  public static MembersInjector<WelcomeProfileFragment> create(Provider<EventBus> eventBusProvider,
      Provider<RestManager> restManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<LocationProviderManager> locationProviderManagerProvider,
      Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      Provider<SmsManager> smsManagerProvider,
      Provider<SendingIntentManager> sendingIntentManagerProvider,
      Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> appContextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ValidationHelper> validationHelperProvider,
      Provider<EndpointService> welcomeEndpointServiceProvider) {
    // The argument order here has to match the constructor exactly, because the compiler cannot
    // catch swaps between same-typed providers.
    return new WelcomeProfileFragment_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, validationHelperProvider, welcomeEndpointServiceProvider);
  }

  @Override
  public void injectMembers(WelcomeProfileFragment instance) {
    // The static setters in BaseFragment_MembersInjector take the fragment as their target, which
    // lets this class reuse the base injection for the subclass.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseFragment_MembersInjector.injectLocationProviderManager(instance, locationProviderManagerProvider.get());
    BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, alertLocalizationProviderManagerProvider.get());
    BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
    BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
    // The device identifier is a String, obtained from its provider at injection time like every
    // other dependency.
    BaseFragment_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
    BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
    BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
    // This base setter receives endpointServiceProvider's value, not the welcome-specific one.
    BaseFragment_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
    // The unqualified call resolves to this class's static method, which sets the subclass field.
    injectValidationHelper(instance, validationHelperProvider.get());
    // This also resolves to this class's injectEndpointService rather than the base one of the
    // same name, so it writes WelcomeProfileFragment's own endpointService field.
    injectEndpointService(instance, welcomeEndpointServiceProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is non-private and in this
   * package; any value passed in, including null, is stored as is.
   */
  public static void injectEndpointService(WelcomeProfileFragment instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  /**
   * Sets validationHelper, which onCreateView uses through addMaxLengthCap, so injection must
   * finish before the view is created.
   */
  public static void injectValidationHelper(WelcomeProfileFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }
}
