package pl.fenvitix.data.contentproviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.contentproviders.alertmessages.SafemobAlertMessagesAdapter;
import pl.fenvitix.data.contentproviders.alertmessages.SafemobAlertMessagesProvider;
import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.data.contentproviders.applications.SafemobApplicationProvider;
import pl.fenvitix.data.contentproviders.eventdebug.SafemobDebugProvider;
import pl.fenvitix.data.contentproviders.groups.GroupsProvider;
import pl.fenvitix.data.contentproviders.locations.LocationContentProvider;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.models.AlertLocalization;
import pl.fenvitix.data.models.AlertMessage;
import pl.fenvitix.data.models.UpdateLocalization;
import pl.fenvitix.data.models.configuration.Geofence;
import pl.fenvitix.data.models.configuration.Location;

/**
 * The app's content providers, reached through the authorities the manifest registers, and the
 * managers that keep location data in them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentProvidersTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    private final DataComponent data = DataComponent.Initializer.init(RuntimeEnvironment.getApplication());

    @Test
    public void everyProviderInsertsQueriesUpdatesAndDeletesARow() {
        crud(SafemobAlertsProvider.CONTENT_URI, row("_type", "sms", "create_time", "2024-05-01T10:00:00+02:00", "value", "1"), "value", "2");
        crud(SafemobAlertMessagesProvider.CONTENT_URI, row("key", "sms_alert", "lang", "pl", "value", "a", "update_time", "1"), "value", "b");
        crud(SafemobApplicationProvider.CONTENT_URI, row("package", "com.example.game", "class", "Main", "label", "Game", "localized_label", "Game"), "access_type", "2");
        crud(GroupsProvider.CONTENT_URI, row("group_id", "g1", "group_name", "Games", "access_time", "{}", "app_list", "[]", "week_access_time", "[]"), "group_name", "Play");
        crud(SafemobDebugProvider.CONTENT_URI, row("source", "Test", "name", "event"), "name", "changed");
        crud(AlertLocalizationContentProvider.CONTENT_URI, row("type", "in", "locationName", "Home"), "sms_stat", "1");
        crud(UpdateLocalizationContentProvider.CONTENT_URI, row("createTime", "1714550400000", "latitude", "52.2"), "accuracy", "12");
        crud(LocationContentProvider.CONTENT_URI, row("name", "{}", "uuid", "zone-1"), "transition", "2");
    }

    @Test
    public void failedAlertMessageUpdateKeepsTheOldMessagesOfThatLanguage() {
        SafemobAlertMessagesAdapter.update(resolver, Collections.singletonList(new AlertMessage("pl", "sms_alert", "Stary")), "pl");
        try {
            // value is NOT NULL, so the second insert fails and the whole batch must roll back
            SafemobAlertMessagesAdapter.update(resolver, Arrays.asList(new AlertMessage("pl", "sms_alert", "Nowy"),
                    new AlertMessage("pl", "other", null)), "pl");
        } catch (RuntimeException expected) {
        }
        assertEquals("Stary", SafemobAlertMessagesAdapter.getMessageAsString(resolver, "sms_alert", "pl"));
    }

    private void crud(Uri table, ContentValues values, String column, String newValue) {
        Uri item = resolver.insert(table, values);
        assertEquals(table.getAuthority(), item.getAuthority());
        ContentValues change = row(column, newValue);
        assertEquals(table.toString(), 1, resolver.update(item, change, null, null));
        try (Cursor cursor = resolver.query(table, new String[]{column}, "_id = ?", new String[]{item.getLastPathSegment()}, null)) {
            assertTrue(table.toString(), cursor.moveToFirst());
            assertEquals(newValue, cursor.getString(0));
        }
        assertEquals(1, resolver.delete(item, null, null));
        try (Cursor cursor = resolver.query(item, null, null, null, null)) {
            assertFalse(table.toString(), cursor.moveToFirst());
        }
    }

    private static ContentValues row(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    @Test
    public void alertLocalizationIsStoredMarkedAsSentAndRemoved() {
        AlertLocalizationProviderManager manager = data.alertLocalizationProviderManager();
        AlertLocalization alert = new AlertLocalization(AlertLocalization.OUT, "School", "2024-05-01T10:00:00+02:00", "52.23", "21.01");
        alert.setRadius("150");
        alert.setUuid("zone-2");
        String id = manager.add(alert);

        AlertLocalization stored = manager.get(id);
        assertEquals("School", stored.getLocationName());
        assertEquals("21.01", stored.getLongitude());
        assertEquals("150", stored.getRadius());
        assertFalse(stored.getAlertSMSstat());
        manager.updateAlarmStat(id, true);
        assertTrue(manager.get(id).getAlertSMSstat());
        assertEquals(1, manager.get(1).size());

        assertEquals(1, manager.delete(id));
        assertNull(manager.get(id));
    }

    @Test
    public void positionSampleIsQueuedReadAndDeleted() {
        UpdateLocalizationProviderManager manager = data.updateLocalizationProviderManager();
        String id = manager.add(new UpdateLocalization(null, "1714550400000", "52.23", "21.01", "12"));

        UpdateLocalization stored = manager.get(id);
        assertEquals("21.01", stored.getLongitude());
        assertEquals("12", stored.getAccuracy());
        List<UpdateLocalization> all = manager.get();
        assertEquals(1, all.size());

        manager.delete(all);
        assertTrue(manager.get().isEmpty());
    }

    @Test
    public void safeZonesAreReplacedAndKeepTheirGeofenceState() {
        LocationProviderManager manager = data.locationProviderManager();
        Location home = new Location("Home", true, new Geofence(52.23, 21.01, 200), 4, null);
        home.setUuid("zone-3");
        manager.updateAllowedLocations(Collections.singletonList(home));
        manager.updateTransition("1", 2);
        manager.updateTime("1", 77);

        Location stored = manager.get("1");
        assertEquals("Home", stored.getName());
        assertEquals(200, stored.getGeofence().getRadius());
        assertEquals(2, stored.getGeofenceTransition());
        assertEquals(77, stored.getAlarmId());

        Location office = new Location("Office", true, new Geofence(50.06, 19.94, 100), 4, null);
        office.setUuid("zone-4");
        manager.updateAllowedLocations(Collections.singletonList(office));
        List<Location> zones = manager.get();
        assertEquals(1, zones.size());
        assertEquals("Office", zones.get(0).getName());
        assertEquals(0, zones.get(0).getGeofenceTransition());
    }
}
