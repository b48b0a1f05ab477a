package pl.fenvitix.safemob.parsers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets YouTubeGoParser's injected field from its provider. The fields are assigned directly, so they must
 * stay non-private and in this package.
 */
public final class YouTubeGoParser_MembersInjector implements MembersInjector<YouTubeGoParser> {
  private final Provider<EventBus> eventBusProvider;

  public YouTubeGoParser_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<YouTubeGoParser> create(
      Provider<EventBus> eventBusProvider) {
    return new YouTubeGoParser_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(YouTubeGoParser instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(YouTubeGoParser instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
