package pl.fenvitix.data.contentproviders.locations;

/**
 * Columns of the locations table, shared by its provider and database helper.
 */
public interface LocationColumns {
    String TABLE_NAME = "locations";
    String COLUMN_ID = "_id";
    String COLUMN_NAME = "name";
    String COLUMN_UUID = "uuid";
    String COLUMN_UPDATED = "updated";
    String COLUMN_TRANSITION = "transition";
    String COLUMN_ENABLED = "enabled";
    String COLUMN_LAST_ALERT_DATE = "last_alert_date";
    String COLUMN_ALARM_ID = "alarm_id";
    String[] COLUMNS = {COLUMN_ID, COLUMN_NAME, COLUMN_UUID, COLUMN_UPDATED, COLUMN_TRANSITION, COLUMN_ENABLED, COLUMN_LAST_ALERT_DATE, COLUMN_ALARM_ID};
}
