/*
 * Supplies a Picasso image loader to Dagger, built by AppModule from a Context, a
 * TokenAuthenticator and an ImageRequestInterceptor. Each get() resolves those three providers in
 * field order and passes the values to the static providePicasso, which calls the module and
 * rejects a null result. The static create and providePicasso methods give two entry points. One
 * wraps the module as a reusable Provider, and the other builds a Picasso directly from values
 * already in hand.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.network.ImageRequestInterceptor;
import pl.fenvitix.safemob.network.TokenAuthenticator;

public final class AppModule_ProvidePicassoFactory implements Provider<Picasso> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final javax.inject.Provider<ImageRequestInterceptor> requestInterceptorProvider;

  public AppModule_ProvidePicassoFactory(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<ImageRequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public Picasso get() {
    // Resolution order is context, then authenticator, then interceptor. A provider that throws
    // stops later providers from being asked.
    return providePicasso(module, contextProvider.get(), tokenAuthenticatorProvider.get(), requestInterceptorProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider, javax.inject.Provider<ImageRequestInterceptor> requestInterceptorProvider) {
    return new AppModule_ProvidePicassoFactory(module, contextProvider, tokenAuthenticatorProvider, requestInterceptorProvider);
  }

  public static Picasso providePicasso(AppModule instance, Context context,
      TokenAuthenticator tokenAuthenticator, ImageRequestInterceptor requestInterceptor) {
    return Preconditions.checkNotNull(instance.providePicasso(context, tokenAuthenticator, requestInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
