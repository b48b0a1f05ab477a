package pl.fenvitix.safemob.network;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

/**
 * Each get() builds a new EndpointRequestInterceptor, reading every provider again.
 */
public final class EndpointRequestInterceptor_Factory implements Provider<EndpointRequestInterceptor> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider;

  public EndpointRequestInterceptor_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProviderProvider = sessionIdProviderProvider;
  }

  @Override
  public EndpointRequestInterceptor get() {
    return newInstance(contextProvider.get(), sessionIdProviderProvider.get());
  }

  public static EndpointRequestInterceptor_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    return new EndpointRequestInterceptor_Factory(contextProvider, sessionIdProviderProvider);
  }

  public static EndpointRequestInterceptor newInstance(Context context, SessionIdProvider sessionIdProvider) {
    return new EndpointRequestInterceptor(context, sessionIdProvider);
  }
}
