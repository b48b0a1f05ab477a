/*
 * Column names shared by the adapter, the provider's projection map and the table schema. The
 * implementing classes use them unqualified, so a rename here changes the SQL in all of them.
 */
package pl.fenvitix.data.contentproviders.applications;

public interface SafemobApplicationColumns {
    String COLUMN_ID = "_id";
    String COLUMN_PACKAGE = "package";
    String COLUMN_ACTIVITY_CLASS = "class";
    String COLUMN_LABEL = "label";
    String COLUMN_LOCALIZED_LABEL = "localized_label";
    String COLUMN_VERSION_CODE = "version_code";
    String COLUMN_VERSION_NAME = "version_name";
    String COLUMN_ICON_RES_ID = "icon_resid";
    String COLUMN_ICON_URI = "icon";
    String COLUMN_ACCESS_TYPE = "access_type";
    String COLUMN_ACCESS_TIME = "access_time";
    String COLUMN_GROUP_ID = "group_id";
    String COLUMN_INSTALL_DATE = "install_date";
    String COLUMN_WHITELISTED = "whitelisted";
}
