package pl.fenvitix.safemob.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Sets XiaomiLauncherParser's injected fields from their providers. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class XiaomiLauncherParser_MembersInjector implements MembersInjector<XiaomiLauncherParser> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public XiaomiLauncherParser_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<XiaomiLauncherParser> create(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new XiaomiLauncherParser_MembersInjector(eventBusProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(XiaomiLauncherParser instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectEventBus(XiaomiLauncherParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConfigurationManager(XiaomiLauncherParser instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
