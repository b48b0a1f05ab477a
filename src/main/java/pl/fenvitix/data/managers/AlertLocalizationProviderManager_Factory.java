package pl.fenvitix.data.managers;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Each get() builds a new manager from the provider's current context. This factory caches
 * nothing, so every call yields a distinct instance.
 */
public final class AlertLocalizationProviderManager_Factory implements Provider<AlertLocalizationProviderManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public AlertLocalizationProviderManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertLocalizationProviderManager get() {
    return newInstance(contextProvider.get());
  }

  public static AlertLocalizationProviderManager_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new AlertLocalizationProviderManager_Factory(contextProvider);
  }

  public static AlertLocalizationProviderManager newInstance(Context context) {
    return new AlertLocalizationProviderManager(context);
  }
}
