/*
 * Dagger factory for LocationProviderManager: each get call builds a new manager from the context
 * provider, then injects Gson into its field. The two steps must run in that order, because the
 * constructor cannot receive Gson.
 */
package pl.fenvitix.data.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class LocationProviderManager_Factory implements Provider<LocationProviderManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public LocationProviderManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocationProviderManager get() {
    LocationProviderManager instance = newInstance(contextProvider.get());
    // Without this step the manager's gson field stays null and add or get would throw.
    LocationProviderManager_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Static creation entry point; it only stores the two providers, so nothing is resolved until
   * get is called.
   */
  public static LocationProviderManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new LocationProviderManager_Factory(contextProvider, gsonProvider);
  }

  /**
   * Builds the manager with the context only; injectGson has to follow.
   */
  public static LocationProviderManager newInstance(Context context) {
    return new LocationProviderManager(context);
  }
}
