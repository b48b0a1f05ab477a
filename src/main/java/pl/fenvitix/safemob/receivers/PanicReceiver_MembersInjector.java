package pl.fenvitix.safemob.receivers;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.managers.LocationManager;

public final class PanicReceiver_MembersInjector implements MembersInjector<PanicReceiver> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public PanicReceiver_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<LocationManager> locationManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<PanicReceiver> create(Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<LocationManager> locationManagerProvider) {
    return new PanicReceiver_MembersInjector(eventBusProvider, configurationManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(PanicReceiver instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectEventBus(PanicReceiver instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectConfigurationManager(PanicReceiver instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectLocationManager(PanicReceiver instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
