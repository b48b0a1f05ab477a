package pl.fenvitix.safemob.managers;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugAdapter;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.Application;

import timber.log.Timber;

/**
 * Keeps the device's position: fused location updates while monitoring runs, and the last fix for
 * callers that need one now (SOS text, geofence alerts, debug screen).
 */
@Application
public class LocationManager {

    private final FusedLocationProviderClient fusedLocationProviderClient;
    private final EventBus eventBus;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final NotificationManager notificationManager;
    private volatile Location lastLocation;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            onNewLocation(locationResult.getLastLocation());
        }
    };

    public LocationManager(FusedLocationProviderClient fusedLocationProviderClient, EventBus eventBus, Context context, SharedPreferences sharedPreferences, NotificationManager notificationManager) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.eventBus = eventBus;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.notificationManager = notificationManager;
    }

    /**
     * Drops the running request and asks again, once per Const.INTERVAL_MAX seconds. Without a
     * location permission nothing is requested.
     */
    public void restartMonitoring() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        if (!hasLocationPermission()) {
            Timber.w("Location monitoring not started: no location permission");
            return;
        }
        Timber.d("Location monitoring (re)started");
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY,
                TimeUnit.SECONDS.toMillis(Const.INTERVAL_MAX)).build();
        fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                .addOnFailureListener(e -> Timber.e(e, "requestLocationUpdates failed"));
        fusedLocationProviderClient.getLastLocation()
                .addOnSuccessListener(this::onNewLocation)
                .addOnFailureListener(e -> Timber.e(e, "getLastLocation failed"));
    }

    public boolean isLocationEnabled() {
        android.location.LocationManager systemLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return systemLocationManager != null && LocationManagerCompat.isLocationEnabled(systemLocationManager);
    }

    /**
     * The last fix from the fused provider, or else the newest last-known fix of the system
     * providers; null when there is none or no permission.
     */
    public Location provideLastLocation() {
        if (lastLocation != null) {
            return lastLocation;
        }
        android.location.LocationManager systemLocationManager = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (systemLocationManager == null || !hasLocationPermission()) {
            return null;
        }
        Location newest = null;
        for (String provider : systemLocationManager.getProviders(true)) {
            Location location = systemLocationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }

    private void onNewLocation(Location location) {
        if (location == null) {
            return;
        }
        lastLocation = location;
        Timber.d("Location change: %s", location);
        SafemobDebugAdapter.logLocationEvent(this, context.getContentResolver(), (int) (location.getLatitude() * 1e6), (int) (location.getLongitude() * 1e6), location.getProvider());
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
