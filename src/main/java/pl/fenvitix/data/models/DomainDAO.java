/*
 * Declares the Room queries for the domains table: look up one row by name, list up to 5000 rows
 * by allowed flag, list all rows, insert, update, and delete rows created before a cutoff.
 */
package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DomainDAO {
    @Query("SELECT * FROM domains WHERE domain_name = :domain_name")
    Domains loadByDomainName(String domain_name);

    @Query("SELECT * FROM domains WHERE allowed = :allowed ORDER BY ID LIMIT 5000")
    List<Domains> loadAllByStatus(Boolean allowed);

    @Query("SELECT * FROM domains")
    List<Domains> getAll();

    @Update
    void update(Domains domain);

    @Insert()
    void insert(Domains domain);

    @Query("DELETE FROM domains WHERE create_time<:create_time")
    void deleteByDate(Long create_time);
}
