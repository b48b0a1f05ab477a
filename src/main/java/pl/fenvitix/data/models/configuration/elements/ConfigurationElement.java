/*
 * Abstract base for configuration elements: each subclass reports its section through getKey by
 * returning one ConfigurationElementKey constant.
 */
package pl.fenvitix.data.models.configuration.elements;

public abstract class ConfigurationElement {

    public abstract ConfigurationElementKey getKey();


    /**
     * Constant order sets ordinal values, so inserting a constant mid-list shifts every later
     * ordinal.
     */
    public enum ConfigurationElementKey {
        ALL,
        UNKNOWN,
        ACCOUNT,
        PROFILE,
        DEVICE,
        DEVICE_STATUS,
        LOCATION,
        LOCATION_LIST,
        REMAINDER,
        CONTACT,
        CONTACT_LIST,
        WEB,
        WEB_CATEGORIES,
        WEB_SITES,
        APPLICATION,
        APPLICATION_LIST,
        APPLICATION_GROUP,
        HEALTH,
        NOTIFICATION, HATE_SPEECH

    }
}
