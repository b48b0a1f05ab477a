package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Sets YouTubeParser's injected fields from their providers. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class YouTubeParser_MembersInjector implements MembersInjector<YouTubeParser> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<Context> contextProvider;

  public YouTubeParser_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<YouTubeParser> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<Context> contextProvider) {
    return new YouTubeParser_MembersInjector(eventBusProvider, sharedPreferencesProvider, configurationManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(YouTubeParser instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectEventBus(YouTubeParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(YouTubeParser instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectConfigurationManager(YouTubeParser instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectContext(YouTubeParser instance, Context context) {
    instance.context = context;
  }
}
