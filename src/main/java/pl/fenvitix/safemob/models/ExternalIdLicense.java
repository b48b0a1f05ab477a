/*
 * Holds the license details tied to external identifiers and exposes them only through getters.
 * There is no constructor with values and no setter, so any field other than the two collections
 * stays null until filled from outside these getters.
 */
package pl.fenvitix.safemob.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalIdLicense {
    private String licenseKey;
    /**
     * Starts as an empty list rather than null, and getExternalIds returns this same list, so
     * callers change it in place.
     */
    private List<String> externalIds  = new ArrayList<String>();
    private String createdDate;
    private AllowableComponentsNumber allowableComponentsNumber;
    private Integer duration;
    private Boolean licenseExtension;
    private String activationExpireDate;
    private String licenseTypeName;
    /**
     * Starts empty, and the getter returns the live map rather than a copy.
     */
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getActivationExpireDate() {
        return activationExpireDate;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public AllowableComponentsNumber getAllowableComponentsNumber() {
        return allowableComponentsNumber;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Integer getDuration() {
        return duration;
    }

    public List<String> getExternalIds() {
        return externalIds;
    }

    public Boolean getLicenseExtension() {
        return licenseExtension;
    }

    public String getLicenseKey() {
        return licenseKey;
    }

    public String getLicenseTypeName() {
        return licenseTypeName;
    }
}
