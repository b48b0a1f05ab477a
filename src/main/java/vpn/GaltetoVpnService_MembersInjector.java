package vpn;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class GaltetoVpnService_MembersInjector implements MembersInjector<GaltetoVpnService> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public GaltetoVpnService_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider, Provider<EventBus> eventBusProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GaltetoVpnService> create(Provider<ConfigurationManager> configurationManagerProvider, Provider<EventBus> eventBusProvider) {
    return new GaltetoVpnService_MembersInjector(configurationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(GaltetoVpnService instance) {
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectConfigurationManager(GaltetoVpnService instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEventBus(GaltetoVpnService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
