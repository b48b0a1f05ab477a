package pl.fenvitix.safemob.jobservices;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;

public final class WorkUpdateAppStats_MembersInjector implements MembersInjector<WorkUpdateAppStats> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<TimeMonitor> timeMonitorProvider;

  public WorkUpdateAppStats_MembersInjector(Provider<EventBus> eventBusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LocationManager> locationManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeMonitor> timeMonitorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.timeMonitorProvider = timeMonitorProvider;
  }

  public static MembersInjector<WorkUpdateAppStats> create(Provider<EventBus> eventBusProvider, Provider<DateTimeFormatter> dateTimeFormatterProvider, Provider<LocationManager> locationManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<NotificationManager> notificationManagerProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeMonitor> timeMonitorProvider) {
    return new WorkUpdateAppStats_MembersInjector(eventBusProvider, dateTimeFormatterProvider, locationManagerProvider, configurationManagerProvider, notificationManagerProvider, sharedPreferencesProvider, timeMonitorProvider);
  }

  @Override
  public void injectMembers(WorkUpdateAppStats instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTimeMonitor(instance, timeMonitorProvider.get());
  }

  public static void injectEventBus(WorkUpdateAppStats instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDateTimeFormatter(WorkUpdateAppStats instance, DateTimeFormatter dateTimeFormatter) {
    instance.dateTimeFormatter = dateTimeFormatter;
  }

  public static void injectLocationManager(WorkUpdateAppStats instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectConfigurationManager(WorkUpdateAppStats instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectNotificationManager(WorkUpdateAppStats instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectSharedPreferences(WorkUpdateAppStats instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectTimeMonitor(WorkUpdateAppStats instance, TimeMonitor timeMonitor) {
    instance.timeMonitor = timeMonitor;
  }
}
