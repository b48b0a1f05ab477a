package pl.fenvitix.safemob.parsers;

import android.view.accessibility.AccessibilityNodeInfo;

import pl.fenvitix.safemob.App;
import pl.fenvitix.safemob.events.IncognitoEvent;

/**
 * Chrome: the address bar, and the incognito tab, which the engine covers with its overlay.
 */
public class ChromeParser extends BrowserAbstractParser {

    public ChromeParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    protected String[] urlBarIds() {
        return new String[]{"url_bar"};
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        if (ViewParser.find(root, 0, packageName + ":id/incognito_badge", packageName + ":id/new_tab_incognito_container") != null) {
            eventBus.post(new IncognitoEvent(root));
            return null;
        }
        return super.parse(root, packageName);
    }
}
