/*
 * Dagger members injector that fills the manager's Gson field from a provider, either through
 * injectMembers or through the static injectGson used by the factory.
 */
package pl.fenvitix.data.managers;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class LocationProviderManager_MembersInjector implements MembersInjector<LocationProviderManager> {
  private final Provider<Gson> gsonProvider;

  public LocationProviderManager_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<LocationProviderManager> create(Provider<Gson> gsonProvider) {
    return new LocationProviderManager_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(LocationProviderManager instance) {
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why this class sits in the manager's
   * package.
   */
  public static void injectGson(LocationProviderManager instance, Gson gson) {
    instance.gson = gson;
  }
}
