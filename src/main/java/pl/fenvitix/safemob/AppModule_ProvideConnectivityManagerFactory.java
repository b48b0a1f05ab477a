package pl.fenvitix.safemob;

import android.net.ConnectivityManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ConnectivityManager from AppModule. Nothing is cached here, so every get() calls provideConnectivityManager again.
 */
public final class AppModule_ProvideConnectivityManagerFactory implements Provider<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module);
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvideConnectivityManagerFactory(module);
  }

  public static ConnectivityManager provideConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
