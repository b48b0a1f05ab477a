package pl.fenvitix.data.managers;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.contentproviders.AlertLocalizationContentProvider;
import pl.fenvitix.data.models.AlertLocalization;

import timber.log.Timber;

/**
 * Maps AlertLocalization objects to and from rows of the alert localization content provider, one
 * column per property.
 */
public class AlertLocalizationProviderManager extends ProviderManager<AlertLocalization> {
    private static final String TAG = AlertLocalizationProviderManager.class.getSimpleName();

    public AlertLocalizationProviderManager(Context context) {
        super(context);
        Timber.d("AlertLocalizationProviderManager");
    }

    @Override
    public Uri getUri() {
        return Uri.parse(AlertLocalizationContentProvider.URL);
    }

    @Override
    public String add(AlertLocalization altertLocalization) {
        Timber.e("AlertLocalization add: " + altertLocalization);
        // These column names must match the ones read back in the get methods. sms_send_date is
        // written only by updateAlarmSmsDate and is never read here.
        ContentValues values = new ContentValues();
        values.put("type", altertLocalization.getType());
        values.put("locationName", altertLocalization.getLocationName());
        values.put("createTime", altertLocalization.getCreateTime());
        values.put("latitude", altertLocalization.getLatitude());
        values.put("longitude", altertLocalization.getLongitude());
        // A null SMS flag is stored as 0, the same as false.
        values.put("sms_stat", Boolean.TRUE.equals(altertLocalization.getAlertSMSstat()) ? 1:0);
        values.put("radius", altertLocalization.getRadius());
        values.put("uuid", altertLocalization.getUuid());

        Uri uri = context.getContentResolver().insert(AlertLocalizationContentProvider.CONTENT_URI, values);

        // path segment 1 holds the id of the inserted row
        return uri.getPathSegments().get(1);
    }


    @Override
    public List<AlertLocalization> get() {
        // return data without limit()
        Timber.d("get without limit()");

        // define list for location objects
        List<AlertLocalization> localizations = new ArrayList<AlertLocalization>();

        Cursor cursor = null;
        try {
            // query the database
            cursor = context.getContentResolver().query(getUri(), null, null, null, "_id");
            if (cursor.moveToFirst()) {
                do {
                    // build the item (alert location) and add it to list
                    AlertLocalization al = new AlertLocalization(cursor.getString(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("type")),
                            cursor.getString(cursor.getColumnIndex("locationName")),
                            cursor.getString(cursor.getColumnIndex("createTime")),
                            cursor.getString(cursor.getColumnIndex("latitude")),
                            cursor.getString(cursor.getColumnIndex("longitude")));
                    al.setRadius(cursor.getString(cursor.getColumnIndex("radius")));
                    // Only a stored 1 reads back as true, and any other value gives false.
                    al.setAlertSMSstat((1 == cursor.getInt(cursor.getColumnIndex("sms_stat")))? true:false);
                    al.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                    localizations.add(al);
                    Timber.d(al.toString());
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor is closed even when building an item throws. Here the exception still
            // reaches the caller, unlike in get(int).
            if (cursor != null) {
                cursor.close();
            }
        }
        return localizations;
    }

    @Override
    public List<AlertLocalization> get(int limit) {
        // The limit is carried on the sort order argument. A limit of 5 gives the sort order "_id
        // LIMIT 5".
        Timber.d("get with limit (): " + limit);
        // return data with limit()
        String limitOfRows=" LIMIT " + limit;

        // define list for locations objects
        List<AlertLocalization> localizations = new ArrayList<AlertLocalization>();

        // query the database
        Cursor cursor = context.getContentResolver().query(getUri(), null, null, null, "_id" + limitOfRows);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // build the item (alert location) and add it to list
                        AlertLocalization al = new AlertLocalization(cursor.getString(cursor.getColumnIndex("_id")),
                                cursor.getString(cursor.getColumnIndex("type")),
                                cursor.getString(cursor.getColumnIndex("locationName")),
                                cursor.getString(cursor.getColumnIndex("createTime")),
                                cursor.getString(cursor.getColumnIndex("latitude")),
                                cursor.getString(cursor.getColumnIndex("longitude")));
                        al.setRadius(cursor.getString(cursor.getColumnIndex("radius")));
                        al.setAlertSMSstat((1 == cursor.getInt(cursor.getColumnIndex("sms_stat")))? true:false);
                        al.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                        localizations.add(al);
                        Timber.d(al.toString());
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            // Rows added before the error stay in the list, so the caller may get a partial result
            // instead of an exception.
            Timber.d(e, "get alert localization list error");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return localizations;
    }


    /**
     * Returns null when no row matches or reading fails. Only the first matching row is used.
     */
    @Override
    public AlertLocalization get (String id) {
        Timber.d("get with id");
        // select given row (detail item from the database
        String selection = "_ID" + "=" + "\'" + id + "\'";

        // query the database
        Cursor cursor = context.getContentResolver().query(getUri(), null, selection, null, "_id");
        AlertLocalization al = null;

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // build the item (alert location)
                    al = new AlertLocalization(cursor.getString(cursor.getColumnIndex("_id")),
                            cursor.getString(cursor.getColumnIndex("type")),
                            cursor.getString(cursor.getColumnIndex("locationName")),
                            cursor.getString(cursor.getColumnIndex("createTime")),
                            cursor.getString(cursor.getColumnIndex("latitude")),
                            cursor.getString(cursor.getColumnIndex("longitude")));
                    al.setRadius(cursor.getString(cursor.getColumnIndex("radius")));
                    al.setAlertSMSstat(1 == cursor.getInt(cursor.getColumnIndex("sms_stat")));
                    al.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));

                    Timber.d(al.toString());
                }
            }
        } catch (Exception e) {
            Timber.d(e, "get alert localization error");
            al = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return al;
    }

    /**
     * rowId must parse as a long, or NumberFormatException is thrown before any update. The id is
     * appended to CONTENT_URI to address a single row.
     */
    public void updateAlarmStat(String rowId, boolean alarmStat) {
        ContentValues values = new ContentValues();
        values.put("sms_stat", (alarmStat) ? 1 : 0);
        context.getContentResolver().update(ContentUris.withAppendedId(AlertLocalizationContentProvider.CONTENT_URI, Long.parseLong(rowId)), values, null, null);
    }

    /**
     * Rows are addressed the same way as in updateAlarmStat, and the date string is stored as
     * given.
     */
    public void updateAlarmSmsDate(String rowId, String smsSendDate) {
        ContentValues values = new ContentValues();
        values.put("sms_send_date", smsSendDate);
        context.getContentResolver().update(ContentUris.withAppendedId(AlertLocalizationContentProvider.CONTENT_URI,  Long.parseLong(rowId)), values, null, null);
    }
}
