package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * Fills a HomeActivity's injected fields. The five BaseActivity fields go through
 * BaseActivity_MembersInjector, then manager and endpointService are set here. Every call takes a
 * new get() from each provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<GeofenceManager> managerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  public HomeActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<GeofenceManager> managerProvider,
      Provider<EndpointService> endpointServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.restManagerProvider = restManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.managerProvider = managerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<HomeActivity> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<GeofenceManager> managerProvider,
      Provider<EndpointService> endpointServiceProvider) {
    return new HomeActivity_MembersInjector(eventBusProvider, configurationManagerProvider, restManagerProvider, sharedPreferencesProvider, deviceInfoProvider, managerProvider, endpointServiceProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base-class fields go first, then HomeActivity's own. Each provider is read exactly once per
    // call.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    injectManager(instance, managerProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  // This assigns directly, so endpointService must stay non-private in HomeActivity.
  public static void injectEndpointService(HomeActivity instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  // This assigns directly, so manager must stay non-private in HomeActivity.
  public static void injectManager(HomeActivity instance, GeofenceManager manager) {
    instance.manager = manager;
  }
}
