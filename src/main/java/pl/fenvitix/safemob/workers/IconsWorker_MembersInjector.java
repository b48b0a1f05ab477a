/*
 * Fills the dependency fields of an IconsWorker that already exists. One Provider is held per
 * dependency, and injectMembers asks each one for a value and writes it straight into the matching
 * field of the worker. The six static inject methods do the writes and can also be called alone to
 * set a single field. These writes compile because IconsWorker's fields are not private and it is
 * in this package.
 */
package pl.fenvitix.safemob.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.NetworkStateManager;

public final class IconsWorker_MembersInjector implements MembersInjector<IconsWorker> {
  /**
   * Providers are kept as given and not resolved at construction. get() runs again on every
   * injectMembers call, so whether the worker receives a fresh object depends on the Provider.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * Stores the six providers without calling them or checking them. A null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public IconsWorker_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  /**
   * Static factory that just forwards to the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<IconsWorker> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ApplicationProviderManager> applicationProviderManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new IconsWorker_MembersInjector(eventBusProvider, sharedPreferencesProvider, endpointServiceProvider, configurationManagerProvider, applicationProviderManagerProvider, networkStateManagerProvider);
  }

  @Override
  public void injectMembers(IconsWorker instance) {
    // Fields are resolved and assigned in this order, event bus first and network state manager
    // last. If a provider throws part way through, the fields before it are already set and the
    // later ones keep their previous values.
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the worker without an event
   * bus.
   */
  public static void injectEventBus(IconsWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(IconsWorker instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectEndpointService(IconsWorker instance,
      EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectConfigurationManager(IconsWorker instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectApplicationProviderManager(IconsWorker instance,
      ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  public static void injectNetworkStateManager(IconsWorker instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }
}
