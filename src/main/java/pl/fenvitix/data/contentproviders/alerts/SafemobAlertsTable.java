/*
 * Holds the alerts table schema and the statements that build it. onCreate creates the table with
 * an autoincrement id and an index on the value column. onUpgrade drops the table, which also
 * drops that index, and rebuilds it, so any upgrade discards every stored alert.
 */
package pl.fenvitix.data.contentproviders.alerts;

import android.database.sqlite.SQLiteDatabase;

import timber.log.Timber;

class SafemobAlertsTable implements SafemobAlertsColumns {

	public static final boolean LOCAL_DEBUG = true;
	public static final String TABLE_NAME = "alerts";
	private static final String INDEX_NAME = "index_alerts";

	/**
	 * Type and create time are NOT NULL, so inserting a row without either one fails. Value and
	 * sms_stat may be null.
	 */
	static final String DATABASE_CREATE = " CREATE TABLE " + TABLE_NAME
			+ " ( " + COLUMN_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " 
			+ COLUMN_TYPE + " TEXT NOT NULL, " 
			+ COLUMN_VALUE + " TEXT, "			
			+ COLUMN_ALERT_SMS_STAT + " INTEGER, " 
			+ COLUMN_CREATE_TIME + " TEXT NOT NULL "
			+ " ); ";
	
	static final String DATABASE_INDEX= "CREATE INDEX " + INDEX_NAME + " ON " + TABLE_NAME + "(" + COLUMN_VALUE + ");";

	public static void onCreate(SQLiteDatabase database) {
		database.execSQL(DATABASE_CREATE);
		database.execSQL(DATABASE_INDEX);
		initData(database);
	}

	public static void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
		Timber.d("Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");

		database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(database);
	}

	private static void initData(SQLiteDatabase db) {
	}
}
