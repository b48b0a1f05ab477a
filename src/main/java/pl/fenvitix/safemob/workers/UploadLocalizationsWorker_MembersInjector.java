/*
 * Supplies the dependencies of an UploadLocalizationsWorker. Six providers are held, and
 * injectMembers resolves each with get() and writes the result straight into the worker's matching
 * field through the static inject methods. Those methods can also be used alone to set one field.
 * The direct writes rely on the worker's fields being reachable from this package.
 */
package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.LocationsDBManager;

public final class UploadLocalizationsWorker_MembersInjector implements MembersInjector<UploadLocalizationsWorker> {
  /**
   * Each provider stays unresolved until injectMembers runs. get() is called again on every
   * injection, so whether values are shared depends on the provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<LocationsDBManager> locationsDBManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  /**
   * Only stores the providers; nothing is checked or resolved here, so a null provider surfaces
   * later as a NullPointerException in injectMembers.
   */
  public UploadLocalizationsWorker_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<EventBus> eventBusProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.eventBusProvider = eventBusProvider;
    this.locationsDBManagerProvider = locationsDBManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor and returns the instance as a MembersInjector.
   */
  public static MembersInjector<UploadLocalizationsWorker> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<LocationsDBManager> locationsDBManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new UploadLocalizationsWorker_MembersInjector(sharedPreferencesProvider, eventBusProvider, locationsDBManagerProvider, configurationManagerProvider, endpointServiceProvider, licenseManagerProvider);
  }

  /**
   * Resolution and assignment follow this order. A provider that throws leaves the earlier fields
   * set and the later ones untouched.
   */
  @Override
  public void injectMembers(UploadLocalizationsWorker instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLocationsDBManager(instance, locationsDBManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static void injectSharedPreferences(UploadLocalizationsWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEventBus(UploadLocalizationsWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Plain assignment with no null check; the locations database manager is stored exactly as
   * given.
   */
  public static void injectLocationsDBManager(UploadLocalizationsWorker instance,
      LocationsDBManager locationsDBManager) {
    instance.locationsDBManager = locationsDBManager;
  }

  public static void injectConfigurationManager(UploadLocalizationsWorker instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(UploadLocalizationsWorker instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectLicenseManager(UploadLocalizationsWorker instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
