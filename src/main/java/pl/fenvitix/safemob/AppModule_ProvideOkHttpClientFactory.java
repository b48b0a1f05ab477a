/*
 * Supplies the Ok3Client used for HTTP calls by handing AppModule a TokenAuthenticator resolved
 * from the held provider. get() fetches the authenticator first, then calls the static
 * provideOkHttpClient, which delegates to the module and rejects null.
 */
package pl.fenvitix.safemob;

import com.jakewharton.retrofit.Ok3Client;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.TokenAuthenticator;

public final class AppModule_ProvideOkHttpClientFactory implements Provider<Ok3Client> {
  private final AppModule module;

  private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public AppModule_ProvideOkHttpClientFactory(AppModule module, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.module = module;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public Ok3Client get() {
    // The authenticator is requested from its provider on every get(), so whether several clients
    // share one authenticator depends on that provider.
    return provideOkHttpClient(module, tokenAuthenticatorProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(AppModule module, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new AppModule_ProvideOkHttpClientFactory(module, tokenAuthenticatorProvider);
  }

  public static Ok3Client provideOkHttpClient(AppModule instance, TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(tokenAuthenticator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
