/*
 * Declares the accessors that expose the data layer's shared objects: managers, preferences,
 * device id, event bus, Gson, formatter and context. Through Initializer it also provides a lazily
 * created process-wide instance. Callers obtain the component with Initializer.init and then read
 * dependencies from it.
 */
package pl.fenvitix.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.securepreferences.SecurePreferences;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AlertsManager;
import pl.fenvitix.data.managers.ApplicationProviderManager;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.GroupsProviderManager;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.managers.UpdateLocalizationProviderManager;
import pl.fenvitix.data.utils.SmsBlock;

public interface DataComponent {

    LocationProviderManager locationProviderManager();

    ApplicationProviderManager applicationProviderManager();

    GroupsProviderManager groupsProviderManager();

    ConfigurationManager configurationManager();


    /**
     * Unlike the other accessors, the implementation returns a new manager on every call.
     */
    UpdateLocalizationProviderManager updateLocalizationProviderManager();

    AlertLocalizationProviderManager alertLocalizationProviderManager();


    EventBus eventbus();

    String deviceId();

    SharedPreferences provideSharedPreferences();

    SecurePreferences provideSecurePreferences();

    DateTimeFormatter dateTimeFormatter();

    Context provideContext();

    Gson gson();



    AlertsManager alertManager();

    SmsBlock smsBlock();

    final class Initializer {
        private static DataComponent instance;

        /**
         * Synchronized so that concurrent first calls create only one component; the context from
         * the first call is kept and contexts passed later are ignored.
         */
        public static synchronized DataComponent init(Context context) {
            if (instance == null) {
                instance = DaggerDataComponent.builder().dataModule(new DataModule(context)).build();
            }

            return instance;
        }
    }

}
