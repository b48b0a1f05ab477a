/*
 * Declares a Room database at schema version 3 whose only entity is Domains, with DomainDAO as its
 * access point and no exported schema file.
 */
package pl.fenvitix.data.managers;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.DomainDAO;
import pl.fenvitix.data.models.Domains;

@Database(entities = {Domains.class}, version = 3, exportSchema = false)
public abstract class DomainsDatabase extends RoomDatabase {

    public abstract DomainDAO domainsDAO();

}
