package pl.fenvitix.data.managers;

import android.content.Context;

import dagger.internal.Provider;

/**
 * Each get() returns a fresh AlertsManager. newInstance builds one straight from a context,
 * without the provider.
 */
public final class AlertsManager_Factory implements Provider<AlertsManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public AlertsManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlertsManager get() {
    return newInstance(contextProvider.get());
  }

  public static AlertsManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new AlertsManager_Factory(contextProvider);
  }

  public static AlertsManager newInstance(Context context) {
    return new AlertsManager(context);
  }
}
