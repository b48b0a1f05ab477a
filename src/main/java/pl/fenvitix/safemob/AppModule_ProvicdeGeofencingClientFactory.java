package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.GeofencingClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies GeofencingClient built from a Context. Nothing is cached here.
 */
public final class AppModule_ProvicdeGeofencingClientFactory implements Provider<GeofencingClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvicdeGeofencingClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeofencingClient get() {
    return provicdeGeofencingClient(module, contextProvider.get());
  }

  public static AppModule_ProvicdeGeofencingClientFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvicdeGeofencingClientFactory(module, contextProvider);
  }

  public static GeofencingClient provicdeGeofencingClient(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provicdeGeofencingClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
