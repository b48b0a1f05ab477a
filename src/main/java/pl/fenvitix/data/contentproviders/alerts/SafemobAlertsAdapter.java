/*
 * Static helpers that turn Alert objects into ContentResolver calls against the alerts provider's
 * CONTENT_URI and turn result cursors back into Alert objects. Every read goes through
 * cursorToObject, which maps the shared column names onto Alert fields. The read and delete
 * helpers catch any exception, log it through Timber and return a fallback (null, an empty or
 * partial list, -1 or 0). insertAlert lets failures propagate instead. Each cursor is closed in a
 * finally block.
 */
package pl.fenvitix.data.contentproviders.alerts;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import pl.fenvitix.data.models.Alert;

import timber.log.Timber;

/**
 * Adapter for creating SQL queries and handling Cursor objects for Alerts Table.
 */
public class SafemobAlertsAdapter implements SafemobAlertsColumns {

	private static final String TAG = "SafemobAlertsAdapter";
	/**
	 * Passing this, or any negative value, to getAlerts leaves out the limit query parameter, so
	 * every row is returned.
	 */
	public static final int NO_LIMIT = -1;	
	
	/**
	 * The cursor must already be on a row. Columns are looked up by name, so any projection used
	 * here must include all five columns. An SMS status of 1 becomes true and any other integer
	 * becomes false.
	 */
	public static Alert cursorToObject(Cursor cursor) {
		Alert alert = new Alert();
		alert.setId(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)));
		alert.setType(cursor.getString(cursor.getColumnIndex(COLUMN_TYPE)));
		alert.setValue(cursor.getString(cursor.getColumnIndex(COLUMN_VALUE)));
		alert.setAlertSMSstat(cursor.getInt(cursor
				.getColumnIndex(COLUMN_ALERT_SMS_STAT)) == 1 ? true : false);
		alert.setCreateTime(cursor.getString(cursor.getColumnIndex(COLUMN_CREATE_TIME)));
		return alert;
	}
	
	public static Alert getAlert(ContentResolver cr, String id) {
		Cursor c = null;
		try {
			// A non-numeric id makes Long.parseLong throw. That is caught below and the method
			// returns null, as it also does when no row matches.
			c = cr.query(ContentUris.withAppendedId(SafemobAlertsProvider.CONTENT_URI,
					Long.parseLong(id)), null, null, null, null);
			if (c.moveToFirst()) {
				return cursorToObject(c);
			}
		} catch (Exception e) {
			Timber.d(e, "Get alert item error. id = " + id);
		} finally {
			if (c != null) {
				c.close();
			}
		}

		return null;
	}
	
	/* get alerts with dynamic limit parameter */
	public static List<Alert> getAlerts(ContentResolver cr, int limit) {
		List<Alert> result = new ArrayList<Alert>();
		Cursor c = null;
		try {
			// For limit 5 the URI becomes CONTENT_URI with ?limit=5, which the provider passes to
			// SQL as LIMIT 5. A limit of 0 is still appended and returns no rows. Rows come back
			// in ascending id order.
			c = cr.query(limit > -1 ? SafemobAlertsProvider.CONTENT_URI.buildUpon()
					.appendQueryParameter(SafemobAlertsProvider.PARAMETER_LIMIT,
							String.valueOf(limit)).build() : SafemobAlertsProvider.CONTENT_URI, null, null, null,
					COLUMN_ID + " ASC");
			while (c.moveToNext()) {
				result.add(cursorToObject(c));
			}
		} catch (Exception e) {
			// If reading fails partway through, the rows already read stay in the returned list.
			Timber.d(e, "Get alert list error");
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return result;
	}
	
	public static int getAlertsCount(ContentResolver cr) {
		Cursor c = null;
		try {
			// Only the id column is projected, since only the row count is needed. The -1 below
			// marks a failed query, which differs from the 0 of an empty table.
			c = cr.query(SafemobAlertsProvider.CONTENT_URI, new String[] {COLUMN_ID}, null, null, null);
			return c.getCount();
		} catch (Exception e) {
			Timber.d(e, "Get alert list error");
		} finally {
			if (c != null) {
				c.close();
			}
		}
		return -1;
	}
	
	public static long insertAlert(ContentResolver cr, Alert alert) {
		
		Timber.d("insertalert: " + alert);
		
		ContentValues initialValues = new ContentValues();
		initialValues.put(COLUMN_TYPE, alert.getType());
		initialValues.put(COLUMN_VALUE, alert.getValue());
		initialValues.put(COLUMN_CREATE_TIME, alert.getCreateTime());
		// A null SMS status is stored as 0.
		initialValues.put(COLUMN_ALERT_SMS_STAT, Boolean.TRUE.equals(alert.getAlertSMSstat()) ? 1 : 0);
		// An insert error from the provider is not caught here and propagates. The new row id is
		// parsed from the returned item URI and also written back into the passed alert.
		long alertId = ContentUris.parseId(cr.insert(SafemobAlertsProvider.CONTENT_URI, 
			 			   initialValues));
		alert.setId(alertId);
		return alertId;
	}
	
	public static int removeProtectionOffAlerts(ContentResolver cr){
		try {
			// Returns the number of rows whose type matches, or 0 if the delete throws.
			return cr.delete(SafemobAlertsProvider.CONTENT_URI,
					COLUMN_TYPE + "=?", new String[] { "protection_off" });
		} catch (Exception e) {
			Timber.d(e, "Remove protection off alerts");
		}
		return 0;
	}
	
	public static int removeProtectionOnAlerts(ContentResolver cr){
		try {
			return cr.delete(SafemobAlertsProvider.CONTENT_URI,
					COLUMN_TYPE + "=?", new String[] { "protection_on" });
		} catch (Exception e) {
			Timber.d(e, "Remove protection off alerts");
		}
		return 0;
	}
}
