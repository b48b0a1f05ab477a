/*
 * Supplies a Map from String keys to ViewParser instances. The map is built by AppModule's
 * provideParsers and returned through get() with no copying or caching here.
 */
package pl.fenvitix.safemob;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import pl.fenvitix.safemob.parsers.ViewParser;

public final class AppModule_ProvideParsersFactory implements Provider<Map<String, ViewParser>> {
  private final AppModule module;

  public AppModule_ProvideParsersFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Map<String, ViewParser> get() {
    return provideParsers(module);
  }

  public static AppModule_ProvideParsersFactory create(AppModule module) {
    return new AppModule_ProvideParsersFactory(module);
  }

  public static Map<String, ViewParser> provideParsers(AppModule instance) {
    // An empty map passes the null check; only a null map causes the NullPointerException.
    return Preconditions.checkNotNull(instance.provideParsers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
