/*
 * ContentProvider that exposes one SQLite table of alerts through two URI shapes: the whole
 * collection, and a single row by numeric id. onCreate opens the writable database that every
 * other method reaches through the db field. Query, update and delete route on the matched URI and
 * combine an item id with any caller selection. Writes notify observers of the URI unless the
 * current thread is inside applyBatch, which runs all operations in one transaction and sends the
 * notifications once at the end. Query cursors register for the request URI, so those
 * notifications reach them.
 */
package pl.fenvitix.data.contentproviders.alerts;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import pl.fenvitix.safemob.utils.DeviceStateManager;

public class SafemobAlertsProvider extends ContentProvider implements
        SafemobAlertsColumns {

	/**
	 * The Content AUTHORITY, used to identify the content provider
	 */
	public static final String AUTHORITY = 
			DeviceStateManager.isBSF()?"com.galteto.alerts.locon":"com.galteto.alerts";
	
	/**
	 * The Content URI
	 */
	public static final String URL = "content://" + AUTHORITY + "/alerts";
	
	
	/**
	 * The Content URI
	 */
	public static final Uri CONTENT_URI = Uri.parse(URL);

	/** Parameter for query limit  **/
    public static final String PARAMETER_LIMIT = "limit";

	/**
	 * Various URI cases
	 */
	static final int ALERTS = 10;
	static final int ALERTS_ID = 20;

	/**
	 * Base path
	 */
	private static final String BASE_PATH = "alerts";

	/**
	 * Create a UriMatcher for matching against URIs submitted (i.e., giving
	 * content:// access to the database)
	 */
	static final UriMatcher uriMatcher;
	static {
		// '#' matches only a numeric segment. alerts/12 maps to ALERTS_ID, while alerts/abc
		// matches nothing and is rejected by query, update, delete and getType.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(AUTHORITY, BASE_PATH, ALERTS);
		uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", ALERTS_ID);
	}

	/**
	 * A map to the column projection sent back for any query on URIs
	 */
	private static HashMap<String, String> PROJECTION_MAP;

	static {
		// Used with strict mode in query, where the query builder rejects any projection column
		// not listed here.
		PROJECTION_MAP = new HashMap<String, String>();
		PROJECTION_MAP.put(COLUMN_ID, COLUMN_ID);
		PROJECTION_MAP.put(COLUMN_TYPE, COLUMN_TYPE);
		PROJECTION_MAP.put(COLUMN_VALUE, COLUMN_VALUE);
		PROJECTION_MAP.put(COLUMN_CREATE_TIME, COLUMN_CREATE_TIME);
		PROJECTION_MAP.put(COLUMN_ALERT_SMS_STAT, COLUMN_ALERT_SMS_STAT);
	}

	/**
	 * Set only on the thread that is inside an "operations transaction" (atomic,
	 * batch for ex.).
	 */
	private final ThreadLocal<Boolean> batchOnThisThread = new ThreadLocal<Boolean>();

	/**
	 * Runs every operation inside one transaction. If any operation throws,
	 * setTransactionSuccessful is skipped and endTransaction rolls everything back. The
	 * thread-local flag stops insert, update and delete from notifying for each operation. The
	 * finally block then notifies each distinct URI once, in first-seen order, even after a failed
	 * batch.
	 */
	@Override
	public ContentProviderResult[] applyBatch(
			ArrayList<ContentProviderOperation> operations)
			throws OperationApplicationException {
		db.beginTransaction();
		final Set<Uri> changedUris = new LinkedHashSet<Uri>();

		batchOnThisThread.set(Boolean.TRUE);
		try {
			// Apply each operation and remember its uri for notification
			int ops = operations.size();
			final ContentProviderResult[] results = new ContentProviderResult[ops];
			for (int i = 0; i < ops; i++) {
				ContentProviderOperation operation = operations.get(i);
				// Passing results and i lets an operation read back references to earlier results
				// in the same batch.
				results[i] = operation.apply(this, results, i);
				changedUris.add(operation.getUri());
			}
			db.setTransactionSuccessful();
			return results;
		} finally {
			db.endTransaction();
			// Cleared before notifying, so later calls on this thread notify normally again.
			batchOnThisThread.remove();

			for (Uri uri : changedUris) {
				getContext().getContentResolver().notifyChange(uri, null);
			}
		}
	}

	/**
	 * Writable alerts database
	 */
	private SQLiteDatabase db;

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count = 0;
		switch (uriMatcher.match(uri)) {
		case ALERTS:
			count = db.delete(SafemobAlertsTable.TABLE_NAME, selection,
					selectionArgs);
			break;
		case ALERTS_ID:
			// Segment 1 is the numeric id that follows the 'alerts' segment, already checked by
			// the matcher.
			String id = uri.getPathSegments().get(1);
			count = db.delete(SafemobAlertsTable.TABLE_NAME,
					idWhereClause(selection), idWhereArgs(id, selectionArgs));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		if (!Boolean.TRUE.equals(batchOnThisThread.get())) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}

	/**
	 * Where clause matching a single id, combined with an optional selection
	 */
	public static String idWhereClause(String selection) {
		// For selection '_type=?' this yields '_id = ? AND (_type=?)'. The parentheses keep an OR
		// in the caller's selection from escaping the id condition. A null or empty selection
		// leaves just '_id = ?'.
		return COLUMN_ID + " = ?"
				+ (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
	}

	/**
	 * The id followed by the selection arguments
	 */
	public static String[] idWhereArgs(String id, String[] selectionArgs) {
		if (selectionArgs == null) {
			return new String[] { id };
		}
		// The id must come first to match the first '?' from idWhereClause. For example, id 7 with
		// args {protection_off} becomes {7, protection_off}.
		String[] newArgs = new String[selectionArgs.length + 1];
		newArgs[0] = id;
		System.arraycopy(selectionArgs, 0, newArgs, 1, selectionArgs.length);
		return newArgs;
	}

	@Override
	public String getType(Uri uri) {
		switch (uriMatcher.match(uri)) {
		case ALERTS:
			return "vnd.android.cursor.dir/vnd.safemob.alerts";
		case ALERTS_ID:
			return "vnd.android.cursor.item/vnd.safemob.alerts";
		default:
			throw new IllegalArgumentException("Unsupported URI: " + uri);
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		/**
		 * Add a new alert record
		 */
		long rowID = db.insert(SafemobAlertsTable.TABLE_NAME, "", values);

		// SQLiteDatabase.insert returns -1 on failure, which falls through to the SQLException.
		// The returned item URI is what insertAlert parses for the new id.
		if (rowID > 0) {
			/**
			 * Return a URI of the inserted row
			 */
			Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
			if (!Boolean.TRUE.equals(batchOnThisThread.get())) {
				getContext().getContentResolver().notifyChange(_uri, null);
			}
			return _uri;
		}
		throw new SQLException("Failed to add a record into " + uri);
	}

	@Override
	public boolean onCreate() {
		Context context = getContext();
		SafemobAlertsDatabaseHelper dbHelper = new SafemobAlertsDatabaseHelper(
				context);

		/**
		 * Create a write able database which will trigger its creation if it
		 * doesn't already exist.
		 */
		db = dbHelper.getWritableDatabase();
		return (db == null) ? false : true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setStrict(true);
		qb.setTables(SafemobAlertsTable.TABLE_NAME);
		qb.setProjectionMap(PROJECTION_MAP);
		String limit = null;
		switch (uriMatcher.match(uri)) {
		case ALERTS_ID:
			// The id is quoted with sqlEscapeString because appendWhere takes literal SQL. This
			// where part is ANDed with any caller selection.
			qb.appendWhere(COLUMN_ID + "="
					+ DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
			break;
		case ALERTS:
		    // A missing parameter leaves limit null, which picks the query overload without a
		    // LIMIT clause below.
		    limit = uri.getQueryParameter(PARAMETER_LIMIT);
			break;		
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		if (TextUtils.isEmpty(sortOrder)) {
			// Defaults to ascending id order when the caller gives no order.
			sortOrder = COLUMN_ID;
		}

		Cursor c = (limit == null) ? qb.query(db, projection,
				selection, selectionArgs, null, null, sortOrder) : qb.query(db, projection,
						selection, selectionArgs, null, null, sortOrder, limit);
		/**
		 * register to watch a content URI for changes
		 */
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		int count = 0;

		switch (uriMatcher.match(uri)) {
		case ALERTS:
			count = db.update(SafemobAlertsTable.TABLE_NAME, values,
					selection, selectionArgs);
			break;
		case ALERTS_ID:
			String id = uri.getPathSegments().get(1);
			// Uses the same id-plus-selection combination as delete.
			count = db.update(SafemobAlertsTable.TABLE_NAME, values,
					idWhereClause(selection), idWhereArgs(id, selectionArgs));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Skipped inside applyBatch, which notifies once after its transaction ends.
		if (!Boolean.TRUE.equals(batchOnThisThread.get())) {
			getContext().getContentResolver().notifyChange(uri, null);
		}
		return count;
	}
}
