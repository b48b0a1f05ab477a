package pl.fenvitix.safemob;

import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.CcTokenAuthenticator;
import pl.fenvitix.safemob.network.ClientCredentialInterceptor;
import pl.fenvitix.safemob.network.ClientCredentialService;

/**
 * Builds ClientCredentialService from an Ok3Client, CcTokenAuthenticator, ClientCredentialInterceptor
 * and Gson. Not cached.
 */
public final class AppModule_ProvideClientCredentialServiceFactory implements Provider<ClientCredentialService> {
  private final AppModule module;

  private final javax.inject.Provider<Ok3Client> clientProvider;

  private final javax.inject.Provider<CcTokenAuthenticator> authenticatorProvider;

  private final javax.inject.Provider<ClientCredentialInterceptor> requestInterceptorProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public AppModule_ProvideClientCredentialServiceFactory(AppModule module, javax.inject.Provider<Ok3Client> clientProvider, javax.inject.Provider<CcTokenAuthenticator> authenticatorProvider, javax.inject.Provider<ClientCredentialInterceptor> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ClientCredentialService get() {
    return provideClientCredentialService(module, clientProvider.get(), authenticatorProvider.get(), requestInterceptorProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideClientCredentialServiceFactory create(AppModule module, javax.inject.Provider<Ok3Client> clientProvider, javax.inject.Provider<CcTokenAuthenticator> authenticatorProvider, javax.inject.Provider<ClientCredentialInterceptor> requestInterceptorProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new AppModule_ProvideClientCredentialServiceFactory(module, clientProvider, authenticatorProvider, requestInterceptorProvider, gsonProvider);
  }

  public static ClientCredentialService provideClientCredentialService(AppModule instance, Ok3Client client, CcTokenAuthenticator authenticator, ClientCredentialInterceptor requestInterceptor, Gson gson) {
    return Preconditions.checkNotNull(instance.provideClientCredentialService(client, authenticator, requestInterceptor, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
