package pl.fenvitix.data.contentproviders.eventdebug;

/**
 * Column names of the debugevents table. "latitude " keeps the trailing space the adapter and the
 * provider use.
 */
public interface SafemobDebugColumns {
    String COLUMN_ID = "_id";
    String COLUMN_LATITUDE = "latitude ";
    String COLUMN_LONGITUDE = "longitude";
    String COLUMN_NAME = "name";
    String COLUMN_TYPE = "type";
    String COLUMN_SOURCE = "source";
    String COLUMN_EXTRA = "extra";
    String COLUMN_UPDATE_TIME = "update_time";
}
