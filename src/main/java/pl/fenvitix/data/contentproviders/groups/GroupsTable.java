/*
 * Holds the SQL schema for the groups table and creates it, or drops and recreates it, when
 * GroupsDatabaseHelper asks.
 */
package pl.fenvitix.data.contentproviders.groups;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

public class GroupsTable implements GroupsColumns {
    public static final String TABLE_NAME = "contacts";
    public static final boolean LOCAL_DEBUG = true;

    /**
     * The app list, access time and weekly access time columns hold JSON text and are NOT NULL.
     * _id autoincrements and is what single-row provider URIs refer to, and access_type defaults
     * to 1 when omitted.
     */
    static final String DATABASE_CREATE =
            " CREATE TABLE " + TABLE_NAME + " ( "
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_GROUP_ID + " TEXT NOT NULL, "
                    + COLUMN_GROUP_NAME + " TEXT NOT NULL, "
                    + COLUMN_ACCESS_TYPE + " INTEGER DEFAULT 1, "
                    + COLUMN_ACCESS_TIME + " TEXT NOT NULL, "
                    + COLUMN_APP_LIST + " TEXT NOT NULL, "
                    + COLUMN_WEEK_ACCESS_TIME + " TEXT NOT NULL ); ";

    public static void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
        initData(database);
    }

    private static void initData(SQLiteDatabase database) {
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Timber.d("Upgrading database from version " + oldVersion + " to "
                + newVersion
                + ", which will destroy all old data");
        // Any version change discards all rows, since the table is dropped and built again empty.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(database);
    }
}
