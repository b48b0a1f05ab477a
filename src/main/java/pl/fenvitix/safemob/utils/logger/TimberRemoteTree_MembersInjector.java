package pl.fenvitix.safemob.utils.logger;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Sets the five injected fields of TimberRemoteTree directly, so they must stay non-private.
 */
public final class TimberRemoteTree_MembersInjector implements MembersInjector<TimberRemoteTree> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public TimberRemoteTree_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  public static MembersInjector<TimberRemoteTree> create(Provider<EventBus> eventBusProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LicenseManager> licenseManagerProvider) {
    return new TimberRemoteTree_MembersInjector(eventBusProvider, networkStateManagerProvider, locationManagerProvider, sharedPreferencesProvider, licenseManagerProvider);
  }

  @Override
  public void injectMembers(TimberRemoteTree instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectLicenseManager(instance, licenseManagerProvider.get());
  }

  public static void injectEventBus(TimberRemoteTree instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNetworkStateManager(TimberRemoteTree instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectLocationManager(TimberRemoteTree instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectSharedPreferences(TimberRemoteTree instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectLicenseManager(TimberRemoteTree instance,
      LicenseManager licenseManager) {
    instance.licenseManager = licenseManager;
  }
}
