/*
 * Carries an optional icon package name; the no-arg constructor leaves it null until
 * setIconPackageName fills it.
 */
package pl.fenvitix.safemob.events;

public class UploadIconsEvent {
    String iconPackageName;

    public UploadIconsEvent(String iconPackageName) {
        this.iconPackageName = iconPackageName;
    }

    public UploadIconsEvent() {
    }

    public String getIconPackageName() {
        return iconPackageName;
    }

    public void setIconPackageName(String iconPackageName) {
        this.iconPackageName = iconPackageName;
    }
}
