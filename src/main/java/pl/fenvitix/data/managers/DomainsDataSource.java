/*
 * Holds a DomainsDatabase handed in through the constructor and exposes it as a public field.
 */
package pl.fenvitix.data.managers;

import javax.inject.Inject;

public class DomainsDataSource {

    public DomainsDatabase db;

    @Inject
    public DomainsDataSource(DomainsDatabase db) {
        this.db = db;
    }
}
