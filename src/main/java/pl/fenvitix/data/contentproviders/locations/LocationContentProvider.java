package pl.fenvitix.data.contentproviders.locations;

import android.net.Uri;

import pl.fenvitix.data.contentproviders.TableContentProvider;
import pl.fenvitix.safemob.utils.DeviceStateManager;

/**
 * The safe zones of the configuration, each kept as JSON with its geofence state.
 * Single rows are "locations/<_id>".
 */
public class LocationContentProvider extends TableContentProvider implements LocationColumns {

    /**
     * Chosen once, at class load; it must equal the authority the manifest registers.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.locations.locon" : "com.galteto.locations";

    public static final String URL = "content://" + AUTHORITY + "/" + TABLE_NAME;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    public LocationContentProvider() {
        super(AUTHORITY, "GALTETO_LOCATIONS", TABLE_NAME, COLUMNS,
                COLUMN_NAME + " TEXT NOT NULL, "
                        + COLUMN_UUID + " TEXT, "
                        + COLUMN_UPDATED + " INTEGER DEFAULT 0, "
                        + COLUMN_TRANSITION + " INTEGER DEFAULT 0, "
                        + COLUMN_ENABLED + " INTEGER DEFAULT 0, "
                        + COLUMN_LAST_ALERT_DATE + " TEXT, "
                        + COLUMN_ALARM_ID + " INTEGER DEFAULT -1");
    }
}
