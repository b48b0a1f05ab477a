package pl.fenvitix.safemob.services;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.fenvitix.data.events.StartApplicationServiceEvent;
import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.AccessibilityEventCopy;
import pl.fenvitix.safemob.events.DisableProtectionEvent;
import pl.fenvitix.safemob.events.EnableProtectionEvent;
import pl.fenvitix.safemob.events.PressBackEvent;
import pl.fenvitix.safemob.events.SplitScreenEventON;

import timber.log.Timber;

/**
 * The accessibility service. It copies each event of a protected device onto the event bus for
 * SafemobService, presses back when the engine asks, and turns protection on or off on the
 * parent's command (it runs whether or not protection is on).
 */
public class MonitorService extends AccessibilityService {

    public static final String ACTION_SYSTEM = "ACTION_SYSTEM";

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    ConfigurationManager configurationHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().getAppComponent().inject(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The dashboard and the debug screen send ACTION_SYSTEM to make sure protection runs.
        if (intent != null && ACTION_SYSTEM.equals(intent.getStringExtra("action"))) {
            EventBus.getDefault().post(new StartApplicationServiceEvent());
        }
        return START_STICKY;
    }

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        Timber.d("MonitorService connected");
        EventBus.getDefault().post(new StartApplicationServiceEvent());
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null || event.getPackageName() == null || !configurationHelper.isProtected()) {
            return;
        }
        List<String> text = new ArrayList<>();
        for (CharSequence t : event.getText()) {
            text.add(String.valueOf(t));
        }
        AccessibilityNodeInfo root = getRootInActiveWindow();
        List<AccessibilityWindowInfo> windows = getWindows();
        int appWindows = 0;
        for (AccessibilityWindowInfo window : windows) {
            if (window.getType() == AccessibilityWindowInfo.TYPE_APPLICATION) appWindows++;
        }
        AccessibilityEventCopy copy = new AccessibilityEventCopy(String.valueOf(event.getPackageName()),
                root != null ? root : event.getSource(), text, String.valueOf(event.getClassName()),
                event.getEventTime(), event.getEventType(), appWindows > 1);
        copy.setWindows(windows);
        if (copy.isSplitScreen() && !sharedPreferences.getBoolean("isInMultiWindow", false)) {
            sharedPreferences.edit().putBoolean("isInMultiWindow", true).apply();
            EventBus.getDefault().post(new SplitScreenEventON());
        }
        EventBus.getDefault().post(copy);
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(PressBackEvent event) {
        performGlobalAction(GLOBAL_ACTION_BACK);
    }

    /**
     * Split screen lets a blocked app run beside an allowed one, so it is closed.
     */
    @Subscribe
    public void onEvent(SplitScreenEventON event) {
        performGlobalAction(GLOBAL_ACTION_TOGGLE_SPLIT_SCREEN);
    }

    @Subscribe
    public void onEvent(EnableProtectionEvent event) {
        configurationHelper.startProtection();
    }

    @Subscribe
    public void onEvent(DisableProtectionEvent event) {
        configurationHelper.stopProtection(false);
    }
}
