/*
 * Supplies a Retrofit RequestInterceptor to Dagger by calling AppModule's no-argument
 * provideRequestInterceptor each time get() is invoked, with no caching in this class.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit.RequestInterceptor;

public final class AppModule_ProvideRequestInterceptorFactory implements Provider<RequestInterceptor> {
  private final AppModule module;

  public AppModule_ProvideRequestInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static AppModule_ProvideRequestInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideRequestInterceptorFactory(module);
  }

  public static RequestInterceptor provideRequestInterceptor(AppModule instance) {
    // The module's result must be non-null; otherwise checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
