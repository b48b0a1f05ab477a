/*
 * Builds the application's object graph and fills the injected fields of its activities,
 * fragments, services, receivers, workers and parsers. A Builder collects an AppModule and a
 * DataComponent, and build() hands both to AppComponentImpl, whose initialize() wires a chain of
 * Provider fields once, in dependency order. Objects owned here are cached per component through
 * DoubleCheck. Objects owned by the DataComponent are reached through thin wrapper providers or
 * direct calls, and helpers such as timeMonitor() build a fresh object on every call. Each public
 * inject overload forwards to a private method that sets members through the matching
 * *_MembersInjector classes, base-type members first and subtype members after.
 */
package pl.fenvitix.safemob;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.GeofencingClient;
import com.google.gson.Gson;
import com.jakewharton.retrofit.Ok3Client;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.format.DateTimeFormatter;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.managers.AlertLocalizationProviderManager;
import pl.fenvitix.data.managers.AppDurationDataSource;
import pl.fenvitix.data.managers.AppDurationDatabase;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.managers.DomainsDataSource;
import pl.fenvitix.data.managers.DomainsDatabase;
import pl.fenvitix.data.managers.LocationProviderManager;
import pl.fenvitix.data.utils.TimeMonitor;
import pl.fenvitix.data.utils.TimeMonitor_Factory;
import pl.fenvitix.data.utils.TimeMonitor_MembersInjector;
import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.activities.BaseActivity_MembersInjector;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.activities.ChatActivity_MembersInjector;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.HomeActivity_MembersInjector;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity_MembersInjector;
import pl.fenvitix.safemob.activities.TutorialActivity;
import pl.fenvitix.safemob.activities.TutorialActivity_MembersInjector;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.network.EndpointRequestInterceptorChat_Factory;
import pl.fenvitix.safemob.network.EndpointChatService;
import pl.fenvitix.safemob.fragments.ChatFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.ChatFragment;
import pl.fenvitix.safemob.fragments.BaseFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.PanicFragment;
import pl.fenvitix.safemob.fragments.PanicFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.DebugFragment;
import pl.fenvitix.safemob.fragments.config.DebugFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.ListFragment;
import pl.fenvitix.safemob.fragments.config.ListFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.signin.PinAppFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinAppFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinWebFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentChat;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentChat_MembersInjector;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentImmidietly;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentImmidietly_MembersInjector;
import pl.fenvitix.safemob.fragments.config.signin.PinWebFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment_MembersInjector;
import pl.fenvitix.safemob.fragments.welcome.WelcomeFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment_MembersInjector;
import pl.fenvitix.safemob.jobservices.MidnightWorker;
import pl.fenvitix.safemob.jobservices.MidnightWorker_MembersInjector;
import pl.fenvitix.safemob.jobservices.WorkUpdateAppStats;
import pl.fenvitix.safemob.jobservices.WorkUpdateAppStats_MembersInjector;
import pl.fenvitix.safemob.managers.AccessibilityManager;
import pl.fenvitix.safemob.managers.DayManager;
import pl.fenvitix.safemob.managers.DayManager_Factory;
import pl.fenvitix.safemob.managers.GeofenceManager;
import pl.fenvitix.safemob.managers.GeofenceManager_Factory;
import pl.fenvitix.safemob.managers.LicenseManager;
import pl.fenvitix.safemob.managers.LicenseManager_Factory;
import pl.fenvitix.safemob.managers.LocationManager;
import pl.fenvitix.safemob.managers.LocationManager_Factory;
import pl.fenvitix.safemob.managers.LocationQueueDataSource;
import pl.fenvitix.safemob.managers.LocationQueueDatabase;
import pl.fenvitix.safemob.managers.NotificationManager;
import pl.fenvitix.safemob.managers.NotificationManager_Factory;
import pl.fenvitix.safemob.managers.RestManager;
import pl.fenvitix.safemob.managers.RestManager_Factory;
import pl.fenvitix.safemob.managers.SafemobAlarmManager;
import pl.fenvitix.safemob.managers.SafemobAlarmManager_Factory;
import pl.fenvitix.safemob.managers.SendingIntentManager;
import pl.fenvitix.safemob.managers.SendingIntentManager_Factory;
import pl.fenvitix.safemob.managers.SmsManager;
import pl.fenvitix.safemob.managers.SmsManager_Factory;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.models.RetrofitLog_MembersInjector;
import pl.fenvitix.safemob.network.CcTokenAuthenticator;
import pl.fenvitix.safemob.network.CcTokenAuthenticator_Factory;
import pl.fenvitix.safemob.network.ClientCredentialInterceptor;
import pl.fenvitix.safemob.network.ClientCredentialInterceptor_Factory;
import pl.fenvitix.safemob.network.ClientCredentialService;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor;
import pl.fenvitix.safemob.network.EndpointRequestInterceptor_Factory;
import pl.fenvitix.safemob.network.EndpointService;
import pl.fenvitix.safemob.network.TokenAuthenticator;
import pl.fenvitix.safemob.network.TokenAuthenticator_Factory;
import pl.fenvitix.safemob.parsers.BaseHateSpeechParser;
import pl.fenvitix.safemob.parsers.BaseHateSpeechParser_MembersInjector;
import pl.fenvitix.safemob.parsers.BraveBrowserParser;
import pl.fenvitix.safemob.parsers.BrowserAbstractParser;
import pl.fenvitix.safemob.parsers.BrowserAbstractParser_MembersInjector;
import pl.fenvitix.safemob.parsers.ChromeParser;
import pl.fenvitix.safemob.parsers.DefaultBrowserParser;
import pl.fenvitix.safemob.parsers.HuaweiUninstallParser;
import pl.fenvitix.safemob.parsers.HuaweiUninstallParser_MembersInjector;
import pl.fenvitix.safemob.parsers.InstagramParser;
import pl.fenvitix.safemob.parsers.MessengerParser;
import pl.fenvitix.safemob.parsers.SettingsParser;
import pl.fenvitix.safemob.parsers.SettingsParser_MembersInjector;
import pl.fenvitix.safemob.parsers.SnapchatParser;
import pl.fenvitix.safemob.parsers.SystemParser;
import pl.fenvitix.safemob.parsers.SystemParser_MembersInjector;
import pl.fenvitix.safemob.parsers.TelegramParser;
import pl.fenvitix.safemob.parsers.TikTokParser;
import pl.fenvitix.safemob.parsers.UninstallParser;
import pl.fenvitix.safemob.parsers.UninstallParser_MembersInjector;
import pl.fenvitix.safemob.parsers.ViewParser;
import pl.fenvitix.safemob.parsers.WhatsappParser;
import pl.fenvitix.safemob.parsers.XiaomiLauncherParser;
import pl.fenvitix.safemob.parsers.XiaomiLauncherParser_MembersInjector;
import pl.fenvitix.safemob.parsers.YouTubeGoParser;
import pl.fenvitix.safemob.parsers.YouTubeGoParser_MembersInjector;
import pl.fenvitix.safemob.parsers.YouTubeKidsParser;
import pl.fenvitix.safemob.parsers.YouTubeKidsParser_MembersInjector;
import pl.fenvitix.safemob.parsers.YouTubeParser;
import pl.fenvitix.safemob.parsers.YouTubeParser_MembersInjector;
import pl.fenvitix.safemob.receivers.AlarmReceiver;
import pl.fenvitix.safemob.receivers.AlarmReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.ApplicationReceiver;
import pl.fenvitix.safemob.receivers.ApplicationReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.BatteryReceiver;
import pl.fenvitix.safemob.receivers.BatteryReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.InstallReferrerReceiver;
import pl.fenvitix.safemob.receivers.InstallReferrerReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.receivers.OnBootReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.PanicReceiver;
import pl.fenvitix.safemob.receivers.PanicReceiver_MembersInjector;
import pl.fenvitix.safemob.receivers.ScreenReceiver;
import pl.fenvitix.safemob.receivers.UserSwitchReceiver;
import pl.fenvitix.safemob.receivers.UserSwitchReceiver_MembersInjector;
import pl.fenvitix.safemob.services.BaseIntentService;
import pl.fenvitix.safemob.services.BaseIntentService_MembersInjector;
import pl.fenvitix.safemob.services.BaseService;
import pl.fenvitix.safemob.services.BaseService_MembersInjector;
import pl.fenvitix.safemob.services.FirebaseMessagingService;
import pl.fenvitix.safemob.services.FirebaseMessagingService_MembersInjector;
import pl.fenvitix.safemob.services.GeofenceIntentService;
import pl.fenvitix.safemob.services.MonitorService;
import pl.fenvitix.safemob.services.MonitorService_MembersInjector;
import pl.fenvitix.safemob.services.SafemobService;
import pl.fenvitix.safemob.services.SafemobService_MembersInjector;
import pl.fenvitix.safemob.services.SendingIntentService;
import pl.fenvitix.safemob.services.SendingIntentService_MembersInjector;
import pl.fenvitix.safemob.services.SendingService;
import pl.fenvitix.safemob.services.SendingService_MembersInjector;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider_Factory;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.DeviceInfo;
import pl.fenvitix.safemob.utils.DeviceInfo_Factory;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.LocationsDBManager;
import pl.fenvitix.safemob.utils.NetworkStateManager;
import pl.fenvitix.safemob.utils.NetworkStateManager_Factory;
import pl.fenvitix.safemob.utils.SessionIdProvider;
import pl.fenvitix.safemob.utils.SessionIdProvider_Factory;
import pl.fenvitix.safemob.utils.SessionIdProvider_MembersInjector;
import pl.fenvitix.safemob.utils.ValidationHelper;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree_MembersInjector;
import pl.fenvitix.safemob.workers.IconsWorker;
import pl.fenvitix.safemob.workers.IconsWorker_MembersInjector;
import pl.fenvitix.safemob.workers.UpdateWhitelistedAppsWorker;
import pl.fenvitix.safemob.workers.UpdateWhitelistedAppsWorker_MembersInjector;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker_MembersInjector;

import vpn.GaltetoVpnService;
import vpn.GaltetoVpnService_MembersInjector;
import vpn.DnsPacketProxy;
import vpn.DnsPacketProxy_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
    /**
     * The constructor is private and empty, so the class cannot be instantiated. It only carries
     * the static builder() entry point and the nested Builder and AppComponentImpl types.
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns an independent Builder, so modules set on one builder never reach another.
     * No component exists until build() is called on it.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until appModule(...) is called, and build() refuses to proceed while it is
         * null. Every AppModule_*Factory created in initialize() receives this same module
         * instance, so all module-provided objects in one component come from one module.
         */
        private AppModule appModule;

        /**
         * Source of the objects this component does not create itself, such as the EventBus,
         * ConfigurationManager, SharedPreferences, Gson, DateTimeFormatter and Context. It is
         * required just as appModule is.
         */
        private DataComponent dataComponent;

        /**
         * Private, so a Builder can only be obtained through the static builder() method.
         */
        private Builder() {
        }

        /**
         * Each call constructs a new AppComponentImpl, so calling build() twice yields two graphs
         * whose DoubleCheck caches are separate. For example, the RestManager obtained through one
         * component is a different object from the one the second returns. The builder keeps its
         * fields after build(), so it can be reused, and each reuse produces another fresh graph.
         */
        public AppComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class when
            // the field is still null. appModule is checked first, so when both are missing the
            // message names AppModule and the DataComponent check is never reached.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(dataComponent, DataComponent.class);
            // Only runs once both checks have passed. The constructor calls initialize(), so the
            // component returned here is already fully wired and ready for inject calls.
            return new AppComponentImpl(appModule, dataComponent);
        }

        /**
         * Null is rejected at the moment of the call, because checkNotNull throws
         * NullPointerException, rather than the failure being deferred to build(). A second call
         * replaces the earlier module, and returning this allows chained calls.
         */
        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Same contract as appModule(...): null fails immediately, the last value set wins, and
         * the builder is returned for chaining.
         */
        public Builder dataComponent(DataComponent dataComponent) {
            this.dataComponent = Preconditions.checkNotNull(dataComponent);
            return this;
        }
    }

    /**
     * Holds every Provider field and answers the AppComponent inject calls. Fields are assigned
     * only inside initialize(), which the constructor runs once, so each DoubleCheck-wrapped
     * provider yields a single instance for the life of this object. The wrapper-backed fields
     * delegate to the DataComponent on every call instead.
     */
    public static final class AppComponentImpl implements AppComponent {
        /**
         * Cached ConnectivityManager from the AppModule. Within this class its only consumer is
         * networkStateManagerProvider, which takes it when initialize() runs.
         */
        private Provider<ConnectivityManager> provideConnectivityManagerProvider;

        /**
         * Cached NetworkStateManager. App, the pin, panic, dashboard and permission fragments,
         * several services, workers and the remote logging tree all receive this one instance, so
         * they observe the same network state object.
         */
        private Provider<NetworkStateManager> networkStateManagerProvider;

        /**
         * Not cached here. Each get() asks the DataComponent again, so whether callers share one
         * Context depends entirely on what provideContext() returns.
         */
        private Provider<Context> provideContextProvider;

        /**
         * SessionIdProvider produced by an AppModule method and injected into App and
         * DebugFragment. It has its own cache, separate from sessionIdProvider below, so two
         * SessionIdProvider instances can exist in one component.
         */
        private Provider<SessionIdProvider> providesSessionIdProvider;

        /**
         * Cached GeofencingClient built by the AppModule from the Context. Within this class only
         * geofenceManagerProvider consumes it.
         */
        private Provider<GeofencingClient> provicdeGeofencingClientProvider;

        /**
         * Delegating wrapper around dataComponent.configurationManager(). It lets the factories in
         * initialize() take the manager as a Provider, while the inject methods call the
         * DataComponent directly instead.
         */
        private Provider<ConfigurationManager> configurationManagerProvider;

        /**
         * Wrapper around the DataComponent's EventBus. Factories take this provider, while every
         * inject method makes its own direct eventbus() call.
         */
        private Provider<EventBus> eventbusProvider;

        /**
         * Wrapper around the DataComponent's LocationProviderManager, needed by the alarm manager
         * and geofence factories.
         */
        private Provider<LocationProviderManager> locationProviderManagerProvider;

        /**
         * Cached alarm manager built from Context, EventBus, ConfigurationManager and
         * LocationProviderManager. The geofence manager, AlarmReceiver, SendingService,
         * SendingIntentService and SafemobService all share it.
         */
        private Provider<SafemobAlarmManager> safemobAlarmManagerProvider;

        /**
         * Cached DayManager. Its factory takes no providers, so it is built from nothing in this
         * graph and is the same object wherever it is injected.
         */
        private Provider<DayManager> dayManagerProvider;

        /**
         * Cached SMS manager built from Context, EventBus and ConfigurationManager. It is shared
         * by GeofenceManager and every BaseFragment subtype.
         */
        private Provider<SmsManager> smsManagerProvider;

        /**
         * Cached location client built from the Context. Within this class only
         * locationManagerProvider receives it.
         */
        private Provider<FusedLocationProviderClient> provideFusedLcoationProviderClientProvider;

        /**
         * Wrapper around the DataComponent's SharedPreferences. Factories take this provider,
         * while inject methods call provideSharedPreferences() directly.
         */
        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        /**
         * Cached NotificationManager built from the Context alone. It is shared by the location
         * and geofence managers and by many inject targets.
         */
        private Provider<NotificationManager> notificationManagerProvider;

        /**
         * Cached LocationManager combining the location client, EventBus, Context,
         * SharedPreferences and NotificationManager. App, several fragments, receivers, services
         * and workers all receive this one instance.
         */
        private Provider<LocationManager> locationManagerProvider;

        /**
         * Wrapper around the DataComponent's alert localization manager. Among the factories, only
         * the geofence manager takes it.
         */
        private Provider<AlertLocalizationProviderManager> alertLocalizationProviderManagerProvider;

        /**
         * Wrapper around the DataComponent's DateTimeFormatter. Among the factories, only the
         * geofence manager takes it, and inject methods call dateTimeFormatter() directly.
         */
        private Provider<DateTimeFormatter> dateTimeFormatterProvider;

        /**
         * Wrapper around the DataComponent's Gson, passed to the license manager and to all three
         * remote service factories.
         */
        private Provider<Gson> gsonProvider;

        /**
         * Cached LicenseManager. RestManager, GeofenceManager, SendingIntentManager and many
         * inject targets share it, so the license state one holder reads is held by one object for
         * all of them.
         */
        private Provider<LicenseManager> licenseManagerProvider;

        /**
         * Cached GeofenceManager, the widest node in the graph with fifteen providers. The first
         * get() on it anywhere may therefore construct much of the location and alarm graph.
         */
        private Provider<GeofenceManager> geofenceManagerProvider;

        /**
         * Cached database read only through appDurationDataSource(), so every data source created
         * there wraps this same database object.
         */
        private Provider<AppDurationDatabase> provideAppDurationDatabaseProvider;

        /**
         * Cached database read only through domainsDataSource(), which, like the app-duration
         * source, wraps one shared database in a new data source per call.
         */
        private Provider<DomainsDatabase> provideDomainsDatabaseProvider;

        /**
         * Cached TokenAuthenticator from SharedPreferences, ConfigurationManager and Context. Its
         * only consumer here is the OkHttp client provider.
         */
        private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

        /**
         * One cached Ok3Client, built with the TokenAuthenticator and handed to both the endpoint
         * service and the client-credential service, so both services share this client.
         */
        private Provider<Ok3Client> provideOkHttpClientProvider;

        /**
         * SessionIdProvider built by its own constructor factory from Context and
         * SharedPreferences. It is read only by the endpoint request interceptor and by the chat
         * interceptor factory.
         */
        private Provider<SessionIdProvider> sessionIdProvider;

        /**
         * Cached interceptor, passed both to the endpoint service and to RestManager, so both hold
         * the same interceptor object.
         */
        private Provider<EndpointRequestInterceptor> endpointRequestInterceptorProvider;

        /**
         * Cached EndpointService, the main remote API object. Activities, fragments, services,
         * workers and parsers all receive the same instance.
         */
        private Provider<EndpointService> provideEndpointServiceProvider;

        /**
         * Cached chat service, and within this class only ChatFragment receives it. Unlike the
         * endpoint service, it is not given the shared Ok3Client, and its client factory receives
         * no TokenAuthenticator provider.
         */
        private Provider<EndpointChatService> provideEndpointChatDetailsServiceProvider;

        /**
         * Cached authenticator built from SharedPreferences alone, used only by the
         * client-credential service.
         */
        private Provider<CcTokenAuthenticator> ccTokenAuthenticatorProvider;

        /**
         * Cached id provider from Context and SharedPreferences. It feeds only the
         * client-credential interceptor and is distinct from any instance passed to
         * inject(ClientCredentialIdProvider).
         */
        private Provider<ClientCredentialIdProvider> clientCredentialIdProvider;

        /**
         * Cached interceptor wrapping the client-credential id provider, used only by the
         * client-credential service.
         */
        private Provider<ClientCredentialInterceptor> clientCredentialInterceptorProvider;

        /**
         * Cached ClientCredentialService. RestManager is its only consumer in this class.
         */
        private Provider<ClientCredentialService> provideClientCredentialServiceProvider;

        /**
         * Cached RestManager combining the endpoint service, its interceptor, the license manager
         * and the client-credential service. Every activity and fragment gets this one object.
         */
        private Provider<RestManager> restManagerProvider;

        /**
         * Cached DeviceInfo built from the Context alone, shared by activities, fragments and
         * SendingService.
         */
        private Provider<DeviceInfo> deviceInfoProvider;

        /**
         * Cached manager built from Context and LicenseManager, shared by all fragments and
         * SafemobService.
         */
        private Provider<SendingIntentManager> sendingIntentManagerProvider;

        /**
         * Cached database read only through locationQueueDataSource().
         */
        private Provider<LocationQueueDatabase> provideLocationQueueDatabaseProvider;

        /**
         * Cached map from String keys to ViewParser supplied by the AppModule.
         * accessibilityManager() is its only reader, so every AccessibilityManager shares one map.
         */
        private Provider<Map<String, ViewParser>> provideParsersProvider;

        private final AppComponentImpl appComponentImpl = this;

        /**
         * Kept for the inject methods and per-call helpers, which call the DataComponent directly
         * rather than through the wrapper providers. Each such lookup goes through
         * checkNotNullFromComponent, which throws NullPointerException on a null result.
         */
        private final DataComponent dataComponent;

        /**
         * Private, so construction goes only through Builder.build(), which has already checked
         * both arguments for null.
         */
        private AppComponentImpl(AppModule appModule, DataComponent dataComponent) {
            // Stored before initialize() runs, although initialize() itself reads only its
            // parameter; the inject methods and helpers read this field later.
            this.dataComponent = dataComponent;
            // Must complete before any inject call. Until it returns, the Provider fields are
            // null, and an inject method would throw NullPointerException on its first get().
            initialize(appModule, dataComponent);
        }

        /**
         * Builds a new AccessibilityManager on every call, so each SafemobService injection gets
         * its own, although all of them share the cached parser map. The Context is fetched
         * straight from the DataComponent and must not be null.
         */
        private AccessibilityManager accessibilityManager() {
            return new AccessibilityManager(provideParsersProvider.get(), Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
        }

        /**
         * Returns a new data source on each call, over the single cached database. timeMonitor()
         * is its only caller.
         */
        private AppDurationDataSource appDurationDataSource() {
            return new AppDurationDataSource(provideAppDurationDatabaseProvider.get());
        }

        /**
         * Returns a new data source on each call, over the cached domains database. Like the
         * app-duration source, it is reached only from timeMonitor().
         */
        private DomainsDataSource domainsDataSource() {
            return new DomainsDataSource(provideDomainsDatabaseProvider.get());
        }

        /**
         * Returns a new data source on each call, over the cached queue database. It is reached
         * only through locationsDBManager().
         */
        private LocationQueueDataSource locationQueueDataSource() {
            return new LocationQueueDataSource(provideLocationQueueDatabaseProvider.get());
        }

        /**
         * Creates a fresh LocationsDBManager and a fresh queue data source on each call.
         * SendingService, FirebaseMessagingService and UploadLocalizationsWorker therefore each
         * get their own manager, while all of them are backed by one LocationQueueDatabase.
         */
        private LocationsDBManager locationsDBManager() {
            return new LocationsDBManager(Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()), locationQueueDataSource());
        }

        /**
         * Works in two steps. TimeMonitor_Factory.newInstance builds the monitor from
         * SharedPreferences and two fresh data sources, and then injectTimeMonitor sets its
         * ConfigurationManager before it is returned. Nothing is cached, so every call yields a
         * different TimeMonitor. For example, PinParentBlockFragmentImmidietly calls this twice
         * and receives two separate instances; if both injectors write the same field, the second
         * one set remains.
         */
        private TimeMonitor timeMonitor() {
            return injectTimeMonitor(TimeMonitor_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()), appDurationDataSource(), domainsDataSource()));
        }

        /**
         * Builds a fresh ValidationHelper from the DataComponent's Context on each call.
         * WelcomeProfileFragment is its only consumer.
         */
        private ValidationHelper validationHelper() {
            return new ValidationHelper(Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
        }

        /**
         * Order matters here. Each create(...) call receives the current value of the fields it
         * names, so a provider must be assigned before any line that passes it on. Moving, say,
         * the networkStateManagerProvider line above the connectivity line would hand the factory
         * a null, and the first get() would fail. DoubleCheck.provider only wraps a provider, so
         * nothing is built until something calls get().
         */
        private void initialize(AppModule appModule, DataComponent dataComponent) {
            // Needs only the module, so it can come first. networkStateManagerProvider on the next
            // line depends on it.
            this.provideConnectivityManagerProvider = DoubleCheck.provider(AppModule_ProvideConnectivityManagerFactory.create(appModule));
            this.networkStateManagerProvider = DoubleCheck.provider(NetworkStateManager_Factory.create(provideConnectivityManagerProvider));
            // A plain wrapper rather than DoubleCheck, because the DataComponent already decides
            // the Context's lifetime. Most factories below take this provider, so it must be
            // assigned before them.
            this.provideContextProvider = new ProvideContextProvider(dataComponent);
            // Cached through the AppModule's own method. Compare sessionIdProvider further down,
            // which is built by a different factory and has its own cache.
            this.providesSessionIdProvider = DoubleCheck.provider(AppModule_ProvidesSessionIdFactory.create(appModule, provideContextProvider));
            this.provicdeGeofencingClientProvider = DoubleCheck.provider(AppModule_ProvicdeGeofencingClientFactory.create(appModule, provideContextProvider));
            // These three wrappers are assigned here because safemobAlarmManagerProvider, two
            // lines on, takes all of them together with the Context provider.
            this.configurationManagerProvider = new ConfigurationManagerProvider(dataComponent);
            this.eventbusProvider = new EventbusProvider(dataComponent);
            this.locationProviderManagerProvider = new LocationProviderManagerProvider(dataComponent);
            this.safemobAlarmManagerProvider = DoubleCheck.provider(SafemobAlarmManager_Factory.create(provideContextProvider, eventbusProvider, configurationManagerProvider, locationProviderManagerProvider));
            // DayManager_Factory.create() takes no providers, so DayManager has no dependency in
            // this graph and its position in the sequence is unconstrained.
            this.dayManagerProvider = DoubleCheck.provider(DayManager_Factory.create());
            // The SMS manager reuses the Context, EventBus and ConfigurationManager providers
            // assigned just above.
            this.smsManagerProvider = DoubleCheck.provider(SmsManager_Factory.create(provideContextProvider, eventbusProvider, configurationManagerProvider));
            // Assigned before locationManagerProvider, which is the only factory that takes it.
            this.provideFusedLcoationProviderClientProvider = DoubleCheck.provider(AppModule_ProvideFusedLcoationProviderClientFactory.create(appModule, provideContextProvider));
            // Assigned before the notification, location, license and token providers that take
            // it. The session-id, client-credential-id and cc-token factories also read it later.
            this.provideSharedPreferencesProvider = new ProvideSharedPreferencesProvider(dataComponent);
            this.notificationManagerProvider = DoubleCheck.provider(NotificationManager_Factory.create(provideContextProvider));
            // Needs the location client, EventBus, Context, SharedPreferences and
            // NotificationManager, all assigned above. geofenceManagerProvider takes this provider
            // a few lines later.
            this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideFusedLcoationProviderClientProvider, eventbusProvider, provideContextProvider, provideSharedPreferencesProvider, notificationManagerProvider));
            // These three wrappers sit here because the next consumers are licenseManagerProvider,
            // which takes gson, and geofenceManagerProvider, which takes the alert localization
            // manager and the date formatter.
            this.alertLocalizationProviderManagerProvider = new AlertLocalizationProviderManagerProvider(dataComponent);
            this.dateTimeFormatterProvider = new DateTimeFormatterProvider(dataComponent);
            this.gsonProvider = new GsonProvider(dataComponent);
            // The license manager takes SharedPreferences, Gson, EventBus and
            // ConfigurationManager, and must precede both geofenceManagerProvider and the network
            // providers that need it.
            this.licenseManagerProvider = DoubleCheck.provider(LicenseManager_Factory.create(provideSharedPreferencesProvider, gsonProvider, eventbusProvider, configurationManagerProvider));
            // Last link of the location chain: fifteen providers, every one assigned above, are
            // passed in. The GeofencingClient, alarm, day, SMS, location, license and notification
            // managers it receives are the same cached instances that other consumers get.
            this.geofenceManagerProvider = DoubleCheck.provider(GeofenceManager_Factory.create(provicdeGeofencingClientProvider, provideContextProvider, configurationManagerProvider, safemobAlarmManagerProvider, dayManagerProvider, networkStateManagerProvider, smsManagerProvider, locationManagerProvider, provideSharedPreferencesProvider, locationProviderManagerProvider, alertLocalizationProviderManagerProvider, dateTimeFormatterProvider, licenseManagerProvider, eventbusProvider, notificationManagerProvider));
            // Both databases need only the module, so they have no ordering constraint on other
            // fields. Their data sources are created per call by the helper methods.
            this.provideAppDurationDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDurationDatabaseFactory.create(appModule));
            this.provideDomainsDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDomainsDatabaseFactory.create(appModule));
            // Assigned before the OkHttp client provider on the next line, which takes it.
            this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticator_Factory.create(provideSharedPreferencesProvider, configurationManagerProvider, provideContextProvider));
            // The client captures the TokenAuthenticator provider, and both the endpoint and
            // client-credential services receive this client.
            this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModule, tokenAuthenticatorProvider));
            // This second SessionIdProvider is built from Context and SharedPreferences and must
            // be assigned before the interceptor that takes it.
            this.sessionIdProvider = DoubleCheck.provider(SessionIdProvider_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
            // The interceptor uses this second SessionIdProvider, not providesSessionIdProvider,
            // so the provider that supplies request session ids is not the instance App and
            // DebugFragment hold.
            this.endpointRequestInterceptorProvider = DoubleCheck.provider(EndpointRequestInterceptor_Factory.create(provideContextProvider, sessionIdProvider));
            // The endpoint service combines the shared client, the interceptor and the
            // DataComponent's Gson, so all three must already be assigned.
            this.provideEndpointServiceProvider = DoubleCheck.provider(AppModule_ProvideEndpointServiceFactory.create(appModule, provideOkHttpClientProvider, endpointRequestInterceptorProvider, gsonProvider));
            // The chat's image downloads: the module's OkClient with the chat interceptor.
            this.provideEndpointChatDetailsServiceProvider = DoubleCheck.provider(AppModule_ProvideEndpointChatDetailsServiceFactory.create(appModule, AppModule_ProvideOkClientFactory.create(appModule), EndpointRequestInterceptorChat_Factory.create(provideContextProvider, sessionIdProvider), gsonProvider));
            // The cc-token authenticator needs only SharedPreferences. It is one of the four
            // inputs to the client-credential service below.
            this.ccTokenAuthenticatorProvider = DoubleCheck.provider(CcTokenAuthenticator_Factory.create(provideSharedPreferencesProvider));
            // The client-credential id provider feeds the interceptor on the next line, which in
            // turn feeds the service factory.
            this.clientCredentialIdProvider = DoubleCheck.provider(ClientCredentialIdProvider_Factory.create(provideContextProvider, provideSharedPreferencesProvider));
            this.clientCredentialInterceptorProvider = DoubleCheck.provider(ClientCredentialInterceptor_Factory.create(clientCredentialIdProvider));
            // Receives the same cached Ok3Client that the endpoint service holds, together with
            // the CcTokenAuthenticator, the client-credential interceptor and Gson.
            this.provideClientCredentialServiceProvider = DoubleCheck.provider(AppModule_ProvideClientCredentialServiceFactory.create(appModule, provideOkHttpClientProvider, ccTokenAuthenticatorProvider, clientCredentialInterceptorProvider, gsonProvider));
            // RestManager comes after all four of its inputs. Resolving it for the first time may
            // construct the endpoint service, client, authenticators, interceptors, license
            // manager and credential service in turn.
            this.restManagerProvider = DoubleCheck.provider(RestManager_Factory.create(provideEndpointServiceProvider, endpointRequestInterceptorProvider, licenseManagerProvider, provideClientCredentialServiceProvider));
            // DeviceInfo depends only on the Context, so it could sit anywhere after the Context
            // provider.
            this.deviceInfoProvider = DoubleCheck.provider(DeviceInfo_Factory.create(provideContextProvider));
            // The sending-intent manager takes Context and LicenseManager, both assigned earlier.
            this.sendingIntentManagerProvider = DoubleCheck.provider(SendingIntentManager_Factory.create(provideContextProvider, licenseManagerProvider));
            // The queue database needs only the module; locationQueueDataSource() reads it per
            // call.
            this.provideLocationQueueDatabaseProvider = DoubleCheck.provider(AppModule_ProvideLocationQueueDatabaseFactory.create(appModule));
            // Cached parser map from the module. No other field depends on it, and only
            // accessibilityManager() reads it, during an inject call.
            this.provideParsersProvider = DoubleCheck.provider(AppModule_ProvideParsersFactory.create(appModule));
        }

        /**
         * Dispatches to injectApp. As with every overload here, the method chosen depends on the
         * static type at the call site.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Only the five BaseActivity members are set through this overload, even when the runtime
         * object is a subclass that has its own overload.
         */
        @Override
        public void inject(BaseActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        @Override
        public void inject(TurnOffProtectionActivity turnOffProtectionActivity) {
            injectTurnOffProtectionActivity(turnOffProtectionActivity);
        }

        @Override
        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        @Override
        public void inject(HomeActivity homeActivity) {
            injectHomeActivity(homeActivity);
        }

        @Override
        public void inject(TutorialActivity tutorialActivity) {
            injectTutorialActivity(tutorialActivity);
        }

        /**
         * Java selects the overload at compile time. Passing a subclass through a
         * BaseFragment-typed reference lands here and fills only the sixteen BaseFragment members,
         * not the extras that a subclass method such as injectListFragment sets.
         */
        @Override
        public void inject(BaseFragment baseFragment) {
            injectBaseFragment(baseFragment);
        }

        @Override
        public void inject(ListFragment listFragment) {
            injectListFragment(listFragment);
        }

        @Override
        public void inject(ChatFragment chatFragment) {
            injectChatFragment(chatFragment);
        }

        @Override
        public void inject(PinWebFragment pinWebFragment) {
            injectPinWebFragment(pinWebFragment);
        }

        @Override
        public void inject(PinParentBlockFragment pinParentBlockFragment) {
            injectPinParentBlockFragment(pinParentBlockFragment);
        }

        /**
         * Fills three layers of members for this fragment. The plain PinParentBlockFragment
         * overload fills only two of those layers.
         */
        @Override
        public void inject(PinParentBlockFragmentImmidietly pinParentBlockFragmentImmidietly) {
            injectPinParentBlockFragmentImmidietly(pinParentBlockFragmentImmidietly);
        }

        @Override
        public void inject(PinParentBlockFragmentChat pinParentBlockFragmentChat) {
            injectPinParentBlockFragmentChat(pinParentBlockFragmentChat);
        }

        @Override
        public void inject(PanicFragment panicFragment) {
            injectPanicFragment(panicFragment);
        }

        @Override
        public void inject(DashboardFragment dashboardFragment) {
            injectDashboardFragment(dashboardFragment);
        }

        @Override
        public void inject(PinAppFragment pinAppFragment) {
            injectPinAppFragment(pinAppFragment);
        }

        /**
         * A service referenced as BaseService gets only the five BaseService members, not what
         * injectSendingService or injectSafemobService add.
         */
        @Override
        public void inject(BaseService baseService) {
            injectBaseService(baseService);
        }

        /**
         * Only the three BaseIntentService members are set. GeofenceIntentService gets the same
         * three through its own overload.
         */
        @Override
        public void inject(BaseIntentService baseIntentService) {
            injectBaseIntentService(baseIntentService);
        }

        @Override
        public void inject(SendingService sendingService) {
            injectSendingService(sendingService);
        }

        /**
         * Fills an existing SessionIdProvider's SharedPreferences. It does not touch the two
         * cached SessionIdProvider instances held by this component.
         */
        @Override
        public void inject(SessionIdProvider sessionIdProvider) {
            injectSessionIdProvider(sessionIdProvider);
        }

        @Override
        public void inject(ClientCredentialIdProvider clientCredentialIdProvider) {
            injectClientCredentialIdProvider(clientCredentialIdProvider);
        }

        @Override
        public void inject(GoogleSessionIdProvider googleSessionIdProvider) {
            injectGoogleSessionIdProvider(googleSessionIdProvider);
        }

        @Override
        public void inject(AlarmReceiver alarmReceiver) {
            injectAlarmReceiver(alarmReceiver);
        }

        @Override
        public void inject(WelcomeActivity welcomeActivity) {
            injectWelcomeActivity(welcomeActivity);
        }

        @Override
        public void inject(WelcomeProfileFragment welcomeProfileFragment) {
            injectWelcomeProfileFragment(welcomeProfileFragment);
        }

        @Override
        public void inject(WelcomeFragment welcomeFragment) {
            injectWelcomeFragment(welcomeFragment);
        }

        @Override
        public void inject(PermissionFragment permissionFragment) {
            injectPermissionFragment(permissionFragment);
        }

        @Override
        public void inject(PinFragment pinFragment) {
            injectPinFragment(pinFragment);
        }

        @Override
        public void inject(BatteryReceiver batteryReceiver) {
            injectBatteryReceiver(batteryReceiver);
        }

        @Override
        public void inject(SafemobService safemobService) {
            injectSafemobService(safemobService);
        }

        @Override
        public void inject(PanicReceiver panicReceiver) {
            injectPanicReceiver(panicReceiver);
        }

        @Override
        public void inject(ScreenReceiver screenReceiver) {
        }

        @Override
        public void inject(ApplicationReceiver applicationReceiver) {
            injectApplicationReceiver(applicationReceiver);
        }

        @Override
        public void inject(OnBootReceiver onBootReceiver) {
            injectOnBootReceiver(onBootReceiver);
        }

        @Override
        public void inject(SendingIntentService sendingIntentService) {
            injectSendingIntentService(sendingIntentService);
        }

        @Override
        public void inject(InstallReferrerReceiver installReferrerReceiver) {
            injectInstallReferrerReceiver(installReferrerReceiver);
        }

        @Override
        public void inject(GeofenceIntentService geofenceIntentService) {
            injectGeofenceIntentService(geofenceIntentService);
        }

        @Override
        public void inject(MonitorService monitorService) {
            injectMonitorService(monitorService);
        }

        @Override
        public void inject(DebugFragment debugFragment) {
            injectDebugFragment(debugFragment);
        }

        @Override
        public void inject(ChromeParser chromeParser) {
            injectChromeParser(chromeParser);
        }

        @Override
        public void inject(DefaultBrowserParser defaultBrowserParser) {
            injectDefaultBrowserParser(defaultBrowserParser);
        }

        /**
         * Fills the two members every browser parser receives. The three other browser-parser
         * overloads perform exactly the same two calls.
         */
        @Override
        public void inject(BrowserAbstractParser browserAbstractParser) {
            injectBrowserAbstractParser(browserAbstractParser);
        }

        @Override
        public void inject(BraveBrowserParser braveBrowserParser) {
            injectBraveBrowserParser(braveBrowserParser);
        }

        @Override
        public void inject(YouTubeParser youTubeParser) {
            injectYouTubeParser(youTubeParser);
        }

        @Override
        public void inject(UninstallParser uninstallParser) {
            injectUninstallParser(uninstallParser);
        }

        @Override
        public void inject(HuaweiUninstallParser huaweiUninstallParser) {
            injectHuaweiUninstallParser(huaweiUninstallParser);
        }

        @Override
        public void inject(SettingsParser settingsParser) {
            injectSettingsParser(settingsParser);
        }

        @Override
        public void inject(UserSwitchReceiver userSwitchReceiver) {
            injectUserSwitchReceiver(userSwitchReceiver);
        }

        @Override
        public void inject(MidnightWorker midnightWorker) {
            injectMidnightWorker(midnightWorker);
        }

        @Override
        public void inject(YouTubeKidsParser youTubeKidsParser) {
            injectYouTubeKidsParser(youTubeKidsParser);
        }

        @Override
        public void inject(YouTubeGoParser youTubeGoParser) {
            injectYouTubeGoParser(youTubeGoParser);
        }

        @Override
        public void inject(FirebaseMessagingService firebaseMessagingService) {
            injectFirebaseMessagingService(firebaseMessagingService);
        }

        @Override
        public void inject(TimberRemoteTree timberRemoteTree) {
            injectTimberRemoteTree(timberRemoteTree);
        }

        @Override
        public void inject(RetrofitLog retrofitLog) {
            injectRetrofitLog(retrofitLog);
        }

        @Override
        public void inject(XiaomiLauncherParser xiaomiLauncherParser) {
            injectXiaomiLauncherParser(xiaomiLauncherParser);
        }

        @Override
        public void inject(IconsWorker iconsWorker) {
            injectIconsWorker(iconsWorker);
        }

        @Override
        public void inject(SystemParser systemParser) {
            injectSystemParser(systemParser);
        }

        @Override
        public void inject(WorkUpdateAppStats workUpdateAppStats) {
            injectWorkUpdateAppStats(workUpdateAppStats);
        }

        @Override
        public void inject(UploadLocalizationsWorker uploadLocalizationsWorker) {
            injectUploadLocalizationsWorker(uploadLocalizationsWorker);
        }

        @Override
        public void inject(GaltetoVpnService galtetoVpnService) {
            injectGaltetoVpnService(galtetoVpnService);
        }

        @Override
        public void inject(DnsPacketProxy dnsPacketProxy) {
            injectDnsPacketProxy(dnsPacketProxy);
        }

        @Override
        public void inject(UpdateWhitelistedAppsWorker updateWhitelistedAppsWorker) {
            injectUpdateWhitelistedAppsWorker(updateWhitelistedAppsWorker);
        }

        @Override
        public void inject(MessengerParser messengerParser) {
            injectMessengerParser(messengerParser);
        }

        @Override
        public void inject(InstagramParser instagramParser) {
            injectInstagramParser(instagramParser);
        }

        @Override
        public void inject(TikTokParser tikTokParser) {
            injectTikTokParser(tikTokParser);
        }

        @Override
        public void inject(SnapchatParser snapchatParser) {
            injectSnapchatParser(snapchatParser);
        }

        @Override
        public void inject(TelegramParser telegramParser) {
            injectTelegramParser(telegramParser);
        }

        @Override
        public void inject(WhatsappParser whatsappParser) {
            injectWhatsappParser(whatsappParser);
        }

        /**
         * Each of the six hate-speech parser subtypes has its own overload, but each performs the
         * same four BaseHateSpeechParser calls as this one.
         */
        @Override
        public void inject(BaseHateSpeechParser baseHateSpeechParser) {
            injectBaseHateSpeechParser(baseHateSpeechParser);
        }

        /**
         * Sets nine members. EventBus, DateTimeFormatter, ConfigurationManager and
         * SharedPreferences come straight from the DataComponent, the managers come from the
         * cached providers, and TimeMonitor is freshly built. The instance is returned so the
         * result could be chained, although inject(App) discards it.
         */
        private App injectApp(App instance) {
            App_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            App_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            App_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            App_MembersInjector.injectSessionIdProvider(instance, providesSessionIdProvider.get());
            // When App is the first injection target, this get() is what builds the
            // GeofenceManager and every cached dependency it pulls in.
            App_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            App_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            App_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            App_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            App_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            return instance;
        }

        /**
         * These are the five members every activity receives. Each activity method below repeats
         * these five calls in this order before its own.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            return instance;
        }

        /**
         * After the five BaseActivity members, ConfigurationManager is set a second time through
         * the subclass injector. Both values come from dataComponent.configurationManager(), so
         * they are the same object only if the DataComponent returns one instance.
         */
        private TurnOffProtectionActivity injectTurnOffProtectionActivity(
                TurnOffProtectionActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            TurnOffProtectionActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * The activity receives the main EndpointService, not the chat service; the chat service
         * reaches only ChatFragment.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            ChatActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            ChatActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * injectManager receives the GeofenceManager, the same cached instance that App and the
         * fragments hold.
         */
        private HomeActivity injectHomeActivity(HomeActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            HomeActivity_MembersInjector.injectManager(instance, geofenceManagerProvider.get());
            HomeActivity_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * EventBus and SharedPreferences are injected once at the BaseActivity level and again at
         * the TutorialActivity level, each time through a new DataComponent call.
         */
        private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            TutorialActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            TutorialActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets sixteen members in a fixed order, which every fragment method repeats before its
         * own extras. deviceId and appContext are fetched directly from the DataComponent, and
         * each lookup throws NullPointerException if it returns null.
         */
        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * Sets the base sixteen plus four: the cached DayManager, a fresh TimeMonitor, and the
         * alert and application managers from the DataComponent.
         */
        private ListFragment injectListFragment(ListFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            ListFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            ListFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            ListFragment_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            ListFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            return instance;
        }

        /**
         * Fills three layers: the BaseFragment members, then the same five calls
         * injectPinAppFragment makes, then PinWebFragment's own SharedPreferences. As a result
         * this object gets a fresh TimeMonitor of its own.
         */
        private PinWebFragment injectPinWebFragment(PinWebFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PinAppFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinAppFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinAppFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinAppFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinAppFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            PinWebFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets the base sixteen plus the cached chat service. The main EndpointService is set as
         * well, so the fragment holds both services.
         */
        private ChatFragment injectChatFragment(ChatFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            ChatFragment_MembersInjector.injectEndpointChatService(instance, provideEndpointChatDetailsServiceProvider.get());
            return instance;
        }

        /**
         * Sets the base members plus five: the application provider manager, NetworkStateManager,
         * a fresh TimeMonitor, ConfigurationManager and the cached DayManager.
         */
        private PinParentBlockFragment injectPinParentBlockFragment(PinParentBlockFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PinParentBlockFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinParentBlockFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinParentBlockFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinParentBlockFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinParentBlockFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            return instance;
        }

        /**
         * Repeats the PinParentBlockFragment five and then adds its own five. The cached
         * NetworkStateManager and DayManager therefore arrive twice as the same object, while
         * timeMonitor() runs twice and supplies two distinct TimeMonitor objects.
         */
        private PinParentBlockFragmentImmidietly injectPinParentBlockFragmentImmidietly(PinParentBlockFragmentImmidietly instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PinParentBlockFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinParentBlockFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinParentBlockFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinParentBlockFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinParentBlockFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            PinParentBlockFragmentImmidietly_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinParentBlockFragmentImmidietly_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinParentBlockFragmentImmidietly_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinParentBlockFragmentImmidietly_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinParentBlockFragmentImmidietly_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            return instance;
        }

        /**
         * Follows the same pattern with the chat-specific injector: ten extra calls after the base
         * members, two fresh TimeMonitor objects, and the same DayManager and NetworkStateManager
         * twice.
         */
        private PinParentBlockFragmentChat injectPinParentBlockFragmentChat(PinParentBlockFragmentChat instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PinParentBlockFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinParentBlockFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinParentBlockFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinParentBlockFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinParentBlockFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            PinParentBlockFragmentChat_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinParentBlockFragmentChat_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinParentBlockFragmentChat_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinParentBlockFragmentChat_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinParentBlockFragmentChat_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            return instance;
        }

        /**
         * Sets the base members plus four. The injectParser member receives the DataComponent's
         * DateTimeFormatter, the same source that injectDateTimeFormatter already used at the base
         * level.
         */
        private PanicFragment injectPanicFragment(PanicFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PanicFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PanicFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PanicFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            PanicFragment_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * Adds seven extras, including a fresh TimeMonitor, the cached LocationManager and,
         * through injectParser, the DataComponent's DateTimeFormatter.
         */
        private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            DashboardFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            DashboardFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            DashboardFragment_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            DashboardFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            DashboardFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            DashboardFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            DashboardFragment_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            return instance;
        }

        /**
         * Sets the base members plus the five pin-app extras. PinWebFragment's method repeats
         * exactly these five before it adds SharedPreferences.
         */
        private PinAppFragment injectPinAppFragment(PinAppFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PinAppFragment_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            PinAppFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PinAppFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            PinAppFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PinAppFragment_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            return instance;
        }

        /**
         * These five members are shared by SendingService and SafemobService, whose methods start
         * with the same five calls.
         */
        private BaseService injectBaseService(BaseService instance) {
            BaseService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseService_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            BaseService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            return instance;
        }

        /**
         * Sets three members; injectGeofenceIntentService performs the identical three and nothing
         * else.
         */
        private BaseIntentService injectBaseIntentService(BaseIntentService instance) {
            BaseIntentService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseIntentService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseIntentService_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            return instance;
        }

        /**
         * Sets the five BaseService members, then seventeen SendingService ones. EndpointService
         * and the alerts manager are each set twice, and the DateTimeFormatter reaches both
         * injectParser and injectDateTimeFormatter. The service also gets a fresh TimeMonitor and
         * a fresh LocationsDBManager of its own.
         */
        private SendingService injectSendingService(SendingService instance) {
            BaseService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseService_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            BaseService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            SendingService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            SendingService_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            SendingService_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            SendingService_MembersInjector.injectSafemobAlarmManager(instance, safemobAlarmManagerProvider.get());
            SendingService_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            SendingService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            SendingService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            SendingService_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            SendingService_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            SendingService_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            SendingService_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            SendingService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            SendingService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            SendingService_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            SendingService_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            SendingService_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            SendingService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            return instance;
        }

        /**
         * Only SharedPreferences is set, taken straight from the DataComponent.
         */
        private SessionIdProvider injectSessionIdProvider(SessionIdProvider instance) {
            SessionIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets the same single member as the SessionIdProvider case. The cached
         * clientCredentialIdProvider is a separate instance built by its factory.
         */
        private ClientCredentialIdProvider injectClientCredentialIdProvider(
                ClientCredentialIdProvider instance) {
            ClientCredentialIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private GoogleSessionIdProvider injectGoogleSessionIdProvider(
                GoogleSessionIdProvider instance) {
            GoogleSessionIdProvider_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets ten members. The receiver gets a fresh TimeMonitor on each injection, while the
         * GeofenceManager, DayManager, NotificationManager, LocationManager and alarm manager are
         * the cached shared ones.
         */
        private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
            AlarmReceiver_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            AlarmReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            AlarmReceiver_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            AlarmReceiver_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            AlarmReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            AlarmReceiver_MembersInjector.injectSafemobAlarmManager(instance, safemobAlarmManagerProvider.get());
            AlarmReceiver_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            AlarmReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            AlarmReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            AlarmReceiver_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            return instance;
        }

        /**
         * Identical to injectBaseActivity: only the five BaseActivity members, with no
         * activity-specific injector.
         */
        private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
            BaseActivity_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseActivity_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseActivity_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseActivity_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            return instance;
        }

        /**
         * Only the sixteen BaseFragment members are set; no fragment-specific injector runs.
         */
        private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * Sets the base members plus a fresh ValidationHelper and a second write of the cached
         * EndpointService.
         */
        private WelcomeProfileFragment injectWelcomeProfileFragment(WelcomeProfileFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            WelcomeProfileFragment_MembersInjector.injectValidationHelper(instance, validationHelper());
            WelcomeProfileFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * Sets the base members plus the alerts manager, NetworkStateManager and LocationManager.
         */
        private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            PermissionFragment_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            PermissionFragment_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            PermissionFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            return instance;
        }

        /**
         * Makes the same sixteen base calls as injectWelcomeFragment and nothing more.
         */
        private PinFragment injectPinFragment(PinFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            return instance;
        }

        /**
         * Sets four members. NotificationManager is the cached instance, and the rest come from
         * the DataComponent.
         */
        private BatteryReceiver injectBatteryReceiver(BatteryReceiver instance) {
            BatteryReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BatteryReceiver_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BatteryReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BatteryReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * The largest target here: five BaseService members, then eighteen SafemobService ones.
         * Each injection supplies a fresh TimeMonitor and a fresh AccessibilityManager, and the
         * alerts manager is looked up twice.
         */
        private SafemobService injectSafemobService(SafemobService instance) {
            BaseService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseService_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            BaseService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            SafemobService_MembersInjector.injectDayManager(instance, dayManagerProvider.get());
            SafemobService_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            SafemobService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            SafemobService_MembersInjector.injectSafemobAlarmManager(instance, safemobAlarmManagerProvider.get());
            SafemobService_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            // The update localization provider manager comes only from the DataComponent; this
            // component keeps no wrapper provider for it.
            SafemobService_MembersInjector.injectUpdateLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.updateLocalizationProviderManager()));
            SafemobService_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            SafemobService_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            SafemobService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            SafemobService_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            SafemobService_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            SafemobService_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            SafemobService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            SafemobService_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            SafemobService_MembersInjector.injectAccessibilityManager(instance, accessibilityManager());
            SafemobService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            SafemobService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            SafemobService_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            return instance;
        }

        /**
         * Sets three members; the LocationManager is the cached shared instance.
         */
        private PanicReceiver injectPanicReceiver(PanicReceiver instance) {
            PanicReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            PanicReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            PanicReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            return instance;
        }

        /**
         * Sets five members; injectParser receives the DataComponent's DateTimeFormatter.
         */
        private ApplicationReceiver injectApplicationReceiver(ApplicationReceiver instance) {
            ApplicationReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            ApplicationReceiver_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            ApplicationReceiver_MembersInjector.injectParser(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            ApplicationReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            ApplicationReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets five members, including a fresh TimeMonitor.
         */
        private OnBootReceiver injectOnBootReceiver(OnBootReceiver instance) {
            OnBootReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            OnBootReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            OnBootReceiver_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            OnBootReceiver_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            OnBootReceiver_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            return instance;
        }

        /**
         * No base injector runs here. Ten members are set directly, mixing cached managers with
         * DataComponent lookups.
         */
        private SendingIntentService injectSendingIntentService(SendingIntentService instance) {
            SendingIntentService_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            SendingIntentService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            SendingIntentService_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            SendingIntentService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            SendingIntentService_MembersInjector.injectSafemobAlarmManager(instance, safemobAlarmManagerProvider.get());
            SendingIntentService_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            SendingIntentService_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            SendingIntentService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            SendingIntentService_MembersInjector.injectUpdateLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.updateLocalizationProviderManager()));
            SendingIntentService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            return instance;
        }

        /**
         * Only SharedPreferences is set.
         */
        private InstallReferrerReceiver injectInstallReferrerReceiver(
                InstallReferrerReceiver instance) {
            InstallReferrerReceiver_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Makes the same three calls as injectBaseIntentService, through
         * BaseIntentService_MembersInjector.
         */
        private GeofenceIntentService injectGeofenceIntentService(GeofenceIntentService instance) {
            BaseIntentService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseIntentService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseIntentService_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            return instance;
        }

        /**
         * Sets two members; injectConfigurationHelper is given the ConfigurationManager from the
         * DataComponent.
         */
        private MonitorService injectMonitorService(MonitorService instance) {
            MonitorService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            MonitorService_MembersInjector.injectConfigurationHelper(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Sets the base sixteen plus eight.
         */
        private DebugFragment injectDebugFragment(DebugFragment instance) {
            BaseFragment_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BaseFragment_MembersInjector.injectRestManager(instance, restManagerProvider.get());
            BaseFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseFragment_MembersInjector.injectLocationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.locationProviderManager()));
            BaseFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            BaseFragment_MembersInjector.injectSmsManager(instance, smsManagerProvider.get());
            BaseFragment_MembersInjector.injectSendingIntentManager(instance, sendingIntentManagerProvider.get());
            BaseFragment_MembersInjector.injectDeviceId(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.deviceId()));
            BaseFragment_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            BaseFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            BaseFragment_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            BaseFragment_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            BaseFragment_MembersInjector.injectGeofenceManager(instance, geofenceManagerProvider.get());
            BaseFragment_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            DebugFragment_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            DebugFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            DebugFragment_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            DebugFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            DebugFragment_MembersInjector.injectAlertsManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertManager()));
            DebugFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            // This SessionIdProvider is the AppModule-built one that App also holds, not the one
            // the request interceptor uses.
            DebugFragment_MembersInjector.injectSessionIdProvider(instance, providesSessionIdProvider.get());
            DebugFragment_MembersInjector.injectAlertLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.alertLocalizationProviderManager()));
            return instance;
        }

        /**
         * Browser parsers receive only EventBus and SharedPreferences, through
         * BrowserAbstractParser_MembersInjector; this method and the three around it are
         * identical.
         */
        private ChromeParser injectChromeParser(ChromeParser instance) {
            BrowserAbstractParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BrowserAbstractParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private DefaultBrowserParser injectDefaultBrowserParser(DefaultBrowserParser instance) {
            BrowserAbstractParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BrowserAbstractParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private BrowserAbstractParser injectBrowserAbstractParser(BrowserAbstractParser instance) {
            BrowserAbstractParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BrowserAbstractParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private BraveBrowserParser injectBraveBrowserParser(BraveBrowserParser instance) {
            BrowserAbstractParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            BrowserAbstractParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets four members: EventBus, SharedPreferences, ConfigurationManager and the Context.
         */
        private YouTubeParser injectYouTubeParser(YouTubeParser instance) {
            YouTubeParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            YouTubeParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            YouTubeParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            YouTubeParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            return instance;
        }

        /**
         * Sets the EventBus only; the method for the other uninstall parser has the same effect.
         */
        private UninstallParser injectUninstallParser(UninstallParser instance) {
            UninstallParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        private HuaweiUninstallParser injectHuaweiUninstallParser(HuaweiUninstallParser instance) {
            HuaweiUninstallParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        /**
         * Sets EventBus, Context and ConfigurationManager.
         */
        private SettingsParser injectSettingsParser(SettingsParser instance) {
            SettingsParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            SettingsParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            SettingsParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Only ConfigurationManager is set.
         */
        private UserSwitchReceiver injectUserSwitchReceiver(UserSwitchReceiver instance) {
            UserSwitchReceiver_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Sets EventBus and ConfigurationManager.
         */
        private MidnightWorker injectMidnightWorker(MidnightWorker instance) {
            MidnightWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            MidnightWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Sets the EventBus only, like the uninstall parsers and the method that follows.
         */
        private YouTubeKidsParser injectYouTubeKidsParser(YouTubeKidsParser instance) {
            YouTubeKidsParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        private YouTubeGoParser injectYouTubeGoParser(YouTubeGoParser instance) {
            YouTubeGoParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        /**
         * Sets seven members. Gson comes directly from the DataComponent, and both TimeMonitor and
         * LocationsDBManager are built fresh for this injection.
         */
        private FirebaseMessagingService injectFirebaseMessagingService(
                FirebaseMessagingService instance) {
            FirebaseMessagingService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            FirebaseMessagingService_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            FirebaseMessagingService_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            FirebaseMessagingService_MembersInjector.injectGson(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.gson()));
            FirebaseMessagingService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            FirebaseMessagingService_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            FirebaseMessagingService_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            return instance;
        }

        /**
         * Sets five members: EventBus, NetworkStateManager, LocationManager, SharedPreferences and
         * LicenseManager.
         */
        private TimberRemoteTree injectTimberRemoteTree(TimberRemoteTree instance) {
            TimberRemoteTree_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            TimberRemoteTree_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            TimberRemoteTree_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            TimberRemoteTree_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            TimberRemoteTree_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            return instance;
        }

        /**
         * Called only by timeMonitor(), so every TimeMonitor this component returns already has
         * its ConfigurationManager set. There is no public inject overload for TimeMonitor.
         */
        private TimeMonitor injectTimeMonitor(TimeMonitor instance) {
            TimeMonitor_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Only SharedPreferences is set.
         */
        private RetrofitLog injectRetrofitLog(RetrofitLog instance) {
            RetrofitLog_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Sets EventBus and ConfigurationManager.
         */
        private XiaomiLauncherParser injectXiaomiLauncherParser(XiaomiLauncherParser instance) {
            XiaomiLauncherParser_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            XiaomiLauncherParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Sets six members, including the cached EndpointService and NetworkStateManager.
         */
        private IconsWorker injectIconsWorker(IconsWorker instance) {
            IconsWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            IconsWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            IconsWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            IconsWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            IconsWorker_MembersInjector.injectApplicationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.applicationProviderManager()));
            IconsWorker_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
            return instance;
        }

        /**
         * Sets Context and ConfigurationManager, without the EventBus that most parsers receive.
         */
        private SystemParser injectSystemParser(SystemParser instance) {
            SystemParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            SystemParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            return instance;
        }

        /**
         * Sets seven members, including a fresh TimeMonitor.
         */
        private WorkUpdateAppStats injectWorkUpdateAppStats(WorkUpdateAppStats instance) {
            WorkUpdateAppStats_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            WorkUpdateAppStats_MembersInjector.injectDateTimeFormatter(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.dateTimeFormatter()));
            WorkUpdateAppStats_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
            WorkUpdateAppStats_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            WorkUpdateAppStats_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
            WorkUpdateAppStats_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            WorkUpdateAppStats_MembersInjector.injectTimeMonitor(instance, timeMonitor());
            return instance;
        }

        /**
         * Sets six members, including a fresh LocationsDBManager backed by the shared queue
         * database.
         */
        private UploadLocalizationsWorker injectUploadLocalizationsWorker(
                UploadLocalizationsWorker instance) {
            UploadLocalizationsWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            UploadLocalizationsWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            UploadLocalizationsWorker_MembersInjector.injectLocationsDBManager(instance, locationsDBManager());
            UploadLocalizationsWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            UploadLocalizationsWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            UploadLocalizationsWorker_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            return instance;
        }

        /**
         * Sets ConfigurationManager and EventBus; injectDnsPacketProxy sets the same pair.
         */
        private GaltetoVpnService injectGaltetoVpnService(GaltetoVpnService instance) {
            GaltetoVpnService_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            GaltetoVpnService_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        private DnsPacketProxy injectDnsPacketProxy(DnsPacketProxy instance) {
            DnsPacketProxy_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            DnsPacketProxy_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            return instance;
        }

        /**
         * Sets six members; the update localization provider manager comes straight from the
         * DataComponent.
         */
        private UpdateWhitelistedAppsWorker injectUpdateWhitelistedAppsWorker(
                UpdateWhitelistedAppsWorker instance) {
            UpdateWhitelistedAppsWorker_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            UpdateWhitelistedAppsWorker_MembersInjector.injectEventBus(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.eventbus()));
            UpdateWhitelistedAppsWorker_MembersInjector.injectUpdateLocalizationProviderManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.updateLocalizationProviderManager()));
            UpdateWhitelistedAppsWorker_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            UpdateWhitelistedAppsWorker_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            UpdateWhitelistedAppsWorker_MembersInjector.injectLicenseManager(instance, licenseManagerProvider.get());
            return instance;
        }

        /**
         * Makes the four BaseHateSpeechParser calls: Context, the cached EndpointService,
         * ConfigurationManager and SharedPreferences.
         */
        private MessengerParser injectMessengerParser(MessengerParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private InstagramParser injectInstagramParser(InstagramParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private TikTokParser injectTikTokParser(TikTokParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private SnapchatParser injectSnapchatParser(SnapchatParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private TelegramParser injectTelegramParser(TelegramParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private WhatsappParser injectWhatsappParser(WhatsappParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        private BaseHateSpeechParser injectBaseHateSpeechParser(BaseHateSpeechParser instance) {
            BaseHateSpeechParser_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideContext()));
            BaseHateSpeechParser_MembersInjector.injectEndpointService(instance, provideEndpointServiceProvider.get());
            BaseHateSpeechParser_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.configurationManager()));
            BaseHateSpeechParser_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(this.dataComponent.provideSharedPreferences()));
            return instance;
        }

        /**
         * Adapts one DataComponent method to a Provider so that factories in initialize() can take
         * it. It caches nothing, so each get() makes a new call. The seven wrappers below repeat
         * the same shape.
         */
        public static final class ProvideContextProvider implements Provider<Context> {
            private final DataComponent dataComponent;

            public ProvideContextProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public Context get() {
                // Throws NullPointerException if provideContext() returns null, so a factory never
                // receives a null Context from this wrapper.
                return Preconditions.checkNotNullFromComponent(dataComponent.provideContext());
            }
        }

        /**
         * Used by the alarm, SMS, license, geofence and token-authenticator factories.
         */
        public static final class ConfigurationManagerProvider implements Provider<ConfigurationManager> {
            private final DataComponent dataComponent;

            public ConfigurationManagerProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public ConfigurationManager get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.configurationManager());
            }
        }

        /**
         * Used by the alarm, SMS, location, license and geofence factories.
         */
        public static final class EventbusProvider implements Provider<EventBus> {
            private final DataComponent dataComponent;

            public EventbusProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public EventBus get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.eventbus());
            }
        }

        /**
         * Used only by the alarm manager and geofence factories.
         */
        public static final class LocationProviderManagerProvider implements Provider<LocationProviderManager> {
            private final DataComponent dataComponent;

            public LocationProviderManagerProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public LocationProviderManager get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.locationProviderManager());
            }
        }

        /**
         * Used by the location, license, geofence, token-authenticator, session-id,
         * client-credential-id and cc-token factories.
         */
        public static final class ProvideSharedPreferencesProvider implements Provider<SharedPreferences> {
            private final DataComponent dataComponent;

            public ProvideSharedPreferencesProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public SharedPreferences get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.provideSharedPreferences());
            }
        }

        /**
         * Used only by the geofence manager factory.
         */
        public static final class AlertLocalizationProviderManagerProvider implements Provider<AlertLocalizationProviderManager> {
            private final DataComponent dataComponent;

            public AlertLocalizationProviderManagerProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public AlertLocalizationProviderManager get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.alertLocalizationProviderManager());
            }
        }

        /**
         * Used only by the geofence manager factory.
         */
        public static final class DateTimeFormatterProvider implements Provider<DateTimeFormatter> {
            private final DataComponent dataComponent;

            public DateTimeFormatterProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public DateTimeFormatter get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.dateTimeFormatter());
            }
        }

        /**
         * Used by the license manager and the endpoint, chat and client-credential service
         * factories.
         */
        public static final class GsonProvider implements Provider<Gson> {
            private final DataComponent dataComponent;

            public GsonProvider(DataComponent dataComponent) {
                this.dataComponent = dataComponent;
            }

            @Override
            public Gson get() {
                return Preconditions.checkNotNullFromComponent(dataComponent.gson());
            }
        }
    }
}
