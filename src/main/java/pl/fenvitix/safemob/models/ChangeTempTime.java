/*
 * Pairs a package name with a boxed time value, so time may be null; the class does no checks or
 * conversion.
 */
package pl.fenvitix.safemob.models;

/**
 * Has no no-argument constructor, so both values must be supplied when it is created.
 */
public class ChangeTempTime {
    String packageName;
    Integer time;

    public ChangeTempTime(String packageName, Integer time) {
        this.packageName = packageName;
        this.time = time;
    }

    public String getPackageName() {
        return packageName;
    }

    public Integer getTime() {
        return time;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
