/*
 * Bridges the application content provider and Application objects: get() reads every row sorted
 * by package, converts each with the injected Gson and overlays access settings from the
 * ConfigurationManager, while update() and updateAllowedApplications() write rows back keyed by
 * package name and remove() deletes one. The Gson field is filled after construction and the
 * ConfigurationManager only through its setter, so both must be in place before get() or update()
 * are called.
 */
package pl.fenvitix.data.managers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.contentproviders.applications.SafemobApplicationAdapter;
import pl.fenvitix.data.contentproviders.applications.SafemobApplicationProvider;
import pl.fenvitix.data.models.AppsRemoveListEvent;
import pl.fenvitix.data.models.configuration.Application;

import timber.log.Timber;

public class ApplicationProviderManager extends ProviderManager<Application> {
    private static final String TAG = "ApplicationProviderManager";

    @Inject
    Gson gson;

    @Inject
    public ApplicationProviderManager(Context context) {
        super(context);
        Timber.d("Launched Application Provider Manager");
    }


    /**
     * Not injected; stays null until setConfigurationManager is called, and while it or its
     * whitelist is null get() adds nothing and returns an empty list.
     */
    ConfigurationManager configurationManager;

    @Override
    public Uri getUri() {
        return Uri.parse(SafemobApplicationProvider.URL);
    }

    @Override
    public String add(Application obj) {
        return null;
    }

    /**
     * Deletes rows whose package column equals the application's name; any failure, including a
     * null application, is logged and swallowed.
     */
    public void remove(Application application) {
        try {
            String where =
                    "package=?";
            context.getContentResolver().delete(getUri(), where, new String[]{application.getName()});
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public List<Application> get(int id) {
        return null;
    }

    @Override
    public Application get(String param) {
        return null;
    }

    @Override
    public List<Application> get() {
        Timber.d("get()");
        List<Application> applicationList = new ArrayList<>();

        Cursor c = null;

        Uri uri = Uri.parse(SafemobApplicationProvider.URL);

        try {
            uri = Uri.parse(SafemobApplicationProvider.URL);
            // A null projection returns all columns, and the provider is asked to sort by package.
            c = context.getContentResolver().query(uri, null, null, null,
                    "package");

            if (c != null) {
                while (c.moveToNext()) {
                    Application app = SafemobApplicationAdapter.cursorToApplication(c, gson);

                    // Whitelisted packages are skipped; the rest take their access settings from the configuration
                    if(configurationManager != null && configurationManager.getWhiteList() != null ) {
                        if (!configurationManager.getWhiteList().contains(app.getName())) {
                            Application configApp = configurationManager.getApplication(app.getName());
                            if (configApp != null) {
                                app.setWeekAccessTime(configApp.getWeekAccessTime());
                                app.setAccessType(configApp.getAccessType());
                            }
                            // contains() relies on Application.equals, so an entry equal to one
                            // already collected is not added again; the check scans the list for
                            // every row.
                            if (!applicationList.contains(app)) applicationList.add(app);
                        }
                    }
                }
            }
            return applicationList;
        } catch (Exception e) {
            Timber.d(e, "getAllowedContacts exception");
            // Any failure while reading yields an empty list rather than a partial one, and the
            // finally block still closes the cursor.
            return new ArrayList<>();
        } finally {
            if (c != null) c.close();
        }
    }

    public void setConfigurationManager(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }

    public void update(Application data) {
        try {
            String where =
                    "package=?";
            // Every listed column is rewritten; access_time is stored as the JSON text produced by
            // the injected Gson from getAccessTime().
            ContentValues values = new ContentValues();
            values.put("package", data.getName());
            values.put("localized_label", data.getDisplayName());
            values.put("access_type", data.getAccessType());
            values.put("group_id", data.getGroupId());
            values.put("access_time", gson.toJson(data.getAccessTime()));
            values.put("whitelisted", data.getWhitelisted());

            context.getContentResolver().update(getUri(), values, where, new String[]{data.getName()});
        } catch (Exception e) {
            Timber.e(e);
            // When the write fails, a one-element AppsRemoveListEvent naming the package is posted
            // on the default EventBus; a null data or name is only logged.
            if (data != null && data.getName() != null) {
                HashSet<String> pkgs = new HashSet<>();
                pkgs.add(data.getName());
                EventBus.getDefault().post(new AppsRemoveListEvent(pkgs));
            }
        }
    }

    public void updateAllowedApplications(List<Application> data) {
        // Sets access_type to 1 on every row (null selection) before the per-app updates, so rows
        // absent from data keep 1; doing it afterwards would overwrite the values just written.
        // This bulk write is outside any try, so its exception reaches the caller.
        ContentValues values = new ContentValues();
        values.put("access_type", 1);
        context.getContentResolver().update(getUri(), values, null, null);

        for (Application application : data) {
            update(application);
        }
    }
}
