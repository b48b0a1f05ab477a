/*
 * Supplies RestManager instances by constructor injection. create wraps four providers, for the
 * endpoint service, request interceptor, license manager and client-credential service. get
 * resolves each provider and passes the results to newInstance, which calls the four-argument
 * RestManager constructor. Dependencies are fetched only when get runs, not when the factory is
 * built.
 */
package pl.fenvitix.safemob.managers;

import dagger.internal.Provider;

import pl.fenvitix.safemob.network.ClientCredentialService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointService;

public final class RestManager_Factory implements Provider<RestManager> {
  private final javax.inject.Provider<EndpointService> endpointServiceProvider;

  private final javax.inject.Provider<EndpointRequestInterceptor> endpointRequestInterceptorProvider;

  private final javax.inject.Provider<LicenseManager> licenseManagerProvider;

  private final javax.inject.Provider<ClientCredentialService> clientCredentialServiceProvider;

  /**
   * Only the providers are stored here; none is resolved, so building the factory creates no
   * dependencies.
   */
  public RestManager_Factory(javax.inject.Provider<EndpointService> endpointServiceProvider,
      javax.inject.Provider<EndpointRequestInterceptor> endpointRequestInterceptorProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider,
      javax.inject.Provider<ClientCredentialService> clientCredentialServiceProvider) {
    this.endpointServiceProvider = endpointServiceProvider;
    this.endpointRequestInterceptorProvider = endpointRequestInterceptorProvider;
    this.licenseManagerProvider = licenseManagerProvider;
    this.clientCredentialServiceProvider = clientCredentialServiceProvider;
  }

  @Override
  public RestManager get() {
    // Arguments are passed in the constructor's parameter order, and each call gets fresh values
    // from the providers. Reordering the providers or the constructor parameters must be done in
    // both places.
    return newInstance(endpointServiceProvider.get(), endpointRequestInterceptorProvider.get(), licenseManagerProvider.get(), clientCredentialServiceProvider.get());
  }

  public static RestManager_Factory create(
      javax.inject.Provider<EndpointService> endpointServiceProvider,
      javax.inject.Provider<EndpointRequestInterceptor> endpointRequestInterceptorProvider,
      javax.inject.Provider<LicenseManager> licenseManagerProvider,
      javax.inject.Provider<ClientCredentialService> clientCredentialServiceProvider) {
    return new RestManager_Factory(endpointServiceProvider, endpointRequestInterceptorProvider, licenseManagerProvider, clientCredentialServiceProvider);
  }

  /**
   * Builds a RestManager straight from values the caller already holds, bypassing the providers.
   */
  public static RestManager newInstance(EndpointService endpointService,
      EndpointRequestInterceptor endpointRequestInterceptor, LicenseManager licenseManager,
      ClientCredentialService clientCredentialService) {
    return new RestManager(endpointService, endpointRequestInterceptor, licenseManager, clientCredentialService);
  }
}
