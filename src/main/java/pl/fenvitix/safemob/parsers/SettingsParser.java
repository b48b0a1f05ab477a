package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.CheckNodeSwitchSettingsEvent;

/**
 * Settings: a screen that names this app (its accessibility switch, app info, device admin) is
 * handed to the engine unless settings were unlocked with the PIN.
 */
public class SettingsParser implements ViewParser {

    @Inject
    EventBus eventBus;

    @Inject
    Context context;

    @Inject
    ConfigurationManager configurationManager;

    public SettingsParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        if (!configurationManager.isProtected() || configurationManager.isSettingsTempAvailable()) {
            return null;
        }
        String label = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        for (String text : ViewParser.texts(root)) {
            if (text.contains(label)) {
                eventBus.post(new CheckNodeSwitchSettingsEvent(root));
                return text;
            }
        }
        return null;
    }
}
