/*
 * Wraps DataModule.provideDateTimeFormatter as a Provider with a null check on the result.
 */
package pl.fenvitix.data;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.joda.time.format.DateTimeFormatter;

public final class DataModule_ProvideDateTimeFormatterFactory implements Provider<DateTimeFormatter> {
  private final DataModule module;

  public DataModule_ProvideDateTimeFormatterFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DateTimeFormatter get() {
    // Each get() asks the module again, which builds a new formatter; the component wraps this
    // factory in DoubleCheck to share a single one.
    return provideDateTimeFormatter(module);
  }

  public static DataModule_ProvideDateTimeFormatterFactory create(DataModule module) {
    return new DataModule_ProvideDateTimeFormatterFactory(module);
  }

  public static DateTimeFormatter provideDateTimeFormatter(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
