/*
 * Holds one tenant configuration entry: tenant name, language, a config code with a sub-code,
 * text, a creation date kept as a string, and a map of extra properties. The class has only
 * getters, so every field except the map stays null unless it is filled by reflection.
 */
package pl.fenvitix.safemob.models.network;

import java.util.HashMap;
import java.util.Map;

public class TenantConfig {

    /**
     * Starts empty and is returned by reference, so callers can add entries through
     * getAdditionalProperties.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    private String tenantName;

    private String configSubCode;

    private String language;

    private String text;

    private String createdDate;

    private String configCode;

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public String getConfigCode() {
        return configCode;
    }

    public String getConfigSubCode() {
        return configSubCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getText() {
        return text;
    }

    /**
     * Prints every field; null ones appear as null, and the map prints through its own toString.
     */
    @Override
    public String toString() {
        return "TenantConfig{" +
                "tenantName='" + tenantName + '\'' +
                ", language='" + language + '\'' +
                ", configCode='" + configCode + '\'' +
                ", configSubCode='" + configSubCode + '\'' +
                ", text='" + text + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", additionalProperties=" + additionalProperties +
                '}';
    }
}
