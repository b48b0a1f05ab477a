/*
 * Dagger factory that builds a new UpdateLocalizationProviderManager from the context provider on
 * each get call; no instance is cached here.
 */
package pl.fenvitix.data.managers;

import android.content.Context;

import dagger.internal.Provider;

public final class UpdateLocalizationProviderManager_Factory implements Provider<UpdateLocalizationProviderManager> {
  private final javax.inject.Provider<Context> contextProvider;

  public UpdateLocalizationProviderManager_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateLocalizationProviderManager get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateLocalizationProviderManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new UpdateLocalizationProviderManager_Factory(contextProvider);
  }

  /**
   * Only a context is needed, since this manager has no injected fields.
   */
  public static UpdateLocalizationProviderManager newInstance(Context context) {
    return new UpdateLocalizationProviderManager(context);
  }
}
