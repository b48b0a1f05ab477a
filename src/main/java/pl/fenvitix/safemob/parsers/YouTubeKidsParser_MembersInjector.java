package pl.fenvitix.safemob.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets YouTubeKidsParser's injected field from its provider. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class YouTubeKidsParser_MembersInjector implements MembersInjector<YouTubeKidsParser> {
  private final Provider<EventBus> eventBusProvider;

  public YouTubeKidsParser_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<YouTubeKidsParser> create(
      Provider<EventBus> eventBusProvider) {
    return new YouTubeKidsParser_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(YouTubeKidsParser instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(YouTubeKidsParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
