package pl.fenvitix.data.contentproviders.locations;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Opens the GALTETO_LOCATIONS database. Raising the version drops the table and its rows.
 */
class LocationDatabaseHelper extends SQLiteOpenHelper implements LocationColumns {

    private static final String DATABASE_NAME = "GALTETO_LOCATIONS";
    private static final int DATABASE_VERSION = 1;

    static final String DATABASE_CREATE = " CREATE TABLE " + TABLE_NAME + " ( "
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NAME + " TEXT NOT NULL, "
            + COLUMN_UUID + " TEXT, "
            + COLUMN_UPDATED + " INTEGER DEFAULT 0, "
            + COLUMN_TRANSITION + " INTEGER DEFAULT 0, "
            + COLUMN_ENABLED + " INTEGER DEFAULT 0, "
            + COLUMN_LAST_ALERT_DATE + " TEXT, "
            + COLUMN_ALARM_ID + " INTEGER DEFAULT -1 );";

    LocationDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }
}
