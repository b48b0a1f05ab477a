package pl.fenvitix.safemob.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.safemob.utils.LocationsDBManager;

/**
 * The device's position (set on the host) is what LocationManager provides, and a sample of it
 * queued through LocationsDBManager reads back from the Room queue.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationQueueTest {

    @Test
    public void hostLocationIsProvidedQueuedAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager system = app.getSystemService(android.location.LocationManager.class);
        Location host = new Location(android.location.LocationManager.GPS_PROVIDER);
        host.setLatitude(52.2297);
        host.setLongitude(21.0122);
        host.setAccuracy(12f);
        host.setTime(System.currentTimeMillis());
        shadowOf(system).setLocationEnabled(true);
        shadowOf(system).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        shadowOf(system).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, host);

        LocationManager locationManager = AppGraph.appField("locationManager");
        Location last = locationManager.provideLastLocation();
        assertNotNull(last);
        assertEquals(52.2297, last.getLatitude(), 1e-9);

        LocationsDBManager queue = AppGraph.component("locationsDBManager");
        assertTrue(queue.addLocationToQueue(new UpdateLocalization(null, String.valueOf(last.getTime()),
                String.valueOf(last.getLatitude()), String.valueOf(last.getLongitude()), String.valueOf(last.getAccuracy()))));

        // The insert runs on its own thread.
        List<UpdateLocalization> queued = queue.getLocationsQueue();
        for (int i = 0; i < 50 && queued.isEmpty(); i++) {
            Thread.sleep(100);
            queued = queue.getLocationsQueue();
        }
        assertEquals(1, queued.size());
        assertEquals("52.2297", queued.get(0).getLatitude());
        assertEquals("21.0122", queued.get(0).getLongitude());
    }
}
