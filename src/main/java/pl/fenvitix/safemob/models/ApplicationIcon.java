package pl.fenvitix.safemob.models;

/**
 * An application's launcher icon as sent to the backend: the package name and the PNG bytes in
 * Base64.
 */
public class ApplicationIcon {

    private String applicationName;

    private String icon;

    public ApplicationIcon(String applicationName, String icon) {
        this.applicationName = applicationName;
        this.icon = icon;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getIcon() {
        return icon;
    }
}
