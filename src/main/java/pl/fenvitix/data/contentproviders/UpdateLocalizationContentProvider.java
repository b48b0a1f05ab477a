package pl.fenvitix.data.contentproviders;

import android.net.Uri;

import pl.fenvitix.safemob.utils.DeviceStateManager;

/**
 * Position samples waiting to be uploaded.
 * Single rows are "updatelocalizations/<_id>".
 */
public class UpdateLocalizationContentProvider extends TableContentProvider implements UpdateLocalizationColumns {

    /**
     * Chosen once, at class load; it must equal the authority the manifest registers.
     */
    public static final String AUTHORITY = DeviceStateManager.isBSF() ? "com.galteto.updatelocalization.locon" : "com.galteto.updatelocalization";

    public static final String URL = "content://" + AUTHORITY + "/" + TABLE_NAME;
    public static final Uri CONTENT_URI = Uri.parse(URL);

    public UpdateLocalizationContentProvider() {
        super(AUTHORITY, "GALTETO_UPDATE_LOCALIZATIONS", TABLE_NAME, COLUMNS,
                COLUMN_CREATE_TIME + " TEXT, "
                        + COLUMN_LATITUDE + " TEXT, "
                        + COLUMN_LONGTITUDE + " TEXT, "
                        + COLUMN_ACCURACY + " TEXT");
    }
}
