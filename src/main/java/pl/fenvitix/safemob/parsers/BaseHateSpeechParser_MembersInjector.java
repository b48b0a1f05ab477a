package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointService;

/**
 * Sets BaseHateSpeechParser's injected fields from their providers. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class BaseHateSpeechParser_MembersInjector implements MembersInjector<BaseHateSpeechParser> {
  private final Provider<Context> contextProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseHateSpeechParser_MembersInjector(
      Provider<Context> contextProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<BaseHateSpeechParser> create(
      Provider<Context> contextProvider,
      Provider<EndpointService> endpointServiceProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseHateSpeechParser_MembersInjector(contextProvider, endpointServiceProvider, configurationManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseHateSpeechParser instance) {
    injectContext(instance, contextProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectContext(BaseHateSpeechParser instance, Context context) {
    instance.context = context;
  }

  public static void injectEndpointService(BaseHateSpeechParser instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  public static void injectConfigurationManager(BaseHateSpeechParser instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectSharedPreferences(BaseHateSpeechParser instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
