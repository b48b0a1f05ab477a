package pl.fenvitix.data.managers;

import dagger.internal.Provider;

/**
 * get() asks the provider for the database on every call and wraps it in a new data source.
 * Nothing is cached here.
 */
public final class AppDurationDataSource_Factory implements Provider<AppDurationDataSource> {
  private final javax.inject.Provider<AppDurationDatabase> appDaoProvider;

  public AppDurationDataSource_Factory(javax.inject.Provider<AppDurationDatabase> appDaoProvider) {
    this.appDaoProvider = appDaoProvider;
  }

  @Override
  public AppDurationDataSource get() {
    return newInstance(appDaoProvider.get());
  }

  public static AppDurationDataSource_Factory create(
      javax.inject.Provider<AppDurationDatabase> appDaoProvider) {
    return new AppDurationDataSource_Factory(appDaoProvider);
  }

  public static AppDurationDataSource newInstance(AppDurationDatabase appDao) {
    return new AppDurationDataSource(appDao);
  }
}
