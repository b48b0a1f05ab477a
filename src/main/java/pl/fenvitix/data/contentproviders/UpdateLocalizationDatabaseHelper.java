package pl.fenvitix.data.contentproviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Opens the GALTETO_UPDATE_LOCALIZATIONS database. Raising the version drops the table and its rows.
 */
class UpdateLocalizationDatabaseHelper extends SQLiteOpenHelper implements UpdateLocalizationColumns {

    private static final String DATABASE_NAME = "GALTETO_UPDATE_LOCALIZATIONS";
    private static final int DATABASE_VERSION = 1;

    static final String DATABASE_CREATE = " CREATE TABLE " + TABLE_NAME + " ( "
            + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_CREATE_TIME + " TEXT, "
            + COLUMN_LATITUDE + " TEXT, "
            + COLUMN_LONGTITUDE + " TEXT, "
            + COLUMN_ACCURACY + " TEXT );";

    UpdateLocalizationDatabaseHelper(Context context) {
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
