package pl.fenvitix.data.contentproviders.alertmessages;

/**
 * Column names of the alertmessages table, shared by the table, the provider and the adapter.
 */
public interface SafemobAlertMessagesColumns {
    String COLUMN_ID = "_id";
    String COLUMN_KEY = "key";
    String COLUMN_LANG = "lang";
    String COLUMN_VALUE = "value";
    String COLUMN_UPDATE_TIME = "update_time";
    String COLUMN_EXTRA = "extra";
}
