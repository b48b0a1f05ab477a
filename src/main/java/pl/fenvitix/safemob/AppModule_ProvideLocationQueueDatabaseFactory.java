/*
 * Supplies a LocationQueueDatabase to Dagger by calling AppModule's no-argument
 * provideLocationQueueDatabase each time get() runs. The class keeps only the module reference and
 * adds no caching of its own.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.managers.LocationQueueDatabase;

public final class AppModule_ProvideLocationQueueDatabaseFactory implements Provider<LocationQueueDatabase> {
  private final AppModule module;

  public AppModule_ProvideLocationQueueDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationQueueDatabase get() {
    return provideLocationQueueDatabase(module);
  }

  public static AppModule_ProvideLocationQueueDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideLocationQueueDatabaseFactory(module);
  }

  public static LocationQueueDatabase provideLocationQueueDatabase(AppModule instance) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLocationQueueDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
