/*
 * Dagger component that supplies the application's dependencies. It takes bindings from
 * DataComponent and from an AppModule built around the App. Each inject method fills the @Inject
 * fields of the object passed in. Initializer is how App creates the single instance during
 * onCreate and keeps it for getAppComponent. The @Singleton scope makes singleton-scoped bindings
 * shared across every object this component injects.
 */
package pl.fenvitix.safemob;

import dagger.Component;

import javax.inject.Singleton;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.safemob.activities.BaseActivity;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.activities.TurnOffProtectionActivity;
import pl.fenvitix.safemob.activities.TutorialActivity;
import pl.fenvitix.safemob.activities.WelcomeActivity;
import pl.fenvitix.safemob.fragments.BaseFragment;
import pl.fenvitix.safemob.fragments.ChatFragment;
import pl.fenvitix.safemob.fragments.PanicFragment;
import pl.fenvitix.safemob.fragments.config.DebugFragment;
import pl.fenvitix.safemob.fragments.config.ListFragment;
import pl.fenvitix.safemob.fragments.config.home.DashboardFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinAppFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentChat;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentImmidietly;
import pl.fenvitix.safemob.fragments.config.signin.PinWebFragment;
import pl.fenvitix.safemob.fragments.welcome.PermissionFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeFragment;
import pl.fenvitix.safemob.fragments.welcome.WelcomeProfileFragment;
import pl.fenvitix.safemob.jobservices.MidnightWorker;
import pl.fenvitix.safemob.jobservices.WorkUpdateAppStats;
import pl.fenvitix.safemob.models.RetrofitLog;
import pl.fenvitix.safemob.parsers.BaseHateSpeechParser;
import pl.fenvitix.safemob.parsers.BraveBrowserParser;
import pl.fenvitix.safemob.parsers.BrowserAbstractParser;
import pl.fenvitix.safemob.parsers.ChromeParser;
import pl.fenvitix.safemob.parsers.DefaultBrowserParser;
import pl.fenvitix.safemob.parsers.HuaweiUninstallParser;
import pl.fenvitix.safemob.parsers.InstagramParser;
import pl.fenvitix.safemob.parsers.MessengerParser;
import pl.fenvitix.safemob.parsers.SettingsParser;
import pl.fenvitix.safemob.parsers.SnapchatParser;
import pl.fenvitix.safemob.parsers.SystemParser;
import pl.fenvitix.safemob.parsers.TelegramParser;
import pl.fenvitix.safemob.parsers.TikTokParser;
import pl.fenvitix.safemob.parsers.UninstallParser;
import pl.fenvitix.safemob.parsers.WhatsappParser;
import pl.fenvitix.safemob.parsers.XiaomiLauncherParser;
import pl.fenvitix.safemob.parsers.YouTubeGoParser;
import pl.fenvitix.safemob.parsers.YouTubeKidsParser;
import pl.fenvitix.safemob.parsers.YouTubeParser;
import pl.fenvitix.safemob.receivers.AlarmReceiver;
import pl.fenvitix.safemob.receivers.ApplicationReceiver;
import pl.fenvitix.safemob.receivers.BatteryReceiver;
import pl.fenvitix.safemob.receivers.InstallReferrerReceiver;
import pl.fenvitix.safemob.receivers.OnBootReceiver;
import pl.fenvitix.safemob.receivers.PanicReceiver;
import pl.fenvitix.safemob.receivers.ScreenReceiver;
import pl.fenvitix.safemob.receivers.UserSwitchReceiver;
import pl.fenvitix.safemob.services.BaseIntentService;
import pl.fenvitix.safemob.services.BaseService;
import pl.fenvitix.safemob.services.FirebaseMessagingService;
import pl.fenvitix.safemob.services.GeofenceIntentService;
import pl.fenvitix.safemob.services.MonitorService;
import pl.fenvitix.safemob.services.SafemobService;
import pl.fenvitix.safemob.services.SendingIntentService;
import pl.fenvitix.safemob.services.SendingService;
import pl.fenvitix.safemob.utils.ClientCredentialIdProvider;
import pl.fenvitix.safemob.utils.GoogleSessionIdProvider;
import pl.fenvitix.safemob.utils.SessionIdProvider;
import pl.fenvitix.safemob.utils.logger.TimberRemoteTree;
import pl.fenvitix.safemob.workers.IconsWorker;
import pl.fenvitix.safemob.workers.UpdateWhitelistedAppsWorker;
import pl.fenvitix.safemob.workers.UploadLocalizationsWorker;

import vpn.GaltetoVpnService;
import vpn.DnsPacketProxy;

/**
 * The dependencies setting means only the bindings that DataComponent exposes as provision methods
 * can be used here; the modules setting adds AppModule.
 */
@Component(dependencies = DataComponent.class, modules = {AppModule.class})
@Singleton
@Application
public interface AppComponent {
  // Fills App's fields, including the SharedPreferences, EventBus and managers that its event
  // handlers use.
  void inject(App app);

  // Dagger members injection follows the declared parameter type. A subclass passed here gets only
  // the fields declared in BaseFragment and its superclasses, not its own, unless it uses its own
  // inject method.
  void inject(BaseFragment baseFragment);

  void inject(PanicFragment panicFragment);

  // Injects only the fields of BaseActivity and its superclasses; HomeActivity, WelcomeActivity
  // and the other activities listed need their own methods for their own fields.
  void inject(BaseActivity baseActivity);

  void inject(DebugFragment debugFragment);

  void inject(PermissionFragment permissionFragment);

  void inject(PinFragment pinFragment);

  void inject(PinAppFragment pinAppFragment);

  void inject(TutorialActivity tutorialActivity);

  void inject(WelcomeProfileFragment welcomeProfileFragment);

  void inject(ChatActivity chatActivity);

  void inject(ChatFragment chatFragment);

  // Services, receivers and workers are created by the platform, not by Dagger, so they must call
  // one of these methods themselves, usually through App.getInstance().getAppComponent().
  void inject(MonitorService monitorService);

  void inject(ApplicationReceiver applicationReceiver);

  void inject(AlarmReceiver alarmReceiver);

  void inject(BatteryReceiver batteryReceiver);

  void inject(PanicReceiver panicReceiver);

  void inject(OnBootReceiver onBootReceiver);

  void inject(ScreenReceiver screenReceiver);

  void inject(UserSwitchReceiver userSwitchReceiver);

  void inject(SendingService sendingService);

  void inject(PinWebFragment pinWebFragment);

  void inject(PinParentBlockFragment pinParentBlockFragment);

  void inject(PinParentBlockFragmentImmidietly pinParentBlockFragmentImmidietly);

  void inject(PinParentBlockFragmentChat pinParentBlockFragmentChat);

  void inject(DashboardFragment dashboardFragment);

  void inject(SendingIntentService sendingIntentService);

  void inject(InstallReferrerReceiver installReferrerReceiver);

  void inject(WelcomeFragment welcomeFragment);

  // Base classes get their own methods so that shared fields are filled even for subclasses that
  // have no method here.
  void inject(BaseIntentService baseIntentService);

  void inject(BaseService baseService);

  void inject(ClientCredentialIdProvider clientProjectIdProvider);

  void inject(SafemobService service);

  // App also holds a SessionIdProvider field, so the provider can both be supplied by the graph
  // and have its own fields filled by this method.
  void inject(SessionIdProvider sessionIdProvider);

  void inject(FirebaseMessagingService firebaseMessagingService);

  // Each parser class with its own @Inject fields needs its own method; the abstract and base
  // parser methods cover only the fields declared in those classes.
  void inject(BraveBrowserParser braveBrowserParser);

  void inject(MessengerParser messengerParser);

  void inject(DefaultBrowserParser defaultBrowserParser);

  void inject(YouTubeParser youTubeParser);

  void inject(InstagramParser instagramParser);

  void inject(ChromeParser chromeParser);

  void inject(TelegramParser telegramParser);

  void inject(TikTokParser tikTokParser);

  void inject(SettingsParser settingsParser);

  void inject(SystemParser systemParser);

  void inject(UninstallParser uninstallParser);

  void inject(YouTubeGoParser youTubeGoParser);

  void inject(SnapchatParser snapchatParser);

  // The remote logging tree is created with new in App, so it has to ask for its fields through
  // this method.
  void inject(TimberRemoteTree timberRemoteTree);

  void inject(GoogleSessionIdProvider googleSessionIdProvider);

  void inject(MidnightWorker midnightWorker);

  void inject(GeofenceIntentService geofenceIntentService);

  void inject(DnsPacketProxy dnsPacketProxy);

  void inject(BaseHateSpeechParser baseHateSpeechParser);

  void inject(HuaweiUninstallParser huaweiUninstallParser);

  void inject(UpdateWhitelistedAppsWorker updateWhitelistedAppsWorker);

  void inject(TurnOffProtectionActivity turnOffProtectionActivity);

  void inject(XiaomiLauncherParser xiaomiLauncherParser);

  void inject(BrowserAbstractParser browserAbstractParser);

  void inject(ListFragment addToListFragment);

  // The VPN service and its DNS proxy belong to another package but are injected from this same
  // graph.
  void inject(GaltetoVpnService mTcpVpn);

  void inject(YouTubeKidsParser youTubeKidsParser);

  void inject(HomeActivity homeActivity);

  void inject(WorkUpdateAppStats workUpdateAppStats);

  void inject(WhatsappParser whatsappParser);

  void inject(UploadLocalizationsWorker uploadLocalizationsWorker);

  void inject(WelcomeActivity welcomeActivity);

  void inject(RetrofitLog retrofitLog);

  void inject(IconsWorker iconsWorker);

  // Factory used by App.onCreate; it must run before any inject method can be called, because
  // getAppComponent() returns null until then.
  final class Initializer {
    /**
     * isTest is accepted but plays no part in building the component.
     */
    public static AppComponent init(App application, DataComponent dataComponent,
      boolean isTest) {
      // DaggerAppComponent is the class Dagger generates for this interface. Both dependencies
      // must be set before build(): dataComponent supplies the DataComponent bindings and
      // AppModule wraps the application.
      return DaggerAppComponent.builder()
        .dataComponent(dataComponent)
        .appModule(new AppModule(application))
        .build();
    }
  }
}
