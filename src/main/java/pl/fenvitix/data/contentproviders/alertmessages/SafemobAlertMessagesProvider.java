/*
 * ContentProvider over a single SQLite table, addressed by a collection URI and by an item URI
 * that ends in a numeric id. onCreate opens one writable database, and every operation uses it.
 * Each write notifies observers of its URI. Inside applyBatch, a per-thread flag holds back those
 * notifications, and each distinct URI is notified once after the transaction instead. query
 * allows only the mapped columns, sorts by _id unless told otherwise, and honours a limit
 * parameter on the collection URI.
 */
package pl.fenvitix.data.contentproviders.alertmessages;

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
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.safemob.utils.DeviceStateManager;

public class SafemobAlertMessagesProvider extends ContentProvider implements SafemobAlertMessagesColumns {

    private static final String BASE_PATH = "alertmsgs";
    /**
     * Chosen once when the class loads. URL, CONTENT_URI and uriMatcher are all built from it.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.alertmsgs.locon" : "com.galteto.alertmsgs";
    public static final String URL = "content://" + AUTHORITY + "/" + BASE_PATH;

    /**
     * Query parameter read only for the collection URI. For example, the collection URI with
     * ?limit=5 returns at most five rows.
     */
    public static final String PARAMETER_LIMIT = "limit";
    public static final Uri CONTENT_URI = Uri.parse(URL);

    static final UriMatcher uriMatcher;

    static final int ALERT_MESSAGES = 10;
    static final int ALERT_MESSAGES_ID = 20;

    /**
     * Set in onCreate and used by every method. It is never reopened.
     */
    private SQLiteDatabase db;

    /**
     * Per thread, so a batch on one thread does not silence notifications for writes made at the
     * same time on other threads.
     */
    private final ThreadLocal<Boolean> batchOnThread = new ThreadLocal<>();

    private static HashMap<String, String> PROJECTION_MAP;

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, ALERT_MESSAGES);
        // "#" matches only a numeric segment, so alertmsgs/7 gives ALERT_MESSAGES_ID, while
        // alertmsgs/abc gives NO_MATCH and the operation throws.
        uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", ALERT_MESSAGES_ID);

        // Each exposed column maps to itself. With setStrict(true) in query, a projection column
        // missing from this map makes the query fail.
        PROJECTION_MAP = new HashMap<>();
        PROJECTION_MAP.put("_id", "_id");
        PROJECTION_MAP.put("key", "key");
        PROJECTION_MAP.put("lang", "lang");
        PROJECTION_MAP.put("value", "value");
        PROJECTION_MAP.put("update_time", "update_time");
        PROJECTION_MAP.put("extra", "extra");
    }

    /**
     * Runs every operation in one transaction. While it runs, batchOnThread stops that thread's per-row
     * notifications. Each distinct operation uri is then notified once, after the transaction
     * ends, whether it committed or not. If an operation throws, setTransactionSuccessful is
     * skipped, so all of its work rolls back and the exception propagates.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        db.beginTransaction();
        ContentProviderResult[] results = null;
        // A LinkedHashSet keeps each URI once, in first-seen order. A delete plus three inserts,
        // all on CONTENT_URI, therefore produce one notification.
        Collection<Uri> affectedUris = new LinkedHashSet<>();
        batchOnThread.set(Boolean.TRUE);
        try {
            final int numOperations = operations.size();
            results = new ContentProviderResult[numOperations];
            for (int i = 0; i < numOperations; i++) {
                // The results array is passed in so that an operation can read back-references to
                // results of earlier operations.
                results[i] = operations.get(i).apply(this, results, i);
                affectedUris.add(operations.get(i).getUri());
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The flag is cleared before notifying, so later single writes on this thread notify
            // as usual.
            batchOnThread.remove();
            for(Uri uri : affectedUris){
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
        return results;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;

        switch (uriMatcher.match(uri)){
            case ALERT_MESSAGES:
                // delete the records matching the selection
                count = db.delete(SafemobAlertMessagesTable.TABLE_NAME, selection, selectionArgs);
                break;
            case ALERT_MESSAGES_ID:
                // For alertmsgs/7 the path segments are [alertmsgs, 7], so index 1 is the id.
                String id = uri.getPathSegments().get(1);
                // Building the where clause and arguments from the id and the caller's selection
                // is left to helpers in SafemobAlertsProvider.
                count = db.delete(SafemobAlertMessagesTable.TABLE_NAME, SafemobAlertsProvider.idWhereClause(selection), SafemobAlertsProvider.idWhereArgs(id, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Skipped inside applyBatch, which notifies once afterwards.
        if (!Boolean.TRUE.equals(batchOnThread.get())) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)){
            // Get all table records
            case ALERT_MESSAGES:
                return "vnd.android.cursor.dir/vnd.safemob.alertmsgs";
            // Get a particular record
            case ALERT_MESSAGES_ID:
                return "vnd.android.cursor.item/vnd.safemob.alertmsgs";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The uri is not matched here. Any uri writes to the same table, and the uri is used only
        // in the error message.
        long row = db.insert(SafemobAlertMessagesTable.TABLE_NAME, "", values);

        // SQLiteDatabase.insert returns -1 on failure. AUTOINCREMENT ids start at 1, so a row of 0
        // or less means nothing was added.
        if (row > 0)
        {
            // Built from CONTENT_URI, not from the passed uri. For example, row 12 gives
            // CONTENT_URI/12.
            Uri _uri = ContentUris.withAppendedId(CONTENT_URI, row);
            if (!Boolean.TRUE.equals(batchOnThread.get())) getContext().getContentResolver().notifyChange(_uri, null);
            return _uri;
        }

        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        SafemobAlertMessagesDatabaseHelper dbHelper = new SafemobAlertMessagesDatabaseHelper(context);
        // The first getWritableDatabase call creates or upgrades the schema through the helper.
        // Returning false tells the platform the provider failed to start.
        db = dbHelper.getWritableDatabase();
        return db != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setStrict(true);
        qb.setTables(SafemobAlertMessagesTable.TABLE_NAME);
        qb.setProjectionMap(PROJECTION_MAP);
        String limit = null;
        switch (uriMatcher.match(uri)) {
            case ALERT_MESSAGES:
                limit = uri.getQueryParameter(PARAMETER_LIMIT);
                break;
            case ALERT_MESSAGES_ID:
                // The id is escaped as an SQL literal. SQLiteQueryBuilder combines this clause
                // with the caller's selection using AND.
                qb.appendWhere( "_id" + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);	}
        // An empty or null sort order falls back to _id, which is insertion order.
        sortOrder = TextUtils.isEmpty(sortOrder) ? "_id" : sortOrder;
        Cursor cursor;
        if (limit == null)
            cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        else
            cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
        // register to watch a content URI for changes
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Matches URIs and handles notification the same way as delete.
        int count = 0;

        switch (uriMatcher.match(uri)) {
            case ALERT_MESSAGES:
                count = db.update(SafemobAlertMessagesTable.TABLE_NAME, values, selection, selectionArgs);
                break;
            case ALERT_MESSAGES_ID:
                String id = uri.getPathSegments().get(1);
                count = db.update(SafemobAlertMessagesTable.TABLE_NAME, values, SafemobAlertsProvider.idWhereClause(selection), SafemobAlertsProvider.idWhereArgs(id, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        if (!Boolean.TRUE.equals(batchOnThread.get())) getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }




}
