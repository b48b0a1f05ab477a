package pl.fenvitix.safemob.parsers;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pl.fenvitix.data.managers.ConfigurationManager;
import pl.fenvitix.safemob.App;

/**
 * System UI: with the recent-apps block on, returns the text that holds a word of the remote
 * "recent_app_block" list (the recent-apps screen) or of "system_check_wordlist", which the
 * engine then leaves.
 */
public class SystemParser implements ViewParser {

    @Inject
    Context context;

    @Inject
    ConfigurationManager configurationManager;

    public SystemParser() {
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String parse(AccessibilityNodeInfo root, String packageName) {
        if (!configurationManager.isRecentAppsBlockEnabled()) {
            return null;
        }
        List<String> words = configurationManager.getRemoteConfigBanList();
        if (words == null) {
            return null;
        }
        words.addAll(configurationManager.getRecentAppsBlockList());
        for (String text : ViewParser.texts(root)) {
            String lower = text.toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (word != null && !word.isEmpty() && lower.contains(word.toLowerCase(Locale.ROOT))) {
                    return text;
                }
            }
        }
        return null;
    }
}
