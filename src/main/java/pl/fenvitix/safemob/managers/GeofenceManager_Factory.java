package pl.fenvitix.safemob.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Each get() builds a new GeofenceManager from all fifteen providers, in constructor order.
 */
public final class GeofenceManager_Factory implements Provider<GeofenceManager> {
  private final javax.inject.Provider<GeofencingClient> geofencingClientProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  private final javax.inject.Provider<SafemobAlarmManager> safemobAlarmManagerProvider;

  private final javax.inject.Provider<DayManager> dayManagerProvider;

  private final javax.inject.Provider<NetworkStateManager> networkStateManagerProvider;

  private final javax.inject.Provider<SmsManager> smsManagerProvider;

  private final javax.inject.Provider<LocationManager> locationManagerProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider;

  private final javax.inject.Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

  private final javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final javax.inject.Provider<LicenseManager> licenseManagerProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<NotificationManager> notificationManagerProvider;

  public GeofenceManager_Factory(javax.inject.Provider<GeofencingClient> geofencingClientProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      javax.inject.Provider<DayManager> dayManagerProvider,
      javax.inject.Provider<NetworkStateManager> networkStateManagerProvider,
      javax.inject.Provider<SmsManager> smsManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider,
      javax.inject.Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    this.geofencingClientProvider = geofencingClientProvider;
    this.contextProvider = contextProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.safemobAlarmManagerProvider = safemobAlarmManagerProvider;
    this.dayManagerProvider = dayManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.smsManagerProvider = smsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.locationProviderManagerProvider = locationProviderManagerProvider;
    this.alertLocalizationProviderManagerProvider = alertLocalizationProviderManagerProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public GeofenceManager get() {
    return newInstance(geofencingClientProvider.get(), contextProvider.get(), configurationManagerProvider.get(), safemobAlarmManagerProvider.get(), dayManagerProvider.get(), networkStateManagerProvider.get(), smsManagerProvider.get(), locationManagerProvider.get(), sharedPreferencesProvider.get(), locationProviderManagerProvider.get(), alertLocalizationProviderManagerProvider.get(), dateTimeFormatterProvider.get(), licenseManagerProvider.get(), eventBusProvider.get(), notificationManagerProvider.get());
  }

  public static GeofenceManager_Factory create(javax.inject.Provider<GeofencingClient> geofencingClientProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider,
      javax.inject.Provider<SafemobAlarmManager> safemobAlarmManagerProvider,
      javax.inject.Provider<DayManager> dayManagerProvider,
      javax.inject.Provider<NetworkStateManager> networkStateManagerProvider,
      javax.inject.Provider<SmsManager> smsManagerProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<LocationProviderManager> locationProviderManagerProvider,
      javax.inject.Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider,
      javax.inject.Provider<DateTimeFormatter> dateTimeFormatterProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider) {
    return new GeofenceManager_Factory(geofencingClientProvider, contextProvider, configurationManagerProvider, safemobAlarmManagerProvider, dayManagerProvider, networkStateManagerProvider, smsManagerProvider, locationManagerProvider, sharedPreferencesProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, dateTimeFormatterProvider, licenseManagerProvider, eventBusProvider, notificationManagerProvider);
  }

  public static GeofenceManager newInstance(GeofencingClient geofencingClient,
      Context context,
      ConfigurationManager configurationManager,
      SafemobAlarmManager safemobAlarmManager,
      DayManager dayManager,
      NetworkStateManager networkStateManager,
      SmsManager smsManager,
      LocationManager locationManager,
      SharedPreferences sharedPreferences,
      LocationProviderManager locationProviderManager,
      AlertLocalizationProviderManager alertLocalizationProviderManager,
      DateTimeFormatter dateTimeFormatter,
      LicenseManager licenseManager,
      EventBus eventBus,
      NotificationManager notificationManager) {
    return new GeofenceManager(geofencingClient, context, configurationManager, safemobAlarmManager, dayManager, networkStateManager, smsManager, locationManager, sharedPreferences, locationProviderManager, alertLocalizationProviderManager, dateTimeFormatter, licenseManager, eventBus, notificationManager);
  }
}
