/*
 * Opens the groups SQLite database and hands creating and upgrading it to GroupsTable.
 */
package pl.fenvitix.data.contentproviders.groups;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class GroupsDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "GALTETO_GROUPS";
    /**
     * Raising this number makes SQLite call onUpgrade, which drops and recreates the table and
     * loses the stored groups.
     */
    private static final int DATABASE_VERSION = 6;

    public GroupsDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        GroupsTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        GroupsTable.onUpgrade(db, oldVersion, newVersion);
    }
}
