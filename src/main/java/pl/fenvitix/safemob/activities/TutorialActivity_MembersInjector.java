/*
 * Fills a TutorialActivity's injected fields from seven providers, reading nothing until
 * injectMembers runs. injectMembers first hands five values to BaseActivity_MembersInjector for
 * the fields the base class declares. It then sets the activity's own eventBus and
 * sharedPreferences through the two static setters below. Each provider's get() is called once per
 * injectMembers call, so scoping is left to the providers.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.utils.DeviceInfo;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  /**
   * Feeds the base-class EventBus injection; localEventBusProvider, a separate provider of the
   * same type, feeds the activity's own eventBus field.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<EventBus> localEventBusProvider;

  private final Provider<SharedPreferences> localSharedPreferencesProvider;

  /**
   * Only stores the providers; no dependency is created or fetched here.
   */
  public TutorialActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventBus> localEventBusProvider,
      Provider<SharedPreferences> localSharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.restManagerProvider = restManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.localEventBusProvider = localEventBusProvider;
    this.localSharedPreferencesProvider = localSharedPreferencesProvider;
  }

  /**
   * Arguments go to the constructor in the same order, so the two EventBus and the two
   * SharedPreferences providers must not be swapped at the call site.
   */
  public static MembersInjector<TutorialActivity> create(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider, Provider<EventBus> localEventBusProvider,
      Provider<SharedPreferences> localSharedPreferencesProvider) {
    return new TutorialActivity_MembersInjector(eventBusProvider, configurationManagerProvider,
        restManagerProvider, sharedPreferencesProvider, deviceInfoProvider, localEventBusProvider,
        localSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    injectEventBus(instance, localEventBusProvider.get());
    injectSharedPreferences(instance, localSharedPreferencesProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns whatever it is given,
   * including null.
   */
  public static void injectEventBus(TutorialActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSharedPreferences(TutorialActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
