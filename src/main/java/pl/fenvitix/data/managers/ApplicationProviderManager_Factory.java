/*
 * Builds ApplicationProviderManager instances for Dagger: get() constructs one from the Context
 * provider and then sets its Gson field through the members injector, so each call yields a new
 * instance whose gson is still null while the constructor runs.
 */
package pl.fenvitix.data.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class ApplicationProviderManager_Factory implements Provider<ApplicationProviderManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public ApplicationProviderManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApplicationProviderManager get() {
    // Construction comes before injection because gson is a field, not a constructor argument.
    ApplicationProviderManager instance = newInstance(contextProvider.get());
    ApplicationProviderManager_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static ApplicationProviderManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new ApplicationProviderManager_Factory(contextProvider, gsonProvider);
  }

  public static ApplicationProviderManager newInstance(Context context) {
    return new ApplicationProviderManager(context);
  }
}
