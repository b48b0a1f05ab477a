package pl.fenvitix.safemob.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets UninstallParser's injected field from its provider. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class UninstallParser_MembersInjector implements MembersInjector<UninstallParser> {
  private final Provider<EventBus> eventBusProvider;

  public UninstallParser_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<UninstallParser> create(
      Provider<EventBus> eventBusProvider) {
    return new UninstallParser_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(UninstallParser instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(UninstallParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
