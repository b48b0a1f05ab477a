/*
 * Supplies SafemobAlarmManager using both constructor and field injection. get builds the manager
 * with a Context and an EventBus, then fills its configurationManager and locationProviderManager
 * fields through the static helpers in SafemobAlarmManager_MembersInjector before returning it.
 * Because the fields are set only after construction, the SafemobAlarmManager constructor sees
 * them unset.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;

public final class SafemobAlarmManager_Factory implements Provider<SafemobAlarmManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider;

  public SafemobAlarmManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
  }

  @Override
  public SafemobAlarmManager get() {
    // Only the Context and EventBus go through the constructor; the other two dependencies arrive
    // as fields on the next lines.
    SafemobAlarmManager instance = newInstance(contextProvider.get(), eventBusProvider.get());
    // Both fields are set before get returns, so anyone using the instance from get finds them
    // filled.
    SafemobAlarmManager_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    SafemobAlarmManager_MembersInjector.injectLocationProviderManager(instance, locationProviderManagerProvider.get());
    return instance;
  }

  public static SafemobAlarmManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider) {
    return new SafemobAlarmManager_Factory(contextProvider, eventBusProvider, configurationManagerProvider, locationProviderManagerProvider);
  }

  /**
   * An instance made here has both injected fields unset until the caller injects them.
   */
  public static SafemobAlarmManager newInstance(Context context, EventBus eventBus) {
    return new SafemobAlarmManager(context, eventBus);
  }
}
