/*
 * Exposes the groups SQLite table as a content provider at CONTENT_URI, addressing the whole
 * collection or one row as groups/<number>. onCreate opens the writable database kept in db, which
 * every other method uses. Inserts, updates and deletes notify observers unless applyBatch has set
 * disableNotification. In that case the batch runs in one transaction and notifies each touched
 * URI once at the end. Queries go through a strict builder limited to PROJECTION_MAP's columns.
 */
package pl.fenvitix.data.contentproviders.groups;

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

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.safemob.utils.DeviceStateManager;

public class GroupsProvider extends ContentProvider implements GroupsColumns {
    /**
     * The authority depends on DeviceStateManager.isBSF(), and the URI matcher and CONTENT_URI are
     * built from whichever value it yields when the class loads.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.groupsprovider.locon" : "com.galteto.groupsprovider";
    private static final String BASE_PATH = "groups";
    public static final String URL = "content://" + AUTHORITY + "/" + BASE_PATH;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    static final int GROUPS = 1;
    static final int GROUPS_ID = 2;

    /**
     * Maps the collection URI to GROUPS and a URI with a numeric last segment, such as groups/5,
     * to GROUPS_ID. Anything else gets NO_MATCH and is rejected.
     */
    static final UriMatcher uriMatcher;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, GROUPS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", GROUPS_ID);
    }

    private SQLiteDatabase db;

    private static HashMap<String, String> PROJECTION_MAP;

    /**
     * Set only while applyBatch runs, so the individual operations don't each send a change
     * notification.
     */
    private boolean disableNotification;

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        db.beginTransaction();
        // A LinkedHashSet keeps each URI once, in first-use order, so ten updates to the same URI
        // in one batch produce a single notification.
        AbstractCollection<Uri> changedUris = new LinkedHashSet<>();
        disableNotification = true;
        ContentProviderResult[] results;
        try {
            final int numOperations = operations.size();
            results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // Passing results and the index lets an operation use back-references to results
                // of earlier operations in the same batch.
                results[i] = operations.get(i).apply(this, results, i);
                changedUris.add(operations.get(i).getUri());
            }
            // Without this call endTransaction rolls back, so an exception from any operation
            // undoes the whole batch.
            db.setTransactionSuccessful();
        } finally {
            // Notifications are sent in finally, so observers hear about the collected URIs even
            // when the batch was rolled back.
            db.endTransaction();
            disableNotification = false;
            for (Uri uri : changedUris) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return results;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        int insertCount = 0;
        for (ContentValues cv : values) {
            // Each row is inserted on its own, outside any transaction. CONFLICT_REPLACE replaces
            // an existing row with the same _id, the table's only unique key.
            long rowID = db.insertWithOnConflict(GroupsTable.TABLE_NAME, "", cv, SQLiteDatabase.CONFLICT_REPLACE);
            if (rowID > 0) {

                Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
                if(!disableNotification) getContext().getContentResolver().notifyChange(_uri, null);
            }
            insertCount++;
        }
        return insertCount;

    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int count = 0;

        switch (uriMatcher.match(uri)) {
            case GROUPS:
                count = db.delete(GroupsTable.TABLE_NAME, selection, selectionArgs);
                break;
            case GROUPS_ID:
                // Segment 1 is the id, so groups/5 gives "5", and the SafemobAlertsProvider
                // helpers combine it with the caller's selection.
                String id = uri.getPathSegments().get(1);
                count = db.delete(GroupsTable.TABLE_NAME, SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(id, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if(!disableNotification) getContext().getContentResolver().notifyChange(uri, null);

        return count;

    }

    @Override
    public String getType(Uri uri) {

        switch (uriMatcher.match(uri)) {

            case GROUPS:
                return "vnd.android.cursor.dir/vnd.safemob.groups";
            case GROUPS_ID:
                return "vnd.android.cursor.item/vnd.safemob.groups";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }

    }

    @Override
    public Uri insert(Uri uri, ContentValues cv) {
        // The insert returns the new row id, or -1 on failure, which this method turns into an
        // SQLException instead of returning a URI.
        long rowID = db.insertWithOnConflict(
                GroupsTable.TABLE_NAME, "", cv, SQLiteDatabase.CONFLICT_REPLACE);
        if (rowID > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
            if(!disableNotification) getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
        throw new SQLException("Failed to add a record into " + uri);

    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        GroupsDatabaseHelper dbHelper = new GroupsDatabaseHelper(context);
        db = dbHelper.getWritableDatabase();
        // getWritableDatabase also triggers creation or upgrade through GroupsDatabaseHelper, and
        // success is reported only when a database was opened.
        return (db != null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // Strict mode together with the projection map rejects requested columns that
        // PROJECTION_MAP does not list.
        qb.setStrict(true);
        qb.setTables(GroupsTable.TABLE_NAME);
        qb.setProjectionMap(PROJECTION_MAP);
        switch (uriMatcher.match(uri)) {

            case GROUPS:
                break;
            case GROUPS_ID:
                // The id is escaped as an SQL string literal before being appended, giving for
                // example _id='5'.
                qb.appendWhere(COLUMN_ID + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // When the caller gives no order, rows come back sorted by _id, which under AUTOINCREMENT
        // is insertion order.
        if (sortOrder == null || "".equals(sortOrder)) {
            sortOrder = COLUMN_ID;
        }

        Cursor c = qb.query(
                db,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                sortOrder);

        // Lets the returned cursor's observers learn of later notifyChange calls on this URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;

    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int count = 0;

        switch (uriMatcher.match(uri)) {
            case GROUPS:
                count = db.update(GroupsTable.TABLE_NAME, values, selection, selectionArgs);
                break;
            case GROUPS_ID:
                count = db.update(GroupsTable.TABLE_NAME, values, SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(uri.getPathSegments().get(1), selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if(!disableNotification) getContext().getContentResolver().notifyChange(uri, null);
        return count;

    }

    static {
        // Filled during class initialization, before any query runs. Each visible column maps to
        // itself, so column names pass through unchanged.
        PROJECTION_MAP = new HashMap<>();
        PROJECTION_MAP.put(COLUMN_ID, COLUMN_ID);
        PROJECTION_MAP.put(COLUMN_GROUP_ID, COLUMN_GROUP_ID);
        PROJECTION_MAP.put(COLUMN_GROUP_NAME, COLUMN_GROUP_NAME);
        PROJECTION_MAP.put(COLUMN_ACCESS_TYPE, COLUMN_ACCESS_TYPE);
        PROJECTION_MAP.put(COLUMN_ACCESS_TIME, COLUMN_ACCESS_TIME);
        PROJECTION_MAP.put(COLUMN_APP_LIST, COLUMN_APP_LIST);
        PROJECTION_MAP.put(COLUMN_WEEK_ACCESS_TIME, COLUMN_WEEK_ACCESS_TIME);
    }
}
