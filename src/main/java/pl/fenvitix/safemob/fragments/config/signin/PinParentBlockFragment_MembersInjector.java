/*
 * Fills the dependency fields of a PinParentBlockFragment through Dagger's MembersInjector
 * contract. It holds a javax.inject Provider for each field and reads them only inside
 * injectMembers. The first sixteen values are handed to BaseFragment_MembersInjector, and the last
 * five go to this class's static setters, which assign the fragment's fields directly.
 * ConfigurationManager is supplied twice, once per level, from separate providers.
 * PinParentBlockFragmentImmidietly_MembersInjector also calls the five static setters to fill the
 * same fields on that subclass.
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
 * Nothing is cached between calls, so one injector can fill any number of fragments; whether they
 * share objects depends only on what each Provider.get returns.
 */
public final class PinParentBlockFragment_MembersInjector implements MembersInjector<PinParentBlockFragment> {
  /**
   * Providers down to endpointServiceProvider serve the BaseFragment level; the ones after it
   * serve this class's own setters.
   */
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
   * applicationProviderManagerProvider through dayManagerProvider feed the five setters below, one
   * provider each.
   */
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  /**
   * Second ConfigurationManager provider: configurationManagerProvider feeds the BaseFragment
   * level, and this one feeds injectConfigurationManager here.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<DayManager> dayManagerProvider;

  /**
   * Only stores the twenty-one providers; none is called, so any failure in creating a dependency
   * surfaces in injectMembers, not here.
   */
  public PinParentBlockFragment_MembersInjector(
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
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<DayManager> dayManagerProvider) {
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
  }

  /**
   * Forwards the arguments to the constructor in the same order. The two ConfigurationManager
   * providers are told apart only by position, so exchanging them compiles but swaps which level
   * receives which value.
   */
  public static MembersInjector<PinParentBlockFragment> create(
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
      Provider<TimeMonitor> timeMonitorProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<DayManager> dayManagerProvider) {
    return new PinParentBlockFragment_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, applicationProviderManagerProvider, networkStateManagerProvider, timeMonitorProvider, configurationManagerProvider2, dayManagerProvider);
  }

  /**
   * Calls get on each provider exactly once, in declaration order, storing each result before
   * asking for the next; an exception from any provider stops the method with the earlier fields
   * already set.
   */
  @Override
  public void injectMembers(PinParentBlockFragment instance) {
    // Base-level fields are written first, so the own-level writes below come after them for any
    // field both levels reach.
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
    // From here the fragment's own fields are set through the static setters, the same ones the
    // subclass injector calls with its own providers.
    injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectTimeMonitor(instance, timeMonitorProvider.get());
    // This ConfigurationManager write is resolved against PinParentBlockFragment, separately from
    // the base-level injectConfigurationManager call above, and takes its value from
    // configurationManagerProvider2.
    injectConfigurationManager(instance, configurationManagerProvider2.get());
    injectDayManager(instance, dayManagerProvider.get());
  }

  /**
   * Static, so it can be applied to any PinParentBlockFragment, including a
   * PinParentBlockFragmentImmidietly. No check is made: null values are stored as given, and a
   * null instance throws NullPointerException.
   */
  public static void injectApplicationProviderManager(
      PinParentBlockFragment instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  /**
   * A plain field assignment where the last call wins: when the subclass injector runs this and
   * then its own setter, the later value remains for any field both reach.
   */
  public static void injectNetworkStateManager(
      PinParentBlockFragment instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Holds whatever TimeMonitor timeMonitorProvider returned for this injection; a later direct
   * call simply overwrites it.
   */
  public static void injectTimeMonitor(
      PinParentBlockFragment instance,
      TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  /**
   * Typed to PinParentBlockFragment, so the configurationManager it writes is the one visible from
   * this class, apart from the base-level write done through BaseFragment_MembersInjector.
   */
  public static void injectConfigurationManager(
      PinParentBlockFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * The last step of injectMembers here; the subclass injector also calls it, then overwrites from
   * its own level through its own injectDayManager.
   */
  public static void injectDayManager(
      PinParentBlockFragment instance,
      DayManager dayManager) {
    instance.dayManager = dayManager;
  }
}
