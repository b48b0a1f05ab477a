/*
 * Adapts DataModule.provideDomainsDatabase to the Provider interface.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.DomainsDatabase;

public final class DataModule_ProvideDomainsDatabaseFactory implements Provider<DomainsDatabase> {
  private final DataModule module;

  public DataModule_ProvideDomainsDatabaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DomainsDatabase get() {
    return provideDomainsDatabase(module);
  }

  public static DataModule_ProvideDomainsDatabaseFactory create(DataModule module) {
    return new DataModule_ProvideDomainsDatabaseFactory(module);
  }

  public static DomainsDatabase provideDomainsDatabase(DataModule instance) {
    // A null database from the module raises NullPointerException; every call opens a new Room
    // database object for the "domains" file.
    return Preconditions.checkNotNullFromProvides(instance.provideDomainsDatabase());
  }
}
