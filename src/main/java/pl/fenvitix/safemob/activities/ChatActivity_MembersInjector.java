package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.utils.DeviceInfo;

/**
 * Fills a ChatActivity's injected fields, one provider per field. Each injectMembers call takes a
 * new get() from every provider, so scoping decides whether instances are shared.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // This is a second ConfigurationManager provider, separate from the one passed to
  // BaseActivity_MembersInjector. It feeds ChatActivity's own injector method.
  private final Provider<ConfigurationManager> configurationManagerProvider2;

  private final Provider<EndpointService> endpointServiceProvider;

  public ChatActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<EndpointService> endpointServiceProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.restManagerProvider = restManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.configurationManagerProvider2 = configurationManagerProvider2;
    this.endpointServiceProvider = endpointServiceProvider;
  }

  public static MembersInjector<ChatActivity> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConfigurationManager> configurationManagerProvider2,
      Provider<EndpointService> endpointServiceProvider) {
    return new ChatActivity_MembersInjector(eventBusProvider, configurationManagerProvider, restManagerProvider, sharedPreferencesProvider, deviceInfoProvider, configurationManagerProvider2, endpointServiceProvider);
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    // The five base-class fields are set first, then the two declared for ChatActivity.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider2.get());
    injectEndpointService(instance, endpointServiceProvider.get());
  }

  // This is static so a component can set the field on its own. It assigns directly, so
  // configurationManager and endpointService must stay non-private in ChatActivity.
  public static void injectConfigurationManager(ChatActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(ChatActivity instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }
}
