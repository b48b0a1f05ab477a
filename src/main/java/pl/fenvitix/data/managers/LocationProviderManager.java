/*
 * Stores Location settings in a content provider, with the whole object serialized as JSON in the
 * name column and some fields also kept in their own columns (transition, alarm_id,
 * last_alert_date, uuid, enabled, updated). Reads rebuild each Location from the JSON and then
 * overwrite it with those column values, because the single-field update methods change only the
 * column. updateAllowedLocations replaces the full set: it marks every row not updated, deletes
 * those rows and re-inserts the given list with ids counted from 1. The Gson field is injected
 * after construction, so any read or write must come after injection.
 */
package pl.fenvitix.data.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import pl.fenvitix.data.contentproviders.locations.LocationContentProvider;
import pl.fenvitix.data.models.configuration.Location;

import timber.log.Timber;

public class LocationProviderManager extends ProviderManager<Location> {

    /**
     * Set by field injection once the constructor has returned; it stays null until then.
     */
    @Inject
    Gson gson;

    public LocationProviderManager(Context context) {
        super(context);
        Timber.d("Launched Location Provider Manager");
    }

    /**
     * Returns the second path segment of the URI the provider hands back from insert, which is
     * taken to be the new row id.
     */
    @Override
    public String add(Location location) {

        Timber.d("Add location %s", location);

        ContentValues values = new ContentValues();

        String locationJson = gson.toJson(location);
        int enabled = location.isEnabled() ? 1 : 0;
        Timber.d(locationJson);

        values.put("_id", location.getId());
        values.put("name", locationJson);
        values.put("uuid", location.getUuid());
        // Marks the row as current, so deleteNotUpdated, which selects updated='0', keeps it.
        values.put("updated", 1);
        values.put("transition", location.getGeofenceTransition());
        values.put("enabled", enabled);
        // A freshly added location starts with an empty last alert date.
        values.put("last_alert_date", "");

        Uri uri = context.getContentResolver().insert(LocationContentProvider.CONTENT_URI, values);
        // Throws NullPointerException when the provider returns no URI for the insert.
        Objects.requireNonNull(uri);

        return uri.getPathSegments().get(1);

    }

    /**
     * Returns null rather than a list; callers must not iterate the result.
     */
    @Override
    public List<Location> get(int updateStatus) {
        return null;
    }

    /**
     * Deletes each row whose updated column is '0', one provider delete per row through
     * ProviderManager.delete(String). Any exception is logged and swallowed, so a failure part way
     * through leaves the remaining rows in place.
     */
    private void deleteNotUpdated() {

        Timber.d("Delete not updated locations");

        try (Cursor cursor = context.getContentResolver().query(getUri(), null, "updated='0'", null, null)) {

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        Timber.d("Deleting id: %s", cursor.getString(cursor.getColumnIndex("_id")));
                        Timber.d("Name: %s", cursor.getString(cursor.getColumnIndex("name")));
                        delete(cursor.getString(cursor.getColumnIndex("_id")));
                    } while (cursor.moveToNext());
                }
            }

        } catch (Exception e) {
            Timber.d(e, "deleteNotUpdated error");
        }

    }

    /**
     * Rewrites the JSON, uuid and enabled columns of the row with the location's id; transition,
     * alarm_id, last_alert_date and updated are left unchanged.
     */
    private void updateTransaction(ContentValues values, Location location) {
        String whereClause = "_ID='" + location.getId() + "'";
        values.put("name", gson.toJson(location));
        values.put("uuid", location.getUuid());
        values.put("enabled", location.isEnabled());
        // The returned count is only logged; zero matched rows is not treated as an error.
        int count = context.getContentResolver().update(getUri(), values, whereClause, null);
        Timber.d("updateTransaction count %s", count);
    }

    @Override
    public Uri getUri() {
        return Uri.parse(LocationContentProvider.URL);
    }

    /**
     * Reads all rows ordered by _id. An exception stops the loop, is logged, and the locations
     * gathered so far are still returned.
     */
    @Override
    public List<Location> get() {

        Timber.d("get all locations");

        List<Location> locationList = new ArrayList<>();

        try (Cursor cursor = context.getContentResolver().query(getUri(), null, null, null, "_id")) {

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // JSON first, then the separate columns override it, because
                        // updateTransition, updateTime and updateLocationSmsSendDate change those
                        // columns without touching the JSON.
                        Location location = gson.fromJson(cursor.getString(cursor.getColumnIndex("name")), Location.class);
                        location.setId(cursor.getString(cursor.getColumnIndex("_id")));
                        location.setGeofenceTransition(cursor.getInt(cursor.getColumnIndex("transition")));
                        location.setAlarmId(cursor.getInt(cursor.getColumnIndex("alarm_id")));
                        location.setLastAlertDate(cursor.getString(cursor.getColumnIndex("last_alert_date")));
                        location.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                        // A location equal to one already collected is skipped, so the list
                        // carries no duplicates by equals.
                        if (!locationList.contains(location)) {
                            locationList.add(location);
                        }
                        Timber.d(location.toString() + " UPDATED: " + cursor.getString(cursor.getColumnIndex("updated")));
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception e) {
            Timber.d(e, "failed to get location list");
        }

        return locationList;
    }

    /**
     * Returns the first row with the given id, or null when there is none or reading it throws;
     * the cursor is closed in finally either way.
     */
    @Override
    public Location get(String id) {

        Timber.d("get location with id: %s", id);

        Cursor cursor = context.getContentResolver().query(getUri(), null, "_ID='" + id + "'", null, "_id");

        Timber.d("cursor for location: %s", cursor);

        Location location = null;

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    Timber.d(cursor.getString(cursor.getColumnIndex("name")));
                    location = gson.fromJson(cursor.getString(cursor.getColumnIndex("name")), Location.class);
                    location.setId(cursor.getString(cursor.getColumnIndex("_id")));
                    location.setGeofenceTransition(cursor.getInt(cursor.getColumnIndex("transition")));
                    location.setAlarmId(cursor.getInt(cursor.getColumnIndex("alarm_id")));
                    location.setLastAlertDate(cursor.getString(cursor.getColumnIndex("last_alert_date")));
                    location.setUuid(cursor.getString(cursor.getColumnIndex("uuid")));
                    Timber.d(location.toString());
                }
            } catch (Exception e) {
                Timber.d(e, "get alert localization error");
                return null;
            } finally {
                cursor.close();
            }
        }

        return location;

    }

    /**
     * Uses a fresh ContentValues so no column beyond those set in updateTransaction is written.
     */
    public void update(Location location) {

        Timber.d("update locations %s", location);

        ContentValues values = new ContentValues();

        updateTransaction(values, location);

    }

    /**
     * Full replacement of the stored set. With three rows stored and two locations passed, all
     * three rows get enabled 0 and updated 0 and are deleted, then the two are inserted with ids
     * "1" and "2" and updated 1. The passed objects have their ids overwritten, and the result is
     * true whatever the inserts return.
     */
    public boolean updateAllowedLocations(List<Location> locations) {

        ContentValues values = new ContentValues();
        // A null selection applies this to every row, which is what lets deleteNotUpdated remove
        // the whole old set.
        values.put("enabled", 0);
        values.put("updated", 0);
        context.getContentResolver().update(getUri(), values, null, null);

        deleteNotUpdated();

        int i = 1;

        for (Location location : locations) {

            location.setId(String.valueOf(i));

            String addResult = add(location);

            Timber.d("Adding location| id: %s and name: %s withs result %s", location.getId(), location.getName(), addResult);

            i++;
        }

        return true;

    }


    /**
     * Changes only last_alert_date for one id; the JSON in name still holds the old value, which
     * get and get(String) override from the column.
     */
    public void updateLocationSmsSendDate(String locationId, String sendEvent){

        Timber.d("updateLocationSmsSendDate sendEvent with id %s to date %s", locationId, sendEvent);

        String whereClause = "_ID='" + locationId + "'";

        ContentValues values = new ContentValues();
        values.put("last_alert_date", sendEvent);

        context.getContentResolver().update(getUri(), values, whereClause, null);

    }

    /**
     * Changes only alarm_id; the updated row count is only logged.
     */
    public void updateTime(String id, int alarmId) {
        Timber.d("update time alarem for id %s and alarmId %s", id, alarmId);
        String whereClause = "_ID='" + id + "'";
        ContentValues values = new ContentValues();
        values.put("alarm_id", alarmId);
        int updated = context.getContentResolver().update(getUri(), values, whereClause, null);
        Timber.d("Updated locations: %s", updated);
    }

    /**
     * Changes only the transition column; the provider's result is ignored.
     */
    public void updateTransition(String id, int transition) {
        Timber.d("update transition for location with id %s to %s", id, transition);
        String whereClause = "_ID='" + id + "'";
        ContentValues values = new ContentValues();
        values.put("transition", transition);
        context.getContentResolver().update(getUri(), values, whereClause, null);
    }

}
