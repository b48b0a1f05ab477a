package pl.fenvitix.safemob;

import retrofit.client.OkClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies OkClient from AppModule. Nothing is cached here, so every get() calls provideOkClient again.
 */
public final class AppModule_ProvideOkClientFactory implements Provider<OkClient> {
  private final AppModule module;

  public AppModule_ProvideOkClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OkClient get() {
    return provideOkClient(module);
  }

  public static AppModule_ProvideOkClientFactory create(AppModule module) {
    return new AppModule_ProvideOkClientFactory(module);
  }

  public static OkClient provideOkClient(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideOkClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
