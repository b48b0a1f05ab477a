/*
 * Supplies an EndpointService to Dagger, built by AppModule from an Ok3Client, an
 * EndpointRequestInterceptor and a Gson. get() resolves the three held providers and hands their
 * values to the static provideEndpointService. That method calls the module and turns a null
 * result into a NullPointerException. The client here is of type Ok3Client, the same type
 * AppModule_ProvideOkHttpClientFactory supplies.
 */
package pl.fenvitix.safemob;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointService;

public final class AppModule_ProvideEndpointServiceFactory implements Provider<EndpointService> {
  private final AppModule module;

  private final javax.inject.Provider<Ok3Client> clientProvider;

  private final javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AppModule_ProvideEndpointServiceFactory(AppModule module, javax.inject.Provider<Ok3Client> clientProvider, javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EndpointService get() {
    // Each provider's get() runs before the module method, so a failure while resolving any
    // dependency stops the build before AppModule is reached.
    return provideEndpointService(module, clientProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideEndpointServiceFactory create(AppModule module, javax.inject.Provider<Ok3Client> clientProvider, javax.inject.Provider<EndpointRequestInterceptor> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AppModule_ProvideEndpointServiceFactory(module, clientProvider, requestInterceptorProvider, gsonProvider);
  }

  public static EndpointService provideEndpointService(AppModule instance, Ok3Client client, EndpointRequestInterceptor requestInterceptor, Gson gson) {
    return Preconditions.checkNotNull(instance.provideEndpointService(client, requestInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
