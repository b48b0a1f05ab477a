/*
 * Bundles an accessibility node with the package name it came from and, optionally, an Android
 * Context. All three fields are stored as given and can be replaced through setters.
 */
package pl.fenvitix.safemob.events;

import android.content.Context;
import android.view.accessibility.AccessibilityNodeInfo;

public class ParseViewEvent {
    /**
     * The fields are package-private, so classes in this package can read or replace them without
     * going through the setters.
     */
    String packageName;
    Context context;
    AccessibilityNodeInfo accessibilityNodeInfo;

    public ParseViewEvent(String packageName, Context context, AccessibilityNodeInfo accessibilityNodeInfo) {
        this.packageName = packageName;
        this.context = context;
        this.accessibilityNodeInfo = accessibilityNodeInfo;
    }

    /**
     * Leaves context null, so getContext returns null until setContext is called; receivers that
     * need a Context must check for that.
     */
    public ParseViewEvent(String packageName, AccessibilityNodeInfo accessibilityNodeInfo) {
        this.packageName = packageName;
        this.accessibilityNodeInfo = accessibilityNodeInfo;
    }

    public AccessibilityNodeInfo getAccessibilityNodeInfo() {
        return accessibilityNodeInfo;
    }

    public Context getContext() {
        return context;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        this.accessibilityNodeInfo = accessibilityNodeInfo;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
