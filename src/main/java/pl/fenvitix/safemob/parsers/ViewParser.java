package pl.fenvitix.safemob.parsers;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the screen of one app from its accessibility node tree. AccessibilityManager holds one
 * parser per package name.
 */
public interface ViewParser {

    /**
     * Returns what the engine must act on (the address for a browser, the offending text for the
     * other parsers), or null when the screen needs nothing. Parsers with an event bus may post
     * their own events instead.
     */
    String parse(AccessibilityNodeInfo root, String packageName);

    /**
     * The map that AppModule.provideParsers gives AccessibilityManager: package name to parser.
     */
    static Map<String, ViewParser> parsers() {
        Map<String, ViewParser> map = new HashMap<>();
        map.put("com.android.chrome", new ChromeParser());
        map.put("com.brave.browser", new BraveBrowserParser());
        DefaultBrowserParser defaultBrowser = new DefaultBrowserParser();
        map.put("com.android.browser", defaultBrowser);
        map.put("com.sec.android.app.sbrowser", defaultBrowser);
        map.put("com.facebook.orca", new MessengerParser());
        map.put("org.telegram.messenger", new TelegramParser());
        map.put("com.instagram.android", new InstagramParser());
        map.put("com.whatsapp", new WhatsappParser());
        map.put("com.snapchat.android", new SnapchatParser());
        map.put("com.zhiliaoapp.musically", new TikTokParser());
        map.put("com.google.android.youtube", new YouTubeParser());
        map.put("com.google.android.apps.youtube.mango", new YouTubeGoParser());
        map.put("com.google.android.apps.youtube.kids", new YouTubeKidsParser());
        map.put("com.android.settings", new SettingsParser());
        map.put("com.android.systemui", new SystemParser());
        UninstallParser uninstall = new UninstallParser();
        map.put("com.google.android.packageinstaller", uninstall);
        map.put("com.android.packageinstaller", uninstall);
        map.put("com.huawei.android.launcher", new HuaweiUninstallParser());
        XiaomiLauncherParser xiaomi = new XiaomiLauncherParser();
        map.put("com.miui.home", xiaomi);
        map.put("com.miui.securitycenter", xiaomi);
        return map;
    }

    /**
     * Every non-empty text under the node, depth first.
     */
    static List<String> texts(AccessibilityNodeInfo node) {
        List<String> out = new ArrayList<>();
        collect(node, out, 0);
        return out;
    }

    /**
     * The text of the first node whose view id is one of ids, or null.
     */
    static String textOf(AccessibilityNodeInfo node, String... ids) {
        AccessibilityNodeInfo found = find(node, 0, ids);
        return found == null || found.getText() == null ? null : found.getText().toString();
    }

    static AccessibilityNodeInfo find(AccessibilityNodeInfo node, int depth, String... ids) {
        if (node == null || depth > 40) return null;
        String viewId = node.getViewIdResourceName();
        if (viewId != null) {
            for (String id : ids) {
                if (viewId.equals(id)) return node;
            }
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo found = find(node.getChild(i), depth + 1, ids);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(AccessibilityNodeInfo node, List<String> out, int depth) {
        if (node == null || depth > 40) return;
        if (node.getText() != null && node.getText().length() > 0) {
            out.add(node.getText().toString());
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(node.getChild(i), out, depth + 1);
        }
    }
}
