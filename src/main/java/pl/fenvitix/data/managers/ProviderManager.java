/*
 * Base for managers that map one entity type onto a content provider URI supplied by getUri.
 * Subclasses implement the reads and add, while the two delete methods here build an _ID selection
 * and pass it to the ContentResolver, returning the provider's deleted row count.
 */
package pl.fenvitix.data.managers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

public abstract class ProviderManager<T> {

    /**
     * Context whose ContentResolver every subclass uses for its queries and writes.
     */
    Context context;

    public abstract List<T> get();

    public abstract List<T> get(int updateStatus);

    public abstract T get(String id);

    public abstract Uri getUri();

    public ProviderManager(Context context) {
        this.context = context;
    }

    public abstract String add(T entity);

    public int delete(String[] ids) {
        // Joins the ids into one IN list, so {"3", "7"} gives _ID IN (3, 7); with the ids written
        // unquoted.
        String whereClause = String.format("_ID IN (%s);", TextUtils.join(", ", ids));
        Uri uri = getUri();
        return context.getContentResolver().delete(uri, whereClause, null);
    }

    public int delete(String id) {
        // Single-id form: the id is quoted, so "5" gives _ID='5'.
        String whereClause = "_ID='" + id + "'";
        Uri uri = getUri();
        return context.getContentResolver().delete(uri, whereClause, null);
    }
}
