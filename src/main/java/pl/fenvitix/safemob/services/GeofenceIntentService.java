package pl.fenvitix.safemob.services;

import android.content.Intent;

import com.google.android.gms.location.GeofencingEvent;

/**
 * Receives the geofence transitions GeofenceManager registered and hands them back to it.
 */
public class GeofenceIntentService extends BaseIntentService {

    public GeofenceIntentService() {
        super("GeofenceIntentService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event != null) {
            geofenceManager.handleGeofencingEvent(event);
        }
    }
}
