package pl.fenvitix.data.contentproviders;

/**
 * Columns of the updatelocalizations table, shared by its provider and database helper.
 */
public interface UpdateLocalizationColumns {
    String TABLE_NAME = "updatelocalizations";
    String COLUMN_ID = "_id";
    String COLUMN_CREATE_TIME = "createTime";
    String COLUMN_LATITUDE = "latitude";
    String COLUMN_LONGTITUDE = "longtitude";
    String COLUMN_ACCURACY = "accuracy";
    String[] COLUMNS = {COLUMN_ID, COLUMN_CREATE_TIME, COLUMN_LATITUDE, COLUMN_LONGTITUDE, COLUMN_ACCURACY};
}
