package pl.fenvitix.data.contentproviders;

import android.net.Uri;

import pl.fenvitix.safemob.utils.DeviceStateManager;

/**
 * Location alerts (entering or leaving a zone, panic) waiting to be sent to the parent.
 * Single rows are "alertlocalizations/<_id>".
 */
public class AlertLocalizationContentProvider extends TableContentProvider implements AlertLocalizationColumns {

    /**
     * Chosen once, at class load; it must equal the authority the manifest registers.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.alertlocalization.locon" : "com.galteto.alertlocalization";

    public static final String URL = "content://" + AUTHORITY + "/" + TABLE_NAME;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    public AlertLocalizationContentProvider() {
        super(AUTHORITY, "GALTETO_ALERT_LOCALIZATIONS", TABLE_NAME, COLUMNS,
                COLUMN_TYPE + " TEXT, "
                        + COLUMN_LOCATION_NAME + " TEXT, "
                        + COLUMN_CREATE_TIME + " TEXT, "
                        + COLUMN_LATITUDE + " TEXT, "
                        + COLUMN_LONGITUDE + " TEXT, "
                        + COLUMN_SMS_STAT + " INTEGER DEFAULT 0, "
                        + COLUMN_RADIUS + " TEXT, "
                        + COLUMN_UUID + " TEXT, "
                        + COLUMN_SMS_SEND_DATE + " TEXT");
    }
}
