/*
 * Supplies a ClientCredentialIdProvider to Dagger. Each get() resolves a Context from
 * contextProvider and passes it to the static providesClientCredentialId, which forwards to
 * AppModule's method of the same name.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;

public final class AppModule_ProvidesClientCredentialIdFactory implements Provider<ClientCredentialIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesClientCredentialIdFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientCredentialIdProvider get() {
    return providesClientCredentialId(module, contextProvider.get());
  }

  public static AppModule_ProvidesClientCredentialIdFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvidesClientCredentialIdFactory(module, contextProvider);
  }

  public static ClientCredentialIdProvider providesClientCredentialId(AppModule instance,
      Context context) {
    // A null from the module becomes a NullPointerException with this message, so callers of get()
    // can rely on a non-null provider object.
    return Preconditions.checkNotNull(instance.providesClientCredentialId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
