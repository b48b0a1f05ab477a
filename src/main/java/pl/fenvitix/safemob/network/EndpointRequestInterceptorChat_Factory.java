package pl.fenvitix.safemob.network;

import android.content.Context;

import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

/**
 * Each get() builds a new EndpointRequestInterceptorChat, reading every provider again.
 */
public final class EndpointRequestInterceptorChat_Factory implements Provider<EndpointRequestInterceptorChat> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider;

  public EndpointRequestInterceptorChat_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    this.contextProvider = contextProvider;
    this.sessionIdProviderProvider = sessionIdProviderProvider;
  }

  @Override
  public EndpointRequestInterceptorChat get() {
    return newInstance(contextProvider.get(), sessionIdProviderProvider.get());
  }

  public static EndpointRequestInterceptorChat_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SessionIdProvider> sessionIdProviderProvider) {
    return new EndpointRequestInterceptorChat_Factory(contextProvider, sessionIdProviderProvider);
  }

  public static EndpointRequestInterceptorChat newInstance(Context context, SessionIdProvider sessionIdProvider) {
    return new EndpointRequestInterceptorChat(context, sessionIdProvider);
  }
}
