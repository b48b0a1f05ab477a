/*
 * Gives a DashboardFragment its dependencies through Dagger's members-injection interface. The
 * constructor or create stores twenty-three providers, and injectMembers later takes one value
 * from each and writes it into the fragment. Sixteen values go into fields inherited from the base
 * fragment, through the static helpers of BaseFragment_MembersInjector. The other seven go through
 * this class's own static inject methods. No provider is called while the injector is built, so
 * the fragment's fields stay unset until injectMembers runs.
 */
package pl.fenvitix.safemob.fragments.config.home;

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

/**
 * The annotation only silences deprecation warnings inside this class and has no effect on how
 * injection behaves.
 */
@SuppressWarnings("deprecation")
public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
    /**
     * Every field holds a provider, not a value, so each injectMembers call asks again. Whether
     * that gives a new object or a shared one depends on how the provider was bound, not on this
     * class.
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

    private final Provider<TimeMonitor> timeMonitorProvider;

    private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

    private final Provider<AlertsManager> alertsManagerProvider;

    /**
     * This is a second ConfigurationManager provider, kept apart from
     * configurationManagerProvider. Its value goes to the fragment's own configurationManager
     * setter, while the first one feeds the base-class setter.
     */
    private final Provider<ConfigurationManager> configurationManagerProvider2;

    private final Provider<NetworkStateManager> networkStateManagerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    /**
     * This is a second DateTimeFormatter provider, distinct from dateTimeFormatterProvider. Its
     * value lands in the fragment's parser field, not in the base-class dateTimeFormatter.
     */
    private final Provider<DateTimeFormatter> parserProvider;

    /**
     * Arguments must follow the same order as create. Two pairs share a type, the
     * ConfigurationManager providers and the DateTimeFormatter providers. Swapping either pair
     * would still compile but would route each value into the other's field.
     */
    public DashboardFragment_MembersInjector(Provider<EventBus> eventBusProvider,
        Provider<RestManager> restManagerProvider,
        Provider<ConfigurationManager> configurationManagerProvider,
        Provider<LocationProviderManager> locationProviderManagerProvider,
        Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
        Provider<SmsManager> smsManagerProvider,
        Provider<SendingIntentManager> sendingIntentManagerProvider,
        Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider,
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<Context> appContextProvider,
        Provider<DateTimeFormatter> dateTimeFormatterProvider,
        Provider<LicenseManager> licenseManagerProvider,
        Provider<NotificationManager> notificationManagerProvider,
        Provider<GeofenceManager> geofenceManagerProvider,
        Provider<EndpointService> endpointServiceProvider,
        Provider<TimeMonitor> timeMonitorProvider,
        Provider<ApplicationProviderManager> applicationProviderManagerProvider,
        Provider<AlertsManager> alertsManagerProvider,
        Provider<ConfigurationManager> configurationManagerProvider2,
        Provider<NetworkStateManager> networkStateManagerProvider,
        Provider<LocationManager> locationManagerProvider,
        Provider<DateTimeFormatter> parserProvider) {
        // The constructor only stores references and never checks or calls a provider. A null
        // provider therefore shows up as a NullPointerException on the first injectMembers call,
        // not here.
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
        this.applicationProviderManagerProvider = applicationProviderManagerProvider;
        this.alertsManagerProvider = alertsManagerProvider;
        this.configurationManagerProvider2 = configurationManagerProvider2;
        this.networkStateManagerProvider = networkStateManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.parserProvider = parserProvider;
    }

    /**
     * This static factory builds an injector with the same arguments in the same order as the
     * constructor. It returns the MembersInjector interface, so holders of the result see only
     * injectMembers.
     */
    public static MembersInjector<DashboardFragment> create(
        Provider<EventBus> eventBusProvider, Provider<RestManager> restManagerProvider,
        Provider<ConfigurationManager> configurationManagerProvider,
        Provider<LocationProviderManager> locationProviderManagerProvider,
        Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
        Provider<SmsManager> smsManagerProvider,
        Provider<SendingIntentManager> sendingIntentManagerProvider,
        Provider<String> deviceIdProvider, Provider<DeviceInfo> deviceInfoProvider,
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<Context> appContextProvider,
        Provider<DateTimeFormatter> dateTimeFormatterProvider,
        Provider<LicenseManager> licenseManagerProvider,
        Provider<NotificationManager> notificationManagerProvider,
        Provider<GeofenceManager> geofenceManagerProvider,
        Provider<EndpointService> endpointServiceProvider,
        Provider<TimeMonitor> timeMonitorProvider,
        Provider<ApplicationProviderManager> applicationProviderManagerProvider,
        Provider<AlertsManager> alertsManagerProvider,
        Provider<ConfigurationManager> configurationManagerProvider2,
        Provider<NetworkStateManager> networkStateManagerProvider,
        Provider<LocationManager> locationManagerProvider,
        Provider<DateTimeFormatter> parserProvider) {
        return new DashboardFragment_MembersInjector(eventBusProvider, restManagerProvider,
            configurationManagerProvider, locationProviderManagerProvider,
            alertLocalizationProviderManagerProvider, smsManagerProvider,
            sendingIntentManagerProvider, deviceIdProvider, deviceInfoProvider,
            sharedPreferencesProvider, appContextProvider, dateTimeFormatterProvider,
            licenseManagerProvider, notificationManagerProvider, geofenceManagerProvider,
            endpointServiceProvider, timeMonitorProvider, applicationProviderManagerProvider,
            alertsManagerProvider, configurationManagerProvider2, networkStateManagerProvider,
            locationManagerProvider, parserProvider);
    }

    /**
     * Each static inject method writes one field directly and does not check the value for null; a
     * null instance throws NullPointerException on the write. Because the assignment is made from
     * this class, the target field has to be visible within this package.
     */
    public static void injectAlertsManager(DashboardFragment instance,
        AlertsManager alertsManager) {
        instance.alertsManager = alertsManager;
    }

    public static void injectApplicationProviderManager(DashboardFragment instance,
        ApplicationProviderManager applicationProviderManager) {
        instance.applicationProviderManager = applicationProviderManager;
    }

    public static void injectConfigurationManager(DashboardFragment instance,
        ConfigurationManager configurationManager) {
        instance.configurationManager = configurationManager;
    }

    public static void injectLocationManager(DashboardFragment instance,
        LocationManager locationManager) {
        instance.locationManager = locationManager;
    }

    public static void injectNetworkStateManager(DashboardFragment instance,
        NetworkStateManager networkStateManager) {
        instance.networkStateManager = networkStateManager;
    }

    /**
     * The value comes only from parserProvider and never from dateTimeFormatterProvider, so parser
     * and the base-class formatter can hold different objects.
     */
    public static void injectParser(DashboardFragment instance, DateTimeFormatter parser) {
        instance.parser = parser;
    }

    /**
     * timeMonitor is written as given, with no check, just like the other single-field methods.
     */
    public static void injectTimeMonitor(DashboardFragment instance, TimeMonitor timeMonitor) {
        instance.timeMonitor = timeMonitor;
    }

    /**
     * Fields are written in a fixed order, base-class fields first and the fragment's own fields
     * after. Each provider's get is called exactly once per call. If any get throws, the fields
     * written before it stay set and the rest stay unset, leaving the fragment partly injected.
     */
    @Override
    public void injectMembers(DashboardFragment instance) {
        // Base-class fields are set by delegating to BaseFragment_MembersInjector rather than by
        // assigning them here. The provider values are passed in the same order as the constructor
        // parameters.
        BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
        BaseFragment_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
        BaseFragment_MembersInjector.injectLocationProviderManager(instance, locationProviderManagerProvider.get());
        BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance,
            alertLocalizationProviderManagerProvider.get());
        BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
        BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
        // deviceId is a plain String from its own provider. Whatever the provider returns, null
        // included, is passed on without a check.
        BaseFragment_MembersInjector.injectDeviceId(instance, deviceIdProvider.get());
        BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
        BaseFragment_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
        BaseFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
        BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
        BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
        BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
        BaseFragment_MembersInjector.injectEndpointService(instance, endpointServiceProvider.get());
        // From here on, the target fields belong to DashboardFragment itself and are set through
        // this class's static methods.
        injectTimeMonitor(instance, timeMonitorProvider.get());
        injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
        injectAlertsManager(instance, alertsManagerProvider.get());
        // This write comes after the base-class configuration manager was injected above, using
        // the separate second provider. If both setters reach the same field, the value written
        // here is the one that remains.
        injectConfigurationManager(instance, configurationManagerProvider2.get());
        injectNetworkStateManager(instance, networkStateManagerProvider.get());
        injectLocationManager(instance, locationManagerProvider.get());
        // This is the last step: the formatter from parserProvider goes into parser, separate from
        // the base-class formatter injected earlier. Once it finishes, every one of the
        // twenty-three providers has been read once.
        injectParser(instance, parserProvider.get());
    }
}
