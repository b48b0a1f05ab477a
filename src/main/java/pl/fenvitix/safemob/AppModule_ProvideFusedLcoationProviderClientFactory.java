/*
 * Supplies a FusedLocationProviderClient to Dagger. Each get() fetches a Context from
 * contextProvider and hands it to the static provideFusedLcoationProviderClient, which calls the
 * matching AppModule method.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideFusedLcoationProviderClientFactory implements Provider<FusedLocationProviderClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideFusedLcoationProviderClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLcoationProviderClient(module, contextProvider.get());
  }

  public static AppModule_ProvideFusedLcoationProviderClientFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideFusedLcoationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLcoationProviderClient(AppModule instance,
      Context context) {
    // The module method name must match exactly. checkNotNull throws a NullPointerException with
    // this message if the module returns null, so a missing client fails at injection time rather
    // than at first use.
    return Preconditions.checkNotNull(instance.provideFusedLcoationProviderClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
