/*
 * Keeps location fixes (create time, latitude, longitude, accuracy) in a content provider. add
 * writes one fix and returns its new id, get reads them back in _id order with a cap, and delete
 * removes a list of fixes one at a time. The longitude column is named longtitude, and reads and
 * writes here use that same name.
 */
package pl.fenvitix.data.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.contentproviders.UpdateLocalizationContentProvider;
import pl.fenvitix.data.models.UpdateLocalization;

import timber.log.Timber;

public class UpdateLocalizationProviderManager extends ProviderManager<UpdateLocalization> {

    private static final String TAG = "UpdateLocalizationProviderManager";

    public UpdateLocalizationProviderManager(Context context) {
        super(context);
        Timber.d("AlertLocalizationProviderManager");
    }

    /**
     * Returns the second path segment of the URI returned by insert, read as the new row id.
     */
    @Override
    public String add(UpdateLocalization alertLocalization) {

        ContentValues values = new ContentValues();

        values.put("createTime", alertLocalization.getCreateTime());
        values.put("latitude", alertLocalization.getLatitude());
        // The column name is spelled longtitude here and in both readers; it must match the
        // provider's column.
        values.put("longtitude", alertLocalization.getLongitude());
        values.put("accuracy", alertLocalization.getAccuracy());

        Uri uri = context.getContentResolver().insert(UpdateLocalizationContentProvider.CONTENT_URI, values);

        return uri.getPathSegments().get(1);

    }


    /**
     * Issues one provider delete per fix by its id. The counter counts delete calls, not rows
     * actually removed, and an exception ends the loop and is logged, leaving later fixes stored.
     */
    public void delete(List<UpdateLocalization> locations) {

        try {

            int i = 0;

            for (UpdateLocalization location : locations) {
                String whereClause = "_id='" + location.getId() + "'";
                context.getContentResolver().delete(getUri(), whereClause, null);
                i++;
            }

            Timber.d("uploc deleted: [%s]", i);

        } catch (Exception e){
            Timber.e(e);
        }
    }

    /**
     * Reads fixes in _id order into a list, and the cursor is closed in finally.
     */
    @Override
    public List<UpdateLocalization> get() {

        Timber.d("get()");

        List<UpdateLocalization> locationList = new ArrayList<>();
        Cursor cursor = null;

        try {

            cursor = context.getContentResolver().query(getUri(), null, null, null, "_id");

            if (cursor.moveToFirst()) {
                do {

                    locationList.add(new UpdateLocalization(
                            cursor.getString(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("createTime")),
                            cursor.getString(cursor.getColumnIndex("latitude")),
                            cursor.getString(cursor.getColumnIndex("longtitude")),
                            cursor.getString(cursor.getColumnIndex("accuracy"))
                    ));

                } while (cursor.moveToNext() && locationList.size() <= 1000);
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        Timber.d("location list generate size" + locationList.size());

        return locationList;
    }


    /**
     * Returns null rather than a list.
     */
    @Override
    public List<UpdateLocalization> get(int updated) {
        return null;
    }

    /**
     * Returns the first fix with the given id, or null when none matches or reading it throws.
     */
    @Override
    public UpdateLocalization get(String id) {

        Timber.d("get with id");

        String whereClause = "_ID='" + id + "'";

        Cursor cursor = context.getContentResolver().query(getUri(), null, whereClause, null, "_id");

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {

                    UpdateLocalization updateLocalization = new UpdateLocalization(
                            cursor.getString(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("createTime")),
                            cursor.getString(cursor.getColumnIndex("latitude")),
                            cursor.getString(cursor.getColumnIndex("longtitude")),
                            cursor.getString(cursor.getColumnIndex("accuracy"))
                    );

                    Timber.d(updateLocalization.toString());

                    return updateLocalization;
                }
            } catch (Exception e) {
                Timber.e(e);
            } finally {
                cursor.close();
            }
        }

        return null;
    }

    /**
     * A null selection deletes every stored fix.
     */
    public void deleteAll() {

        context.getContentResolver().delete(getUri(), null, null);

    }

    @Override
    public Uri getUri() {
        return Uri.parse(UpdateLocalizationContentProvider.URL);
    }

}
