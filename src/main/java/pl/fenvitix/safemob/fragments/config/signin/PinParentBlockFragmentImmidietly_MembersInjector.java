/*
 * Fills the dependency fields of a PinParentBlockFragmentImmidietly instance through Dagger's
 * MembersInjector contract. It holds one javax.inject Provider per field and asks each for a value
 * only when injectMembers runs. Injection goes level by level: sixteen values go through
 * BaseFragment_MembersInjector, five through PinParentBlockFragment_MembersInjector, and the last
 * five through this class's own static setters. ConfigurationManager, ApplicationProviderManager,
 * NetworkStateManager, TimeMonitor and DayManager each appear at more than one level, each time
 * from a separate provider. That means every provider must be passed in the exact position its
 * level expects. The only state kept is the final set of provider references.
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
 * One injector can serve any number of fragment instances, since nothing is cached between
 * injectMembers calls; whether two fragments receive the same object depends only on what each
 * Provider.get returns.
 */
public final class PinParentBlockFragmentImmidietly_MembersInjector implements MembersInjector<PinParentBlockFragmentImmidietly> {
  /**
   * The first sixteen providers, down to endpointServiceProvider, feed fields set through
   * BaseFragment_MembersInjector; holding providers rather than values means building the injector
   * never creates any dependency.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationProviderManager> locationProviderManagerProvider;

  private final Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final Provider<SmsManager> smsManagerProvider;

  private final Provider<SendingIntentManager> sendingIntentManagerProvider;

  /**
   * A bare String provider whose value is handed to BaseFragment_MembersInjector.injectDeviceId;
   * no check happens here, so an empty or null string would be passed on as given.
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
   * From here to dayManagerProvider, five providers feed the fields set through
   * PinParentBlockFragment_MembersInjector, one provider per field.
   */
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  /**
   * Second ConfigurationManager provider, used for the PinParentBlockFragment level; it is
   * separate from configurationManagerProvider, which serves the BaseFragment level.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<DayManager> dayManagerProvider;

  /**
   * The last five providers, from here down, feed this class's own setters and repeat the types of
   * the preceding five, so each level gets its own provider.
   */
  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider2;

  private final Provider<NetworkStateManager> networkStateManagerProvider2;

  private final Provider<TimeMonitor> timeMonitorProvider2;

  /**
   * Third ConfigurationManager provider, whose value this class's injectConfigurationManager
   * writes as the final ConfigurationManager step of injectMembers.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider3;

  private final Provider<DayManager> dayManagerProvider2;

  /**
   * Stores all twenty-six providers without calling any of them, so a provider that fails only
   * fails later, inside injectMembers.
   */
  public PinParentBlockFragmentImmidietly_MembersInjector(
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
      Provider<DayManager> dayManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider2,
      Provider<TimeMonitor> timeMonitorProvider2,
      Provider<ConfigurationManager> configurationManagerProvider3,
      Provider<DayManager> dayManagerProvider2) {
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
   * Static factory that forwards its arguments unchanged to the constructor. Several parameters
   * share a type: three ConfigurationManager providers, and two each of
   * ApplicationProviderManager, NetworkStateManager, TimeMonitor and DayManager. Swapping two of
   * these still compiles but sends each value to the wrong class level.
   */
  public static MembersInjector<PinParentBlockFragmentImmidietly> create(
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
      Provider<DayManager> dayManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider2,
      Provider<NetworkStateManager> networkStateManagerProvider2,
      Provider<TimeMonitor> timeMonitorProvider2,
      Provider<ConfigurationManager> configurationManagerProvider3,
      Provider<DayManager> dayManagerProvider2) {
    return new PinParentBlockFragmentImmidietly_MembersInjector(eventBusProvider, restManagerProvider, configurationManagerProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, smsManagerProvider, sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider, sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider, licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider, endpointServiceProvider, applicationProviderManagerProvider, networkStateManagerProvider, timeMonitorProvider, configurationManagerProvider2, dayManagerProvider, applicationProviderManagerProvider2, networkStateManagerProvider2, timeMonitorProvider2, configurationManagerProvider3, dayManagerProvider2);
  }

  /**
   * Each provider is queried exactly once per call, in field order, and its value is stored at
   * once. If a get throws, the fields set before it stay filled and the rest stay untouched.
   */
  @Override
  public void injectMembers(PinParentBlockFragmentImmidietly instance) {
    // Base-level fields come first; the order matters where the same field is reachable from
    // several levels, since a later write to one field replaces an earlier one.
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
    // These five calls pass the Immidietly instance to the parent injector's setters. The calls
    // compile because the fragment is a PinParentBlockFragment, and they fill the parent-level
    // fields from the second set of providers.
    PinParentBlockFragment_MembersInjector.injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    PinParentBlockFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    PinParentBlockFragment_MembersInjector.injectTimeMonitor(instance, timeMonitorProvider.get());
    // ConfigurationManager is written a second time here, now from configurationManagerProvider2.
    // Java resolves instance.configurationManager against each setter's declared parameter type,
    // so this write and the base-level one each target the field visible from their own class.
    PinParentBlockFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider2.get());
    PinParentBlockFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
    // Own-level setters run last, so any field they share with a parent level ends up holding the
    // value from the final five providers.
    injectApplicationProviderManager(instance, applicationProviderManagerProvider2.get());
    injectNetworkStateManager(instance, networkStateManagerProvider2.get());
    injectTimeMonitor(instance, timeMonitorProvider2.get());
    injectConfigurationManager(instance, configurationManagerProvider3.get());
    injectDayManager(instance, dayManagerProvider2.get());
  }

  /**
   * Public and static, so other injection code can set this one field without building the whole
   * injector. No check is made: a null value is stored as is, and a null instance throws
   * NullPointerException.
   */
  public static void injectApplicationProviderManager(
      PinParentBlockFragmentImmidietly instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  /**
   * Same contract as the other setters; the value from networkStateManagerProvider2 lands here,
   * not the parent-level networkStateManagerProvider value.
   */
  public static void injectNetworkStateManager(
      PinParentBlockFragmentImmidietly instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  /**
   * Receives the value from timeMonitorProvider2 during injectMembers; a direct caller may pass
   * any TimeMonitor, including null.
   */
  public static void injectTimeMonitor(
      PinParentBlockFragmentImmidietly instance,
      TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }

  /**
   * Typed to PinParentBlockFragmentImmidietly, so the field it writes is resolved from that class,
   * unlike the same-named setter in PinParentBlockFragment_MembersInjector that takes the parent
   * type.
   */
  public static void injectConfigurationManager(
      PinParentBlockFragmentImmidietly instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  /**
   * The last setter called by injectMembers; its DayManager comes from dayManagerProvider2, not
   * from the dayManagerProvider used for the parent level.
   */
  public static void injectDayManager(
      PinParentBlockFragmentImmidietly instance,
      DayManager dayManager) {
    instance.dayManager = dayManager;
  }
}
