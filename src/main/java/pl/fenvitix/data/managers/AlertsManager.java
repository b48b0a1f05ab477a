package pl.fenvitix.data.managers;

import android.content.Context;
import android.net.Uri;

import java.util.List;

import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsProvider;
import pl.fenvitix.data.models.Alert;

/**
 * Thin wrapper: every insert, read and delete goes through SafemobAlertsAdapter with this
 * context's content resolver.
 */
public class AlertsManager extends ProviderManager<Alert> {

    @Override
    public String add(Alert alert) {
        long id = SafemobAlertsAdapter.insertAlert(context.getContentResolver(), alert);
        // The adapter's long row id is returned as a string to fit ProviderManager.
        return String.valueOf(id);
    }

    @Override
    public List<Alert> get() {
        // Passes -1 as the count, while get(int) forwards the caller's count unchanged.
        return SafemobAlertsAdapter.getAlerts(context.getContentResolver(), -1);
    }

    @Override
    public List<Alert> get(int count) {
        return SafemobAlertsAdapter.getAlerts(context.getContentResolver(), count);
    }

    @Override
    public Alert get(String id) {
        return SafemobAlertsAdapter.getAlert(context.getContentResolver(), id);
    }

    public AlertsManager(Context context) {
        super(context);
    }

    @Override
    public Uri getUri() {
        return SafemobAlertsProvider.CONTENT_URI;
    }

    public int removeProtectionOffAlerts() {
        return SafemobAlertsAdapter.removeProtectionOffAlerts(context.getContentResolver());
    }

    public int removeProtectionOnAlerts() {
        return SafemobAlertsAdapter.removeProtectionOnAlerts(context.getContentResolver());
    }
}
