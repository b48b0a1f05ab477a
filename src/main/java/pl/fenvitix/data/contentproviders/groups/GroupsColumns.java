/*
 * Column names shared, by implementing this interface, among the table schema, the provider's
 * projection map and the adapter's reads and writes.
 */
package pl.fenvitix.data.contentproviders.groups;

public interface GroupsColumns {

    String COLUMN_ID = "_id";
    String COLUMN_GROUP_ID = "group_id";
    String COLUMN_GROUP_NAME = "group_name";
    String COLUMN_ACCESS_TYPE = "access_type";
    String COLUMN_ACCESS_TIME = "access_time";
    String COLUMN_APP_LIST = "app_list";
    String COLUMN_WEEK_ACCESS_TIME = "week_access_time";

}
