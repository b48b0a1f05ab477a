/*
 * Assigns the Gson field of an ApplicationProviderManager from a provider; injectGson is static so
 * the factory can reuse it with a value it already holds.
 */
package pl.fenvitix.data.managers;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationProviderManager_MembersInjector implements MembersInjector<ApplicationProviderManager> {
  private final Provider<Gson> gsonProvider;

  public ApplicationProviderManager_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ApplicationProviderManager> create(Provider<Gson> gsonProvider) {
    return new ApplicationProviderManager_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(ApplicationProviderManager instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(ApplicationProviderManager instance, Gson gson) {
    // Direct assignment works only because gson is package-private and this class sits in the same
    // package.
    instance.gson = gson;
  }
}
