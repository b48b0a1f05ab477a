/*
 * Records a package name and an optional URL; the one-argument constructor leaves the URL null.
 */
package pl.fenvitix.safemob.models;

public class PerformedBackPress {
    String packageName;
    String url;

    public PerformedBackPress(String packageName, String url) {
        this.packageName = packageName;
        this.url = url;
    }

    public PerformedBackPress(String packageName) {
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
