package pl.fenvitix.safemob.models;

import android.view.accessibility.AccessibilityWindowInfo;

import java.util.List;

/**
 * Snapshot of the app in the foreground, built from accessibility event data. displayName is never
 * set by a constructor and stays null until setDisplayName.
 */
public class CurrentApplication {
    private String packageName;
    private String className;
    private long startTime;
    private String displayName;
    private List<String> eventText;
    private List<AccessibilityWindowInfo> windows;


    public CurrentApplication(String packageName, String className, long startTime, List<String> eventText, List<AccessibilityWindowInfo> windows) {
        this.packageName = packageName;
        this.className = className;
        this.startTime = startTime;
        this.eventText = eventText;
        this.windows = windows;
    }

    /**
     * Leaves windows null, so getWindows returns null for objects built this way.
     */
    public CurrentApplication(String packageName, String className, long startTime, List<String> eventText) {
        this.packageName = packageName;
        this.className = className;
        this.startTime = startTime;
        this.eventText = eventText;
    }

    public String getClassName() {
        return className;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getEventText() {
        return eventText;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getStartTime() {
        return startTime;
    }

    public List<AccessibilityWindowInfo> getWindows() {
        return windows;
    }

    /**
     * True if the class name is the accessibility settings action, or if the first event text
     * contains "parental control" in any case. Only the first text entry is checked, and a null or
     * empty list gives false.
     */
    public boolean isSettingsAccesibility() {

        if ("android.settings.ACCESSIBILITY_SETTINGS".equals(this.getClassName())) {
            return true;
        }
        if (eventText != null && !eventText.isEmpty()) {
            return this.eventText.get(0).toLowerCase().contains("Parental Control".toLowerCase());
        }
        return false;
    }

    /**
     * Same check for the security settings action. Any first event text containing "admin" in any
     * case also matches, e.g. "Device admin apps".
     */
    public boolean isSettingsAdmin() {

        if ("android.settings.SECURITY_SETTINGS".equals(this.getClassName())) {
            return true;
        }
        if (eventText != null && !eventText.isEmpty()) {
            return this.eventText.get(0).toLowerCase().contains("admin");
        }
        return false;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEventText(List<String> eventText) {
        this.eventText = eventText;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setWindows(List<AccessibilityWindowInfo> windows) {
        this.windows = windows;
    }

    /**
     * Leaves out windows.
     */
    @Override
    public String toString() {
        return "CurrentApplication{" +
                "packageName='" + packageName + '\'' +
                ", className='" + className + '\'' +
                ", startTime=" + startTime +
                ", displayName='" + displayName + '\'' +
                ", eventText='" + eventText + '\'' +
                '}';
    }
}
