/*
 * Sets the injected fields of an UpdateWhitelistedAppsWorker from six providers. injectMembers
 * calls get() on each provider and passes the value to the matching static inject method, which
 * writes the field directly. The static methods can also be used one at a time. Only the @Inject
 * fields are covered; the worker's notification manager is final and is set by its own constructor
 * from the context.
 */
package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;

public final class UpdateWhitelistedAppsWorker_MembersInjector implements MembersInjector<UpdateWhitelistedAppsWorker> {
  /**
   * Providers are held unresolved, and each call to injectMembers calls get() again on every one
   * of them.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Keeps the providers exactly as passed, with no null checks. A null provider only fails when
   * injectMembers calls get() on it.
   */
  public UpdateWhitelistedAppsWorker_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.updateLocalizationProviderManagerProvider = updateLocalizationProviderManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Forwards to the constructor in the same argument order, shared preferences first and license
   * manager last.
   */
  public static MembersInjector<UpdateWhitelistedAppsWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UpdateLocalizationProviderManager> updateLocalizationProviderManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new UpdateWhitelistedAppsWorker_MembersInjector(sharedPreferencesProvider, eventBusProvider, updateLocalizationProviderManagerProvider, configurationManagerProvider, endpointServiceProvider, licenseManagerProvider);
  }

  /**
   * Fields are assigned in this order. If a provider throws part way through, the fields before it
   * are already set and the rest are left as they were.
   */
  @Override
  public void injectMembers(UpdateWhitelistedAppsWorker instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUpdateLocalizationProviderManager(instance, updateLocalizationProviderManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  /**
   * Direct field write with no null check. It works because the worker's field is not private and
   * the worker is in this package.
   */
  public static void injectSharedPreferences(UpdateWhitelistedAppsWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(UpdateWhitelistedAppsWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUpdateLocalizationProviderManager(
      UpdateWhitelistedAppsWorker instance,
      UpdateLocalizationProviderManager updateLocalizationProviderManager) {
    instance.updateLocalizationProviderManager = updateLocalizationProviderManager;
  }

  public static void injectConfigurationManager(UpdateWhitelistedAppsWorker instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(UpdateWhitelistedAppsWorker instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectLicenseManager(UpdateWhitelistedAppsWorker instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
