/*
 * Supplies DomainsDataSource instances, building a new one on each get() around whatever
 * DomainsDatabase its provider returns; create and newInstance are static shortcuts for those two
 * steps.
 */
package pl.fenvitix.data.managers;

import dagger.internal.Provider;

public final class DomainsDataSource_Factory implements Provider<DomainsDataSource> {
  private final javax.inject.Provider<DomainsDatabase> domainDaoProvider;

  public DomainsDataSource_Factory(javax.inject.Provider<DomainsDatabase> domainDaoProvider) {
    this.domainDaoProvider = domainDaoProvider;
  }

  @Override
  public DomainsDataSource get() {
    return newInstance(domainDaoProvider.get());
  }

  public static DomainsDataSource_Factory create(javax.inject.Provider<DomainsDatabase> domainDaoProvider) {
    return new DomainsDataSource_Factory(domainDaoProvider);
  }

  public static DomainsDataSource newInstance(DomainsDatabase domainDao) {
    return new DomainsDataSource(domainDao);
  }
}
