package pl.fenvitix.data.contentproviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Opens the GALTETO_ALERT_LOCALIZATIONS database. Raising the version drops the table and its rows.
 */
class AlertLocalizationDatabaseHelper extends SQLiteOpenHelper implements AlertLocalizationColumns {

    private static final String DATABASE_NAME = "GALTETO_ALERT_LOCALIZATIONS";
    private static final int DATABASE_VERSION = 1;

    static final String DATABASE_CREATE = " CREATE TABLE " + TABLE_NAME + " ( "
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_TYPE + " TEXT, "
            + COLUMN_LOCATION_NAME + " TEXT, "
            + COLUMN_CREATE_TIME + " TEXT, "
            + COLUMN_LATITUDE + " TEXT, "
            + COLUMN_LONGITUDE + " TEXT, "
            + COLUMN_SMS_STAT + " INTEGER DEFAULT 0, "
            + COLUMN_RADIUS + " TEXT, "
            + COLUMN_UUID + " TEXT, "
            + COLUMN_SMS_SEND_DATE + " TEXT );";

    AlertLocalizationDatabaseHelper(Context context) {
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
