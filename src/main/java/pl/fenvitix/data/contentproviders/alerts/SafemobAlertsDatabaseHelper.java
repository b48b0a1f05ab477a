/*
 * SQLiteOpenHelper for the alerts database file. It hands table creation and version upgrades to
 * SafemobAlertsTable. The provider builds one in its onCreate and opens a writable database
 * through it.
 */
package pl.fenvitix.data.contentproviders.alerts;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class SafemobAlertsDatabaseHelper extends SQLiteOpenHelper {

	// database variables
	private static final String DATABASE_NAME = "GALTETO_ALERTS";
	/**
	 * Raising this makes the next open call onUpgrade, which drops the table and every stored
	 * alert.
	 */
	private static final int DATABASE_VERSION = 1;

	public SafemobAlertsDatabaseHelper(Context context) {
		// local db version is 1
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		SafemobAlertsTable.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		SafemobAlertsTable.onUpgrade(db, oldVersion, newVersion);
	}
}
