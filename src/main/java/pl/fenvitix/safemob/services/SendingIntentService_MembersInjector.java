/*
 * Fills ten fields of a SendingIntentService from providers captured once by create or the
 * constructor. The fields include the endpoint service, network state manager and the alarm,
 * license, alerts and notification managers. injectMembers calls each provider's get and assigns
 * the result directly, with no BaseService_MembersInjector helper involved, in the same order as
 * the constructor parameters. The static inject methods each set one field from a value the caller
 * already holds, leaving the providers unused.
 */
package pl.fenvitix.safemob.services;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Keeps only final providers and no per-service state, so one injector can be reused for any
 * number of services.
 */
public final class SendingIntentService_MembersInjector implements MembersInjector<SendingIntentService> {
  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SafemobAlarmManager> safemobAlarmManagerProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  private final Provider<AlertsManager> alertsManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  /**
   * Parameters are positional and bound to the same-named fields. create forwards its arguments in
   * this exact sequence, so reordering here needs the same change there, or values of matching
   * types would land in the wrong field.
   */
  public SendingIntentService_MembersInjector(
      Provider<EndpointService> endpointServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.safemobAlarmManagerProvider = safemobAlarmManagerProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.alertsManagerProvider = alertsManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.updateLocalizationProviderManagerProvider = updateLocalizationProviderManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns a new injector typed as the MembersInjector interface. Nothing is cached, so each call
   * builds a separate object around the given providers.
   */
  public static MembersInjector<SendingIntentService> create(
      Provider<EndpointService> endpointServiceProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      Provider<LicenseManager> licenseManagerProvider,
      Provider<AlertsManager> alertsManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new SendingIntentService_MembersInjector(endpointServiceProvider, networkStateManagerProvider, dateTimeFormatterProvider, configurationManagerProvider, safemobAlarmManagerProvider, licenseManagerProvider, alertsManagerProvider, sharedPreferencesProvider, updateLocalizationProviderManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(SendingIntentService instance) {
    // Each field gets a fresh get call every time injectMembers runs, so whether services share
    // one object depends on the providers. If a get throws, fields already assigned stay set and
    // the rest keep their previous values.
    instance.endpointService = endpointServiceProvider.get();
    instance.networkStateManager = networkStateManagerProvider.get();
    instance.dateTimeFormatter = dateTimeFormatterProvider.get();
    instance.configurationManager = configurationManagerProvider.get();
    instance.safemobAlarmManager = safemobAlarmManagerProvider.get();
    instance.licenseManager = licenseManagerProvider.get();
    instance.alertsManager = alertsManagerProvider.get();
    instance.sharedPreferences = sharedPreferencesProvider.get();
    instance.updateLocalizationProviderManager = updateLocalizationProviderManagerProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }

  /**
   * Static setters write one field each, perform no null check and touch no provider. Calling one
   * after injectMembers overwrites the injected value for that field only.
   */
  public static void injectEndpointService(
      SendingIntentService instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectNetworkStateManager(
      SendingIntentService instance, NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectDateTimeFormatter(
      SendingIntentService instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectConfigurationManager(
      SendingIntentService instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSafemobAlarmManager(
      SendingIntentService instance, SafemobAlarmManager safemobAlarmManager) {
    instance.safemobAlarmManager = safemobAlarmManager;
  }

  public static void injectLicenseManager(
      SendingIntentService instance, LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }

  public static void injectAlertsManager(
      SendingIntentService instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  /**
   * Replaces only the preferences reference, so other fields keep whatever injectMembers or
   * earlier setters gave them.
   */
  public static void injectSharedPreferences(
      SendingIntentService instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUpdateLocalizationProviderManager(
      SendingIntentService instance,
      UpdateLocalizationProviderManager updateLocalizationProviderManager) {
    instance.updateLocalizationProviderManager = updateLocalizationProviderManager;
  }

  /**
   * The last setter mirrors the last assignment in injectMembers, and like the others it leaves
   * every other field unchanged.
   */
  public static void injectNotificationManager(
      SendingIntentService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
