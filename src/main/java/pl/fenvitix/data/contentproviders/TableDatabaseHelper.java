package pl.fenvitix.data.contentproviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

/**
 * Opens a TableContentProvider's database. Raising the version drops the table and its rows.
 */
class TableDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private final String tableName;
    private final String tableColumns;

    TableDatabaseHelper(Context context, String databaseName, String tableName, String tableColumns) {
        super(context, databaseName, null, DATABASE_VERSION);
        this.tableName = tableName;
        this.tableColumns = tableColumns;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(" CREATE TABLE " + tableName + " ( " + TableContentProvider.ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + tableColumns + " );");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Timber.d("Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);
    }
}
