/*
 * Holds a snapshot of an accessibility event's details as a plain mutable object, with a getter
 * and setter for each field. The constructor derives a grouping key from package name, event type
 * and time. Later setters do not refresh that key, so it keeps the values seen at construction
 * unless setGrooupBy replaces it.
 */
package pl.fenvitix.safemob.events;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.List;

public class AccessibilityEventCopy {

    private String packageName;
    private AccessibilityNodeInfo source;
    private List<String> text;
    private String className;
    private long eventTime;
    private int eventType;
    private String grooupBy;
    private boolean splitScreen = false;
    /**
     * Starts as an empty list that the constructor never fills; only setWindows replaces it.
     */
    private List<AccessibilityWindowInfo> windows = new ArrayList<>();

    public AccessibilityEventCopy(String packageName, AccessibilityNodeInfo source, List<String> text, String className, long eventTime, int eventType, boolean multipleWindows) {
        this.packageName = packageName;
        this.source = source;
        // Stores the caller's list reference, so later changes to that list show through getText.
        this.text = text;
        this.className = className;
        this.eventTime = eventTime;
        this.eventType = eventType;
        // Plain concatenation with no separator: package "com.x", type 32 and time 1000 give
        // "com.x321000".
        this.grooupBy = packageName + eventType + getEventTime();
        this.splitScreen = multipleWindows;
    }

    public String getClassName() {
        return className;
    }

    public long getEventTime() {
        return eventTime;
    }

    public int getEventType() {
        return eventType;
    }

    public String getGrooupBy() {
        return grooupBy;
    }

    public String getPackageName() {
        return packageName;
    }

    public AccessibilityNodeInfo getSource() {
        return source;
    }

    public List<String> getText() {
        return text;
    }

    public List<AccessibilityWindowInfo> getWindows() {
        return windows;
    }

    public boolean isSplitScreen() {
        return splitScreen;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setGrooupBy(String grooupBy) {
        this.grooupBy = grooupBy;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSource(AccessibilityNodeInfo source) {
        this.source = source;
    }

    public void setSplitScreen(boolean splitScreen) {
        this.splitScreen = splitScreen;
    }

    public void setText(List<String> text) {
        this.text = text;
    }

    public void setWindows(List<AccessibilityWindowInfo> windows) {
        this.windows = windows;
    }

    @Override
    public String toString() {
        // Omits source, text and windows, and labels the output AccessibilityEventLocal rather
        // than the class name.
        return "AccessibilityEventLocal{" +
                "packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", eventTime=" + eventTime +
                ", eventType=" + eventType +
                ", grooupBy=" + grooupBy +
                ", splitScreen=" + splitScreen +
                '}';
    }
}
