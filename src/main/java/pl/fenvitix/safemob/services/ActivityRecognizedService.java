package pl.fenvitix.safemob.services;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.location.ActivityRecognitionResult;

import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.NotificationManager;

import timber.log.Timber;

/**
 * Activity-recognition updates. Nothing in the app requests them and AppComponent has no inject
 * for it, so it only logs what it gets; its committed injector sets the two fields.
 */
public class ActivityRecognizedService extends IntentService {
    LocationManager locationManager;
    NotificationManager notificationManager;

    public ActivityRecognizedService() {
        super("ActivityRecognizedService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (ActivityRecognitionResult.hasResult(intent)) {
            Timber.d("Activity: %s", ActivityRecognitionResult.extractResult(intent).getMostProbableActivity());
        }
    }
}
