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

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;

/**
 * A provider over one table of its own database, in the shape of the app's other providers: the table's name lists
 * rows (with an optional "limit" query parameter) and "<table>/<_id>" is one row.
 */
public abstract class TableContentProvider extends ContentProvider {

    public static final String PARAMETER_LIMIT = "limit";

    static final String ID = "_id";
    static final int ROWS = 10;
    static final int ROW_ID = 20;

    private final String databaseName;
    private final String basePath;
    private final String tableName;
    private final String tableColumns;
    private final Uri contentUri;
    private final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    /**
     * Queries run in strict mode, so only these columns can be asked for.
     */
    private final HashMap<String, String> projectionMap = new HashMap<>();

    /**
     * tableColumns is the column list of CREATE TABLE after its "_id INTEGER PRIMARY KEY AUTOINCREMENT".
     */
    protected TableContentProvider(String authority, String databaseName, String tableName, String[] columns, String tableColumns) {
        this.databaseName = databaseName;
        this.basePath = tableName;
        this.tableName = tableName;
        this.tableColumns = tableColumns;
        this.contentUri = Uri.parse("content://" + authority + "/" + basePath);
        uriMatcher.addURI(authority, basePath, ROWS);
        uriMatcher.addURI(authority, basePath + "/#", ROW_ID);
        for (String column : columns) {
            projectionMap.put(column, column);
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
                count = db.delete(tableName, selection, selectionArgs);
                break;
            case ROW_ID:
                count = db.delete(tableName, SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(uri.getPathSegments().get(1), selectionArgs));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (!disableNotification) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        switch (uriMatcher.match(uri)) {
            case ROWS:
                return "vnd.android.cursor.dir/vnd.safemob." + basePath;
            case ROW_ID:
                return "vnd.android.cursor.item/vnd.safemob." + basePath;
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long rowID = db.insert(tableName, "", values);
        if (rowID > 0) {
            Uri _uri = ContentUris.withAppendedId(contentUri, rowID);
            if (!disableNotification) {
                getContext().getContentResolver().notifyChange(_uri, null);
            }
            return _uri;
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public boolean onCreate() {
        db = new TableDatabaseHelper(getContext(), databaseName, tableName, tableColumns).getWritableDatabase();
        return db != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setStrict(true);
        qb.setTables(tableName);
        qb.setProjectionMap(projectionMap);
        String limit = null;
        switch (uriMatcher.match(uri)) {
            case ROWS:
                limit = uri.getQueryParameter(PARAMETER_LIMIT);
                break;
            case ROW_ID:
                qb.appendWhere(ID + "=" + DatabaseUtils.sqlEscapeString(uri.getPathSegments().get(1)));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        if (TextUtils.isEmpty(sortOrder)) {
            sortOrder = ID;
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
                count = db.update(tableName, values, selection, selectionArgs);
                break;
            case ROW_ID:
                count = db.update(tableName, values, SafemobAlertsProvider.idWhereClause(selection),
                        SafemobAlertsProvider.idWhereArgs(uri.getPathSegments().get(1), selectionArgs));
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
