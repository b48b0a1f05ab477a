package pl.fenvitix.safemob.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.google.firebase.messaging.RemoteMessage;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import pl.fenvitix.data.DataComponent;
import pl.fenvitix.data.contentproviders.alerts.SafemobAlertsAdapter;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.models.Alert;
import pl.fenvitix.data.models.Domains;
import pl.fenvitix.data.models.configuration.AccessTime;
import pl.fenvitix.data.models.configuration.Application;
import pl.fenvitix.data.models.configuration.WebControl;
import pl.fenvitix.data.utils.AccessType;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.R;
import pl.fenvitix.safemob.activities.BlockingActivity;
import pl.fenvitix.safemob.activities.ChatActivity;
import pl.fenvitix.safemob.activities.HomeActivity;
import pl.fenvitix.safemob.events.DisableParentBlockEventIMM;
import pl.fenvitix.safemob.events.DisableProtectionEvent;
import pl.fenvitix.safemob.events.EnableParentBlockEventIMM;
import pl.fenvitix.safemob.events.ScreenOffEvent;
import pl.fenvitix.safemob.events.ScreenOnEvent;
import pl.fenvitix.safemob.fragments.DashboardFragmentTest;
import pl.fenvitix.safemob.fragments.config.signin.PinAppFragment;
import pl.fenvitix.safemob.fragments.config.signin.PinParentBlockFragmentImmidietly;
import pl.fenvitix.safemob.fragments.config.signin.PinWebFragment;
import pl.fenvitix.safemob.managers.RestManagerTest;
import pl.fenvitix.safemob.models.BedTime;
import pl.fenvitix.safemob.parsers.BaseHateSpeechParser;

import stubs.backend.Backend;

/**
 * The blocking engine as the app joins it: the dashboard's ACTION_SYSTEM start of MonitorService
 * has App start SafemobService, MonitorService copies the system's accessibility events onto the
 * bus, and SafemobService starts BlockingActivity or has MonitorService press back.
 */
@RunWith(RobolectricTestRunner.class)
public class SafemobServiceTest {

    private static final String GAME = "com.example.game";
    private static final String NOTES = "com.example.notes";
    private static final String CHAT = "com.example.chat";
    private static final String READER = "com.example.reader";

    private App app;
    private ServiceController<MonitorService> monitor;
    private ServiceController<SafemobService> engine;
    private ConfigurationManager configurationManager;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        // A phone always has a keyboard, which the rules let through.
        Settings.Secure.putString(app.getContentResolver(), "default_input_method", "com.example.keyboard/.Ime");
        monitor = Robolectric.buildService(MonitorService.class).create();
        monitor.get().configurationHelper.setIsProtected(true);

        monitor.withIntent(new Intent(app, MonitorService.class).putExtra("action", MonitorService.ACTION_SYSTEM)).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(SafemobService.class.getName(), start.getComponent().getClassName());
        engine = Robolectric.buildService(SafemobService.class, start).create().startCommand(0, 1);
        configurationManager = engine.get().configurationManager;
        addApp(GAME, "0");
        addApp(NOTES, "1");
    }

    @After
    public void tearDown() {
        // The graph outlives the test (DataComponent keeps its first instance): undo the PIN and its lock.
        if (engine != null) engine.get().sharedPreferences.edit().remove("pin").putLong("pin_timeout", 0).commit();
        if (engine != null) engine.destroy();
        if (monitor != null) monitor.destroy();
        app.onTerminate();
    }

    @Test
    public void blockedAppGetsThePinScreenAllowedAppDoesNot() throws Exception {
        openApp(NOTES);
        assertNull(shadowOf(app).getNextStartedActivity());

        openApp(GAME);
        Intent block = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingActivity.class.getName(), block.getComponent().getClassName());
        assertEquals(GAME, block.getStringExtra(BlockingActivity.PACKAGE_KEY));
        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, block).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PinAppFragment);
    }

    @Test
    public void rightPinUnlocksTheAppWrongPinDoesNot() throws Exception {
        engine.get().sharedPreferences.edit().putString("pin", Hashing.sha256().hashString("1234", Charsets.UTF_8).toString()).commit();
        addApp(CHAT, "0");
        openApp(CHAT);
        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        ((EditText) activity.findViewById(R.id.squareFieldPin)).setText("0000");
        activity.findViewById(R.id.pin_button).performClick();
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.squareFieldPin)).setText("1234");
        activity.findViewById(R.id.pin_button).performClick();
        assertTrue(activity.isFinishing());
        openApp(NOTES);
        openApp(CHAT);
        assertNull("unlocked for a while", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void askingForAnHourSendsTheParentTheRequestCancelSendsNothing() throws Exception {
        MockWebServer server = Backend.start(0);
        ServiceController<SendingService> sending = Robolectric.buildService(SendingService.class).create();
        try {
            RestManagerTest.apiUrl(server);
            openApp(GAME);
            BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

            activity.findViewById(R.id.askForUnlock).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.fifteen_minutes).performClick();
            dialog.findViewById(R.id.second_cancel).performClick();
            assertFalse(dialog.isShowing());

            activity.findViewById(R.id.askForUnlock).performClick();
            dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.hour).performClick();
            dialog.findViewById(R.id.send_request).performClick();
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.doneLayout).getVisibility());
            drain();
            List<String> sent = sentAlerts(server);
            assertEquals(sent.toString(), 1, sent.size());
            String alert = URLDecoder.decode(sent.get(0), "UTF-8");
            assertTrue(alert, alert.contains("type=" + Alert.TYPE_ASK_PARENT_FOR_TIME_APP));
            assertTrue(alert.contains("\"APP_PACKAGE\":\"" + GAME + "\"") && alert.contains("\"TIME\":\"60\""));
            dialog.findViewById(R.id.buttonClose).performClick();
            assertFalse(dialog.isShowing());
        } finally {
            sending.destroy();
            server.shutdown();
        }
    }

    @Test
    public void threeWrongPinsStopPinEntryAndTellTheParent() throws Exception {
        openApp(GAME);
        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText pin = activity.findViewById(R.id.squareFieldPin);
        for (int i = 0; i < 3; i++) {
            assertTrue(configurationManager.canEnterPin());
            pin.setText("000");
            pin.append("0");
        }
        assertFalse(configurationManager.canEnterPin());
        boolean told = false;
        for (Alert alert : SafemobAlertsAdapter.getAlerts(context().getContentResolver(), -1)) {
            told |= Alert.TYPE_INVALID_PIN_BLOCK.equals(alert.getType());
        }
        assertTrue(told);
    }

    @Test
    public void blockedSiteInABrowserIsBlocked() throws Exception {
        WebControl web = new WebControl();
        web.setBlockedResources(List.of("badsite.com"));
        configurationManager.getConfiguration().getProfile().setWebControl(web);

        showScreen("com.android.chrome", "com.android.chrome:id/url_bar", "goodsite.org/news");
        assertNull(shadowOf(app).getNextStartedActivity());

        showScreen("com.android.chrome", "com.android.chrome:id/url_bar", "www.badsite.com/page");
        Intent block = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingActivity.WEB, block.getStringExtra(BlockingActivity.TYPE));
        assertEquals("www.badsite.com/page", block.getStringExtra(BlockingActivity.MESSAGE_KEY));
        assertTrue("left the site", shadowOf(monitor.get()).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));
        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, block).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PinWebFragment);
    }

    @Test
    public void recentAppsScreenIsLeftWhileItsBlockIsOn() throws Exception {
        engine.get().sharedPreferences.edit().putString(Const.RECENT_APPS_BLOCK, "[\"Recent apps\"]").commit();
        try {
            showScreen("com.android.systemui", "com.android.systemui:id/title", "Recent apps");
            assertTrue(shadowOf(monitor.get()).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));
        } finally {
            engine.get().sharedPreferences.edit().remove(Const.RECENT_APPS_BLOCK).commit();
        }
    }

    @Test
    public void incognitoTabIsCoveredOnlyWhenTheParentAsks() throws Exception {
        ShadowWindowManagerImpl windows = Shadow.extract(engine.get().getSystemService(Context.WINDOW_SERVICE));
        showScreen("com.android.chrome", "com.android.chrome:id/incognito_badge", "");
        assertTrue(windows.getViews().isEmpty());

        configurationManager.getConfiguration().getProfile().setBlockIncognitoChrome(true);
        try {
            showScreen("com.android.chrome", "com.android.chrome:id/incognito_badge", "");
            assertEquals(1, windows.getViews().size());
            assertTrue(shadowOf(monitor.get()).getGlobalActionsPerformed().contains(AccessibilityService.GLOBAL_ACTION_BACK));
        } finally {
            configurationManager.getConfiguration().getProfile().setBlockIncognitoChrome(null);
        }
    }

    @Test
    public void siteOfABlockedCategoryIsBlocked() throws Exception {
        configurationManager.getConfiguration().getProfile().setProtectedWWWCategories(List.of("gambling"));
        Thread insert = new Thread(() -> {
            engine.get().timeMonitor.getDomainsDatabase().domainsDAO().insert(new Domains(0, true, "casino.example", "gambling"));
            engine.get().timeMonitor.getDomainsDatabase().domainsDAO().insert(new Domains(0, true, "news.example", "news"));
        });
        insert.start();
        insert.join();

        showScreen("com.android.chrome", "com.android.chrome:id/url_bar", "news.example/today");
        assertNull(shadowOf(app).getNextStartedActivity());
        showScreen("com.android.chrome", "com.android.chrome:id/url_bar", "casino.example/slots");
        assertEquals(BlockingActivity.WEB, shadowOf(app).getNextStartedActivity().getStringExtra(BlockingActivity.TYPE));
    }

    @Test
    public void parentLockHoldsEveryAppUntilLifted() throws Exception {
        EventBus.getDefault().post(new EnableParentBlockEventIMM("Homework first", 0));
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingActivity.PARENT_IMM, lock.getStringExtra(BlockingActivity.TYPE));
        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class, lock).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PinParentBlockFragmentImmidietly);

        openApp(NOTES);
        assertEquals(BlockingActivity.PARENT_IMM, shadowOf(app).getNextStartedActivity().getStringExtra(BlockingActivity.TYPE));

        EventBus.getDefault().post(new DisableParentBlockEventIMM());
        openApp("com.example.other");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void dailyLimitLocksAtTheSwitchThatReachesIt() throws Exception {
        List<AccessTime> global = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime();
        configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(
                List.of(new AccessTime(127, 0, 86399, engine.get().timeMonitor.getTodayTime(AccessType.ALL) + 1)));
        try {
            openApp(READER);
            Thread.sleep(1100);
            openApp(NOTES);
            assertEquals(BlockingActivity.PARENT, shadowOf(app).getNextStartedActivity().getStringExtra(BlockingActivity.TYPE));
        } finally {
            configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(global);
            engine.get().sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", false).commit();
        }
    }

    @Test
    public void pinButtonDoesNotLiftTheDailyLockWhilePinEntryIsLockedOut() throws Exception {
        List<AccessTime> global = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime();
        engine.get().sharedPreferences.edit().putString("pin", Hashing.sha256().hashString("1234", Charsets.UTF_8).toString()).commit();
        try {
            BlockingActivity lock = dailyLock().get();
            EditText pin = lock.findViewById(R.id.squareFieldPin);
            for (int i = 0; i < 3; i++) {
                pin.setText("000");
                pin.append("0");
            }
            pin.setText("1234");
            lock.findViewById(R.id.pin_button).performClick();
            assertFalse(lock.isFinishing());
            assertTrue(engine.get().sharedPreferences.getBoolean("BLOCKED_BY_PARENT", false));
        } finally {
            configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(global);
            engine.get().sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", false).commit();
        }
    }

    @Test
    public void chatOpenedFromTheDailyLockIsNotCoveredUntilTheLockIsBack() throws Exception {
        List<AccessTime> global = configurationManager.getConfiguration().getProfile().getApplicationControl().getGlobalAccessTime();
        try {
            ActivityController<BlockingActivity> lock = dailyLock();
            lock.get().findViewById(R.id.chat).performClick();
            assertEquals(ChatActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            lock.pause().stop();
            assertNull("the chat stays in front", shadowOf(app).getNextStartedActivity());

            lock.start().resume().pause();
            assertEquals(BlockingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(global);
            engine.get().sharedPreferences.edit().putBoolean("BLOCKED_BY_PARENT", false).commit();
        }
    }

    @Test
    public void timeWithTheScreenOffIsNotCounted() throws Exception {
        int before = engine.get().timeMonitor.getTodayTime(READER);
        openApp(READER);
        Thread.sleep(1100);
        EventBus.getDefault().post(new ScreenOffEvent());
        Thread.sleep(1100);
        EventBus.getDefault().post(new ScreenOnEvent());
        openApp(NOTES);
        assertEquals(1, engine.get().timeMonitor.getTodayTime(READER) - before);
    }

    @Test
    public void hateSpeechInAMessengerIsReportedOnceToTheParent() throws Exception {
        MockWebServer server = Backend.start(0);
        try {
            RestManagerTest.apiUrl(server);
            Robolectric.buildService(SendingService.class).create();
            // The parent switches the detector on; the words come from the dictionary the app ships.
            Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage.Builder("parent").addData("message",
                    "{\"command\":\"CONFIG\",\"configurationElements\":[{\"elementType\":\"HATE_SPEECH\",\"hateSpeechDetectorEnabled\":true,\"hateStopLanguage\":\"pl\"}]}").build());

            showScreen("com.facebook.orca", "com.facebook.orca:id/message_text", "Cześć, jak leci?");
            showScreen("com.facebook.orca", "com.facebook.orca:id/message_text", "Ty idioto!");
            showScreen("com.facebook.orca", "com.facebook.orca:id/message_text", "Ty idioto!");

            List<String> sent = sentAlerts(server);
            assertEquals(1, sent.size());
            assertTrue(sent.get(0), sent.get(0).contains("type=" + BaseHateSpeechParser.TYPE_HATE_SPEECH));
            assertTrue(sent.get(0).contains(URLEncoder.encode("com.facebook.orca: Ty idioto!", "UTF-8")));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void bedTimeCoversTheAppUntilThePinIsAsked() throws Exception {
        configurationManager.getConfiguration().getProfile().setBedTime(new BedTime(0, 86399, 127));
        try {
            openApp(NOTES);
            ShadowWindowManagerImpl windows = Shadow.extract(engine.get().getSystemService(Context.WINDOW_SERVICE));
            assertEquals(1, windows.getViews().size());

            windows.getViews().get(0).findViewById(R.id.pin_button).performClick();
            assertTrue(windows.getViews().isEmpty());
            Intent pin = shadowOf(app).getNextStartedActivity();
            assertEquals(BlockingActivity.BEDTIME, pin.getStringExtra(BlockingActivity.TYPE));
            assertEquals(NOTES, pin.getStringExtra(BlockingActivity.PACKAGE_KEY));
        } finally {
            configurationManager.getConfiguration().getProfile().setBedTime(null);
        }
    }

    @Test
    public void protectionOffStopsBlocking() throws Exception {
        EventBus.getDefault().post(new DisableProtectionEvent());
        assertFalse(configurationManager.isProtected());

        openApp(GAME);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void appTheParentLimitsWhileInFrontIsListedInTheLimitsTab() throws Exception {
        String video = "com.example.video";
        PackageInfo info = new PackageInfo();
        info.packageName = video;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = video;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(video, video + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        openApp(video);

        Application limited = new Application("Video", video);
        limited.setWeekAccessTime(Collections.nCopies(7, new AccessTime(127, 0, 86340, 3600)));
        configurationManager.getApplication().add(limited);
        // As a CONFIG push applies the parent's change, while the video app is still in front.
        configurationManager.updateConfigurationElements();
        drain();

        DashboardFragmentTest.grantEverything(app);
        // The dashboard listed the phone's apps before this one was installed.
        engine.get().sharedPreferences.edit().putBoolean("GET_GROUPS_LIST", false).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView limits = null;
        for (int i = 0; i < 100 && (limits == null || limits.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment tab : home.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments()) {
                if (tab.getArguments().getInt("type") == 1 && tab.getView() != null) limits = tab.getView().findViewById(R.id.recyclerView);
            }
            Thread.sleep(50);
        }
        assertNotNull("the Limits tab lists no app", limits.getAdapter());
        assertEquals(1, limits.getAdapter().getItemCount());
    }

    /**
     * The context of the app's graph, which keeps the first Application it was built with.
     */
    private Context context() {
        return DataComponent.Initializer.init(app).provideContext();
    }

    private void addApp(String packageName, String accessType) {
        Application application = new Application(packageName, packageName);
        application.setAccessType(accessType);
        configurationManager.getConfiguration().getProfile().getApplicationControl().getApplication().add(application);
    }

    /**
     * Runs the sending that the app started for its alerts and returns what the backend replacement
     * received of them, once the phone's list is empty.
     */
    private List<String> sentAlerts(MockWebServer server) throws InterruptedException {
        Intent sending = shadowOf(app).getNextStartedService();
        for (int i = 0; i < 100 && (sending == null || !SendingIntentService.class.getName().equals(sending.getComponent().getClassName())); i++) {
            Thread.sleep(50);
            sending = shadowOf(app).getNextStartedService();
        }
        assertEquals(SendingIntentService.class.getName(), sending.getComponent().getClassName());
        Robolectric.buildService(SendingIntentService.class, sending).create().startCommand(0, 1);
        // A sent alert leaves the phone's list.
        for (int i = 0; i < 100 && !SafemobAlertsAdapter.getAlerts(context().getContentResolver(), -1).isEmpty(); i++) {
            Thread.sleep(50);
        }
        return ((Backend) server.getDispatcher()).received("alertParents", configurationManager.getDeviceId());
    }

    /**
     * Today's limit for the whole phone is used up, so the next app opened brings up the parent's
     * daily lock.
     */
    private ActivityController<BlockingActivity> dailyLock() throws InterruptedException {
        configurationManager.getConfiguration().getProfile().getApplicationControl().setGlobalAccessTime(
                List.of(new AccessTime(127, 0, 86399, engine.get().timeMonitor.getTodayTime(AccessType.ALL))));
        openApp(READER);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockingActivity.PARENT, lock.getStringExtra(BlockingActivity.TYPE));
        return Robolectric.buildActivity(BlockingActivity.class, lock).setup();
    }

    /**
     * The system's event for an app coming to the front, handed to the accessibility service.
     */
    private void openApp(String packageName) throws InterruptedException {
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        event.setClassName(packageName + ".MainActivity");
        monitor.get().onAccessibilityEvent(event);
        drain();
    }

    /**
     * A change on a screen of one view (its window root), handed to the accessibility service.
     */
    private void showScreen(String packageName, String viewId, String text) throws InterruptedException {
        AccessibilityNodeInfo node = new AccessibilityNodeInfo();
        node.setViewIdResourceName(viewId);
        node.setText(text);
        shadowOf(monitor.get()).setRootInActiveWindow(node);
        AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setPackageName(packageName);
        monitor.get().onAccessibilityEvent(event);
        drain();
    }

    /**
     * Waits until the engine's background subscriber has handled what was posted before.
     */
    private void drain() throws InterruptedException {
        Drain drain = new Drain();
        EventBus.getDefault().register(drain);
        EventBus.getDefault().post(drain);
        assertTrue(drain.done.await(10, TimeUnit.SECONDS));
        EventBus.getDefault().unregister(drain);
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static class Drain {
        final CountDownLatch done = new CountDownLatch(1);

        @Subscribe(threadMode = ThreadMode.BACKGROUND)
        public void onEvent(Drain drain) {
            if (drain == this) done.countDown();
        }
    }
}
