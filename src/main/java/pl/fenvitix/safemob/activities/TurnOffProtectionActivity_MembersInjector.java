/*
 * Fills the injected fields of TurnOffProtectionActivity from Dagger providers. The five fields it
 * shares with BaseActivity are set first through BaseActivity_MembersInjector, then the activity's
 * own configurationManager is set from a separate provider. Each injectMembers call asks every
 * provider afresh, so whether instances are shared depends on how those providers are scoped.
 */
package pl.fenvitix.safemob.activities;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.utils.DeviceInfo;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurnOffProtectionActivity_MembersInjector implements MembersInjector<TurnOffProtectionActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<RestManager> restManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  // Feeds the activity's own configurationManager field, kept apart from the BaseActivity provider
  // of the same type so the two fields can be wired independently.
  private final Provider<ConfigurationManager> activityConfigurationManagerProvider;

  public TurnOffProtectionActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConfigurationManager> activityConfigurationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.restManagerProvider = restManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.activityConfigurationManagerProvider = activityConfigurationManagerProvider;
  }

  // Static factory matching the constructor; arguments must keep the same order, since two of them
  // share the ConfigurationManager type and a swap would still compile.
  public static MembersInjector<TurnOffProtectionActivity> create(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<RestManager> restManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ConfigurationManager> activityConfigurationManagerProvider) {
    return new TurnOffProtectionActivity_MembersInjector(eventBusProvider, configurationManagerProvider, restManagerProvider, sharedPreferencesProvider, deviceInfoProvider, activityConfigurationManagerProvider);
  }

  @Override
  public void injectMembers(TurnOffProtectionActivity instance) {
    // Base-class fields are filled before the subclass field, so the subclass value is set last.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectConfigurationManager(instance, configurationManagerProvider.get());
    BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    injectConfigurationManager(instance, activityConfigurationManagerProvider.get());
  }

  // Writes the package-private field directly, which works only because this class sits in the
  // activity's package.
  public static void injectConfigurationManager(TurnOffProtectionActivity instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
