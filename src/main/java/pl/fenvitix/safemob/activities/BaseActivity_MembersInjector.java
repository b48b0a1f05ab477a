/*
 * Dagger member injector for BaseActivity. It holds one provider per injected field, and
 * injectMembers takes a value from each provider and writes it straight into the activity. The
 * static inject methods each set a single field and can also be called on their own. The
 * package-private fields can be written because this class is in the same package as BaseActivity.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.utils.DeviceInfo;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public BaseActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.restManagerProvider = restManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with the providers passed
   * through in the same order.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new BaseActivity_MembersInjector(
        eventBusProvider,
        configurationManagerProvider,
        restManagerProvider,
        sharedPreferencesProvider,
        deviceInfoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider's get is called once per injection, so whether activities share an instance
    // depends on how that binding is scoped. None of these fields depends on another, so the order
    // of the five assignments does not matter.
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectRestManager(instance, restManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * configurationManager, restManager and deviceInfo have no public modifier, so only code in this
   * package, like this injector, can set them.
   */
  public static void injectConfigurationManager(BaseActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectRestManager(BaseActivity instance, RestManager restManager) {
    instance.restManager = restManager;
  }

  public static void injectSharedPreferences(BaseActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectDeviceInfo(BaseActivity instance, DeviceInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
