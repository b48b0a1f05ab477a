package pl.fenvitix.safemob.parsers;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Sets SettingsParser's injected fields from their providers. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class SettingsParser_MembersInjector implements MembersInjector<SettingsParser> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public SettingsParser_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<SettingsParser> create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new SettingsParser_MembersInjector(eventBusProvider, contextProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(SettingsParser instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectContext(instance, contextProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectEventBus(SettingsParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectContext(SettingsParser instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigurationManager(SettingsParser instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
