/*
 * Exposes the debug events table as a ContentProvider at CONTENT_URI, serving both the whole
 * collection and single rows addressed by numeric id. The UriMatcher picks between those two cases
 * in query, update, delete and getType, and all of them share the database opened in onCreate.
 * Writes notify observers of the changed URI except while a batch runs. applyBatch runs all
 * operations in one transaction with notifications held back, then sends one notification per
 * distinct URI. Queries go through a strict projection map, so only the listed columns can be
 * requested.
 */
package pl.fenvitix.data.contentproviders.eventdebug;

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

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.safemob.utils.DeviceStateManager;

public class SafemobDebugProvider extends ContentProvider implements SafemobDebugColumns {

    /**
     * Query parameter on the collection URI that gives a row limit passed to SQLite, e.g.
     * ?limit=50.
     */
    public static final String PARAMETER_LIMIT = "limit";

    /**
     * Chosen once at class load by DeviceStateManager.isBSF(). The matcher, URL and CONTENT_URI
     * are all derived from it, so they agree.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.debugprovider.locon" : "com.galteto.debugprovider";

    private static final String BASE_PATH = "debugevents";

    public static final String URL = "content://" + AUTHORITY + "/" + BASE_PATH;

    public static final Uri CONTENT_URI = Uri.parse(URL);

    static final int DEBUG_EVENTS = 10;
    static final int DEBUG_EVENT_ID = 20;
    static final UriMatcher uriMatcher;

    private static HashMap<String, String> PROJECTION_MAP;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // The # pattern matches only a numeric segment, so path segment 0 is BASE_PATH and segment
        // 1 is the row id.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, DEBUG_EVENTS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", DEBUG_EVENT_ID);
        // Maps each requestable column to itself. Because query uses strict mode, any name that is
        // not a key here is rejected.
        PROJECTION_MAP = new HashMap<>();
        PROJECTION_MAP.put("_id", "_id");
        PROJECTION_MAP.put("name", "name");
        PROJECTION_MAP.put("longitude", "longitude");
        PROJECTION_MAP.put("latitude ", "latitude ");
        PROJECTION_MAP.put("type", "type");
        PROJECTION_MAP.put("source", "source");
        PROJECTION_MAP.put("update_time", "update_time");
        PROJECTION_MAP.put("extra", "extra");
    }

    //---for database use---
    private SQLiteDatabase db;
    /**
     * Set only during applyBatch to hold back per-operation notifications. It is read by insert,
     * update and delete.
     */
    private boolean disableNotification;

    @Override
    public synchronized ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // Each operation calls back into this provider's insert, update or delete on the same db,
        // so all rows commit or roll back together.
        db.beginTransaction();
        Set<Uri> changedUris = new LinkedHashSet<Uri>();
        disableNotification = true;
        try {
            ContentProviderResult[] results = new ContentProviderResult[operations.size()];
            for (int i = 0; i < operations.size(); i++) {
                results[i] = operations.get(i).apply(this, results, i);
                // The set drops duplicates, so ten inserts to CONTENT_URI yield a single
                // notification.
                changedUris.add(operations.get(i).getUri());
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            // This runs even when an operation throws: the transaction ends and rolls back if it
            // was not marked successful, notifications are re-enabled, and the collected URIs are
            // still notified.
            db.endTransaction();
            disableNotification = false;
            for (Uri u : changedUris) {
                getContext().getContentResolver().notifyChange(u, null);
            }
        }

    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case DEBUG_EVENTS:
                // delete the records matching the selection
                count = db.delete(SafemobDebugTable.TABLE_NAME, selection, selectionArgs);
                break;

            case DEBUG_EVENT_ID:
                // Segment 1 is the numeric id matched by the # pattern.
                String id = uri.getPathSegments().get(1);

                // delete a particular record
                count = db.delete(SafemobDebugTable.TABLE_NAME, SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(id, selectionArgs));
                break;

            default:
                throw new IllegalArgumentException(
                        "Unknown URI " + uri);
        }
        // Notifies with the URI as given, even when count is zero.
        if (!disableNotification) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {

            // Get all message records
            case DEBUG_EVENTS:
                return "vnd.android.cursor.dir/vnd.safemob.alertmsgs";

            // Get a particular record
            case DEBUG_EVENT_ID:
                return "vnd.android.cursor.item/vnd.safemob.alertmsgs";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {

        // The URI is not matched here, so every insert goes to the table. db.insert returns -1 on
        // failure, such as a null source violating NOT NULL, and that leads to the SQLException
        // below.
        long rowID = db.insert(
                SafemobDebugTable.TABLE_NAME, "", values);

        // If record is added successfully
        if (rowID > 0) {
            // The returned URI is in the id form, so it can be passed back to query, update or
            // delete.
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            if (!disableNotification) {
                getContext().getContentResolver().notifyChange(_uri, null);
            }
            return _uri;
        }

        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        SafemobDebugDatabaseHelper dbHelper = new SafemobDebugDatabaseHelper(context);

        /**
         * Create a write able database which will trigger its
         * creation if it doesn't already exist.
         */

        db = dbHelper.getWritableDatabase();
        // getWritableDatabase runs the helper's onCreate or onUpgrade when needed.
        return db != null;

    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Strict mode makes the builder check the requested projection against PROJECTION_MAP.
        qb.setStrict(true);
        qb.setTables(SafemobDebugTable.TABLE_NAME);
        qb.setProjectionMap(PROJECTION_MAP);

        Cursor c = null;
        // Holds the limit string for the collection URI and null for a single row; null means no
        // limit.
        String id;
        switch (uriMatcher.match(uri)) {
            case DEBUG_EVENTS:
                // Optional row limit from the query parameter
                id = uri.getQueryParameter(PARAMETER_LIMIT);
                break;
            case DEBUG_EVENT_ID:
                id = null;
                // The id segment is escaped into a quoted literal and combined with any caller
                // selection.
                qb.appendWhere( "_id=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if (TextUtils.isEmpty(sortOrder)) {
            // When the caller gives no sort order, rows are ordered by id, which follows insertion
            // order.
            sortOrder = "_id";
        }

        if(id==null) {
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        }else {
            c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, id);
        }

        // Register to watch a content URI for changes
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int count = 0;

        switch (uriMatcher.match(uri)) {
            case DEBUG_EVENTS:
                count = db.update(SafemobDebugTable.TABLE_NAME, values,
                        selection, selectionArgs);
                break;
            case DEBUG_EVENT_ID:
                // The id is handled the same way as in delete.
                count = db.update(SafemobDebugTable.TABLE_NAME, values,
                        SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(uri.getPathSegments().get(1), selectionArgs));
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown URI " + uri);
        }

        if (!disableNotification) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
