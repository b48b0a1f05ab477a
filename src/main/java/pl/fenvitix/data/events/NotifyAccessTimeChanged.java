package pl.fenvitix.data.events;

/**
 * updateConfiguration stays false when the no-argument constructor is used. The field is
 * package-private, not private.
 */
public class NotifyAccessTimeChanged {
    public NotifyAccessTimeChanged(boolean updateConfiguration) {
        this.updateConfiguration = updateConfiguration;
    }

    public NotifyAccessTimeChanged() {
    }

    public boolean isUpdateConfiguration() {
        return updateConfiguration;
    }

    public void setUpdateConfiguration(boolean updateConfiguration) {
        this.updateConfiguration = updateConfiguration;
    }

    boolean updateConfiguration;
}
