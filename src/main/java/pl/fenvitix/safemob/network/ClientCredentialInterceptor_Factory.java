package pl.fenvitix.safemob.network;

import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;

/**
 * Each get() builds a new ClientCredentialInterceptor, reading every provider again.
 */
public final class ClientCredentialInterceptor_Factory implements Provider<ClientCredentialInterceptor> {
  private final javax.inject.Provider<ClientCredentialIdProvider> clientCredentialIdProviderProvider;

  public ClientCredentialInterceptor_Factory(javax.inject.Provider<ClientCredentialIdProvider> clientCredentialIdProviderProvider) {
    this.clientCredentialIdProviderProvider = clientCredentialIdProviderProvider;
  }

  @Override
  public ClientCredentialInterceptor get() {
    return newInstance(clientCredentialIdProviderProvider.get());
  }

  public static ClientCredentialInterceptor_Factory create(javax.inject.Provider<ClientCredentialIdProvider> clientCredentialIdProviderProvider) {
    return new ClientCredentialInterceptor_Factory(clientCredentialIdProviderProvider);
  }

  public static ClientCredentialInterceptor newInstance(ClientCredentialIdProvider clientCredentialIdProvider) {
    return new ClientCredentialInterceptor(clientCredentialIdProvider);
  }
}
