/*
 * Declares the Room queries over the app_duration table: sums of active seconds per package or per
 * url since a cutoff, lookups by send state, and inserts, updates and deletes. Cutoffs are epoch
 * milliseconds compared against update_time, or against create_time when deleting. A row's
 * send_time is null until updateChristmas sets it. From then on getWholeChristmas skips the row,
 * and getWholeDatabase returns it if the value is above zero.
 */
package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface AppDurationDAO {

    /**
     * update_time must be strictly after fromDate. With several packages the sum covers all of
     * them, and packageName holds one of the matched packages. No match gives
     * null.
     */
    @Query("SELECT * FROM (SELECT SUM(active_seconds) as totalTime, package_name as packageName FROM app_duration where package_name in (:packages) AND update_time > :fromDate) WHERE packageName IS NOT NULL")
    TimeTuple loadTotalTimeByPackageName(String[] packages, Long fromDate);

    /**
     * Returns one entry per package with rows updated after fromDate, counting whitelisted and
     * non-whitelisted rows together. The next two queries split the same sum by the whitelisted
     * flag.
     */
    @Query("SELECT SUM(active_seconds) as totalTime, package_name  FROM app_duration where update_time > :fromDate GROUP BY package_name  ")
    List<PackageTimeTupleSum> getWholeDatabasePackagesSum(Long fromDate);

    @Query("SELECT SUM(active_seconds) as totalTime, package_name  FROM app_duration where update_time > :fromDate AND whitelisted is 0 GROUP BY package_name  ")
    List<PackageTimeTupleSum> getWholeDatabasePackagesSumExcludeWhitelistedApps(Long fromDate);

    @Query("SELECT SUM(active_seconds) as totalTime, package_name  FROM app_duration where update_time > :fromDate AND whitelisted is 1 GROUP BY package_name  ")
    List<PackageTimeTupleSum> getWholeDatabasePackagesSumGetWhitelistedApps(Long fromDate);


    /**
     * Selects rows whose send_time was never set, i.e. rows updateChristmas has not marked yet,
     * updated after fromDate and not after endTime.
     */
    @Query("SELECT * FROM app_duration where send_time is NULL AND update_time > :fromDate AND update_time <= :endTime")
    List<AppDuration> getWholeChristmas(Long fromDate, Long endTime);

    @Query("SELECT * FROM app_duration where send_time>0 AND update_time > :fromDate")
    List<AppDuration> getWholeDatabase(Long fromDate);

    /**
     * With REPLACE, an insert whose id already exists deletes the old row and writes the new one
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppDuration appDuration);

    @Query("SELECT * FROM app_duration where shouldBeSent = :shouldBeSent")
    List<AppDuration> loadAllBySentStatus(Boolean shouldBeSent);

    /**
     * Without GROUP BY this yields a single row. subtype and name come from one of the matching
     * rows, and the SQL sum is null when no row matches.
     */
    @Query("SELECT SUM(active_seconds) as totalTime,subtype, name   FROM app_duration where url = :url AND update_time > :fromDate")
    TimeTuple loadAllByUrl(String url, Long fromDate);

    /**
     * Matches on both id and update_time, so if the row was updated again after the caller read
     * it, nothing changes.
     */
    @Query("UPDATE app_duration SET shouldBeSent =:shouldBeSent where id =:id and update_time =:updateTime")
    void updateLast(Boolean shouldBeSent, long id, Long updateTime);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(AppDuration appDuration);

    /**
     * Only createTime reaches the SQL. A row is removed only when send_time is above 1 and
     * create_time is before the cutoff, so rows whose send_time is still null are kept.
     */
    @Query("delete from app_duration where send_time >1 and create_time < :createTime")
    void deleteByDate(Boolean shouldBeSent, Long endTime, Long createTime);

    /**
     * Removes every row, whatever its dates.
     */
    @Query("delete from app_duration")
    void forcedeleteByDate();

    @Query("UPDATE app_duration SET send_time =:sendTime where id=:id")
    void updateChristmas(long id, Long sendTime);

}
