package pl.fenvitix.data.models;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LocationQueueDAO {
    @Insert
    void insert(UpdateLocalization updateLocalization);

    /**
     * createTime holds epoch millis as text; it is compared as a number.
     */
    @Query("DELETE FROM UpdateLocalization WHERE CAST(createTime AS INTEGER) < :createTime")
    void deleteOldItems(long createTime);

    @Query("DELETE FROM UpdateLocalization")
    void forceDelete();

    @Query("DELETE FROM UpdateLocalization WHERE createTime = :createTime")
    void forcedeleteByDate(String createTime);

    @Query("SELECT * FROM UpdateLocalization ORDER BY _id")
    List<UpdateLocalization> getWholeDatabase();
}
