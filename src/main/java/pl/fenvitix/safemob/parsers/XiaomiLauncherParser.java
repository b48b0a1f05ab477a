package pl.fenvitix.safemob.parsers;

import android.view.accessibility.AccessibilityNodeInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.data.utils.Const;
import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.PressBackEvent;

/**
 * Xiaomi: leaves the ultra battery saver, which would stop protection, while the parent blocks it.
 */
public class XiaomiLauncherParser implements ViewParser {

    @Inject
    EventBus eventBus;

    @Inject
    ConfigurationManager configurationManager;

    public XiaomiLauncherParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        if (!configurationManager.isBlockUltraBatterySafeXiaomi()) {
            return null;
        }
        for (String text : ViewParser.texts(root)) {
            if (text.contains(Const.ULTRA_POWER_SAVER)) {
                eventBus.post(new PressBackEvent(packageName));
                return text;
            }
        }
        return null;
    }
}
