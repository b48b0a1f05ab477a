package pl.fenvitix.safemob.jobservices;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

public final class MidnightWorker_MembersInjector implements MembersInjector<MidnightWorker> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public MidnightWorker_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<MidnightWorker> create(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider) {
    return new MidnightWorker_MembersInjector(eventBusProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(MidnightWorker instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectEventBus(MidnightWorker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConfigurationManager(MidnightWorker instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
