package pl.fenvitix.data.contentproviders;

/**
 * Columns of the alertlocalizations table, shared by its provider and database helper.
 */
public interface AlertLocalizationColumns {
    String TABLE_NAME = "alertlocalizations";
    String COLUMN_ID = "_id";
    String COLUMN_TYPE = "type";
    String COLUMN_LOCATION_NAME = "locationName";
    String COLUMN_CREATE_TIME = "createTime";
    String COLUMN_LATITUDE = "latitude";
    String COLUMN_LONGITUDE = "longitude";
    String COLUMN_SMS_STAT = "sms_stat";
    String COLUMN_RADIUS = "radius";
    String COLUMN_UUID = "uuid";
    String COLUMN_SMS_SEND_DATE = "sms_send_date";
    String[] COLUMNS = {COLUMN_ID, COLUMN_TYPE, COLUMN_LOCATION_NAME, COLUMN_CREATE_TIME, COLUMN_LATITUDE, COLUMN_LONGITUDE, COLUMN_SMS_STAT, COLUMN_RADIUS, COLUMN_UUID, COLUMN_SMS_SEND_DATE};
}
