package pl.fenvitix.safemob;

import pl.fenvitix.data.managers.AppDurationDatabase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AppDurationDatabase from AppModule. Nothing is cached here, so every get() calls provideAppDurationDatabase again.
 */
public final class AppModule_ProvideAppDurationDatabaseFactory implements Provider<AppDurationDatabase> {
  private final AppModule module;

  public AppModule_ProvideAppDurationDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDurationDatabase get() {
    return provideAppDurationDatabase(module);
  }

  public static AppModule_ProvideAppDurationDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideAppDurationDatabaseFactory(module);
  }

  public static AppDurationDatabase provideAppDurationDatabase(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppDurationDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
