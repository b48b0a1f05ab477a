package pl.fenvitix.data.managers;

import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.AppDurationDAO;

/**
 * Room generates AppDurationDatabase_Impl from this; the DAO comes from appDurationDao().
 */
public abstract class AppDurationDatabase extends RoomDatabase {

    public abstract AppDurationDAO appDurationDao();

}
