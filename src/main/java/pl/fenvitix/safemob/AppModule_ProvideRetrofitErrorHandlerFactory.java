/*
 * Supplies a Retrofit ErrorHandler by delegating to AppModule's provideRetrofitErrorHandler on
 * every get(). This class holds only the module and adds no state or caching.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit.ErrorHandler;

public final class AppModule_ProvideRetrofitErrorHandlerFactory implements Provider<ErrorHandler> {
  private final AppModule module;

  public AppModule_ProvideRetrofitErrorHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideRetrofitErrorHandler(module);
  }

  public static AppModule_ProvideRetrofitErrorHandlerFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitErrorHandlerFactory(module);
  }

  public static ErrorHandler provideRetrofitErrorHandler(AppModule instance) {
    // A null handler from the module raises a NullPointerException here rather than later inside
    // Retrofit.
    return Preconditions.checkNotNull(instance.provideRetrofitErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
