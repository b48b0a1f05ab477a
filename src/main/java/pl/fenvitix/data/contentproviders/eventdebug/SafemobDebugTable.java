/*
 * Holds the schema of the debug events table and the create and upgrade steps that the database
 * helper calls. Creation runs the CREATE statement and then initData. An upgrade from any version
 * drops the table and recreates it, discarding all stored events.
 */
package pl.fenvitix.data.contentproviders.eventdebug;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

class SafemobDebugTable implements SafemobDebugColumns{

    private static void initData(SQLiteDatabase db){
    }

    public static final String TABLE_NAME = "debugevents";

    public static final boolean LOCAL_DEBUG = true;

    /**
     * source is NOT NULL, so an insert without it fails. The coordinate columns are TEXT and are
     * read back by the adapter with getInt.
     */
    static final String DATABASE_CREATE =
            " CREATE TABLE " + TABLE_NAME +
                    " ( _id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "latitude  TEXT, "
                    + "longitude TEXT, "
                    + "source TEXT NOT NULL, "
                    + "update_time INTEGER, "
                    + "type INTEGER, "
                    + "name TEXT, "
                    + "extra TEXT "
                    + " ); ";

    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
        initData(db);
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion,
                                 int newVersion) {
        // Log the version upgrade.

        Timber.d("Upgrading database from version " +
                oldVersion + " to " +
                newVersion + ", which will destroy all old data");
        // IF EXISTS lets this statement run even when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);

    }
}
