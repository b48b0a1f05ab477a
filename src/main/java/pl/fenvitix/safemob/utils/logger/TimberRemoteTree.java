package pl.fenvitix.safemob.utils.logger;

import android.content.SharedPreferences;
import android.location.Location;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;

/**
 * Planted by App while remote logging is on. Logs locally like TimberTree and also sends each line,
 * marked with the device id, to Crashlytics; errors with a throwable are recorded as non-fatals.
 */
public class TimberRemoteTree extends TimberTree {

    @Inject
    EventBus eventBus;
    @Inject
    NetworkStateManager networkStateManager;
    @Inject
    LocationManager locationManager;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    LicenseManager licenseManager;

    private final String deviceId;
    private final FirebaseCrashlytics crashlytics;

    public TimberRemoteTree(String deviceId) {
        App.getInstance().getAppComponent().inject(this);
        this.deviceId = deviceId;
        FirebaseCrashlytics instance;
        try {
            instance = FirebaseCrashlytics.getInstance();
            instance.setUserId(deviceId);
        } catch (RuntimeException e) {
            // No FirebaseApp or no Crashlytics component in this process: the lines stay local.
            instance = null;
        }
        this.crashlytics = instance;
        remote(Log.INFO, "TimberRemoteTree", header());
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        super.log(priority, tag, message, t);
        remote(priority, tag, message);
        if (crashlytics != null && t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t);
        }
    }

    /**
     * The state a remote reader needs to place the lines that follow.
     */
    private String header() {
        Location last = locationManager.provideLastLocation();
        return "Remote log start, device: " + deviceId
                + ", connected: " + networkStateManager.isConnected()
                + ", license: " + licenseManager.isLicenseAvailable()
                + ", location enabled: " + locationManager.isLocationEnabled()
                + ", last location: " + (last != null ? last.getLatitude() + "," + last.getLongitude() : "none")
                + ", ends at: " + sharedPreferences.getLong("REMOTE_LOG_END_DATE", 0);
    }

    private void remote(int priority, String tag, String message) {
        if (crashlytics != null) {
            crashlytics.log(deviceId + " " + priority + "/" + tag + ": " + message);
        }
    }
}
