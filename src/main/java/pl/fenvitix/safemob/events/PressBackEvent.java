/*
 * Carries a package name and an optional URL, both replaceable through setters.
 */
package pl.fenvitix.safemob.events;

public class PressBackEvent {
    String packageName;
    String url;

    public PressBackEvent(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }

    /**
     * Leaves url null, so getUrl returns null until setUrl is called.
     */
    public PressBackEvent(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
