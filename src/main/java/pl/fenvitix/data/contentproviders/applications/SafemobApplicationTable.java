/*
 * Holds the SQL for the applications table and its index, and the create and upgrade steps that
 * the database helper calls. Rows are unique by package plus activity class with ON CONFLICT
 * REPLACE, and package is indexed for the package lookups used by the adapter.
 */
package pl.fenvitix.data.contentproviders.applications;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

class SafemobApplicationTable implements SafemobApplicationColumns {

    public static final String TABLE_NAME = "applications";
    public static final String INDEX_NAME = "index_applications";
    //TABLE MODEL
    static final String DATABASE_CREATE =
            " CREATE TABLE " + TABLE_NAME + " ( "
                    + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + COLUMN_PACKAGE + " TEXT NOT NULL, "
                    + COLUMN_ACTIVITY_CLASS + " TEXT NOT NULL, "
                    + COLUMN_LABEL + " TEXT NOT NULL, "
                    + COLUMN_LOCALIZED_LABEL + " TEXT NOT NULL, "
                    + COLUMN_VERSION_CODE + " INTEGER, "
                    + COLUMN_VERSION_NAME + " TEXT, "
                    + COLUMN_ICON_RES_ID + " TEXT, "
                    + COLUMN_ICON_URI + " TEXT, "
                    + COLUMN_ACCESS_TYPE + "  INTEGER DEFAULT 1, "
                    + COLUMN_ACCESS_TIME + "  TEXT, "
                    + COLUMN_GROUP_ID + "  TEXT, "
                    + COLUMN_INSTALL_DATE + "  TEXT, "
                    + COLUMN_WHITELISTED + "  TEXT, "
                    + " UNIQUE ( " + COLUMN_PACKAGE + " , " + COLUMN_ACTIVITY_CLASS + ") ON CONFLICT REPLACE  "
                    + "); ";
    //INDEXES
    static final String DATABASE_INDEX =
            "CREATE INDEX " + INDEX_NAME + " ON " + TABLE_NAME + "(" + COLUMN_PACKAGE + ");";
    public static final boolean LOCAL_DEBUG = true;

    private static void initData(SQLiteDatabase db) {}

    /**
     * The table must exist before the index that refers to it.
     */
    public static void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
        db.execSQL(DATABASE_INDEX);
        initData(db);
    }

    /**
     * A target of 7 adds install_date, 8 adds whitelisted (and install_date when coming from below 7),
     * and any other target drops and recreates the table, losing all rows.
     */
    public static void onUpgrade(SQLiteDatabase db, int oldVersion,
                                 int newVersion) {
        Timber.d("Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");

        // Existing rows get NULL in the added column, and all other data is kept.
        if (newVersion == 7){
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_INSTALL_DATE + " TEXT");
        }
        else if (newVersion == 8) {
            // For example, going from 6 to 8 adds both columns, while going from 7 to 8 adds only
            // whitelisted.
            if (oldVersion < 7) {
                db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_INSTALL_DATE + " TEXT");
            }
            db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD " + COLUMN_WHITELISTED + " TEXT");
        }
        else {
            // Dropping the table also drops its index, and onCreate rebuilds both.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            onCreate(db);
        }
    }
}
