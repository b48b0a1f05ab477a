/*
 * Builds an EndpointChatService for Dagger from three dependencies: an OkClient, an
 * EndpointRequestInterceptorChat and a Gson instance. Each get() pulls one value from every
 * javax.inject provider held in the fields and passes them, in that order, to the static
 * provideEndpointChatDetailsService. That method forwards to AppModule and rejects a null result.
 * The static create and provide methods let callers either wrap the module as a Provider or call
 * the module method directly with values already in hand.
 */
package pl.fenvitix.safemob;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.EndpointChatService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptorChat;

import retrofit.client.OkClient;

public final class AppModule_ProvideEndpointChatDetailsServiceFactory implements Provider<EndpointChatService> {
  private final AppModule module;

  private final javax.inject.Provider<OkClient> clientProvider;

  private final javax.inject.Provider<EndpointRequestInterceptorChat> requestInterceptorProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AppModule_ProvideEndpointChatDetailsServiceFactory(AppModule module, javax.inject.Provider<OkClient> clientProvider, javax.inject.Provider<EndpointRequestInterceptorChat> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EndpointChatService get() {
    // Providers are asked in argument order: client, interceptor, Gson. Each call resolves them
    // anew, so sharing between services depends on how those providers behave.
    return provideEndpointChatDetailsService(module, clientProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideEndpointChatDetailsServiceFactory create(AppModule module, javax.inject.Provider<OkClient> clientProvider, javax.inject.Provider<EndpointRequestInterceptorChat> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AppModule_ProvideEndpointChatDetailsServiceFactory(module, clientProvider, requestInterceptorProvider, gsonProvider);
  }

  public static EndpointChatService provideEndpointChatDetailsService(AppModule instance, OkClient client, EndpointRequestInterceptorChat requestInterceptor, Gson gson) {
    return Preconditions.checkNotNull(instance.provideEndpointChatDetailsService(client, requestInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
