/*
 * Supplies SecurePreferences by resolving the context provider and passing the result to the
 * module.
 */
package pl.fenvitix.data;

import android.content.Context;

import com.securepreferences.SecurePreferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DataModule_ProvideSecurePreferencesFactory implements Provider<SecurePreferences> {
  private final DataModule module;

  /**
   * Held as a provider and resolved on every get(), so the factory stores no Context of its own.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public DataModule_ProvideSecurePreferencesFactory(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurePreferences get() {
    // Each get() resolves the context and builds a new SecurePreferences; the component wraps this
    // factory in DoubleCheck so this runs once per component.
    return provideSecurePreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSecurePreferencesFactory create(DataModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new DataModule_ProvideSecurePreferencesFactory(module, contextProvider);
  }

  public static SecurePreferences provideSecurePreferences(DataModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePreferences(context));
  }
}
