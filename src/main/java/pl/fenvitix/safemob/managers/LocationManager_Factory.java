package pl.fenvitix.safemob.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each get() builds a new LocationManager from the current provider values; sharing one instance
 * is left to the scope on the binding.
 */
public final class LocationManager_Factory implements Provider<LocationManager> {
  private final javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  public LocationManager_Factory(
      javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(fusedLocationProviderClientProvider.get(), eventBusProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), notificationManagerProvider.get());
  }

  public static LocationManager_Factory create(
      javax.inject.Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new LocationManager_Factory(fusedLocationProviderClientProvider, eventBusProvider, contextProvider, sharedPreferencesProvider, notificationManagerProvider);
  }

  public static LocationManager newInstance(FusedLocationProviderClient fusedLocationProviderClient,
      EventBus eventBus, Context context, SharedPreferences sharedPreferences,
      NotificationManager notificationManager) {
    return new LocationManager(fusedLocationProviderClient, eventBus, context, sharedPreferences, notificationManager);
  }
}
