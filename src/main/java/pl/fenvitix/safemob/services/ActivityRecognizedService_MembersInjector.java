/*
 * Sets the two manager fields of an already-constructed ActivityRecognizedService from Dagger
 * providers. The constructor and create only store the providers, and injectMembers reads one
 * value from each and passes it to the matching static setter.
 */
package pl.fenvitix.safemob.services;

import dagger.MembersInjector;

import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;

public final class ActivityRecognizedService_MembersInjector implements MembersInjector<ActivityRecognizedService> {
  private final javax.inject.Provider<LocationManager> locationManagerProvider;

  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  public ActivityRecognizedService_MembersInjector(javax.inject.Provider<LocationManager> locationManagerProvider, javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  public static MembersInjector<ActivityRecognizedService> create(javax.inject.Provider<LocationManager> locationManagerProvider, javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new ActivityRecognizedService_MembersInjector(locationManagerProvider, notificationManagerProvider);
  }

  @Override
  public void injectMembers(ActivityRecognizedService instance) {
    // Each injection calls get() anew, so whether services share a manager depends on each
    // provider's scoping. Location is assigned before notification.
    injectLocationManager(instance, locationManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible in this package. It is not private.
   */
  public static void injectLocationManager(ActivityRecognizedService instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectNotificationManager(ActivityRecognizedService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
