package pl.fenvitix.data.contentproviders;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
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

/**
 * Location alerts (entering or leaving a zone, panic) waiting to be sent to the parent.
 * Single rows are "alertlocalizations/<_id>".
 */
public class AlertLocalizationContentProvider extends ContentProvider implements AlertLocalizationColumns {

    /**
     * Chosen once, at class load; it must equal the authority the manifest registers.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.alertlocalization.locon" : "com.galteto.alertlocalization";

    private static final String BASE_PATH = "alertlocalizations";
    public static final String URL = "content://" + AUTHORITY + "/" + BASE_PATH;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    public static final String PARAMETER_LIMIT = "limit";

    static final int ROWS = 10;
    static final int ROW_ID = 20;

    static final UriMatcher uriMatcher;

    /**
     * Queries run in strict mode, so only these columns can be asked for.
     */
    private static final HashMap<String, String> PROJECTION_MAP = new HashMap<>();

    static {
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(AUTHORITY, BASE_PATH, ROWS);
        uriMatcher.addURI(AUTHORITY, BASE_PATH + "/#", ROW_ID);
        for (String column : COLUMNS) {
            PROJECTION_MAP.put(column, column);
        }
    }

    private SQLiteDatabase db;

    /**
     * True while applyBatch runs; the batch notifies each uri once at its end.
     */
    private boolean disableNotification;

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        db.beginTransaction();
        Set<Uri> changedUris = new LinkedHashSet<>();
        disableNotification = true;
        try {
            ContentProviderResult[] results = new ContentProviderResult[operations.size()];
            for (int i = 0; i < operations.size(); i++) {
                results[i] = operations.get(i).apply(this, results, i);
                changedUris.add(operations.get(i).getUri());
            }
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
            disableNotification = false;
            for (Uri uri : changedUris) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count;
        switch (uriMatcher.match(uri)) {
            case ROWS:
                count = db.delete(TABLE_NAME, selection, selectionArgs);
                break;
            case ROW_ID:
                count = db.delete(TABLE_NAME, idWhereClause(selection),
                        idWhereArgs(uri, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (!disableNotification) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    /**
     * The id condition first, then the caller's selection in parentheses.
     */
    private static String idWhereClause(String selection) {
        return COLUMN_ID + " = ?" + (!TextUtils.isEmpty(selection) ? " AND (" + selection + ')' : "");
    }

    /**
     * The id from the uri, then the caller's arguments, if any.
     */
    private static String[] idWhereArgs(Uri uri, String[] selectionArgs) {
        String[] id = {uri.getPathSegments().get(1)};
        return selectionArgs == null ? id : DatabaseUtils.appendSelectionArgs(id, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case ROWS:
                return "vnd.android.cursor.dir/vnd.safemob.alertlocalizations";
            case ROW_ID:
                return "vnd.android.cursor.item/vnd.safemob.alertlocalizations";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowID = db.insert(TABLE_NAME, "", values);
        if (rowID > 0) {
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
        db = new AlertLocalizationDatabaseHelper(getContext()).getWritableDatabase();
        return db != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setStrict(true);
        qb.setTables(TABLE_NAME);
        qb.setProjectionMap(PROJECTION_MAP);
        String limit = null;
        switch (uriMatcher.match(uri)) {
            case ROWS:
                limit = uri.getQueryParameter(PARAMETER_LIMIT);
                break;
            case ROW_ID:
                qb.appendWhere(COLUMN_ID + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = COLUMN_ID;
        }
        Cursor c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, limit);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count;
        switch (uriMatcher.match(uri)) {
            case ROWS:
                count = db.update(TABLE_NAME, values, selection, selectionArgs);
                break;
            case ROW_ID:
                count = db.update(TABLE_NAME, values, idWhereClause(selection),
                        idWhereArgs(uri, selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (!disableNotification) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }
}
