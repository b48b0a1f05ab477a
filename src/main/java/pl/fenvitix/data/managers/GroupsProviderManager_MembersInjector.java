/*
 * Sets the package-private Gson field of a GroupsProviderManager; injectMembers fetches the value
 * from the provider, while the static injectGson lets the factory pass one directly.
 */
package pl.fenvitix.data.managers;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsProviderManager_MembersInjector implements MembersInjector<GroupsProviderManager> {
  private final Provider<Gson> gsonProvider;

  public GroupsProviderManager_MembersInjector(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GroupsProviderManager> create(Provider<Gson> gsonProvider) {
    return new GroupsProviderManager_MembersInjector(gsonProvider);
  }

  @Override
  public void injectMembers(GroupsProviderManager instance) {
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(GroupsProviderManager instance, Gson gson) {
    // Overwrites any previous value, so injecting twice replaces the Gson.
    instance.gson = gson;
  }
}
