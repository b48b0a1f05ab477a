package pl.fenvitix.safemob.managers;

/**
 * Only holds the database it is given, through a public field.
 */
public class LocationQueueDataSource {

    public LocationQueueDatabase db;

    public LocationQueueDataSource(LocationQueueDatabase db) {
        this.db = db;
    }

}
