package pl.fenvitix.data.contentproviders.alerts;

/**
 * Column names shared by the table, the provider and the adapter. Renaming one changes the stored
 * schema.
 */
public interface SafemobAlertsColumns {
	
	/* Unique id */
    public static final String COLUMN_ID = "_id";

    /* Alert type */
    public static final String COLUMN_TYPE = "_type";
    
    /* Alert value */
    public static final String COLUMN_VALUE = "value";
    
    /* SMS alert option status */
    public static final String COLUMN_ALERT_SMS_STAT = "sms_stat";
    
    /* Create time */
    public static final String COLUMN_CREATE_TIME = "create_time";

}
