/*
 * Opens the GALTETO_APPS SQLite database and hands table creation and version upgrades to
 * SafemobApplicationTable. When the stored version is lower than DATABASE_VERSION, the next open
 * calls onUpgrade with both numbers.
 */
package pl.fenvitix.data.contentproviders.applications;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SafemobApplicationDatabaseHelper extends SQLiteOpenHelper {
    //Database Information
    private static final String DATABASE_NAME = "GALTETO_APPS";
    //database version
    private static final int DATABASE_VERSION = 8;

    public SafemobApplicationDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        SafemobApplicationTable.onCreate(sqLiteDatabase);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        SafemobApplicationTable.onUpgrade(sqLiteDatabase, oldVersion, newVersion);
    }
}
