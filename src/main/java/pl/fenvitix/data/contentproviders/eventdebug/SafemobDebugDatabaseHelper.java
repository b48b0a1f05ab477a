/*
 * Opens the debug events SQLite database and hands table creation and version upgrades to
 * SafemobDebugTable.
 */
package pl.fenvitix.data.contentproviders.eventdebug;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SafemobDebugDatabaseHelper extends SQLiteOpenHelper{

    private static final String DATABASE_NAME = "GALTETO_DEBUG_EVENTS";
    /**
     * Raising this number makes onUpgrade run on existing installs, which drops and recreates the
     * table.
     */
    private static final int DATABASE_VERSION = 2;

    public SafemobDebugDatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        SafemobDebugTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SafemobDebugTable.onUpgrade(db, oldVersion, newVersion);
    }

}
