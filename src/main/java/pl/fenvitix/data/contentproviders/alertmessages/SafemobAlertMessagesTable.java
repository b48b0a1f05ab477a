/*
 * Holds the single alertmessages table: its CREATE statement, creation and upgrade. UNIQUE(key,
 * lang) ON CONFLICT REPLACE makes a second insert of the same key and language delete the earlier
 * row. The new row then gets a fresh _id. The callers' inserts rely on this instead of updating.
 */
package pl.fenvitix.data.contentproviders.alertmessages;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

class SafemobAlertMessagesTable implements SafemobAlertMessagesColumns {

    public static final String TABLE_NAME = "alertmessages";

    public static final boolean LOCAL_DEBUG = true;

    // TABLE CREATE STATEMENTS

    static final String DATABASE_CREATE =
            " CREATE TABLE " + TABLE_NAME + " ( " +
                    "_id" + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "key" + " TEXT  NOT NULL, " +
                    "value" + " TEXT  NOT NULL, " +
                    "lang" + " TEXT NOT NULL, " +
                    "update_time" + " TEXT NOT NULL, " +
                    "extra" + " TEXT, " +
                    "UNIQUE (" + "key" + ", " + "lang" + ") ON CONFLICT REPLACE " +
                    "); ";

    public SafemobAlertMessagesTable() {}

    //INITIAL DATA

    private static void initData(SQLiteDatabase db)
    {
    }

    // upgrade == dropping the old table and creating a new one
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
        initData(db);
    }

    /**
     * Ignores both version numbers. Any upgrade drops the table and runs onCreate again, so every
     * message is lost and must be loaded again.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("Upgrading database from version " + oldVersion + " to "
                + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
