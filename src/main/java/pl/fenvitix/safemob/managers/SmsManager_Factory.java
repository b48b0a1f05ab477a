package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Each get() builds a new SmsManager from the three providers; scoping is left to the binding.
 */
public final class SmsManager_Factory implements Provider<SmsManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  public SmsManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public SmsManager get() {
    return newInstance(contextProvider.get(), eventBusProvider.get(), configurationManagerProvider.get());
  }

  public static SmsManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    return new SmsManager_Factory(contextProvider, eventBusProvider, configurationManagerProvider);
  }

  public static SmsManager newInstance(Context context, EventBus eventBus,
      ConfigurationManager configurationManager) {
    return new SmsManager(context, eventBus, configurationManager);
  }
}
