package pl.fenvitix.safemob.managers;

import androidx.room.RoomDatabase;

import pl.fenvitix.data.models.LocationQueueDAO;

/**
 * Room generates LocationQueueDatabase_Impl from this; the queued locations are reached through
 * locationQueueDAO().
 */
public abstract class LocationQueueDatabase extends RoomDatabase {

    public abstract LocationQueueDAO locationQueueDAO();

}
