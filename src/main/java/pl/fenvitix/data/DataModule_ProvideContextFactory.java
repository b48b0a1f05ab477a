/*
 * Exposes the module's stored context through the Provider interface.
 */
package pl.fenvitix.data;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideContextFactory implements Provider<Context> {
  private final DataModule module;

  public DataModule_ProvideContextFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static DataModule_ProvideContextFactory create(DataModule module) {
    return new DataModule_ProvideContextFactory(module);
  }

  public static Context provideContext(DataModule instance) {
    // Fails with NullPointerException when the module was created with a null context, since the
    // module returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
