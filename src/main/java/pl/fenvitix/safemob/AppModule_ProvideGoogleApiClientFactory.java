/*
 * Supplies a GoogleApiClient to Dagger by passing a Context, resolved from contextProvider on
 * every get(), to AppModule's provideGoogleApiClient.
 */
package pl.fenvitix.safemob;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGoogleApiClientFactory implements Provider<GoogleApiClient> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public AppModule_ProvideGoogleApiClientFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClient get() {
    return provideGoogleApiClient(module, contextProvider.get());
  }

  public static AppModule_ProvideGoogleApiClientFactory create(AppModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleApiClientFactory(module, contextProvider);
  }

  public static GoogleApiClient provideGoogleApiClient(AppModule instance, Context context) {
    // The client is returned as the module built it, and this class makes no connect call. A null
    // result raises a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideGoogleApiClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
