package pl.fenvitix.safemob.managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.Application;
import pl.fenvitix.safemob.events.UpdateDashboardEvent;
import pl.fenvitix.safemob.models.License;

import timber.log.Timber;

/**
 * Keeps the licence the backend granted, under the "license" preference. A licence counts only
 * between its validFrom and validTo dates; without one, protection is stopped.
 */
@Application
public class LicenseManager {

    private static final String LICENSE = "license";

    final SharedPreferences sharedPreferences;
    final Gson gson;
    final EventBus eventBus;
    final ConfigurationManager configurationManager;

    @Inject
    public LicenseManager(SharedPreferences sharedPreferences, Gson gson, EventBus eventBus, ConfigurationManager configurationManager) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.eventBus = eventBus;
        this.configurationManager = configurationManager;
    }

    private License getLicense() {
        return gson.fromJson(sharedPreferences.getString(LICENSE, null), License.class);
    }

    /**
     * True only for a stored licence whose period includes now; a missing or unreadable date
     * counts as no licence.
     */
    public boolean isLicenseAvailable() {
        License license = getLicense();
        if (license == null || license.getValidTo() == null) {
            return false;
        }
        try {
            DateTime now = DateTime.now();
            if (license.getValidFrom() != null && DateTime.parse(license.getValidFrom()).isAfter(now)) {
                return false;
            }
            return DateTime.parse(license.getValidTo()).isAfter(now);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Unreadable licence dates");
            return false;
        }
    }

    /**
     * A stored licence that has run out is dropped as noLicense does. Returns whether a licence is
     * in force; false asks the caller to fetch one.
     */
    public boolean checkLicenseState() {
        if (getLicense() != null && !isLicenseAvailable()) {
            noLicense();
        }
        return isLicenseAvailable();
    }

    /**
     * The backend holds no licence for this device: the stored one is dropped, protection stops
     * with the no-licence flag and the dashboard shows it.
     */
    public void noLicense() {
        Timber.d("No licence");
        sharedPreferences.edit().remove(LICENSE).apply();
        configurationManager.stopProtection(true);
        eventBus.post(new UpdateDashboardEvent());
    }

    public void saveLicense(License license) {
        sharedPreferences.edit().putString(LICENSE, gson.toJson(license)).apply();
    }
}
