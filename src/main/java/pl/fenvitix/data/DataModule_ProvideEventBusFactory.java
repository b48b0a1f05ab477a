/*
 * Provides the module's event bus through the Provider interface with a null check.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DataModule_ProvideEventBusFactory implements Provider<EventBus> {
  private final DataModule module;

  public DataModule_ProvideEventBusFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // The module returns EventBus.getDefault, so every get() yields the same bus even without
    // outside caching.
    return provideEventBus(module);
  }

  public static DataModule_ProvideEventBusFactory create(DataModule module) {
    return new DataModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
