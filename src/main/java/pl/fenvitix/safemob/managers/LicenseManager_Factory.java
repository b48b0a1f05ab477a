package pl.fenvitix.safemob.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;

/**
 * Each get() builds a new LicenseManager, reading every provider again.
 */
public final class LicenseManager_Factory implements Provider<LicenseManager> {
  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  public LicenseManager_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public LicenseManager get() {
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get(), eventBusProvider.get(), configurationManagerProvider.get());
  }

  public static LicenseManager_Factory create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {
    return new LicenseManager_Factory(sharedPreferencesProvider, gsonProvider, eventBusProvider, configurationManagerProvider);
  }

  public static LicenseManager newInstance(SharedPreferences sharedPreferences, Gson gson, EventBus eventBus, ConfigurationManager configurationManager) {
    return new LicenseManager(sharedPreferences, gson, eventBus, configurationManager);
  }
}
