/*
 * Pairs a package name with a count of minutes; the minutes default to 0 only if set that way,
 * because the constructor requires both values.
 */
package pl.fenvitix.safemob.models;

public class CustomTempPackageName {
    int minutes;
    String packageName;

    public CustomTempPackageName(String packageName, int minutes) {
        this.packageName = packageName;
        this.minutes = minutes;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
