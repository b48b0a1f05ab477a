/*
 * Fills the two injectable fields of a DnsPacketProxy from a pair of providers held for the
 * injector's lifetime. injectMembers asks each provider for a value on every call and assigns the
 * configuration manager before the event bus. The static inject methods set one field directly
 * when the caller already holds the value.
 */
package vpn;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class DnsPacketProxy_MembersInjector implements MembersInjector<DnsPacketProxy> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public DnsPacketProxy_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider, Provider<EventBus> eventBusProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DnsPacketProxy> create(Provider<ConfigurationManager> configurationManagerProvider, Provider<EventBus> eventBusProvider) {
    return new DnsPacketProxy_MembersInjector(configurationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DnsPacketProxy instance) {
    // get() runs on both providers each time, so whether instances are shared across proxies
    // depends on the providers passed to create.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectConfigurationManager(DnsPacketProxy instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEventBus(DnsPacketProxy instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
