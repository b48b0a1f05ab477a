/*
 * Fills five fields of a BaseService: the event bus, configuration manager, application provider
 * manager, endpoint service and alerts manager. The constructor keeps one provider per dependency.
 * injectMembers then asks each provider for a value and passes it to a static setter that assigns
 * the matching field directly, which relies on those fields being reachable from this package.
 * Adding a dependency to BaseService means adding a provider field, a constructor and create
 * parameter, a setter and a line in injectMembers.
 */
package pl.fenvitix.safemob.services;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.network.EndpointService;

public final class BaseService_MembersInjector implements MembersInjector<BaseService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<ApplicationProviderManager> applicationProviderManagerProvider;

  private final Provider<EndpointService> endpointServiceProvider;

  private final Provider<AlertsManager> alertsManagerProvider;

  /**
   * Provider order here must match create's parameter order, since create forwards its arguments
   * positionally.
   */
  public BaseService_MembersInjector(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<AlertsManager> alertsManagerProvider) {  
    this.eventBusProvider = eventBusProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.applicationProviderManagerProvider = applicationProviderManagerProvider;
    this.endpointServiceProvider = endpointServiceProvider;
    this.alertsManagerProvider = alertsManagerProvider;
  }

  /**
   * Fields are set in a fixed order, event bus first and alerts manager last; a provider that
   * throws leaves the fields after it unassigned while earlier ones keep their new values.
   */
  @Override
  public void injectMembers(BaseService instance) {  
    injectEventBus(instance, eventBusProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectApplicationProviderManager(instance, applicationProviderManagerProvider.get());
    injectEndpointService(instance, endpointServiceProvider.get());
    injectAlertsManager(instance, alertsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; returns the injector typed as the general
   * MembersInjector interface.
   */
  public static MembersInjector<BaseService> create(
      Provider<EventBus> eventBusProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<ApplicationProviderManager> applicationProviderManagerProvider, Provider<EndpointService> endpointServiceProvider, Provider<AlertsManager> alertsManagerProvider) {  
      return new BaseService_MembersInjector(eventBusProvider, configurationManagerProvider, applicationProviderManagerProvider, endpointServiceProvider, alertsManagerProvider);
  }

  /**
   * The static setters take an already built value, so a caller can set a single field, for
   * example a substitute alerts manager, without a provider.
   */
  public static void injectAlertsManager(BaseService instance, AlertsManager alertsManager) {
    instance.alertsManager = alertsManager;
  }

  public static void injectApplicationProviderManager(BaseService instance, ApplicationProviderManager applicationProviderManager) {
    instance.applicationProviderManager = applicationProviderManager;
  }

  public static void injectConfigurationManager(BaseService instance, ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectEndpointService(BaseService instance, EndpointService endpointService) {
    instance.endpointService = endpointService;
  }

  /**
   * Overwrites any earlier value; calling injectMembers twice replaces all five fields with fresh
   * provider results.
   */
  public static void injectEventBus(BaseService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

}
