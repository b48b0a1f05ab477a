/*
 * Supplies HateSpeechDataSource instances for Dagger; each get() builds a new one around the
 * HateSpeechDatabase its provider returns, and the static create and newInstance split those two
 * steps.
 */
package pl.fenvitix.data.managers;

import dagger.internal.Provider;

public final class HateSpeechDataSource_Factory implements Provider<HateSpeechDataSource> {
  private final javax.inject.Provider<HateSpeechDatabase> appDaoProvider;

  public HateSpeechDataSource_Factory(javax.inject.Provider<HateSpeechDatabase> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public HateSpeechDataSource get() {
    return newInstance(appDaoProvider.get());
  }

  public static HateSpeechDataSource_Factory create(javax.inject.Provider<HateSpeechDatabase> appDaoProvider) {
    return new HateSpeechDataSource_Factory(appDaoProvider);
  }

  public static HateSpeechDataSource newInstance(HateSpeechDatabase appDao) {
    return new HateSpeechDataSource(appDao);
  }
}
