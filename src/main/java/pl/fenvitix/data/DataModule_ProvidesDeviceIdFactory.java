package pl.fenvitix.data;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvidesDeviceIdFactory implements Provider<String> {
  private final DataModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DataModule_ProvidesDeviceIdFactory(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesDeviceId(module, contextProvider.get());
  }

  public static DataModule_ProvidesDeviceIdFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvidesDeviceIdFactory(module, contextProvider);
  }

  public static String providesDeviceId(DataModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceId(context));
  }
}
