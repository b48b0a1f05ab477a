/*
 * Wraps DataModule.provideGson as a Provider; a null result throws NullPointerException.
 */
package pl.fenvitix.data;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideGsonFactory implements Provider<Gson> {
  private final DataModule module;

  public DataModule_ProvideGsonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each get() builds a new Gson with default settings, so sharing one instance depends on the
    // caller's caching.
    return provideGson(module);
  }

  public static DataModule_ProvideGsonFactory create(DataModule module) {
    return new DataModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
