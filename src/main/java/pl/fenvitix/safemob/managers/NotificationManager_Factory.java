/*
 * Dagger provider for NotificationManager: get takes a Context from the injected provider and
 * builds a new manager through newInstance, which callers can also use directly.
 */
package pl.fenvitix.safemob.managers;

import android.content.Context;

import dagger.internal.Provider;

public final class NotificationManager_Factory implements Provider<NotificationManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public NotificationManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Nothing is cached, so each get call resolves the Context again and returns a new manager.
    return newInstance(contextProvider.get());
  }

  public static NotificationManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new NotificationManager_Factory(contextProvider);
  }

  public static NotificationManager newInstance(Context context) {
    return new NotificationManager(context);
  }
}
