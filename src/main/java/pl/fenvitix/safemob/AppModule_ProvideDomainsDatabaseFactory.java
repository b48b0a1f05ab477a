/*
 * Hands Dagger a DomainsDatabase by calling the AppModule's provideDomainsDatabase on every get().
 * Nothing is cached here, so any scoping depends on how this factory is wrapped.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.DomainsDatabase;

public final class AppModule_ProvideDomainsDatabaseFactory implements Provider<DomainsDatabase> {
  private final AppModule module;

  public AppModule_ProvideDomainsDatabaseFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DomainsDatabase get() {
    return provideDomainsDatabase(module);
  }

  public static AppModule_ProvideDomainsDatabaseFactory create(AppModule module) {
    return new AppModule_ProvideDomainsDatabaseFactory(module);
  }

  public static DomainsDatabase provideDomainsDatabase(AppModule instance) {
    // A null from the module becomes a NullPointerException with the given message instead of
    // flowing into consumers.
    return Preconditions.checkNotNull(instance.provideDomainsDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
