/*
 * SQLiteOpenHelper for the alert-message database that passes creation and upgrades to
 * SafemobAlertMessagesTable. The provider calls getWritableDatabase, which triggers onCreate on
 * the first open and onUpgrade when DATABASE_VERSION grows.
 */
package pl.fenvitix.data.contentproviders.alertmessages;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the GALTETO_ALERTMESSAGES database. The schema and upgrade rules live in
 * SafemobAlertMessagesTable.
 */
class SafemobAlertMessagesDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "GALTETO_ALERTMESSAGES";
    /**
     * Raising this runs onUpgrade on the next open, which drops and recreates the table, so all
     * stored messages are lost.
     */
    private static final int DATABASE_VERSION = 1;

    public SafemobAlertMessagesDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        SafemobAlertMessagesTable.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        SafemobAlertMessagesTable.onUpgrade(db, oldVersion, newVersion);
    }

}
