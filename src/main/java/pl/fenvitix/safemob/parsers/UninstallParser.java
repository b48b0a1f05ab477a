package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.UninstallApp;

/**
 * Package installer: a dialog that names this app is an attempt to uninstall it.
 */
public class UninstallParser implements ViewParser {

    @Inject
    EventBus eventBus;

    public UninstallParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        Context app = App.getInstance();
        String label = String.valueOf(app.getApplicationInfo().loadLabel(app.getPackageManager()));
        for (String text : ViewParser.texts(root)) {
            if (text.contains(label)) {
                eventBus.post(new UninstallApp());
                return text;
            }
        }
        return null;
    }
}
