package pl.fenvitix.safemob.parsers;

import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityNodeInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Reads the address bar of a browser. The engine checks the returned address against the web
 * rules.
 */
public abstract class BrowserAbstractParser implements ViewParser {

    @Inject
    EventBus eventBus;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * View ids of the address bar, without the "package:id/" prefix.
     */
    protected abstract String[] urlBarIds();

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        String[] ids = urlBarIds();
        String[] fullIds = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            fullIds[i] = packageName + ":id/" + ids[i];
        }
        String url = ViewParser.textOf(root, fullIds);
        if (url == null || !url.trim().contains(".") || url.trim().contains(" ")) {
            return null;
        }
        return url.trim();
    }
}
