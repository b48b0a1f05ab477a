/*
 * Adapts DataModule.provideHateSpeechDatabase to the Provider interface.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import pl.fenvitix.data.managers.HateSpeechDatabase;

public final class DataModule_ProvideHateSpeechDatabaseFactory implements Provider<HateSpeechDatabase> {
  private final DataModule module;

  public DataModule_ProvideHateSpeechDatabaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HateSpeechDatabase get() {
    return provideHateSpeechDatabase(module);
  }

  public static DataModule_ProvideHateSpeechDatabaseFactory create(DataModule module) {
    return new DataModule_ProvideHateSpeechDatabaseFactory(module);
  }

  public static HateSpeechDatabase provideHateSpeechDatabase(DataModule instance) {
    // Throws NullPointerException if the module returns null; with no caching here, each call
    // opens a new Room object for the "hate-speech" file.
    return Preconditions.checkNotNullFromProvides(instance.provideHateSpeechDatabase());
  }
}
