/*
 * Static helpers that read and write alert-message rows through a ContentResolver. Every call goes
 * to SafemobAlertMessagesProvider.CONTENT_URI, so rows are addressed by the pair of key and
 * language, not by _id. clear and insertMessage make single calls. getMessageAsString looks up one
 * value. update replaces all messages of one language in a single batch.
 */
package pl.fenvitix.data.contentproviders.alertmessages;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.models.AlertMessage;

import timber.log.Timber;

public class SafemobAlertMessagesAdapter implements SafemobAlertMessagesColumns {

    private static final String TAG = "SafemobAlertMessagesAdapter";

    /**
     * A null selection deletes every row in every language. The return value is the provider's
     * deleted-row count.
     */
    public static int clear(ContentResolver conentResolver) {
        return conentResolver.delete(SafemobAlertMessagesProvider.CONTENT_URI, null, null);
    }

    public static long insertMessage(ContentResolver contentResolver, String key, String language, String value) {
        Timber.d("insertMessage: " + key);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("lang", language);
        values.put("value", value);
        // System.currentTimeMillis() is stored as epoch milliseconds in a column the table
        // declares as TEXT.
        values.put("update_time", System.currentTimeMillis());
        // The table has UNIQUE(key, lang) ON CONFLICT REPLACE, so inserting an existing key and
        // language replaces the old row, and the new row gets a new _id.
        Uri result = contentResolver.insert(SafemobAlertMessagesProvider.CONTENT_URI, values);
        return ContentUris.parseId(result);
    }

    /**
     * Returns null when no row matches or when the query throws. The exception is only logged.
     */
    public static String getMessageAsString(ContentResolver contentResolver, String key, String language) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(
                    SafemobAlertMessagesProvider.CONTENT_URI,
                    new String[]{"value"},
                    "key = ? and lang = ?",
                    new String[]{key, language},
                    null);
            // Only the first row is read. The unique key and language pair allows at most one
            // match.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Timber.d(e, "Get alert message item error. key/language = " + key + "/" + language);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The delete and the inserts go to applyBatch together. The provider runs them in one
     * transaction, so if an insert fails, the old rows for that language stay. A null list only
     * deletes that language's rows. If two messages share a code, the later one replaces the
     * earlier one.
     */
    public static void update(ContentResolver resolver, List<AlertMessage> messages, String language) {
        /* Clear table before update and insert messages for the given language in one batch */
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newDelete(SafemobAlertMessagesProvider.CONTENT_URI)
                .withSelection("lang = ?", new String[]{language})
                .build());
        if (messages != null) {
            for (AlertMessage message : messages) {
                ContentValues item = new ContentValues();
                item.put("key", message.getCode());
                item.put("lang", language);
                item.put("value", message.getLocalMessage());
                item.put("update_time", System.currentTimeMillis());

                ops.add(ContentProviderOperation.newInsert(SafemobAlertMessagesProvider.CONTENT_URI)
                        .withYieldAllowed(false)
                        .withValues(item)
                        .build());
            }
        }

        try {
            Timber.d("Updage data. Ignored rows: " + resolver.applyBatch(SafemobAlertMessagesProvider.AUTHORITY, ops));
        } catch (RemoteException | OperationApplicationException e) {
            Timber.d(e, "Unexpected error update contentResolver ");
        }
    }
}
