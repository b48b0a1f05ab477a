/*
 * Adapts DataModule.provideAppDurationDatabase to the Provider interface and rejects a null
 * result.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.AppDurationDatabase;

public final class DataModule_ProvideAppDurationDatabaseFactory implements Provider<AppDurationDatabase> {
  private final DataModule module;

  public DataModule_ProvideAppDurationDatabaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public AppDurationDatabase get() {
    return provideAppDurationDatabase(module);
  }

  public static DataModule_ProvideAppDurationDatabaseFactory create(DataModule module) {
    return new DataModule_ProvideAppDurationDatabaseFactory(module);
  }

  public static AppDurationDatabase provideAppDurationDatabase(DataModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null; nothing is
    // cached here, so each get() builds a new database object.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDurationDatabase());
  }
}
