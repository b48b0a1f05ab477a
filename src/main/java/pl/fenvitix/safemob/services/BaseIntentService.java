/*
 * Base IntentService that, on creation, fills its event bus, configuration manager and geofence
 * manager fields from the application's dependency component, so subclasses can use them while
 * handling intents.
 */
package pl.fenvitix.safemob.services;

import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.managers.GeofenceManager;

public class BaseIntentService extends IntentService {

    @Inject
    EventBus eventBus;

    @Inject
    ConfigurationManager configurationManager;

    @Inject
    GeofenceManager geofenceManager;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs only here, after super.onCreate(), so the three fields are still null in
        // the constructor and any earlier callback.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }
}
