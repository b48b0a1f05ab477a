/*
 * Produces GroupsProviderManager instances for Dagger: get() builds one from the Context and then
 * assigns its Gson field through GroupsProviderManager_MembersInjector, so each call returns a new
 * instance whose gson is null during construction.
 */
package pl.fenvitix.data.managers;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Provider;

public final class GroupsProviderManager_Factory implements Provider<GroupsProviderManager> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public GroupsProviderManager_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GroupsProviderManager get() {
    // The Gson is fetched only after construction, matching the field injection on the manager.
    GroupsProviderManager instance = newInstance(contextProvider.get());
    GroupsProviderManager_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static GroupsProviderManager_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new GroupsProviderManager_Factory(contextProvider, gsonProvider);
  }

  public static GroupsProviderManager newInstance(Context context) {
    return new GroupsProviderManager(context);
  }
}
