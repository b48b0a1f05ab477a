/*
 * Supplies a GoogleSessionIdProvider to Dagger by resolving a Context on each get() and handing it
 * to AppModule's providesGoogleSessionId through the static helper of the same name.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;

public final class AppModule_ProvidesGoogleSessionIdFactory implements Provider<GoogleSessionIdProvider> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvidesGoogleSessionIdFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSessionIdProvider get() {
    return providesGoogleSessionId(module, contextProvider.get());
  }

  public static AppModule_ProvidesGoogleSessionIdFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvidesGoogleSessionIdFactory(module, contextProvider);
  }

  public static GoogleSessionIdProvider providesGoogleSessionId(AppModule instance,
      Context context) {
    // The static helper can be called directly with a Context already in hand. Either way, a null
    // module result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providesGoogleSessionId(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
