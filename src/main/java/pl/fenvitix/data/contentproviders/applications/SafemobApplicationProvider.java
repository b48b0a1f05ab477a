/*
 * Exposes the applications table as a content provider with a collection URI and a single-row URI
 * keyed by _id. Reads go through a strict SQLiteQueryBuilder limited to the projection map, and
 * writes go straight to the database opened in onCreate. applyBatch wraps its operations in one
 * transaction and sets a per-thread flag so insert, update and delete skip their own change
 * notifications. The distinct operation URIs are then notified once the transaction has ended. The
 * authority, and with it the URI matcher and CONTENT_URI, is fixed at class load.
 */
package pl.fenvitix.data.contentproviders.applications;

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

public class SafemobApplicationProvider extends ContentProvider implements SafemobApplicationColumns {

    /**
     * Decided once at class load from DeviceStateManager.isBSF(). Android only routes calls to
     * this provider if the value equals the authority it is registered under.
     */
    public static final String AUTHORITY =
            DeviceStateManager.isBSF() ?
                    "com.galteto.appprovider.locon" :
                    "com.galteto.appprovider";

    private static final String BASE_PATH = "applications";
    public static final String URL = "content://" + AUTHORITY + "/" + BASE_PATH;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    static final int APPLICATIONS = 1;
    static final int APPLICATIONS_ID = 2;

    /**
     * Opened once in onCreate and shared by every call.
     */
    private SQLiteDatabase db;

    static final UriMatcher uriMatcher;
    /**
     * Per-thread, so a batch running on one binder thread does not suppress notifications for
     * writes on another thread.
     */
    private final ThreadLocal<Boolean> batchOnThread = new ThreadLocal<>();

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, APPLICATIONS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", APPLICATIONS_ID);
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        // If any operation throws, setTransactionSuccessful is skipped and endTransaction rolls
        // back all earlier operations. Notifications are still sent in the finally block, even
        // after a rollback.
        db.beginTransaction();
        Set<Uri> notifyUris = new LinkedHashSet<>();
        batchOnThread.set(Boolean.TRUE);
        try {
            final int applySize = operations.size();
            final ContentProviderResult[] results = new ContentProviderResult[applySize];
            for (int i = 0; i < applySize; i++) {
                // Each operation receives the results so far, so later operations can refer back
                // to earlier ones.
                results[i] = operations.get(i).apply(this, results, i);
                // The LinkedHashSet keeps one notification per distinct URI, in first-use order.
                // All inserts share CONTENT_URI and notify once, while each update or delete by id
                // has its own URI.
                notifyUris.add(operations.get(i).getUri());
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
            // The flag is cleared before notifying, so writes made by observers on this thread
            // notify normally.
            batchOnThread.remove();
            for (Uri u : notifyUris) {
                getContext().getContentResolver().notifyChange(u, null);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        String _id;
        switch (uriMatcher.match(uri)) {
            case APPLICATIONS:
                count = db.delete(SafemobApplicationTable.TABLE_NAME, selection, selectionArgs);
                break;

            case APPLICATIONS_ID:
                // Segment 1 of "applications/5" is "5".
                _id = uri.getPathSegments().get(1);
                // The id is placed first in the arguments so it binds to "_id = ?". Any caller
                // selection is ANDed on in brackets, with its arguments following.
                count = db.delete(SafemobApplicationTable.TABLE_NAME,
                        COLUMN_ID + " = ?" + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""),
                        selectionArgs == null ? new String[]{_id} : DatabaseUtils.appendSelectionArgs(new String[]{_id}, selectionArgs));
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Inside a batch this is skipped, and applyBatch notifies the URI after commit.
        if (!Boolean.TRUE.equals(batchOnThread.get()))
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case APPLICATIONS:
                return "vnd.android.cursor.dir/vnd.safemob.applications";
            case APPLICATIONS_ID:
                return "vnd.android.cursor.item/vnd.safemob.applications";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Every insert goes to the table whatever the URI. With replace on conflict, a row with
        // the same package and class replaces the old one and gets a new _id. Columns missing from
        // the values, such as access time, group id and whitelisted, are lost. A result of -1
        // means failure and leads to the SQLException below.
        long row = db.insertWithOnConflict(SafemobApplicationTable.TABLE_NAME, "", values, SQLiteDatabase.CONFLICT_REPLACE);
        if (row > 0) {
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, row);
            if (!Boolean.TRUE.equals(batchOnThread.get()))
                getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        SafemobApplicationDatabaseHelper dbHelper = new SafemobApplicationDatabaseHelper(context);
		/*
	   	Create a write able database which will trigger its
	     creation if it doesn't already exist.
		 */

        db = dbHelper.getWritableDatabase();
        // The first getWritableDatabase call runs the helper's onCreate or onUpgrade when needed.
        return (db != null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        // In strict mode, with a projection map set, a requested column missing from the map is
        // rejected instead of passed into the SQL.
        qb.setStrict(true);
        qb.setTables(SafemobApplicationTable.TABLE_NAME);

        qb.setProjectionMap(PROJECTION_MAP);

        switch (uriMatcher.match(uri)) {
            case APPLICATIONS_ID:
                // The id from the path is escaped as a SQL string literal before being appended to
                // WHERE.
                qb.appendWhere("_id" + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
            break;
            case APPLICATIONS:
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // A null or empty order falls back to ascending _id, so results come back in insert order.
        if (sortOrder == null || sortOrder.equals("")) {
            /**
             * By default sort by id
             */
            sortOrder = "_id";
        }

        Cursor c = qb.query(db,        projection,    selection,
                selectionArgs,        null,
                null,        sortOrder);
        /**
         * register to watch a content URI for changes
         */
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        switch (uriMatcher.match(uri)) {
            case APPLICATIONS:
                count = db.update(SafemobApplicationTable.TABLE_NAME, values, selection, selectionArgs);
                break;

            case APPLICATIONS_ID:
                // Same id-first argument building as in delete.
                count = db.update(SafemobApplicationTable.TABLE_NAME, values,
                        COLUMN_ID + " = ?" + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : ""),
                        selectionArgs == null ? new String[]{uri.getPathSegments().get(1)} : DatabaseUtils.appendSelectionArgs(new String[]{uri.getPathSegments().get(1)}, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if (!Boolean.TRUE.equals(batchOnThread.get()))
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /**
     * Identity map of every column. Both null and explicit projections go through it, so only
     * these columns can be read.
     */
    private static final HashMap<String, String> PROJECTION_MAP;

    static {
        PROJECTION_MAP = new HashMap<>();
        PROJECTION_MAP.put(COLUMN_ID, COLUMN_ID);
        PROJECTION_MAP.put(COLUMN_PACKAGE, COLUMN_PACKAGE);
        PROJECTION_MAP.put(COLUMN_ACTIVITY_CLASS, COLUMN_ACTIVITY_CLASS);
        PROJECTION_MAP.put(COLUMN_LABEL, COLUMN_LABEL);
        PROJECTION_MAP.put(COLUMN_LOCALIZED_LABEL, COLUMN_LOCALIZED_LABEL);
        PROJECTION_MAP.put(COLUMN_VERSION_CODE, COLUMN_VERSION_CODE);
        PROJECTION_MAP.put(COLUMN_VERSION_NAME, COLUMN_VERSION_NAME);
        PROJECTION_MAP.put(COLUMN_ICON_RES_ID, COLUMN_ICON_RES_ID);
        PROJECTION_MAP.put(COLUMN_ICON_URI, COLUMN_ICON_URI);
        PROJECTION_MAP.put(COLUMN_ACCESS_TYPE, COLUMN_ACCESS_TYPE);
        PROJECTION_MAP.put(COLUMN_ACCESS_TIME, COLUMN_ACCESS_TIME);
        PROJECTION_MAP.put(COLUMN_GROUP_ID, COLUMN_GROUP_ID);
        PROJECTION_MAP.put(COLUMN_INSTALL_DATE, COLUMN_INSTALL_DATE);
        PROJECTION_MAP.put(COLUMN_WHITELISTED, COLUMN_WHITELISTED);
    }
}
