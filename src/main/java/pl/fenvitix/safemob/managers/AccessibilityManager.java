package pl.fenvitix.safemob.managers;

import android.content.Context;

import java.util.Map;

import pl.fenvitix.safemob.events.AccessibilityEventCopy;
import pl.fenvitix.safemob.parsers.BrowserAbstractParser;
import pl.fenvitix.safemob.parsers.SystemParser;
import pl.fenvitix.safemob.parsers.ViewParser;

import timber.log.Timber;

/**
 * Hands each accessibility event to the parser of its package.
 */
public class AccessibilityManager {

    private final Map<String, ViewParser> parsers;
    private final Context context;

    public AccessibilityManager(Map<String, ViewParser> parsers, Context context) {
        this.parsers = parsers;
        this.context = context;
    }

    public ViewParser getParser(String packageName) {
        return packageName == null ? null : parsers.get(packageName);
    }

    public boolean isBrowser(String packageName) {
        return getParser(packageName) instanceof BrowserAbstractParser;
    }

    public boolean isSystem(String packageName) {
        return getParser(packageName) instanceof SystemParser;
    }

    /**
     * What the package's parser found on the event's screen, or null (no parser, no node, or
     * nothing found).
     */
    public String parse(AccessibilityEventCopy event) {
        ViewParser parser = getParser(event.getPackageName());
        if (parser == null || event.getSource() == null) {
            return null;
        }
        try {
            return parser.parse(event.getSource(), event.getPackageName());
        } catch (Exception e) {
            Timber.e(e, "Parser failed for %s", event.getPackageName());
            return null;
        }
    }
}
