/*
 * Supplies a SessionIdProvider to Dagger. get() resolves a Context and passes it to the static
 * providesSessionId, which calls AppModule's matching method and rejects null.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.SessionIdProvider;

public final class AppModule_ProvidesSessionIdFactory implements Provider<SessionIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesSessionIdFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionIdProvider get() {
    return providesSessionId(module, contextProvider.get());
  }

  public static AppModule_ProvidesSessionIdFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvidesSessionIdFactory(module, contextProvider);
  }

  public static SessionIdProvider providesSessionId(AppModule instance, Context context) {
    // A null result from the module throws a NullPointerException with this message instead of
    // reaching any injected field.
    return Preconditions.checkNotNull(instance.providesSessionId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
